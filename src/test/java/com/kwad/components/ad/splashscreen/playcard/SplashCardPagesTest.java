package com.kwad.components.ad.splashscreen.playcard;

import static com.zalsario.guoguo.FlutterTestHost.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ad.splashscreen.SplashContext;
import com.kwad.components.ad.splashscreen.b.kwai.EndCardPage;
import com.kwad.components.core.webview.b.kwai.k;
import com.kwad.components.core.webview.jshandler.ac;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.h_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.Presenter;
import com.zalsario.guoguo.FlutterTestHost;
import com.zalsario.guoguo.ad.AdPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The fixed 360x640 dp screen is what the card size test expects back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SplashCardPagesTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;
    private ViewGroup root;

    @Before
    public void setUp() {
        // Logs are cleared per test so closeReport reads only this test's reports.
        ShadowLog.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each call inflates a fresh root, creates the pages on it, then binds them to a new context.
     */
    private SplashContext bind(Presenter... pages) {
        root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.ksad_splash_screen, null);
        KsSplashScreenAd.SplashScreenAdInteractionListener listener =
                (KsSplashScreenAd.SplashScreenAdInteractionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{KsSplashScreenAd.SplashScreenAdInteractionListener.class},
                        (proxy, method, args) -> heard.add(method.getName()));
        SplashContext splashContext = new SplashContext(new AdTemplate(), root, listener);
        Presenter tree = new Presenter();
        for (Presenter page : pages) {
            tree.addPresenter(page);
        }
        tree.create(root);
        tree.bind(splashContext);
        return splashContext;
    }

    /**
     * Records each handler callback name in call order.
     */
    private ac recordingHandler() {
        return new ac() {
            @Override
            public void qC() {
                heard.add("qC");
            }

            @Override
            public void qD() {
                heard.add("qD");
            }

            @Override
            public void qE() {
                heard.add("qE");
            }

            @Override
            public void qF() {
                heard.add("qF");
            }

            @Override
            public void qG() {
                heard.add("qG");
            }

            @Override
            public void qH() {
                heard.add("qH");
            }
        };
    }

    /**
     * Returns the latest AdReport log message and throws if none was logged.
     */
    private static String closeReport() {
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("AdReport");
        return reports.get(reports.size() - 1).msg;
    }

    @Test
    public void kuaishouSplashRunsThroughTheCardPages() {
        FlutterTestHost host = new FlutterTestHost();
        new AdPlugin().onAttachedToEngine(host.binding);
        host.startActivity();
        host.initSdks();
        ViewGroup container = (ViewGroup) host.createView("SplashAD",
                params("adId", 8, "from", "  ", "code", "90011001", "percent", 1.0)).getView();
        // The splash view is the container's first child.
        View splash = container.getChildAt(0);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_tk_play_card_view).getVisibility());
        View endCard = splash.findViewById(R.id.splash_end_card_view);
        FlutterTestHost.find(endCard, "Close").performClick();
        // Closing the end card reports onAdSkip and logs closeType=1.
        assertEquals(List.of("onLoaded", "onAdShow", "onAdSkip"), host.infos());
        assertTrue(closeReport().startsWith("actionType=6 closeType=1 "));
    }

    @Test
    public void showingAndHidingAPageWakesAndSleepsItsHandler() {
        PlayCardPage playCard = new PlayCardPage();
        EndCardPage endCard = new EndCardPage();
        bind(playCard, endCard);
        playCard.a(recordingHandler());
        endCard.a(recordingHandler());
        View playCardView = root.findViewById(R.id.splash_play_card_view);

        // co shows the page and cl hides it, and together they call the handler's four callbacks
        // in this order.
        playCard.co();
        assertEquals(View.VISIBLE, playCard.ck().getVisibility());
        playCard.cl();
        assertEquals(View.GONE, playCard.ck().getVisibility());
        assertEquals(List.of("qC", "qD", "qE", "qF"), heard);

        // Showing the end card hides the play card view, and hiding the end card hides it too.
        endCard.co();
        assertEquals(View.VISIBLE, endCard.ck().getVisibility());
        assertEquals(View.GONE, playCardView.getVisibility());
        playCardView.setVisibility(View.VISIBLE);
        endCard.cl();
        assertEquals(View.GONE, endCard.ck().getVisibility());
        assertEquals(View.GONE, playCardView.getVisibility());
    }

    @Test
    public void theCardSizeIsTheScreenInDp() {
        com.kwad.components.core.webview.jshandler.k.a size = new com.kwad.components.core.webview.jshandler.k.a();
        PlayCardPage playCard = new PlayCardPage();
        bind(playCard);
        playCard.b(size);
        assertEquals(360, size.width);
        assertEquals(640, size.height);
    }

    @Test
    public void pagesRegisterWhileBoundAndCloseEndsTheSplash() {
        PlayCardPage playCard = new PlayCardPage();
        EndCardPage endCard = new EndCardPage();
        SplashContext splashContext = bind(playCard, endCard);
        playCard.a(recordingHandler());
        // no card handler made yet: ignored
        new PlayCardPage().Y(3);
        // Attaching root makes the bound play card's handler hear qG.
        activity.setContentView(root);
        assertEquals(List.of("qG"), heard);

        // While bound, hidePlayCard hides the play card.
        splashContext.hidePlayCard();
        assertEquals(View.GONE, playCard.ck().getVisibility());

        h_2 registry = new h_2();
        playCard.a(registry, new com.kwad.sdk.core.webview.b());
        // A countdown of 5 reaches the handler registered second.
        splashContext.countDown(5);
        assertEquals(5, ((k) registry.getHandlers().get(1)).getValue());

        // Close status 2 logs closeType=14 and ends the splash with onAdShowEnd.
        endCard.a(new WebCloseStatus(2));
        assertTrue(closeReport().startsWith("actionType=6 closeType=14 "));
        assertEquals("onAdShowEnd", heard.get(heard.size() - 1));

        heard.clear();
        // After unbind, hidePlayCard no longer hides the page, and detaching root then yields qE
        // and qF.
        playCard.unbind();
        playCard.ck().setVisibility(View.VISIBLE);
        splashContext.hidePlayCard();
        activity.setContentView(new View(activity));
        assertEquals(View.VISIBLE, playCard.ck().getVisibility());
        assertEquals(List.of("qE", "qF"), heard);
    }
}
