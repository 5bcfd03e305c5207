/*
 * Checks that MyAccessibilityService.recordUsage fills the access log: one summary row per app,
 * newest first, and one detail row per use, read back newest first with the app's label and icon.
 * Robolectric creates the service, and reflection then calls onServiceConnected, which is
 * protected, before recordUsage runs three times.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.valvotra.wallpaper.controller.MyAccessibilityService;
import com.valvotra.wallpaper.model.CommonModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessLogDatabaseTest {

    private Context context;

    @Before
    public void freshDatabase() {
        context = RuntimeEnvironment.getApplication();
        // The singleton would outlive the per-test file system.
        AccessLogDatabase.instance = null;
    }

    @Test
    public void recordUsageKeepsOneRowPerAppAndDetailsNewestFirst() throws Exception {
        // Installing an app with a label gives its detail rows a name and icon to load.
        PackageInfo camApp = new PackageInfo();
        camApp.packageName = "com.example.cam";
        camApp.applicationInfo = new ApplicationInfo();
        camApp.applicationInfo.packageName = camApp.packageName;
        camApp.applicationInfo.nonLocalizedLabel = "Cam App";
        shadowOf(context.getPackageManager()).installPackage(camApp);

        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);

        MyAccessibilityService.recordUsage(service, "com.example.cam", 0);
        // The sleeps give each use a later stop time, so the ordering checks don't tie.
        Thread.sleep(5);
        MyAccessibilityService.recordUsage(service, "com.example.cam", 1);
        Thread.sleep(5);
        MyAccessibilityService.recordUsage(service, "com.example.gps", 2);

        List<CommonModel> apps = AccessLogDatabase.getInstance(context).queryAccessLogs("");
        // Two apps: the camera and microphone uses of the cam app share one row.
        assertEquals(2, apps.size());
        // The gps app was recorded last, so it heads the newest-first list.
        assertEquals("com.example.gps", apps.get(0).pkg);
        CommonModel cam = apps.get(1);
        assertEquals("com.example.cam", cam.pkg);

        // A lastId of 0 asks for the first page.
        List<CommonModel> uses = new AccessLogDetailsLoader(context, "com.example.cam", 0).call();
        assertEquals(2, uses.size());
        // The microphone use, recorded second, comes first.
        assertEquals(1, uses.get(0).access);
        assertEquals(0, uses.get(1).access);
        // The app row was moved on to the second use (stamped just before its detail row).
        assertTrue(cam.stop > uses.get(1).stop && cam.stop <= uses.get(0).stop);
        assertEquals("Cam App", uses.get(0).name);
        assertNotNull(uses.get(0).drawIcon);
    }
}
