// Stand-in for the Kuaishou SDK's reward page Jinniu card presenter, whose work is drawing the card
// in its view: nothing is drawn.
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

import android.view.ViewGroup;

import com.kwad.sdk.mvp.Presenter;

public final class JinniuCardPresenter extends Presenter {

    public JinniuCardPresenter(ViewGroup cardView) {
    }
}
