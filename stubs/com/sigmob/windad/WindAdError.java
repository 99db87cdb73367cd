// Stand-in for the Sigmob ad SDK's error (not served by any registry).
package com.sigmob.windad;

public final class WindAdError {
    public static final WindAdError NOT_STARTED = new WindAdError(600100, "SDK not started");
    public static final WindAdError NO_PLACEMENT_ID = new WindAdError(600104, "placement id is empty");

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * The error a load meets: no start before it, or no placement id; null when it may go on.
     */
    public static WindAdError check(String placementId) {
        if (!WindAds.sharedAds().isStarted()) {
            return NOT_STARTED;
        }
        return placementId == null || placementId.isEmpty() ? NO_PLACEMENT_ID : null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
