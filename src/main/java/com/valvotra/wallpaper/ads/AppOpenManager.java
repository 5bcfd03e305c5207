/*
 * Starts loading one app-open ad as soon as it is constructed and leaves the result in the public
 * appOpenAd field; the load callback later sets that field to the loaded ad, or back to null on
 * failure.
 */
package com.valvotra.wallpaper.ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valvotra.wallpaper.common.MyApp;

/**
 * Loads an app-open ad once and keeps it on the application (MyApp.appOpenManager).
 */
public class AppOpenManager {
    private static final String TAG = "AppOpenManager";
    private static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Null until the asynchronous load succeeds, so readers must check it before showing an ad.
     */
    public AppOpenAd appOpenAd;

    public AppOpenManager(MyApp myApp) {
        AppOpenAd.load(myApp, APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                appOpenAd = null;
                Log.d(TAG, "app open ad failed: " + loadAdError.getCode() + " " + loadAdError.getMessage());
            }
        });
    }
}
