/*
 * Copies a prebuilt SQLite file from the app's assets into the databases directory, then serves
 * reads and writes on it through one shared helper. The copy happens when the file is missing or
 * when the "version" preference differs from DatabaseVersion. onCreate and onUpgrade do nothing,
 * because the tables come from the copied file. The access_log table keeps one summary row per app
 * (id, pkg, stop), and access_log_details keeps one row per use. AccessLogDetailsLoader and
 * AppInfoLoader read these tables through getInstance.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valvotra.wallpaper.model.CommonModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AccessLogDatabase extends SQLiteOpenHelper {

    public static final String TAG = AccessLogDatabase.class.getSimpleName();
    /**
     * Passed to the helper, and also compared with the "version" preference in the constructor.
     * Raising it makes the next start delete the file and copy the asset again.
     */
    public static final int DatabaseVersion = 2;
    /**
     * Created lazily by getInstance. It stays null if the constructor threw IOException.
     */
    public static AccessLogDatabase instance;
    public final Context context;
    public final String databasePath;
    public final String databaseName;
    public String tableAccessLog = "access_log";
    public String tableAccessLogDetails = "access_log_details";
    public String columnId = "id";
    public String columnPkg = "pkg";
    public String columnStart = "start";
    public String columnStop = "stop";
    public String columnAccess = "access";
    /**
     * The most rows one page of details can hold. AccessLogDetailsLoader appends it as the LIMIT.
     */
    public int pageLimit = 200;

    /**
     * The file is in place before any getWritableDatabase call, so the helper opens the copied
     * database instead of creating an empty one.
     */
    public AccessLogDatabase(Context context)
            throws IOException {
        super(context, "db.db", null, DatabaseVersion);
        this.context = context;
        this.databaseName = "db.db";
        // The path the helper opens: /data/data/<package>/databases/db.db on a phone.
        this.databasePath = context.getDatabasePath(this.databaseName).getPath();
        Log.d(TAG, "checkExists()");
        // A new version discards the old database so the bundled copy is installed again
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // On a first install the stored value is -1, which never equals DatabaseVersion, so the
        // delete below runs even when there is no file yet.
        int version = sharedPreferences.getInt("version", -1);
        if (version != DatabaseVersion) {
            editor.putInt("version", DatabaseVersion);
            // commit writes the new version at once, before the delete, so the check does not
            // repeat on the next start.
            editor.commit();
            this.context.deleteDatabase(databaseName);
        }
        File file = new File(this.databasePath);
        if (!file.exists()) {
            Log.d(TAG, "creating database..");
            // The databases directory may not exist yet on a fresh install, and FileOutputStream
            // needs the parent directory.
            file.getParentFile().mkdirs();
            InputStream input = this.context.getAssets().open(this.databaseName);
            OutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset, then
            // closes both streams and leaves the constructor.
            while (true) {
                int read = input.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    input.close();
                    fileOutputStream.close();
                    Log.d(TAG, this.databaseName + " has been copied to " + file.getAbsolutePath());
                    return;
                }
            }
        } else {
            Log.d(TAG, "dont init database");
        }
    }

    /**
     * The IOException is only printed, so this returns null when the asset copy failed. The
     * context is used only on the first call, which creates the instance.
     */
    public static AccessLogDatabase getInstance(Context context)
    {
        if (instance == null) {
            try {
                instance = new AccessLogDatabase(context);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * An empty filter returns every row, newest stop first. A non-empty filter is bound unchanged
     * as the LIKE pattern, so the caller supplies any wildcards (for example "com.%"), and those
     * rows come in whatever order SQLite returns. A null filter throws NullPointerException at
     * isEmpty.
     */
    public List<CommonModel> queryAccessLogs(String filter) {
        ArrayList<CommonModel> arrayList = new ArrayList<>();

        String sql = "SELECT * FROM " + this.tableAccessLog + " ORDER BY " + this.columnStop + " DESC";
        String[] args = null;
        if (!filter.isEmpty()) {
            sql = "SELECT * FROM " + this.tableAccessLog + " WHERE pkg LIKE ?";
            args = new String[]{filter};
        }
        Log.d(TAG, "access_log:" + sql);
        Cursor cursor = getWritableDatabase().rawQuery(sql, args);
        if (cursor.moveToFirst()) {
            do {
                CommonModel commonModel = new CommonModel();
                // Reads by column index: 0 is id, 1 is pkg, 2 is stop. Each value is read as a
                // string and parsed, so a NULL value makes the parse throw.
                commonModel.id = Integer.parseInt(cursor.getString(0));
                commonModel.pkg = cursor.getString(1);
                commonModel.stop = Long.parseLong(cursor.getString(2));
                commonModel.type = CommonModel.ACCESS_LOG;
                arrayList.add(commonModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /** Adds the one summary row of an app. */
    public void insert(CommonModel commonModel) {
        getWritableDatabase().execSQL("INSERT INTO " + this.tableAccessLog + " (" + this.columnPkg + ", " + this.columnStop + ") VALUES (?, ?)",
                new Object[]{commonModel.pkg, commonModel.stop});
    }

    /** Moves an app's summary row to its latest stop. */
    public void update(CommonModel commonModel) {
        // Matches on id, so commonModel.id must hold a value that queryAccessLogs read back.
        getWritableDatabase().execSQL("UPDATE " + this.tableAccessLog + " SET " + this.columnStop + " = ? WHERE " + this.columnId + " = ?",
                new Object[]{commonModel.stop, commonModel.id});
    }

    /** Adds one row per use. */
    public void insertAccessLogDetails(CommonModel commonModel) {
        // Writes pkg, start, stop and access from the model. Nothing here reads existing rows or
        // removes duplicates.
        getWritableDatabase().execSQL("INSERT INTO " + this.tableAccessLogDetails + " (" + this.columnPkg + ", " + this.columnStart + ", "
                        + this.columnStop + ", " + this.columnAccess + ") VALUES (?, ?, ?, ?)",
                new Object[]{commonModel.pkg, commonModel.start, commonModel.stop, commonModel.access});
    }
}
