package com.kwad.components.ad.reward.listener;

/**
 * Handed to the listeners of a playable source, to answer it.
 */
public interface PlayableCallback {
}
