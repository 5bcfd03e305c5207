package com.valvotra.wallpaper.common;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valvotra.wallpaper.ads.AppOpenManager;

import app.custom.statusbar.ads.AdsHelper;
import app.custom.statusbar.ads.InterstitialAdLoader;
import app.data.AppEventListener;

/**
 * Holds the ad objects for the whole process, so activities recreated later reuse them.
 */
public class MyApp extends Application {
    // When the last banner was loaded (AppUtils.loadBannerAd throttles on it).
    public long createdTime;
    /**
     * onCreate creates none of these; they stay null until other code stores them here.
     */
    public InterstitialAdLoader interstitialAdLoader;
    public AdsHelper adsHelper;
    public AppOpenManager appOpenManager;
    // The native ad shown in list rows; null until one loads.
    public NativeAd nativeAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity starts; AppEventListener gets the completion
        // call.
        MobileAds.initialize(this, AppEventListener.INSTANCE);
    }

    // Nothing waits for the ads SDK to finish initialising.
    public static void onAdsInitialized(InitializationStatus initializationStatus) {
    }
}
