/*
 * Hosts an interstitial ad: the view inflates its layout into itself, and bindAd records the ad,
 * builds a content presenter that carries the shared state (listeners, video view, container,
 * display config) and binds a presenter tree onto the container. The tree is a single card
 * presenter in card style, otherwise a chain of per-feature presenters chosen from the ad info.
 * Setters keep their value on the view as well as on the live content presenter, and a template
 * fallback rebuilds the tree in non-card form around the same content presenter.
 */
package com.kwad.components.ad.interstitial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.InterstitialAdCallback;
import com.kwad.components.ad.interstitial.helper.VisibilityChecker;
import com.kwad.components.ad.interstitial.kwai.InterstitialSettings;
import com.kwad.components.ad.interstitial.presenter.InterstitialActionBarPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialClosePresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialCommonPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialContentPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialDownloadPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialEndCardPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialPlayablePresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialVideoPresenter;
import com.kwad.components.ad.interstitial.presenter.kwai.InterstitialCardPresenter;
import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.components.core.layout.LayoutInflaterHelper;
import com.kwad.components.core.webview.template.TemplateResolver;
import com.kwad.components.core.webview.template.listener.TemplateFallbackListener;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.AdVideoPlayerView;
import com.kwad.sdk.utils.OrientationUtils;

public final class InterstitialAdView extends BaseInterstitialView {
  protected InterstitialPresenter presenter;
  protected InterstitialContentPresenter contentPresenter;
  protected @NonNull AdTemplate mAdTemplate;
  protected AdInfo mAdInfo;
  protected KsInterstitialAd.AdInteractionListener adInteractionListener;
  protected ViewGroup container;
  private KsAdVideoPlayConfig playConfig;
  private boolean aggregateAdView;
  private boolean cardShowing;
  private InterstitialAdCallback callback;
  private InterstitialContentPresenter.OnAdConvertListener adConvertListener;
  /**
   * Stays -1 until setAggregateShowTriggerType is called, and is copied into each new content
   * presenter.
   */
  private int aggregateShowTriggerType = -1;

  public InterstitialAdView(@NonNull final Context context) {
    this(context, null);
  }

