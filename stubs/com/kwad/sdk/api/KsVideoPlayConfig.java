// Stand-in for the Kuaishou ad SDK's video play config (not served by any registry).
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {

    private KsVideoPlayConfig() {
    }

    public static final class Builder {

        /**
         * Ignored in this stub, unlike the SDK, which applies it to playback.
         */
        public Builder videoSoundEnable(boolean videoSoundEnable) {
            return this;
        }

        public Builder showLandscape(boolean showLandscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
