// Stand-in for the Kuaishou SDK's ad reports (sending them is the ad service's work): a report is written to the log under the tag "AdReport" instead of being sent.
package com.kwad.sdk.core.report;

import android.util.Log;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class a {

    public static void b(AdTemplate adTemplate, i report, Object extra) {
        Log.i("AdReport", "actionType=" + report.actionType + " closeType=" + report.closeType
                + " duration=" + (report.params == null ? 0 : report.params.duration));
    }
}
