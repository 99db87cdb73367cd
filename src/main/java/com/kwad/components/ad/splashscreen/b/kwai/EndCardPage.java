/*
 * Shows a web-rendered end card in the splash layout's end-card container, driven by lifecycle
 * hooks inherited from the base page. onCreate looks up the container, at registers this page with
 * Bt.AQ and onUnbind removes it, so the container must exist before the show and hide calls
 * arrive. co shows the card and cl hides it and passes the template id from cj to qW().aM; both
 * also hide the play card view. When the web side closes, a close report is sent before Bt.kB is
 * called.
 */
package com.kwad.components.ad.splashscreen.b.kwai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.ac;
import com.kwad.components.core.webview.jshandler.k;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.h_2;
import com.kwad.sdk.core.report.i;
import com.kwad.sdk.core.report.z;

public final class EndCardPage extends com.kwad.components.ad.splashscreen.b.b.a implements com.kwad.sdk.core.h.b {

    /**
     * Set in onCreate from R.id.splash_end_card_view; ck, co and cl read it, so they rely on
     * onCreate having run first.
     */
    private FrameLayout cardContainer;

    /**
     * Stays null until the base class passes a handler to a(ac); every use checks for null, so
     * lifecycle calls made earlier do nothing to it.
     */
    private ac webHandler;

    @NonNull
    private com.kwad.components.core.webview.jshandler.f_2 createApkHandler(com.kwad.sdk.core.webview.b bridge) {
        // Wraps the bridge and Bt.mApkDownloadHelper; the callback ignores a null result and
        // otherwise posts Bt.ku to the root container, so it runs from that view's message queue
        // rather than inside the callback.
        return new com.kwad.components.core.webview.jshandler.f_2(bridge, this.Bt.mApkDownloadHelper, new com.kwad.sdk.core.webview.a.kwai.a() {
            @Override
            public final void a(com.kwad.sdk.core.webview.a.a.a result) {
                if (result != null) {
                    EndCardPage.this.Bt.mRootContainer.post(new Runnable() {
                        @Override
                        public final void run() {
                            EndCardPage.this.Bt.ku();
                        }
                    });
                }
            }
        });
    }

    private void hidePlayCardView() {
        // The play card view is found in the shared root container, not in this page's own view,
        // which is how this page can hide it.
        this.Bt.mRootContainer.findViewById(R.id.splash_play_card_view).setVisibility(View.GONE);
    }

    private void reportClose(int closeType) {
        // The report gets bf(6), the timer's time when Bt.mTimerHelper exists, and aZ of 14 for
        // close type 2 or 1 for any other type, so closeType 0 gives 1.
        z.a reportParams = new z.a();
        if (this.Bt.mTimerHelper != null) {
            reportParams.duration = this.Bt.mTimerHelper.getTime();
        }
        i report = new i().bf(6).a(reportParams);
        report.aZ(closeType == 2 ? 14 : 1);
        com.kwad.sdk.core.report.a.b(this.Bt.mAdTemplate, report, null);
    }

    @Override
    public final void a(ac handler) {
        super.a(handler);
        this.webHandler = handler;
    }

    @Override
    public final void a(WebCloseStatus webCloseStatus) {
        super.a(webCloseStatus);
        // The report is sent before Bt.kB is called, so the timer is read before that call rather
        // than after it.
        reportClose(webCloseStatus.closeType);
        this.Bt.kB();
    }

    @Override
    public final void aU() {
        // Forwards to qG only once a handler has been attached; until then the call has no effect.
        if (this.webHandler != null) {
            this.webHandler.qG();
        }
    }

    @Override
    public final void aV() {
        if (this.webHandler != null) {
            this.webHandler.qH();
        }
    }

    @Override
    public final void at() {
        super.at();
        // onUnbind undoes this registration with Bt.AQ.b(this).
        this.Bt.AQ.a(this);
    }

    @Override
    public final String cj() {
        // The fixed prefix together with Bt.mAdTemplate decides the template id; cl passes the
        // same id to qW().aM.
        return com.kwad.components.core.webview.template.TemplateResolver.resolveTemplateId("  -splash-end-card", this.Bt.mAdTemplate);
    }

    @Override
    public final FrameLayout ck() {
        return this.cardContainer;
    }

    @Override
    public final void cl() {
        // Calls qE then qF before hiding both views, the reverse pairing of qC and qD in co.
        if (this.webHandler != null) {
            this.webHandler.qE();
            this.webHandler.qF();
        }
        hidePlayCardView();
        this.cardContainer.setVisibility(View.GONE);
        com.kwad.components.core.webview.b.c.a.qW().aM(cj());
    }

    @Override
    public final void co() {
        // Calls qC then qD, then shows the end card while the play card stays hidden.
        if (this.webHandler != null) {
            this.webHandler.qC();
            this.webHandler.qD();
        }
        hidePlayCardView();
        this.cardContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.cardContainer = (FrameLayout) findViewById(R.id.splash_end_card_view);
    }

    @Override
    public final void onUnbind() {
        // The handler pair runs before super.onUnbind, while the base page is still bound.
        if (this.webHandler != null) {
            this.webHandler.qE();
            this.webHandler.qF();
        }
        super.onUnbind();
        this.Bt.AQ.b(this);
    }

    @Override
    public final void b(k.a size) {
        // Pixel sizes are divided by the factor from aQ and rounded to nearest: 1080 px at 3.0
        // gives (int)(360 + 0.5) = 360, and 1082 px gives (int)(360.67 + 0.5) = 361.
        float density = com.kwad.sdk.b.kwai.a.aQ(getContext());
        float screenHeight = com.kwad.sdk.b.kwai.a.getScreenHeight(getContext());
        size.width = (int) ((com.kwad.sdk.b.kwai.a.getScreenWidth(getContext()) / density) + 0.5f);
        size.height = (int) ((screenHeight / density) + 0.5f);
    }

    @Override
    public final void a(h_2 registry, com.kwad.sdk.core.webview.b bridge) {
        super.a(registry, bridge);
        // The APK handler is added after the base class has registered its own handlers.
        registry.c(createApkHandler(bridge));
    }
}
