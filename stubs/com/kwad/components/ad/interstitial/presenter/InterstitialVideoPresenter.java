// Stand-in for the Kuaishou SDK's interstitial video presenter: it starts the content's video
// player when bound, and pauses and resumes it with the page.
package com.kwad.components.ad.interstitial.presenter;

public final class InterstitialVideoPresenter extends InterstitialPresenter {

    @Override
    public void onBind() {
        getContent().videoView.start();
        getContent().playStarted = true;
    }

    @Override
    protected void onPause() {
        getContent().pausePlay();
    }

    @Override
    protected void onResume() {
        getContent().resumePlay();
    }
}
