package app.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.util.Log;

import com.valvotra.wallpaper.model.CommonModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads one page of detail rows for a package, newest stop first, with label and icon for the app.
 */
public final class AccessLogDetailsLoader<V> implements Callable {

    public AccessLogDetailsLoader(Context context, String str, int i) {
        this.context = context;
        this.packageName = str;
        this.lastId = i;
    }

    public final Context context;
    public final String packageName;
    public final int lastId;

    @Override
    public Object call() {
        List<PackageInfo> list = this.context.getPackageManager().getInstalledPackages(0);
        Intrinsics.checkExpressionValueIsNotNull(list, "context.packageManager.getInstalledPackages(0)");
        AccessLogDatabase accessLogDatabase = AccessLogDatabase.getInstance(this.context);
        String str = this.packageName;
        int i = this.lastId;
        if (accessLogDatabase == null) {
            throw null;
        }
        ArrayList<CommonModel> arrayList = new ArrayList<>();
        // Page through entries older than the last loaded id; 0 loads the first page
        StringBuilder builder = new StringBuilder("SELECT * FROM ");
        builder.append(accessLogDatabase.tableAccessLogDetails);
        // lastId is an int and goes straight into the SQL; only the package name is bound.
        builder.append(" WHERE pkg LIKE ? AND id < ");
        builder.append(i);
        builder.append(" ORDER BY ");
        builder.append(accessLogDatabase.columnStop);
        builder.append(" DESC LIMIT ");
        builder.append(accessLogDatabase.pageLimit);
        String sb = builder.toString();
        // With lastId 0, "id < 0" would match nothing, so the first page drops the id bound.
        if (i == 0) {
            sb = "SELECT * FROM access_log_details WHERE pkg LIKE ? ORDER BY stop DESC LIMIT " + accessLogDatabase.pageLimit;
        }
        Log.d(AccessLogDatabase.TAG, "access_log_details:" + sb);
        Cursor rawQuery = accessLogDatabase.getWritableDatabase().rawQuery(sb, new String[]{str});
        if (rawQuery.moveToFirst()) {
            do {
                CommonModel commonModel = new CommonModel();
                // Columns are read by position: id, pkg, start, stop, access.
                commonModel.id = Integer.parseInt(rawQuery.getString(0));
                commonModel.pkg = rawQuery.getString(1);
                commonModel.start = Long.parseLong(rawQuery.getString(2));
                commonModel.stop = Long.parseLong(rawQuery.getString(3));
                commonModel.access = Integer.parseInt(rawQuery.getString(4));
                commonModel.type = CommonModel.ACCESS_LOG_DETAILS;
                arrayList.add(commonModel);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        for (CommonModel next : arrayList) {
            for (PackageInfo next2 : list) {
                // The installed package list is scanned linearly for every row; rows for
                // uninstalled apps keep a null name and icon.
                if (next.pkg.equals(next2.packageName)) {
                    ApplicationInfo applicationInfo = next2.applicationInfo;
                    next.name = applicationInfo.loadLabel(this.context.getPackageManager()).toString();
                    next.drawIcon = next2.applicationInfo.loadIcon(this.context.getPackageManager());
                    break;
                }
            }
        }
        return arrayList;
    }
}
