/*
 * AsyncTask that deletes the app's cache directory, including the directory itself, on a
 * background thread, then logs once it is done on the main thread. Any exception is printed, and
 * the result of deleteRecursive is not checked.
 */
package app.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public final class CacheClearTask extends AsyncTask {

    public final Context context;

    @Override
    public Object doInBackground(Object[] params) {
        try {
            AppUtils.deleteRecursive(this.context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        Log.d("Utils", "onPostExecute");
    }

    public CacheClearTask(Context context) {
        this.context = context;
    }
}
