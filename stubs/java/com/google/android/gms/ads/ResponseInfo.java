// Stand-in for Google Mobile Ads' ResponseInfo: names the ad unit a load answered.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String adUnitId;

    /**
     * Holds only the unit id, without the SDK's response id and adapter details.
     */
    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "ResponseInfo{adUnitId=" + adUnitId + "}";
    }
}
