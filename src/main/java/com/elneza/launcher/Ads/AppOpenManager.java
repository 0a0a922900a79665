/*
 * Shows a Google app-open ad when the app process comes to the foreground, and runs a configured
 * fallback when loading that ad failed. The constructor registers the instance for activity
 * callbacks and for process lifecycle events. The activity callbacks keep currentActivity pointing
 * at the latest started or resumed activity, and the ON_START event calls onStart. On start, the
 * splash activity only triggers fetchAd, which loads an ad into appOpenAd using the unit id stored
 * in AppPreference. Any other activity goes through showAdIfAvailable. After a failed fetch, that
 * method runs the fallback named by "openapp_fail" instead: a Google or Facebook interstitial, a
 * custom tab, or the image splash screen.
 */
package com.elneza.launcher.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elneza.launcher.Utils.AppController;
import com.elneza.launcher.Utils.AppPreference;
import com.elneza.launcher.Utils.Glob;
import com.elneza.launcher.pages.SplashActivity;
import com.elneza.launcher.pages.SplashImageActivity;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver
{

    private static final String TAG = "OpenAppOpenManager";
    /**
     * This flag is static and so shared by all instances. It is true only from
     * onAdShowedFullScreenContent until dismissal, and while true it keeps showAdIfAvailable from
     * showing a second ad.
     */
    private static boolean isShowingAd = false;

    /**
     * Holds the loaded app-open ad. It is null until a load succeeds and again after the ad is
     * dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;

    private final AppController myApplication;
    /**
     * Set when an activity starts or resumes, and set to null when any activity is destroyed. The
     * show and fallback paths display ads and start intents on it.
     */
    private Activity currentActivity;
    AppPreference appPreference;
    /**
     * Set when the unit id is blank or a load fails. showAdIfAvailable reads it and then clears
     * it.
     */
    boolean isOpenAppFail = false;

    public AppOpenManager(AppController myApplication)
    {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);

        appPreference = new AppPreference(myApplication);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd()
    {
        if (isAdAvailable())
        {
            return;
        }

        // The preference is read again on each fetch, so a newly stored unit id is picked up.
        appPreference = new AppPreference(myApplication);
        String adUnitId = appPreference.getString("google_open_ads");

        // A blank unit id counts as a failure, so the next showAdIfAvailable runs the fallback
        // instead of trying to show an ad.
        if (adUnitId == null || adUnitId.equals(""))
        {
            isOpenAppFail = true;
            return;
        }

        AdRequest request = getAdRequest();
        AppOpenAd.load(myApplication, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                super.onAdFailedToLoad(loadAdError);
                isOpenAppFail = true;
                Glob.log("OpenAppOpenManageronAdFailedToLoad", loadAdError.toString());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad)
            {
                super.onAdLoaded(appOpenAd);
                // The stored ad is shown on the next foreground start that is not the splash
                // screen.
                appOpenAd = ad;
                Glob.log(TAG, "onAdLoaded");
            }
        });
    }

    public void showAdIfAvailable()
    {
        if (isOpenAppFail)
        {
            appPreference = new AppPreference(currentActivity);
            String fallbackType = appPreference.getString("openapp_fail");
            // The failure flag is cleared here, so the next start fetches an open ad again.
            isOpenAppFail = false;
            if (fallbackType != null && !fallbackType.equals(""))
            {
                Glob.log(TAG, "Will Show Interstitial");
                // The flag is reset before the fallback runs, so a stale true value from an
                // earlier ad cannot block the next app-open ad.
                isShowingAd = false;
                onAppOpenInterstitialShow(fallbackType);
            }
            // On this start nothing else happens: no app-open ad is shown or fetched, whether or
            // not a fallback ran.
            return;
        }

        // An ad is shown only when none is on screen and one is loaded. Otherwise the else branch
        // fetches one.
        if (!isShowingAd && isAdAvailable())
        {
            Glob.log(TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback()
                    {
                        @Override
                        public void onAdDismissedFullScreenContent()
                        {
                            super.onAdDismissedFullScreenContent();
                            Glob.log("AdDismiss", "Dismiss");
                            // The ad is cleared before fetchAd because fetchAd returns early while
                            // appOpenAd is non-null. Without this, no replacement would load.
                            appOpenAd = null;
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError)
                        {
                            super.onAdFailedToShowFullScreenContent(adError);

                            Glob.log(TAG, "Failed To Show FullScreen Content: " + adError);
                            appOpenAd = null;
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent()
                        {
                            super.onAdShowedFullScreenContent();
                            // The flag turns true only once the ad is actually on screen, not when
                            // show is called.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else
        {
            Glob.log(TAG, "Can not show ad.");
            // If an ad is already showing, appOpenAd is still set, so this fetchAd returns at
            // once. Only a missing ad triggers a real load.
            fetchAd();
        }
    }

    public AdRequest getAdRequest()
    {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable()
    {
        return appOpenAd != null;
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        // This clears the field for any destroyed activity, not only the current one, until the
        // next start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { }

    /**
     * Runs on the process ON_START event, called through the lifecycle adapter. Any exception from
     * fetching or showing is printed and logged here rather than passed on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        Glob.log(TAG, "onStart");
        try
        {

            // The splash screen only preloads an ad, so nothing is shown over it.
            if (currentActivity instanceof SplashActivity)
            {
                isShowingAd = false;
                fetchAd();
            } else
            {
                showAdIfAvailable();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
            Glob.log(TAG, e.getMessage());
        }
    }

    /**
     * The argument is compared with four fixed strings, and any other value does nothing.
     * appPreference is rebuilt on the current activity first, because both interstitial helpers
     * read their ids from it.
     */
    public void onAppOpenInterstitialShow(String type)
    {

        appPreference = new AppPreference(currentActivity);
        switch (type)
        {

            case "google":
                showGoogleInterstitial();
                break;
            case "facebook":
                showFacebookAdAppOpen();
                break;
            case "custom_tab":
                openCustomTab();
                break;
            case "imgbanner":

                Intent intent = new Intent(currentActivity, SplashImageActivity.class);
                // The image splash starts with an empty "where" extra.
                intent.putExtra("where", "");
                currentActivity.startActivity(intent);
                break;
        }
    }

    public void openCustomTab()
    {
        Glob.log("XMMCNCNV", "open");
        Glob.openCustomTab(myApplication);
    }

    /**
     * Loads a Google interstitial and shows it as soon as it loads. A blank id opens the custom
     * tab instead, and a load failure is only logged.
     */
    public void showGoogleInterstitial()
    {
        String interstitialId = appPreference.getString("google_interstial_fail");
        AdRequest adRequest = new AdRequest.Builder().build();

        if (interstitialId == null || interstitialId.equals(""))
        {
            Glob.openCustomTab(myApplication);

        } else
        {
            InterstitialAd.load(currentActivity, interstitialId, adRequest, new InterstitialAdLoadCallback()
            {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
                {
                    Glob.log("GoogleInterstitial_AppOpen", "onAdFailedToLoad: " + loadAdError);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                {

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                    {
                        @Override
                        public void onAdDismissedFullScreenContent()
                        {
                            super.onAdDismissedFullScreenContent();
                            // After the interstitial closes, a fresh app-open ad is fetched for
                            // the next start if none is held.
                            if (!isAdAvailable())
                            {
                                appOpenAd = null;
                                fetchAd();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError)
                        {
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent()
                        {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    interstitialAd.show(currentActivity);

                    Glob.log("GoogleInterstitial_AppOpen", "onAdLoaded:");
                }
            });
        }
    }

    /**
     * Loads a Facebook interstitial and shows it from onAdLoaded. A blank id or a load error both
     * fall back to the custom tab.
     */
    public void showFacebookAdAppOpen()
    {
        String interstitialId = appPreference.getString("facebook_interstial_fail");
        if (interstitialId == null || interstitialId.equals(""))
        {
            Glob.log("showFacebookAdAppOpen", "Blank");
            openCustomTab();
        } else
        {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(currentActivity, interstitialId);
            InterstitialAdListener adListener = new InterstitialAdListener()
            {
                @Override
                public void onInterstitialDisplayed(Ad ad)
                {
                    Glob.log("showFacebookAdAppOpen", "onInterstitialDisplayed");
                }

                @Override
                public void onInterstitialDismissed(Ad ad)
                {
                    Glob.log("showFacebookAdAppOpen", "onInterstitialDismissed");
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError)
                {
                    Glob.log("showFacebookAdAppOpen", "onError: " + adError.getErrorMessage());
                    openCustomTab();
                }

                @Override
                public void onAdLoaded(Ad ad)
                {
                    Glob.log("showFacebookAdAppOpen", "onAdLoaded");
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad)
                {

                }

                @Override
                public void onLoggingImpression(Ad ad)
                {

                }
            };

            interstitialAd.loadAd(
                    interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }
    }
}
