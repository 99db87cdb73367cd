// Stand-in for the Kuaishou SDK's reward page top-bar status presenter, whose work is drawing the
// top bar: nothing is drawn here.
package com.kwad.components.ad.reward.presenter.base.sub;

import com.kwad.sdk.mvp.Presenter;

public final class TopBarStatusPresenter extends Presenter implements TopBarRefreshable {

    @Override
    public void refreshTopBar() {
    }
}
