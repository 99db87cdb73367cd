package com.kwad.components.ad.interstitial.presenter;

import com.kwad.sdk.mvp.Presenter;

/**
 * A presenter of the interstitial's tree: pause and resume reach every interstitial presenter
 * below it.
 */
public class InterstitialPresenter extends Presenter {

    /**
     * This node's onPause runs before its children's. Children of other presenter types are
     * skipped, and so is everything below them.
     */
    public final void pause() {
        onPause();
        for (Presenter child : getChildPresenters()) {
            if (child instanceof InterstitialPresenter) {
                ((InterstitialPresenter) child).pause();
            }
        }
    }

    public final void resume() {
        // Same order as pause: the parent first, then each interstitial child.
        onResume();
        for (Presenter child : getChildPresenters()) {
            if (child instanceof InterstitialPresenter) {
                ((InterstitialPresenter) child).resume();
            }
        }
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    /**
     * The content that the interstitial view binds the tree to.
     */
    protected final InterstitialContentPresenter getContent() {
        // Null before bind; a tree bound with any other context fails this cast.
        return (InterstitialContentPresenter) getCallerContext();
    }
}
