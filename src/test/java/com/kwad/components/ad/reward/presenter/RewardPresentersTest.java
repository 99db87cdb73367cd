package com.kwad.components.ad.reward.presenter;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.RewardListenerRegistry;
import com.kwad.components.ad.reward.dialog.kwai.TemplateCardDialog;
import com.kwad.components.ad.reward.order.OrderDialogPresenter;
import com.kwad.components.ad.reward.presenter.base.WebViewPresenter;
import com.kwad.components.ad.reward.presenter.base.sub.TopBarRefreshable;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.JinniuCardPresenter;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.OrderCardPresenter;
import com.kwad.components.core.webview.template.TemplateReadyDispatcher;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;
import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.AdPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardPresentersTest {
    private final AdTemplate adTemplate = new AdTemplate();
    private final AdInfo adInfo = new AdInfo();
    private RewardContext rewardContext;
    private ViewGroup root;

    @Before
    public void setUp() {
        adTemplate.adInfoList.add(adInfo);
        rewardContext = new RewardContext(adTemplate);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.ksad_activity_reward_video, null);
    }

    /**
     * create must run before bind, matching the presenter lifecycle.
     */
    private Presenter bind(Presenter presenter) {
        presenter.create(root);
        presenter.bind(rewardContext);
        return presenter;
    }

    private static List<Class<?>> children(Presenter presenter) {
        List<Class<?>> classes = new ArrayList<>();
        for (Presenter child : presenter.getChildPresenters()) {
            classes.add(child.getClass());
        }
        return classes;
    }

    @Test
    public void kuaishouRewardVideoRunsThroughThePresenters() {
        FlutterTestHost host = new FlutterTestHost();
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
        // While the ad is shown, the second event reported is onAdShow and exactly one reward
        // listener is registered.
        host.createView("RewardVideoAD", params("adId", 4, "from", "  ", "code", "90011004"));
        View compliance = host.activity.findViewById(R.id.ksad_compliance_view);
        assertEquals(View.VISIBLE, compliance.getVisibility());
        assertEquals(1, RewardListenerRegistry.getInstance().getListeners().size());
        assertEquals("onAdShow", host.infos().get(1));

        // Closing removes the compliance view and empties the registry.
        host.click("Close");
        assertEquals("onAdClose", host.infos().get(host.infos().size() - 1));
        assertNull(host.activity.findViewById(R.id.ksad_compliance_view));
        assertTrue(RewardListenerRegistry.getInstance().getListeners().isEmpty());
    }

    @Test
    public void actionBarAddsTheCardTheAdHas() {
        // With both cards flagged, only the order card's presenters are built.
        adInfo.orderCard = true;
        adInfo.jinniuCard = true;
        ActionBarPresenter first = new ActionBarPresenter(adTemplate, adInfo, root);
        assertEquals(List.of(OrderDialogPresenter.class, OrderCardPresenter.class), children(first));
        assertNull(root.findViewById(R.id.ksad_reward_order_card));
        View orderRoot = root.findViewById(R.id.ksad_reward_order_root);

        // a second build reuses the inflated root
        ActionBarPresenter second = new ActionBarPresenter(adTemplate, adInfo, root);
        // A click on the root from the first build opens the second build's dialog, so the latest
        // build owns the click.
        orderRoot.performClick();
        assertTrue(((OrderDialogPresenter) second.getChildPresenters().get(0)).isShown());

        // Without the order card, the jinniu card is built and its root is inflated into root.
        adInfo.orderCard = false;
        assertEquals(List.of(JinniuCardPresenter.class), children(new ActionBarPresenter(adTemplate, adInfo, root)));
        assertNotNull(root.findViewById(R.id.ksad_reward_jinniu_root));
    }

    @Test
    public void aConfirmAdMakesItsDialogsOnceAndUnbindClearsThem() {
        adInfo.adConversionInfo.confirmConversion = true;
        Presenter actionBar = bind(new ActionBarPresenter(adTemplate, adInfo, root));
        TemplateCardDialog confirm = rewardContext.getConfirmCardDialog();
        TemplateCardDialog playEnd = rewardContext.getPlayEndCardDialog();
        assertNotNull(confirm);
        assertNotSame(confirm, playEnd);
        // Binding again must reuse both dialogs, not make new ones.
        actionBar.bind(rewardContext);
        assertSame(confirm, rewardContext.getConfirmCardDialog());
        assertSame(playEnd, rewardContext.getPlayEndCardDialog());

        // unbind dismisses both dialogs and clears them from the context.
        actionBar.unbind();
        assertTrue(confirm.isDismissed() && playEnd.isDismissed());
        assertNull(rewardContext.getConfirmCardDialog());
        assertNull(rewardContext.getPlayEndCardDialog());
    }

    @Test
    public void aDeeplinkAdWithASceneGetsItsUrlResolved() {
        // Without a scene, the deeplink stays unchanged.
        adInfo.adConversionInfo.deeplinkUrl = "guoguo://open";
        bind(new ActionBarPresenter(adTemplate, adInfo, root));
        assertEquals("guoguo://open", adInfo.adConversionInfo.deeplinkUrl);

        adTemplate.mAdScene = new KsScene.Builder(42).build();
        bind(new ActionBarPresenter(adTemplate, adInfo, root));
        assertEquals("guoguo://open?posId=42", adInfo.adConversionInfo.deeplinkUrl);
    }

    @Test
    public void complianceShowsAtBindOrWhenTheTopBarIsReady() {
        // Without a top-bar template id, the compliance view shows at bind.
        View compliance = root.findViewById(R.id.ksad_compliance_view);
        Presenter withoutTopBar = bind(new CompliancePresenter());
        assertEquals(View.VISIBLE, compliance.getVisibility());
        withoutTopBar.unbind();

        compliance.setVisibility(View.GONE);
        // With a top-bar template id, it waits for that id's template to be ready, and other ids
        // are ignored.
        adInfo.adMatrixInfo.adDataV2.topBarTKInfo.templateId = "tb-1";
        Presenter withTopBar = bind(new CompliancePresenter());
        TemplateReadyDispatcher.getInstance().onTemplateReady("other-2");
        assertEquals(View.GONE, compliance.getVisibility());
        TemplateReadyDispatcher.getInstance().onTemplateReady("tb-1");
        assertEquals(View.VISIBLE, compliance.getVisibility());

        // After unbind, ready events no longer change the view.
        withTopBar.unbind();
        compliance.setVisibility(View.GONE);
        TemplateReadyDispatcher.getInstance().onTemplateReady("tb-1");
        assertEquals(View.GONE, compliance.getVisibility());
    }

    /**
     * Counts the refreshTopBar calls it receives as a child of a WebViewPresenter.
     */
    private static final class RecordingTopBar extends Presenter implements TopBarRefreshable {
        int refreshes;

        @Override
        public void refreshTopBar() {
            refreshes++;
        }
    }

    @Test
    public void webViewRegistersAtBindOrWhenTheTopBarIsReady() {
        RewardListenerRegistry registry = RewardListenerRegistry.getInstance();
        WebViewPresenter withoutTopBar = new WebViewPresenter();
        RecordingTopBar topBar = new RecordingTopBar();
        withoutTopBar.addPresenter(topBar);
        // Without a top-bar template id, the presenter registers at bind.
        bind(withoutTopBar);
        assertTrue(registry.getListeners().contains(withoutTopBar));
        // Of these three play-state calls, two reach refreshTopBar.
        rewardContext.notifyPlayStateUpdate();
        withoutTopBar.onPlayStateRestore();
        withoutTopBar.onPlayStateReset();
        assertEquals(2, topBar.refreshes);

        // After unbind, no call registers the presenter or refreshes the top bar.
        withoutTopBar.unbind();
        rewardContext.notifyPlayStateUpdate();
        TemplateReadyDispatcher.getInstance().onTemplateReady("");
        assertFalse(registry.getListeners().contains(withoutTopBar));
        assertEquals(2, topBar.refreshes);

        // With a top-bar id, registration waits for that id's ready event, and unbind removes it.
        adInfo.adMatrixInfo.adDataV2.topBarTKInfo.templateId = "tb-1";
        WebViewPresenter withTopBar = new WebViewPresenter();
        bind(withTopBar);
        TemplateReadyDispatcher.getInstance().onTemplateReady("other-2");
        assertFalse(registry.getListeners().contains(withTopBar));
        TemplateReadyDispatcher.getInstance().onTemplateReady("tb-1");
        assertTrue(registry.getListeners().contains(withTopBar));
        withTopBar.unbind();
        assertFalse(registry.getListeners().contains(withTopBar));
    }
}
