package app.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.valvotra.wallpaper.model.CommonModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads every app log row and adds each installed app's label and icon.
 */
public final class AppInfoLoader<V> implements Callable {

    public final Context context;

    @Override
    public Object call() {
        List<PackageInfo> list = this.context.getPackageManager().getInstalledPackages(0);
        Intrinsics.checkExpressionValueIsNotNull(list, "context.packageManager.getInstalledPackages(0)");
        List<CommonModel> queryAccessLogs = AccessLogDatabase.getInstance(this.context).queryAccessLogs("");
        for (CommonModel next : queryAccessLogs) {
            for (PackageInfo next2 : list) {
                // Rows for packages no longer installed keep a null name and icon.
                if (next.pkg.equals(next2.packageName)) {
                    ApplicationInfo applicationInfo = next2.applicationInfo;
                    next.name = applicationInfo.loadLabel(this.context.getPackageManager()).toString();
                    next.drawIcon = next2.applicationInfo.loadIcon(this.context.getPackageManager());
                    break;
                }
            }
        }
        return queryAccessLogs;
    }

    public AppInfoLoader(Context context) {
        this.context = context;
    }
}
