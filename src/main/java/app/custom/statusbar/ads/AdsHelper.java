/*
 * Starts one native ad request as soon as it is constructed and keeps no state of its own. A
 * loaded ad is written to the application's nativeAd field, replacing any earlier one. A failure
 * only logs the error code and message. The activity's application context must be a MyApp, or the
 * cast throws ClassCastException before any request is made.
 */
package app.custom.statusbar.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.valvotra.wallpaper.common.MyApp;

/**
 * Loads the native ad that list screens insert as rows (MyApp.nativeAd).
 */
public class AdsHelper {
    private static final String TAG = "AdsHelper";
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public AdsHelper(Activity activity) {
        MyApp myApp = (MyApp) activity.getApplicationContext();
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> myApp.nativeAd = nativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The lists then simply show no ad rows.
                        Log.d(TAG, "native ad failed: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
