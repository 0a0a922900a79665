// Stand-in for Google Mobile Ads' RewardedAd: loads and shows nothing real, reports the events and grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        deliver(adUnitId, new RewardedAd(), loadCallback);
    }

    /**
     * The reward is reported after the ad is shown and before it is dismissed.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // The reward is always granted, where the SDK grants it only once the user has watched
        // enough.
        present(() -> onUserEarnedRewardListener.onUserEarnedReward(new RewardItem()));
    }
}
