/*
 * Owns three top-bar child presenters and refreshes those that implement TopBarRefreshable when
 * play state updates or is restored. If the reward context uses a top-bar template, listening to
 * play state and registering with RewardListenerRegistry wait until that template reports ready.
 * Otherwise both happen directly in onBind. onUnbind removes the template, play-state and registry
 * registrations whichever path was taken.
 */
package com.kwad.components.ad.reward.presenter.base;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.RewardListenerRegistry;
import com.kwad.components.ad.reward.listener.PlayStateListener;
import com.kwad.components.ad.reward.listener.PlayableCallback;
import com.kwad.components.ad.reward.listener.PriorityListener;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.ad.reward.presenter.base.sub.TopBarActionPresenter;
import com.kwad.components.ad.reward.presenter.base.sub.TopBarInfoPresenter;
import com.kwad.components.ad.reward.presenter.base.sub.TopBarRefreshable;
import com.kwad.components.ad.reward.presenter.base.sub.TopBarStatusPresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.template.TemplateReadyDispatcher;
import com.kwad.components.core.webview.template.TemplateResolver;
import com.kwad.components.core.webview.template.listener.TemplateReadyListener;
import com.kwad.sdk.mvp.Presenter;

import java.util.List;

public class WebViewPresenter extends BaseRewardPresenter implements PriorityListener, PlayStateListener, TemplateReadyListener {
    public WebViewPresenter() {

        // Children are added from the constructor, so an overriding initPresenters in a subclass
        // runs before that subclass's fields are initialized.
        initPresenters();
    }

    /**
     * Plain subtraction of priorities, and this priority is fixed at 0. For example, another
     * listener with priority 5 gives -5.
     */
    private int compareByPriority(PriorityListener other) {
        return getPriority() - other.getPriority();
    }

    private void registerListeners() {
        this.rewardContext.addPlayStateListener(this);
        RewardListenerRegistry.getInstance().register(this);
    }

    private void notifySubPresenters() {
        List<Presenter> childPresenters = getChildPresenters();
        // With no children there is nothing to refresh.
        if (childPresenters == null) {
            return;
        }
        for (Presenter presenter : childPresenters) {
            // Children that do not implement TopBarRefreshable are skipped.
            if (presenter instanceof TopBarRefreshable) {
                ((TopBarRefreshable) presenter).refreshTopBar();
            }
        }
    }

    @Override
    public final void onPlayableSource(PlayableSource playableSource, @Nullable PlayableCallback listener) {
        // nothing
    }

    @Override
    public final void onBind() {
        super.onBind();

        if (RewardContext.usesTopBarTemplate(this.rewardContext)) {
            // In this case registration waits for onTemplateReady.
            TemplateReadyDispatcher.getInstance().addListener(this);
        } else {
            registerListeners();
        }
    }

    @Override
    public final void onPlayStateUpdate() {
        notifySubPresenters();
    }

    @Override
    public final void onPlayStateReset() {
        // nothing
    }

    @Override
    public final void onPlayStateRestore() {
        notifySubPresenters();
    }

    protected void initPresenters() {
        addPresenter(new TopBarInfoPresenter());
        addPresenter(new TopBarActionPresenter());
        addPresenter(new TopBarStatusPresenter());
    }

    @Override
    public int compareTo(Object obj) {
        // The cast is unchecked, so comparing with an object that is not a PriorityListener throws
        // ClassCastException.
        return compareByPriority((PriorityListener) obj);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // All three are removed unconditionally, which covers both the direct and the deferred
        // registration from onBind.
        TemplateReadyDispatcher.getInstance().removeListener(this);
        this.rewardContext.removePlayStateListener(this);
        RewardListenerRegistry.getInstance().unregister(this);
    }

    @Override
    public final void onTemplateReady(String templateId) {
        // Only the ready event for this ad's resolved top-bar template id registers, and each
        // matching event calls registerListeners again.
        if (TemplateResolver.resolveTemplateId("  -video-top-bar", this.rewardContext.mAdTemplate).equals(templateId)) {
            registerListeners();
        }
    }
}
