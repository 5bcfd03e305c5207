package app.data;

import com.google.android.gms.ads.nativead.NativeAd;
import com.valvotra.wallpaper.model.CommonModel;

/**
 * Native ad rows for the log lists; the models themselves come from AppUtils.
 */
public class Utils {

    /**
     * Full-size ad row; nativeSmallItem below gives the small one. Both defer to AppUtils.
     */
    public static CommonModel nativeItem(NativeAd nativeAd) {
        return AppUtils.createNativeAdModel(nativeAd);
    }

    public static CommonModel nativeSmallItem(NativeAd nativeAd) {
        return AppUtils.createSmallNativeAdModel(nativeAd);
    }
}
