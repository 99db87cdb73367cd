package com.kwad.components.ad.interstitial.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.kwad.components.ad.interstitial.InterstitialAdCallback;
import com.kwad.components.ad.interstitial.helper.VisibilityChecker;
import com.kwad.components.ad.interstitial.view.DisplayConfig;
import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.components.core.webview.template.listener.TemplateFallbackListener;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.AdVideoPlayerView;
import com.kwad.sdk.utils.OrientationUtils;

/**
 * The interstitial's content: what its presenters share, and the video they play.
 */
public final class InterstitialContentPresenter {
    public AdTemplate mAdTemplate;
    public KsInterstitialAd.AdInteractionListener adInteractionListener;
    public InterstitialAdCallback callback;
    public ApkDownloadHelper mApkDownloadHelper;
    public KsAdVideoPlayConfig playConfig;
    public AdVideoPlayerView videoView;
    public FrameLayout containerLayout;
    public VisibilityChecker visibilityChecker;
    public int aggregateShowTriggerType;
    public boolean aggregateAdView;
    public OnAdConvertListener adConvertListener;
    public TemplateFallbackListener templateListener;
    public DisplayConfig displayConfig;
    public StyleConfig styleConfig;
    public boolean playStarted;

    /**
     * The style controls have no room beside a landscape card.
     */
    public static boolean shouldHideStyleControl(Context context, AdInfo adInfo) {
        // adInfo is not read; only the orientation decides. Every orientation but landscape counts
        // as portrait, so an undefined one does not hide the controls.
        return !OrientationUtils.isPortrait(context);
    }

    public boolean isPlayable(Context context) {
        // context is not read. An ad with no playable URL, or a template with no ads, is not
        // playable, as the empty AdInfo has an empty URL.
        return !TextUtils.isEmpty(AdTemplateHelper.getAdInfo(mAdTemplate).playableUrl);
    }

    public void pausePlay() {
        // videoView must be set before pausing or resuming, or this throws.
        videoView.pause();
    }

    public void resumePlay() {
        videoView.resume();
    }

    public void applyStyleConfig(StyleConfig styleConfig) {
        // Replaces the whole style; nothing is merged with the old one.
        this.styleConfig = styleConfig;
    }

    public void release() {
        // videoView and visibilityChecker must both be set, or this throws. The video is released
        // before the checker stops.
        videoView.release();
        visibilityChecker.stop();
        // Cleared so the content reads as not yet played.
        playStarted = false;
    }

    /**
     * Told when the ad converts (opens its page or starts its download).
     */
    public interface OnAdConvertListener {
        void onAdConvert();
    }

    public static final class StyleConfig {
        public boolean clickEnabled;
        public int actionDescriptionStyle;
        public boolean reportEnabled;
        public int interactionType;

        /**
         * context is not read; every field starts false or 0.
         */
        public StyleConfig(Context context) {
        }

        /**
         * Each setter returns this, so calls can chain.
         */
        public StyleConfig setClickEnabled(boolean clickEnabled) {
            this.clickEnabled = clickEnabled;
            return this;
        }

        public StyleConfig setActionDescriptionStyle(int actionDescriptionStyle) {
            this.actionDescriptionStyle = actionDescriptionStyle;
            return this;
        }

        public StyleConfig setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            return this;
        }

        public StyleConfig setInteractionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }
    }
}
