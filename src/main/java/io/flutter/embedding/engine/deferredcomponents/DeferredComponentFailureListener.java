package io.flutter.embedding.engine.deferredcomponents;

import com.google.android.play.core.tasks.OnFailureListener;

/**
 * This is a failure callback bound to one manager, component id and module name. All three are
 * fixed at construction.
 */
public final class DeferredComponentFailureListener implements OnFailureListener {
    public final PlayStoreDeferredComponentManager manager;
    public final int componentId;
    public final String moduleName;

    /**
     * The id comes before the module name, the reverse of the success listener's constructor.
     * Swapped arguments would not compile.
     */
    public DeferredComponentFailureListener(PlayStoreDeferredComponentManager manager, int componentId, String moduleName) {
        this.manager = manager;
        this.componentId = componentId;
        this.moduleName = moduleName;
    }

    /**
     * This callback receives the exception and returns without throwing.
     */
    @Override
    public void onFailure(Exception exception) {
    }
}
