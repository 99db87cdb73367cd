// Stand-in for the Kuaishou SDK's compliance text view (its text comes from the ad service): the
// ad's template changes nothing here.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdTemplate;

public class ComplianceTextView extends TextView {

    public ComplianceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdTemplate(AdTemplate adTemplate) {
    }
}
