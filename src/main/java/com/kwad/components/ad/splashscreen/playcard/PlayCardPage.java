/*
 * Hosts the play card, a web-rendered card in the splash_tk_play_card_view container, and links it
 * to splash events. at registers this page with Bt.AQ and with Bt, and registers hideCallback;
 * onUnbind removes all three. Values given to Y go to the k handler made during handler
 * registration, and ko on hideCallback hides the container. co and cl show and hide the card with
 * the same qC/qD and qE/qF pairing as the end card page.
 */
package com.kwad.components.ad.splashscreen.playcard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.ad.splashscreen.g_2;
import com.kwad.components.ad.splashscreen.h_2;
import com.kwad.components.core.webview.template.TemplateResolver;
import com.kwad.components.core.webview.b.kwai.k;
import com.kwad.components.core.webview.jshandler.ac;
import com.kwad.components.core.webview.jshandler.f_2;
import com.kwad.sdk.R;
import com.kwad.sdk.core.h.b;

public final class PlayCardPage extends com.kwad.components.ad.splashscreen.b.b.a implements h_2, b {

    private FrameLayout cardContainer;

    private ac webHandler;

    private k cardHandler;

    /**
     * Registered with Bt in at and removed in onUnbind; ko only hides the container and leaves the
     * web handler alone.
     */
    g_2 hideCallback = new g_2() {
        @Override
        public final void ko() {
            PlayCardPage.this.cardContainer.setVisibility(View.GONE);
        }
    };

    @NonNull
    private k createCardHandler() {
        // The instance is kept so Y can reach it; it is replaced each time handlers are
        // registered.
        this.cardHandler = new k();
        return this.cardHandler;
    }

    @NonNull
    private f_2 createApkHandler(com.kwad.sdk.core.webview.b bridge) {
        // Null results are ignored; otherwise Bt.ku is posted to the root container, so it runs
        // from that view's queue.
        return new f_2(bridge, this.Bt.mApkDownloadHelper, new com.kwad.sdk.core.webview.a.kwai.a() {
            @Override
            public final void a(com.kwad.sdk.core.webview.a.a.a result) {
                if (result != null) {
                    PlayCardPage.this.Bt.mRootContainer.post(new Runnable() {
                        @Override
                        public final void run() {
                            PlayCardPage.this.Bt.ku();
                        }
                    });
                }
            }
        });
    }

    @Override
    public final void Y(int value) {
        // Values that arrive before a(registry, bridge) has run are dropped, since cardHandler is
        // still null.
        if (this.cardHandler != null) {
            this.cardHandler.aG(value);
        }
    }

    @Override
    public final void a(ac handler) {
        super.a(handler);
        this.webHandler = handler;
    }

    @Override
    public final void aU() {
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
    public final String cj() {
        // This id also goes to qW().aM when cl hides the card.
        return TemplateResolver.resolveTemplateId("  -splash-play-card", this.Bt.mAdTemplate);
    }

    @Override
    public final FrameLayout ck() {
        return this.cardContainer;
    }

    @Override
    public final void cl() {
        // Calls qE then qF on the handler before the container is hidden.
        if (this.webHandler != null) {
            this.webHandler.qE();
            this.webHandler.qF();
        }
        this.cardContainer.setVisibility(View.GONE);
        com.kwad.components.core.webview.b.c.a.qW().aM(cj());
    }

    @Override
    public final void co() {
        // Calls qC then qD, then makes the container visible.
        if (this.webHandler != null) {
            this.webHandler.qC();
            this.webHandler.qD();
        }
        this.cardContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void kp() {
    }

    @Override
    public final void at() {
        super.at();
        this.Bt.AQ.a(this);
        // Registers with AQ, then this page with Bt, then hideCallback; onUnbind removes all
        // three.
        this.Bt.a(this);
        this.Bt.a(this.hideCallback);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.cardContainer = (FrameLayout) findViewById(R.id.splash_tk_play_card_view);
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
        this.Bt.b(this.hideCallback);
        this.Bt.b(this);
    }

    @Override
    public final void b(com.kwad.components.core.webview.jshandler.k.a size) {
        // Pixels are divided by the factor from aQ and rounded: 720 px at 2.0 gives 360, and 721
        // px gives (int)(360.5 + 0.5) = 361.
        float density = com.kwad.sdk.b.kwai.a.aQ(getContext());
        float screenHeight = com.kwad.sdk.b.kwai.a.getScreenHeight(getContext());
        size.width = (int) ((com.kwad.sdk.b.kwai.a.getScreenWidth(getContext()) / density) + 0.5f);
        size.height = (int) ((screenHeight / density) + 0.5f);
    }

    @Override
    public final void a(com.kwad.sdk.components.h_2 registry, com.kwad.sdk.core.webview.b bridge) {
        super.a(registry, bridge);
        // The APK handler goes first, then a fresh k handler, which also becomes the target of Y.
        registry.c(createApkHandler(bridge));
        registry.c(createCardHandler());
    }
}
