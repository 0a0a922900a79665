// Stand-in for Google Mobile Ads' LoadAdError: why a load failed, with the response it came from.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    /**
     * Takes no error code, domain or cause, unlike the SDK's constructor.
     */
    public LoadAdError(String message, ResponseInfo responseInfo) {
        super(message);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
