package io.flutter.embedding.engine.deferredcomponents;

import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * This is a success callback bound to one manager, module name and component id. All three are
 * fixed at construction.
 */
public final class b implements OnSuccessListener {
    public final PlayStoreDeferredComponentManager a;
    public final String b;
    public final int c;

    public b(PlayStoreDeferredComponentManager manager, String moduleName, int componentId) {
        this.a = manager;
        this.b = moduleName;
        this.c = componentId;
    }

    /**
     * This callback receives the task result and returns without throwing.
     */
    @Override
    public void onSuccess(Object result) {
    }
}
