package com.kwad.sdk.core.response.model;

/**
 * One ad of a template, with the parts of its data that the views read.
 */
public final class AdInfo {
    /**
     * 1: the ad downloads an app.
     */
    public int adOperationType;
    public boolean smallCardSupported;
    public String endCardUrl = "";
    public String playableUrl = "";
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
}
