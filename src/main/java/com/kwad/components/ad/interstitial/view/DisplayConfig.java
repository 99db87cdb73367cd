package com.kwad.components.ad.interstitial.view;

import android.content.Context;

/**
 * How the interstitial is laid out, fixed when the content is built.
 */
public final class DisplayConfig {
    public final boolean hideStyleControl;
    public final boolean showPlayButton;
    /**
     * Seconds before the close control shows.
     */
    public final int closeDelay;
    public final boolean largeCard;

    public DisplayConfig(Context context, Builder builder) {
        // context is not read. Values are copied from the builder once, so later builder changes
        // do not reach this config.
        hideStyleControl = builder.hideStyleControl;
        showPlayButton = builder.showPlayButton;
        closeDelay = builder.closeDelay;
        largeCard = builder.largeCard;
    }

    /**
     * Setters return the builder so calls chain; hand it to the DisplayConfig constructor.
     */
    public static final class Builder {
        private boolean hideStyleControl;
        private boolean showPlayButton;
        /**
         * Stays 0 unless set, meaning no delay.
         */
        private int closeDelay;
        /**
         * The only field that starts true; the rest start false or 0.
         */
        private boolean largeCard = true;

        public Builder setHideStyleControl(boolean hideStyleControl) {
            this.hideStyleControl = hideStyleControl;
            return this;
        }

        public Builder setShowPlayButton(boolean showPlayButton) {
            this.showPlayButton = showPlayButton;
            return this;
        }

        public Builder setCloseDelay(int closeDelay) {
            this.closeDelay = closeDelay;
            return this;
        }

        public Builder setLargeCard(boolean largeCard) {
            this.largeCard = largeCard;
            return this;
        }
    }
}
