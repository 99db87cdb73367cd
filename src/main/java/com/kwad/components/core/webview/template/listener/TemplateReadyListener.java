package com.kwad.components.core.webview.template.listener;

/**
 * Told the id of each web template that is ready.
 */
public interface TemplateReadyListener {
    /**
     * Called for every ready template, so compare templateId.
     */
    void onTemplateReady(String templateId);
}
