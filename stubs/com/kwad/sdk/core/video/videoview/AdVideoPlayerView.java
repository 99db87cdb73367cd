// Stand-in for the Kuaishou SDK's video player view: no video is decoded, it only keeps whether
// it is playing.
package com.kwad.sdk.core.video.videoview;

import android.content.Context;
import android.widget.FrameLayout;

public class AdVideoPlayerView extends FrameLayout {
    private boolean playing;

    public AdVideoPlayerView(Context context) {
        super(context);
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
