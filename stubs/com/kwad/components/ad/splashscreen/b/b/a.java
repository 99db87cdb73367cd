// Stand-in for the Kuaishou SDK's base splash card page, whose web card is the ad service's work.
// Bound to the splash context, it registers itself (at) and loads its card: the page gets its web
// handler (a(ac)) and registers its handlers (a(h_2, b)); the card is a placeholder in the page's
// container, a click on it converts the ad, and its "Close" control closes the card (a(WebCloseStatus)).
package com.kwad.components.ad.splashscreen.b.b;

import android.widget.FrameLayout;

import ad.placeholder.AdPlaceholder;

import com.kwad.components.ad.splashscreen.SplashContext;
import com.kwad.components.core.webview.jshandler.ac;
import com.kwad.components.core.webview.jshandler.k;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.h_2;
import com.kwad.sdk.mvp.Presenter;

public abstract class a extends Presenter {
    /**
     * The close type of the card's own close control.
     */
    public static final int CLOSE_TYPE_BUTTON = 1;

    public SplashContext Bt;
    private FrameLayout card;

    @Override
    public void onBind() {
        Bt = (SplashContext) getCallerContext();
        at();
        a(new ac());
        a(new h_2(), new com.kwad.sdk.core.webview.b());
        b(new k.a());
        card = AdPlaceholder.create(getContext(), () -> Bt.ku());
        AdPlaceholder.addControl(card, AdPlaceholder.CLOSE, () -> a(new WebCloseStatus(CLOSE_TYPE_BUTTON)));
        ck().addView(card);
    }

    @Override
    public void onUnbind() {
        AdPlaceholder.remove(card);
    }

    public void at() {
    }

    public void a(ac handler) {
    }

    public void a(WebCloseStatus webCloseStatus) {
    }

    public void a(h_2 registry, com.kwad.sdk.core.webview.b bridge) {
    }

    /**
     * The page's template id.
     */
    public abstract String cj();

    public abstract FrameLayout ck();

    /**
     * Hides the page.
     */
    public abstract void cl();

    /**
     * Shows the page.
     */
    public abstract void co();

    /**
     * Fills in the size the card asks for.
     */
    public abstract void b(k.a size);
}
