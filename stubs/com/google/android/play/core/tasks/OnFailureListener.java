// Stand-in for Play Core's task failure listener (not served by any registry): the bare type.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
