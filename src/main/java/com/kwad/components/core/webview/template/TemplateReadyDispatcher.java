package com.kwad.components.core.webview.template;

import com.kwad.components.core.webview.template.listener.TemplateReadyListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells every listener the id of each web template that is ready.
 */
public final class TemplateReadyDispatcher {
    private static final TemplateReadyDispatcher instance = new TemplateReadyDispatcher();
    /**
     * Copy-on-write, so listeners can remove themselves inside onTemplateReady.
     */
    private final List<TemplateReadyListener> listeners = new CopyOnWriteArrayList<>();

    public static TemplateReadyDispatcher getInstance() {
        return instance;
    }

    public void addListener(TemplateReadyListener listener) {
        // A listener added again is kept once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TemplateReadyListener listener) {
        listeners.remove(listener);
    }

    public void onTemplateReady(String templateId) {
        // Every listener is told every id, in the order they were added.
        for (TemplateReadyListener listener : listeners) {
            listener.onTemplateReady(templateId);
        }
    }
}
