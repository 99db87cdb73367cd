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
    /**
     * Strings and nested objects start empty rather than null, so readers can chain into them.
     */
    public String endCardUrl = "";
    public String playableUrl = "";
    public boolean jinniuCard;
    public boolean orderCard;
    public AdConversionInfo adConversionInfo = new AdConversionInfo();
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();

    /**
     * How the ad converts: to its deep link, and whether the user confirms first.
     */
    public static final class AdConversionInfo {
        public String deeplinkUrl = "";
        public boolean confirmConversion;
    }
}
