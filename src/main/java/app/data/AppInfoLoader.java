/*
 * Callable that loads every access_log summary row, newest stop first, and fills in each row's app
 * label and icon. Labels and icons come from the installed packages, matched by package name. Rows
 * whose app is no longer installed are returned without name and icon.
 */
package app.data;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.valvotra.wallpaper.model.CommonModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppInfoLoader implements Callable<List<CommonModel>> {

    public final Context context;

    @Override
    public List<CommonModel> call() {
        List<PackageInfo> installedPackages = this.context.getPackageManager().getInstalledPackages(0);
        // The empty filter picks the unfiltered query, which is the only one ordered by stop
        // descending. A null instance from a failed asset copy would throw here.
        List<CommonModel> accessLogs = AccessLogDatabase.getInstance(this.context).queryAccessLogs("");
        for (CommonModel model : accessLogs) {
            for (PackageInfo packageInfo : installedPackages) {
                if (model.pkg.equals(packageInfo.packageName)) {
                    model.name = packageInfo.applicationInfo.loadLabel(this.context.getPackageManager()).toString();
                    model.drawIcon = packageInfo.applicationInfo.loadIcon(this.context.getPackageManager());
                    break;
                }
            }
        }
        return accessLogs;
    }

    public AppInfoLoader(Context context) {
        this.context = context;
    }
}
