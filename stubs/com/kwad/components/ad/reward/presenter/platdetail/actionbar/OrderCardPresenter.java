// Stand-in for the Kuaishou SDK's reward page order card presenter, whose work is drawing the card
// in its view: nothing is drawn, a click on the card asks for the order dialog.
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

import android.view.ViewGroup;

import com.kwad.components.ad.reward.widget.order.OrderCardListener;
import com.kwad.sdk.mvp.Presenter;

public final class OrderCardPresenter extends Presenter {

    public OrderCardPresenter(ViewGroup cardView, OrderCardListener listener) {
        cardView.setOnClickListener(v -> listener.onShowOrderDialog());
    }
}
