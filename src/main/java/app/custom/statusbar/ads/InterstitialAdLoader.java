/*
 * Requests one interstitial ad in its constructor and exposes the result through the public
 * interstitialAd field. The field stays null until the asynchronous callback fires. onAdLoaded
 * sets it, while onAdFailedToLoad resets it to null and logs the code and message. Readers must
 * check for null, since neither a pending load nor a failed one leaves an ad.
 */
package app.custom.statusbar.ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valvotra.wallpaper.common.MyApp;

/**
 * Loads an interstitial ad once and keeps it on the application (MyApp.interstitialAdLoader).
 */
public class InterstitialAdLoader {
    private static final String TAG = "InterstitialAdLoader";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * This is written from the load callback, so it can be read while it is still null.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAdLoader(MyApp myApp) {
        InterstitialAd.load(myApp, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                Log.d(TAG, "interstitial failed: " + loadAdError.getCode() + " " + loadAdError.getMessage());
            }
        });
    }
}
