package com.kwad.components.ad.interstitial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.InterstitialAdCallback;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * The view an interstitial ad is shown in.
 */
public abstract class BaseInterstitialView extends FrameLayout {
    protected final Context mContext;

    /**
     * The two-argument constructor lets the view be inflated from an XML layout.
     */
    public BaseInterstitialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * adTemplate and videoPlayConfig must not be null; the two listeners carry no such mark.
     */
    public abstract void bindAd(@NonNull AdTemplate adTemplate, InterstitialAdCallback listener,
                                @NonNull KsAdVideoPlayConfig videoPlayConfig,
                                KsInterstitialAd.AdInteractionListener adInteractionListener);

    public abstract void onAdPause();

    public abstract void onAdResume();

    public abstract void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener);
}
