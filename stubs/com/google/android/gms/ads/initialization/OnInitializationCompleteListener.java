// Stands in for play-services-ads' OnInitializationCompleteListener (no registry here serves play-services-ads).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
