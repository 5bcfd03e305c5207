/*
 * Loads one page of a single app's usage rows from access_log_details, newest stop first, on
 * whatever thread runs the Callable. It then adds the app's label and icon from the installed
 * package list. The caller passes the id of the last row it already has, so each call continues
 * from the previous page.
 */
package app.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.util.Log;

import com.valvotra.wallpaper.model.CommonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccessLogDetailsLoader implements Callable<List<CommonModel>> {

    public AccessLogDetailsLoader(Context context, String packageName, int lastId) {
        this.context = context;
        this.packageName = packageName;
        this.lastId = lastId;
    }

    public final Context context;
    public final String packageName;
    /**
     * The id of the last row already loaded. 0 means no page has been loaded yet.
     */
    public final int lastId;

    @Override
    public List<CommonModel> call() {
        List<PackageInfo> installedPackages = this.context.getPackageManager().getInstalledPackages(0);
        AccessLogDatabase accessLogDatabase = AccessLogDatabase.getInstance(this.context);
        if (accessLogDatabase == null) {
            // getInstance returns null when the asset copy failed, and throw null raises a
            // NullPointerException in that case.
            throw null;
        }
        ArrayList<CommonModel> arrayList = new ArrayList<>();
        // Page through entries older than the last loaded id; 0 loads the first page
        StringBuilder builder = new StringBuilder("SELECT * FROM ");
        builder.append(accessLogDatabase.tableAccessLogDetails);
        builder.append(" WHERE pkg LIKE ? AND id < ");
        builder.append(this.lastId);
        builder.append(" ORDER BY ");
        builder.append(accessLogDatabase.columnStop);
        builder.append(" DESC LIMIT ");
        builder.append(accessLogDatabase.pageLimit);
        String sql = builder.toString();
        // With lastId 0 the id condition is dropped and the first pageLimit rows are returned.
        // With lastId 850 and pageLimit 200, only rows with id below 850 qualify, up to 200 of
        // them.
        if (this.lastId == 0) {
            sql = "SELECT * FROM access_log_details WHERE pkg LIKE ? ORDER BY stop DESC LIMIT " + accessLogDatabase.pageLimit;
        }
        Log.d(AccessLogDatabase.TAG, "access_log_details:" + sql);
        // packageName fills the single ? placeholder as the LIKE pattern.
        Cursor cursor = accessLogDatabase.getWritableDatabase().rawQuery(sql, new String[]{this.packageName});
        if (cursor.moveToFirst()) {
            do {
                CommonModel commonModel = new CommonModel();
                // Column indexes 0 to 4 are id, pkg, start, stop and access, each parsed from its
                // string form.
                commonModel.id = Integer.parseInt(cursor.getString(0));
                commonModel.pkg = cursor.getString(1);
                commonModel.start = Long.parseLong(cursor.getString(2));
                commonModel.stop = Long.parseLong(cursor.getString(3));
                commonModel.access = Integer.parseInt(cursor.getString(4));
                commonModel.type = CommonModel.ACCESS_LOG_DETAILS;
                arrayList.add(commonModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Matches every row against every installed package by name. Rows whose package is not
        // installed keep name and drawIcon unset.
        for (CommonModel model : arrayList) {
            for (PackageInfo packageInfo : installedPackages) {
                if (model.pkg.equals(packageInfo.packageName)) {
                    model.name = packageInfo.applicationInfo.loadLabel(this.context.getPackageManager()).toString();
                    model.drawIcon = packageInfo.applicationInfo.loadIcon(this.context.getPackageManager());
                    break;
                }
            }
        }
        return arrayList;
    }
}
