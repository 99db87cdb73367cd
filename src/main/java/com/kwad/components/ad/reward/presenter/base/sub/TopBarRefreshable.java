package com.kwad.components.ad.reward.presenter.base.sub;

/**
 * A top-bar presenter that redraws when the play state changes.
 */
public interface TopBarRefreshable {
    /**
     * Should redraw from the current play state.
     */
    void refreshTopBar();
}
