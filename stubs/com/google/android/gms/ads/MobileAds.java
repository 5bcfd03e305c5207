// Stands in for play-services-ads' MobileAds (no registry here serves play-services-ads): initialises nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Calls back synchronously; the SDK reports completion later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // No mediation adapters exist here, so initialisation completes at once.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
