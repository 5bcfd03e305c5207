/*
 * Static helpers shared by the screens: fragment replacement, dp conversion, banner ads, list-row
 * model factories, a Play Store link, a border drawable, a service check, recursive file deletion
 * and one-shot alarms. Banner loading shares state in two places. It reads and updates
 * MyApp.createdTime, and it reads the "isPro" flag from the same "custom_status_bar" preferences
 * file that PreferenceKeys and AccessLogDatabase use.
 */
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
     * A null or blank tag keeps the transaction off the back stack. A zero container throws
     * IllegalArgumentException before commit. A null fragmentManager reaches throw null, which
     * raises NullPointerException.
     */
    public static void replaceFragment(FragmentManager fragmentManager, String tag, int containerId, Fragment fragment) {
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (tag != null && tag.trim().length() > 0) {
                transaction.addToBackStack(tag);
            }
            if (containerId != 0) {
                // Replaces whatever fragment is in the container.
                transaction.replace(containerId, fragment);
                // commit schedules the transaction, so the new fragment is attached later on the
                // main thread, not before this method returns.
                transaction.commit();
                return;
            }
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        throw null;
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Scales by the display density and truncates to an int. For example, 16 dp at density 2.0
     * gives 32 px, and 15 dp at density 2.75 gives 41.25, truncated to 41.
     */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Always returns a new AdView. It is sized and loaded only when at least 20000 ms have passed
     * since MyApp.createdTime and isPro is false. Otherwise the view is returned with no size,
     * unit or request. The timestamp is reset before the isPro check, so a call five seconds after
     * any passing call returns an unloaded view.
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
                    // The adaptive banner is sized to the screen width in dp. For example, 1080 px
                    // at density 2.75 gives 392 dp.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density));
                } else {
                    // Without an Activity there are no window metrics, so the fixed standard
                    // banner size is used.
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
        // Because this delegates, a call made within 20 seconds of another banner request returns
        // an unloaded view.
        return loadBannerAd(context);
    }

    public static CommonModel createAppNameModel(String title, String packageName, EnumModel enumModel) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.APP_NAME;
        commonModel.title = title;
        commonModel.pkg = packageName;
        commonModel.enumModel = enumModel;
        return commonModel;
    }

    public static CommonModel createNativeAdModel(NativeAd nativeAd) {
        CommonModel commonModel = new CommonModel();
        commonModel.nativeAd = nativeAd;
        commonModel.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE;
        // nextInt(2) returns 0 or 1 with equal odds, so about half the native ad rows use the
        // small layout.
        if (new Random().nextInt(2) == 1) {
            commonModel.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
        }
        return commonModel;
    }

    public static CommonModel createSmallNativeAdModel(NativeAd nativeAd) {
        CommonModel commonModel = new CommonModel();
        commonModel.nativeAd = nativeAd;
        commonModel.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
        return commonModel;
    }

    /**
     * Tries the market scheme first, which opens a store app if one is installed. It falls back to
     * the web page URL when no activity handles that scheme.
     */
    public static void openPlayStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * size sets both the corner radius and the intrinsic width and height. For example, size 40
     * gives a 40 by 40 rectangle with a 40 px radius and a 2 px stroke.
     */
    public static GradientDrawable createBorderDrawable(int color, int strokeColor, int size) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(size);
        gradientDrawable.setStroke(2, strokeColor);
        gradientDrawable.setSize(size, size);
        return gradientDrawable;
    }

    /**
     * Compares the fully qualified class name with each running service that ActivityManager
     * reports, and returns on the first match.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes depth first and returns false at the first child that fails, leaving the remaining
     * entries in place. A null or nonexistent path also returns false. A directory is deleted only
     * after all its children are gone.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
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

    /**
     * Only request code 612 moves the trigger time forward and adds the PUSH extra. Any other code
     * fires at the current time with no extra. The request code also keeps the PendingIntent for
     * each code separate.
     */
    public static void scheduleAlarm(Context context, int requestCode) {
        Calendar calendar = Calendar.getInstance();
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Request code 612 fires two days from now
        if (requestCode == 612) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 172800000);
            intent.putExtra("PUSH", requestCode);
        }
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(context, requestCode, intent, 0));
    }
}
