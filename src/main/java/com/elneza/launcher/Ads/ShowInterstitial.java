package com.elneza.launcher.Ads;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.TestAdActivity;

/**
 * Each constructor acts as soon as it runs. Offline, it shows Glob's no-internet dialog. Online,
 * it opens TestAdActivity with an empty "where" extra: the first constructor launches it through
 * the given result launcher so the caller gets a result, and the second starts it plainly.
 */
public class ShowInterstitial {

    public ShowInterstitial(Activity activity, ActivityResultLauncher<Intent> startForResult) {
        if (!Glob.isOnline(activity)) {
            Glob.noInternetDialogShowActivity(activity);
        } else {
            Intent intent = new Intent(activity, TestAdActivity.class);
            intent.putExtra("where", "");
            startForResult.launch(intent);
        }
    }

    public ShowInterstitial(Activity activity) {
        if (!Glob.isOnline(activity)) {
            Glob.noInternetDialogShowActivity(activity);
        } else {
            Intent intent = new Intent(activity, TestAdActivity.class);
            intent.putExtra("where", "");
            activity.startActivity(intent);
        }
    }
}
