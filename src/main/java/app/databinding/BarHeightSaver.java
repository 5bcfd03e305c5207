/*
 * Reads the height of the activity's bottom layout, adds the platform status bar and navigation
 * bar dimension resources, and stores the sum under keyHeightPixels through prefManager's editor,
 * then commits. The constructor only keeps the activity, and run does all the work.
 */
package app.databinding;

import android.content.Context;
import android.widget.LinearLayout;

import app.data.PreferenceKeys;

import com.valvotra.wallpaper.MainActivity;

// Stores the main layout height plus the status and navigation bar heights.
public final class BarHeightSaver implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        LinearLayout bottomLayout = activity.binding.bottomLayout;
        // A height of 0 writes nothing, so the stored value stays as it was until the layout
        // reports a real height.
        if (bottomLayout.getHeight() != 0) {
            PreferenceKeys prefManager = activity.prefManager;

            int height = bottomLayout.getHeight();
            Context applicationContext = activity.getApplicationContext();
            // getIdentifier returns 0 when the platform has no such dimen, and that bar then adds
            // 0; for example 200 + 24 + 48 stores 272.
            int statusBarId = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int heightWithStatusBar = height + (statusBarId > 0 ? applicationContext.getResources().getDimensionPixelSize(statusBarId) : 0);
            int navigationBarId = applicationContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int heightWithNavigationBar = heightWithStatusBar + (navigationBarId > 0 ? applicationContext.getResources().getDimensionPixelSize(navigationBarId) : 0);
            prefManager.editor.putInt(prefManager.keyHeightPixels, heightWithNavigationBar);
            prefManager.editor.commit();
        }

    }

    public BarHeightSaver(MainActivity activity) {
        this.activity = activity;
    }
}
