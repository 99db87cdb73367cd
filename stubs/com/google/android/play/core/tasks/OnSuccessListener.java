// Stand-in for Play Core's task success listener (not served by any registry): the bare type.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
