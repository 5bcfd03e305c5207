/*
 * Singleton callback given to Mobile Ads initialization. When setup finishes, it passes the
 * InitializationStatus to MyApp.onAdsInitialized.
 */
package app.data;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvotra.wallpaper.common.MyApp;

public final class AppEventListener implements OnInitializationCompleteListener {

    /**
     * With the constructor private, this is the only instance, so every caller registers the same
     * object.
     */
    public static final AppEventListener INSTANCE = new AppEventListener();

    private AppEventListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MyApp.onAdsInitialized(status);
    }
}
