package com.kwad.components.core.playable;

/**
 * What opened the playable content.
 */
public enum PlayableSource {
}
