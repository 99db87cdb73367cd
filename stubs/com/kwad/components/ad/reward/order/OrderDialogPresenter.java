// Stand-in for the Kuaishou SDK's reward page order dialog presenter, whose work is drawing the
// dialog: it only keeps whether it was asked to show.
package com.kwad.components.ad.reward.order;

import com.kwad.sdk.mvp.Presenter;

public final class OrderDialogPresenter extends Presenter {
    private boolean shown;

    public void showDialog() {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
