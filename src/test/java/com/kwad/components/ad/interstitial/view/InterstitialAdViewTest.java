package com.kwad.components.ad.interstitial.view;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.kwad.components.ad.interstitial.presenter.InterstitialActionBarPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialClosePresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialCommonPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialDownloadPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialEndCardPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialPlayablePresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialPresenter;
import com.kwad.components.ad.interstitial.presenter.InterstitialVideoPresenter;
import com.kwad.components.ad.interstitial.presenter.kwai.InterstitialCardPresenter;
import com.kwad.components.core.webview.template.TemplateResolver;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;
import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.AdPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdViewTest {
    private final FlutterTestHost host = new FlutterTestHost();
    private final List<String> heard = new ArrayList<>();

    /**
     * The plugin is attached before the activity starts and the SDKs are initialized, so
     * createView finds its factories and a running host.
     */
    @Before
    public void setUp() {
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
    }

    @Test
    public void kuaishouInteractionAdRunsThroughTheView() {
        host.createView("InteractionAD", params("adId", 2, "from", "  ", "code", "90011002"));
        View view = FlutterTestHost.find(host.content(), "Ad");
        // The interstitial is found by walking up from the "Ad" view. It hangs directly off the
        // host content, not inside the platform view.
        while (!(view instanceof InterstitialAdView)) {
            view = (View) view.getParent();
        }
        assertSame(host.content(), view.getParent());
        host.clickAd();
        host.click("Close");
        assertEquals(List.of("onLoaded", "onAdShow", "onAdClicked", "onAdClose"), host.infos());
        // Closing detaches the interstitial from the content.
        assertNull(view.getParent());
    }

    private static AdTemplate template(AdInfo adInfo) {
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.adInfoList.add(adInfo);
        return adTemplate;
    }

    private InterstitialAdView bound(AdTemplate adTemplate) {
        InterstitialAdView view = new InterstitialAdView(host.activity);
        // Every listener call records its method name in heard, and dismissal records "dismissed".
        KsInterstitialAd.AdInteractionListener listener = (KsInterstitialAd.AdInteractionListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{KsInterstitialAd.AdInteractionListener.class},
                (proxy, method, args) -> heard.add(method.getName()));
        view.bindAd(adTemplate, () -> heard.add("dismissed"), null, listener);
        return view;
    }

    /**
     * Only direct children are listed, in order, so the assertions also check presenter order.
     */
    private static List<Class<?>> tree(InterstitialAdView view) {
        List<Class<?>> classes = new ArrayList<>();
        for (Presenter presenter : view.presenter.getChildPresenters()) {
            classes.add(presenter.getClass());
        }
        return classes;
    }

    private static AdTemplate cardTemplate() {
        AdInfo card = new AdInfo();
        card.adMatrixInfo.adDataV2.interstitialCardInfo.templateId = "card-3";
        return template(card);
    }

    @Test
    public void bindingBuildsTheTreeTheAdCallsFor() {
        // A card template id gives just the card presenter. An empty AdInfo gives the four base
        // presenters.
        assertEquals(List.of(InterstitialCardPresenter.class), tree(bound(cardTemplate())));

        assertEquals(List.of(InterstitialCommonPresenter.class, InterstitialVideoPresenter.class,
                InterstitialClosePresenter.class, InterstitialActionBarPresenter.class), tree(bound(template(new AdInfo()))));

        // adOperationType 1 adds the download presenter after the common one. The end-card and
        // playable URLs append their presenters last.
        AdInfo full = new AdInfo();
        full.adOperationType = 1;
        full.endCardUrl = "https://example.invalid/end";
        full.playableUrl = "https://example.invalid/play";
        assertEquals(List.of(InterstitialCommonPresenter.class, InterstitialDownloadPresenter.class,
                InterstitialVideoPresenter.class, InterstitialClosePresenter.class,
                InterstitialActionBarPresenter.class, InterstitialEndCardPresenter.class,
                InterstitialPlayablePresenter.class), tree(bound(template(full))));
    }

    @Test
    public void aFailedCardTemplateFallsBackToTheNativeTree() {
        AdTemplate adTemplate = cardTemplate();
        InterstitialAdView view = bound(adTemplate);
        // A fallback for another template id leaves the card tree in place.
        view.contentPresenter.templateListener.onTemplateFallback("other-9");
        assertEquals(List.of(InterstitialCardPresenter.class), tree(view));

        // Cleared so that only calls from the rebinding are checked.
        heard.clear();
        view.contentPresenter.templateListener.onTemplateFallback(
                TemplateResolver.resolveTemplateId("  -interstitial-card", adTemplate));
        assertEquals(InterstitialCommonPresenter.class, tree(view).get(0));
        // bound again: the new tree answered show
        assertEquals(List.of("onAdShow"), heard);
    }

    @Test
    public void pauseResumeAndContentPlayFollowTheRules() {
        InterstitialAdView view = bound(template(new AdInfo()));
        List<String> reached = new ArrayList<>();
        view.presenter.addPresenter(new InterstitialPresenter() {
            @Override
            protected void onPause() {
                reached.add("pause");
            }

            @Override
            protected void onResume() {
                reached.add("resume");
            }
        });
        view.onAdPause();
        assertFalse(view.contentPresenter.videoView.isPlaying());
        view.onAdResume();
        assertTrue(view.contentPresenter.videoView.isPlaying());
        assertEquals(List.of("pause", "resume"), reached);

        // pauseContent pauses only once play has started.
        view.contentPresenter.playStarted = false;
        view.pauseContent();
        assertTrue(view.contentPresenter.videoView.isPlaying());
        view.contentPresenter.playStarted = true;
        view.pauseContent();
        assertFalse(view.contentPresenter.videoView.isPlaying());

        // A card view resumes content even before play starts. The native tree, paused above,
        // stays paused while playStarted is false.
        InterstitialAdView card = bound(cardTemplate());
        assertFalse(card.contentPresenter.playStarted);
        card.resumeContent();
        assertTrue(card.contentPresenter.videoView.isPlaying());
        view.contentPresenter.playStarted = false;
        view.resumeContent();
        assertFalse(view.contentPresenter.videoView.isPlaying());
    }
}
