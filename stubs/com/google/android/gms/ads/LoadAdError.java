// Stand-in for the ad service's LoadAdError (the ad SDK is not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The stand-in never fills a request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: the ad service is a stand-in");
    }
}
