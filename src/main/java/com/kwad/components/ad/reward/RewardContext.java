package com.kwad.components.ad.reward;

import android.text.TextUtils;

import com.kwad.components.ad.reward.dialog.kwai.TemplateCardDialog;
import com.kwad.components.ad.reward.listener.PlayStateListener;
import com.kwad.sdk.core.response.a.b;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the reward page's presenters share: the ad, the page's mode, the play state's listeners
 * and the template card dialogs.
 */
public final class RewardContext {
    public final AdTemplate mAdTemplate;
    /**
     * The reward video itself, rather than the page that follows it.
     */
    public boolean primaryMode = true;
    /**
     * Copy-on-write, so a listener can add or remove listeners during notifyPlayStateUpdate; the
     * loop sees the list as it was when it started.
     */
    private final List<PlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();
    /**
     * Setting a dialog only replaces the reference; nothing else is done with the old one.
     */
    private TemplateCardDialog confirmCardDialog;
    private TemplateCardDialog playEndCardDialog;

    public RewardContext(AdTemplate adTemplate) {
        mAdTemplate = adTemplate;
    }

    /**
     * The video's top bar is a web template.
     */
    public static boolean usesTopBarTemplate(RewardContext context) {
        // A template with no ads gives false, as its empty AdInfo has no template id.
        return !TextUtils.isEmpty(b.aJ(context.mAdTemplate).adDataV2.topBarTKInfo.templateId);
    }

    /**
     * The page after the video has its top floor as a web template.
     */
    public static boolean usesSecondaryTopBarTemplate(RewardContext context) {
        // Same rule as the top bar: no ads or an empty id gives false.
        return !TextUtils.isEmpty(b.aJ(context.mAdTemplate).adDataV2.topFloorTKInfo.templateId);
    }

    public void addPlayStateListener(PlayStateListener listener) {
        // Duplicates are kept, so a listener added twice is told twice; remove drops one
        // occurrence.
        playStateListeners.add(listener);
    }

    public void removePlayStateListener(PlayStateListener listener) {
        playStateListeners.remove(listener);
    }

    public void notifyPlayStateUpdate() {
        // Only onPlayStateUpdate is sent here, in the order the listeners were added.
        for (PlayStateListener listener : playStateListeners) {
            listener.onPlayStateUpdate();
        }
    }

    public TemplateCardDialog getConfirmCardDialog() {
        return confirmCardDialog;
    }

    public void setConfirmCardDialog(TemplateCardDialog dialog) {
        confirmCardDialog = dialog;
    }

    public TemplateCardDialog getPlayEndCardDialog() {
        return playEndCardDialog;
    }

    public void setPlayEndCardDialog(TemplateCardDialog dialog) {
        playEndCardDialog = dialog;
    }
}
