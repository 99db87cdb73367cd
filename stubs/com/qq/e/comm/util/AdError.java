// Stand-in for the GDT ad SDK's error (not served by any registry).
package com.qq.e.comm.util;

import com.qq.e.comm.managers.GDTAdSdk;

public final class AdError {
    public static final int NOT_INITIALIZED = 2001;
    public static final int NO_POS_ID = 4001;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * The error a load meets: no init before it, or no position id; null when it may go on.
     */
    public static AdError check(String posId) {
        if (!GDTAdSdk.isInitialized()) {
            return new AdError(NOT_INITIALIZED, "SDK not initialized");
        }
        if (posId == null || posId.isEmpty()) {
            return new AdError(NO_POS_ID, "position id is empty");
        }
        return null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
