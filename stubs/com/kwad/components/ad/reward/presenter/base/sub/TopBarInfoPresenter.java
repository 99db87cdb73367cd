// Stand-in for the Kuaishou SDK's reward page top-bar info presenter, whose work is drawing the top
// bar: nothing is drawn here.
package com.kwad.components.ad.reward.presenter.base.sub;

import com.kwad.sdk.mvp.Presenter;

public final class TopBarInfoPresenter extends Presenter implements TopBarRefreshable {

    @Override
    public void refreshTopBar() {
    }
}
