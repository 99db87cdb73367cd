// Stand-in for the Kuaishou SDK's reward page order card's listener.
package com.kwad.components.ad.reward.widget.order;

public interface OrderCardListener {
    void onShowOrderDialog();
}
