package com.kwad.components.core.webview.template.listener;

/**
 * Told when a web template failed, so that its view can fall back to native views.
 */
public interface TemplateFallbackListener {
    /**
     * templateId names the template that failed.
     */
    void onTemplateFallback(String templateId);
}
