package com.zalsario.guoguo.ad.common;

public interface ClickAreaListener {
    /**
     * A touch on the container, in its own coordinates.
     */
    void onClickArea(float x, float y);
}
