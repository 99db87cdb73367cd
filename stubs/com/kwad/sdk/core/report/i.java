// Stand-in for the Kuaishou SDK's ad reports (sending them is the ad service's work): one report, its action type, parameters and close type.
package com.kwad.sdk.core.report;

public final class i {
    int actionType;
    int closeType;
    z.a params;

    public i bf(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public i a(z.a params) {
        this.params = params;
        return this;
    }

    public void aZ(int closeType) {
        this.closeType = closeType;
    }
}
