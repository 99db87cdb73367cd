package com.kwad.components.ad.reward.listener;

import androidx.annotation.Nullable;

import com.kwad.components.core.playable.PlayableSource;

/**
 * A reward listener, ordered by its priority, told when a playable source is opened.
 */
public interface PriorityListener extends Comparable {
    int getPriority();

    /**
     * callback may be null; check it before answering.
     */
    void onPlayableSource(PlayableSource source, @Nullable PlayableCallback callback);
}
