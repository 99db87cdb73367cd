package com.kwad.components.ad.reward.listener;

/**
 * Told when the reward video's play state changes.
 */
public interface PlayStateListener {
    /**
     * RewardContext.notifyPlayStateUpdate calls this in the order listeners were added.
     */
    void onPlayStateUpdate();

    void onPlayStateReset();

    void onPlayStateRestore();
}
