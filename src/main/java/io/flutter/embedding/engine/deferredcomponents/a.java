package io.flutter.embedding.engine.deferredcomponents;

import com.google.android.play.core.tasks.OnFailureListener;

/**
 * This is a failure callback bound to one manager, component id and module name. All three are
 * fixed at construction.
 */
public final class a implements OnFailureListener {
    public final PlayStoreDeferredComponentManager a;
    public final int b;
    public final String c;

    public a(PlayStoreDeferredComponentManager manager, int componentId, String moduleName) {
        this.a = manager;
        this.b = componentId;
        this.c = moduleName;
    }

    /**
     * This callback receives the exception and returns without throwing.
     */
    @Override
    public void onFailure(Exception exception) {
    }
}
