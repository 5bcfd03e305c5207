package app.data;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvotra.wallpaper.common.MyApp;
import com.valvotra.wallpaper.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.wallpaper.model.CommonModel;
import com.valvotra.wallpaper.model.EnumModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.Calendar;
import java.util.Random;

public class AppUtils {

    /**
     * A non-blank tag adds the transaction to the back stack; a container id of 0 or a null
     * manager throws.
     */
    public static void replaceFragment(FragmentManager fragmentManager, String str, int i, Fragment fragment) {
        if (fragmentManager != null) {
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            if (str != null && str.trim().length() > 0) {
                backStackRecord.addToBackStack(str);
            }
            if (i != 0) {
                // Replaces whatever fragment is in the container.
                backStackRecord.replace(i, fragment);
                backStackRecord.commit();
                return;
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        throw null;
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int dpToPx(int i, Context context) {
        // Unit 1 is dip: on a density-2.0 screen 16 becomes 32 px.
        return (int) TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }

    /**
     * Always returns an AdView, which is loaded only when the throttle and pro check pass.
     */
    public static AdView loadBannerAd(Context context) {
        AdView adView = new AdView(context);
        // Load a banner at most every 20 seconds, and only for non-pro users
        if (System.currentTimeMillis() - ((MyApp) context.getApplicationContext()).createdTime >= 20000) {
            ((MyApp) context.getApplicationContext()).createdTime = System.currentTimeMillis();
            SharedPreferences sharedPreferences = context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            if (!sharedPreferences.getBoolean("isPro", false)) {
                AdSize adSize;
                if (context instanceof Activity) {
                    Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // Width in dp for an adaptive banner, for example 1080 px / 2.625 = 411.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
                } else {
                    adSize = AdSize.BANNER;
                }
                adView.setAdSize(adSize);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.loadAd(new AdRequest.Builder().build());
                return adView;
            }
        }
        return adView;
    }

    /**
     * The banner of an ADS list row: the same throttled, pro-checked banner as loadBannerAd.
     */
    public static AdView createAdView(Context context) {
        return loadBannerAd(context);
    }

    public static CommonModel createAppNameModel(String str, String str2, EnumModel enumModel) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.APP_NAME;
        commonModel.title = str;
        commonModel.pkg = str2;
        commonModel.enumModel = enumModel;
        return commonModel;
    }

    public static CommonModel createNativeAdModel(NativeAd unifiedNativeAd) {
        CommonModel commonModel = new CommonModel();
        commonModel.unifiedNativeAd = unifiedNativeAd;
        commonModel.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE;
        // Either layout is picked with even odds.
        if (new Random().nextInt(2) == 1) {
            commonModel.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
        }
        return commonModel;
    }

    public static CommonModel createSmallNativeAdModel(NativeAd unifiedNativeAd) {
        CommonModel commonModel = new CommonModel();
        commonModel.unifiedNativeAd = unifiedNativeAd;
        commonModel.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
        return commonModel;
    }

    public static void openPlayStore(Activity activity, String packetName) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packetName)));
        } catch (ActivityNotFoundException unused) {
            // Falls back to the web store page when no app handles market links.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packetName)));
        }
    }

    public static GradientDrawable createBorderDrawable(int i, int i2, int i3) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius((float) i3);
        // The stroke is 2 px wide and the size is square with the radius as its side.
        gradientDrawable.setStroke(2, i2);
        gradientDrawable.setSize(i3, i3);
        return gradientDrawable;
    }

    public static boolean isServiceRunning(Class<?> cls, Context context) {
        // Matches by class name among all services the system reports.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            // Stops at the first child that cannot be deleted and leaves the rest.
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursive(new File(file, list[i]))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    public static void scheduleAlarm(Context context, int i) {
        Calendar instance = Calendar.getInstance();
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Request code 612 fires two days from now
        if (i == 612) {
            // 172800000 ms is 48 hours. Any other code fires at the current time without the PUSH
            // extra.
            instance.setTimeInMillis(instance.getTimeInMillis() + 172800000);
            intent.putExtra("PUSH", i);
        }
        ((AlarmManager) context.getSystemService("alarm")).set(0, instance.getTimeInMillis(), PendingIntent.getBroadcast(context, i, intent, 0));
    }
}