  private InterstitialAdView(
      @NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, null);
    // The inflated root is kept as container; every presenter tree is created on it and the
    // content presenter looks up its own layout inside it.
    container = (ViewGroup) LayoutInflaterHelper.inflate(context, getLayoutId(), this);
  }

  protected final int getLayoutId() {
    return R.layout.ksad_interstitial;
  }

  /**
   * Large card is chosen unless the ad supports a small card and the screen is portrait, e.g. a
   * small-card ad in landscape still gets the large card; the play button shows only when the
   * content is not playable and settings enable it.
   */
  private DisplayConfig buildDisplayConfig(
      final Context context, final AdInfo adInfo, final InterstitialContentPresenter contentPresenter) {
    boolean isStyleControlHide = InterstitialContentPresenter.shouldHideStyleControl(mContext, adInfo);
    boolean showPlayButton = !contentPresenter.isPlayable(context) && InterstitialSettings.isPlayButtonEnabled();
    DisplayConfig.Builder builder = new DisplayConfig.Builder();
    builder.setHideStyleControl(isStyleControlHide);
    builder.setShowPlayButton(showPlayButton);
    builder.setCloseDelay(InterstitialSettings.getCloseDelay());
    final boolean supportSmallCard = AdInfoHelper.supportsSmallCard(adInfo);
    if (supportSmallCard) {
      if (OrientationUtils.isPortrait(context)) {
        builder.setLargeCard(false);
      } else {
        builder.setLargeCard(true);
      }
    } else {
      builder.setLargeCard(true);
    }
    return new DisplayConfig(context, builder);
  }

  /**
   * The content presenter is rebuilt on every bind, after the previous one is released, but an
   * existing presenter tree is reused and re-created on the container.
   */
  @Override
  public final void bindAd(
      @NonNull AdTemplate adTemplate,
      InterstitialAdCallback listener,
      @NonNull KsAdVideoPlayConfig videoPlayConfig,
      KsInterstitialAd.AdInteractionListener adInteractionListener) {
    mAdTemplate = adTemplate;
    mAdInfo = AdTemplateHelper.getAdInfo(adTemplate);
    adTemplate.realShowType = 2;
    playConfig = videoPlayConfig;
    callback = listener;
    cardShowing = AdStyleHelper.isCardStyle(mAdTemplate);
    this.adInteractionListener = adInteractionListener;
    // The old content presenter is released before it is replaced, and the new one must exist
    // before createPresenter runs because the non-card branch asks it whether the ad is playable.
    if (contentPresenter != null) {
      contentPresenter.release();
    }
    contentPresenter = createContentPresenter();
    // A tree built on an earlier bind keeps the composition chosen for that bind's ad and card
    // style.
    if (presenter == null) {
      presenter = createPresenter();
    }
    presenter.create(container);
    presenter.bind(contentPresenter);
  }

  @Override
  public final void onAdPause() {
    // Requires a prior bindAd, since presenter stays null until then.
    presenter.pause();
  }

  @Override
  public final void onAdResume() {
    presenter.resume();
  }

  @NonNull
  public final InterstitialPresenter createPresenter() {
    // Card style gets only the card presenter; otherwise download and end-card presenters are
    // added only when the ad info calls for them, and the playable presenter only when the content
    // is playable.
    InterstitialPresenter presenter = new InterstitialPresenter();
    if (cardShowing) {
      presenter.addPresenter(new InterstitialCardPresenter());
    } else {
      presenter.addPresenter(new InterstitialCommonPresenter());
      if (AdInfoHelper.isAppDownloadAd(mAdInfo)) {
        presenter.addPresenter(new InterstitialDownloadPresenter());
      }
      presenter.addPresenter(new InterstitialVideoPresenter());
      presenter.addPresenter(new InterstitialClosePresenter());
      presenter.addPresenter(new InterstitialActionBarPresenter(mAdInfo));
      if (AdInfoHelper.hasEndCard(mAdInfo)) {
        presenter.addPresenter(new InterstitialEndCardPresenter());
      }
      if (!contentPresenter.isPlayable(getContext())) {
        return presenter;
      }
      presenter.addPresenter(new InterstitialPlayablePresenter());
    }
    return presenter;
  }

  public final void pauseContent() {
    if (contentPresenter != null && contentPresenter.playStarted) {
      contentPresenter.pausePlay();
    }
  }

  public final void resumeContent() {
    // Card style resumes even before play has started, while pauseContent acts only after play has
    // started.
    if (contentPresenter != null && (cardShowing || contentPresenter.playStarted)) {
      contentPresenter.resumePlay();
    }
  }

  public final void setupAdStyle() {
    if (contentPresenter != null) {
      // Applies one fixed style to the current content presenter; it does nothing before the first
      // bind.
      InterstitialContentPresenter.StyleConfig styleConfig =
          new InterstitialContentPresenter.StyleConfig(mContext)
              .setClickEnabled(true)
              .setActionDescriptionStyle(1)
              .setReportEnabled(true)
              .setInteractionType(2);
      contentPresenter.applyStyleConfig(styleConfig);
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Both are released here because the view owns them.
    if (contentPresenter != null) {
      contentPresenter.release();
    }
    if (presenter != null) {
      presenter.destroy();
    }
  }

  @Override
  public final void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
    adInteractionListener = listener;
    if (contentPresenter != null) {
      contentPresenter.adInteractionListener = listener;
    }
  }

  /**
   * The value is kept on the view so a content presenter built by a later bindAd receives it too.
   */
  public final void setAdConvertListener(InterstitialContentPresenter.OnAdConvertListener listener) {
    adConvertListener = listener;
    if (contentPresenter != null) {
      contentPresenter.adConvertListener = listener;
    }
  }

  public final void setAggregateShowTriggerType(int aggregateShowTriggerType) {
    this.aggregateShowTriggerType = aggregateShowTriggerType;
    if (contentPresenter != null) {
      contentPresenter.aggregateShowTriggerType = aggregateShowTriggerType;
    }
  }

  public final void setAggregateAdView(boolean aggregateAdView) {
    this.aggregateAdView = aggregateAdView;
    if (contentPresenter != null) {
      contentPresenter.aggregateAdView = aggregateAdView;
    }
  }

  /**
   * Passed to every content presenter, so any of them can report that a template fell back.
   */
  private TemplateFallbackListener templateListener = new TemplateFallbackListener() {
    @Override
    public final void onTemplateFallback(String templateId) {
      // Only the fallback of this ad's resolved card template matters; any other id leaves the
      // tree as it is.
      String cardTemplateId = TemplateResolver.resolveTemplateId("  -interstitial-card", mAdTemplate);
      // the card template is dropped: rebuild the presenters without it
      if (cardTemplateId.equals(templateId)) {
        // With cardShowing false, createPresenter takes the non-card branch, and the old tree is
        // unbound before the new one is bound to the same content presenter.
        cardShowing = false;
        if (presenter != null) {
          presenter.unbind();
        }
        presenter = createPresenter();
        presenter.create(container);
        presenter.bind(contentPresenter);
      }
    }
  };

  private InterstitialContentPresenter createContentPresenter() {
    InterstitialContentPresenter contentPresenter = new InterstitialContentPresenter();
    contentPresenter.mAdTemplate = mAdTemplate;
    contentPresenter.adInteractionListener = adInteractionListener;
    contentPresenter.callback = callback;
    contentPresenter.mApkDownloadHelper = new ApkDownloadHelper(mAdTemplate);
    contentPresenter.playConfig = playConfig;
    contentPresenter.videoView = new AdVideoPlayerView(mContext);
    contentPresenter.containerLayout = container.findViewById(R.id.ksad_container);
    // The checker watches the content layout found just above and is started at once.
    contentPresenter.visibilityChecker = new VisibilityChecker(contentPresenter.containerLayout, 100);
    contentPresenter.visibilityChecker.start();
    contentPresenter.aggregateShowTriggerType = aggregateShowTriggerType;
    contentPresenter.aggregateAdView = aggregateAdView;
    contentPresenter.adConvertListener = adConvertListener;
    contentPresenter.templateListener = templateListener;
    AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
    // Built last, from the presenter whose fields are already wired above, since it asks that
    // presenter whether the content is playable.
    contentPresenter.displayConfig = buildDisplayConfig(mContext, adInfo, contentPresenter);
    return contentPresenter;
  }
}
