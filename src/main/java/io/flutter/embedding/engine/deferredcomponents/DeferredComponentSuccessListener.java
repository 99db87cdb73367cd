package io.flutter.embedding.engine.deferredcomponents;

import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * This is a success callback bound to one manager, module name and component id. All three are
 * fixed at construction.
 */
public final class DeferredComponentSuccessListener implements OnSuccessListener {
    public final PlayStoreDeferredComponentManager manager;
    public final String moduleName;
    public final int componentId;

    /**
     * The module name comes before the id, the reverse of the failure listener's constructor.
     * Swapped arguments would not compile.
     */
    public DeferredComponentSuccessListener(PlayStoreDeferredComponentManager manager, String moduleName, int componentId) {
        this.manager = manager;
        this.moduleName = moduleName;
        this.componentId = componentId;
    }

    /**
     * This callback receives the task result and returns without throwing.
     */
    @Override
    public void onSuccess(Object result) {
    }
}
