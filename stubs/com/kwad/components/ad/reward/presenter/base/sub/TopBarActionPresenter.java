// Stand-in for the Kuaishou SDK's reward page top-bar action presenter, whose work is drawing the
// top bar: nothing is drawn here.
package com.kwad.components.ad.reward.presenter.base.sub;

import com.kwad.sdk.mvp.Presenter;

public final class TopBarActionPresenter extends Presenter {}
