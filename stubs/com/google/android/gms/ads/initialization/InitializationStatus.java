// Stands in for play-services-ads' InitializationStatus (no registry here serves play-services-ads); the app only passes it on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
