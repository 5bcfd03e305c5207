/*
 * Tests the privacy dot overlay of MyAccessibilityService. Camera, microphone and GPS use each
 * show a dot in its LinearLayout window while the use lasts, and each use is logged to
 * AccessLogDatabase under the foreground app. connect sets the service up and calls its protected
 * onServiceConnected by reflection, returning the overlay. Uses are simulated through shadows:
 * removing a camera from CameraManager, active recording configurations on AudioManager, and GNSS
 * start and stop on LocationManager. CircleCanvas makes the dot's colour checkable, and the corner
 * test reads the window gravity the preference flags select.
 */
package com.valvotra.wallpaper.controller

import android.Manifest
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import app.data.AccessLogDatabase
import app.data.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MyAccessibilityServiceTest.CircleCanvas::class])
class MyAccessibilityServiceTest {

    // Legacy graphics keep no pixels, so this canvas notes each circle's colour on its bitmap.
    @Implements(Canvas::class)
    class CircleCanvas : ShadowLegacyCanvas() {
        /**
         * Keeps the legacy description and appends the paint's colour int, so the test can search
         * the bitmap description for circle: plus the colour.
         */
        @Implementation
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            super.drawCircle(cx, cy, radius, paint)
            appendDescription("circle:" + paint.color)
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
    /**
     * A getter, shadowing the location manager afresh on each use.
     */
    private val location get() = shadowOf(app.getSystemService(LocationManager::class.java))

    @Before
    fun setUp() {
        // The database helper is a process-wide singleton; each test has its own files.
        AccessLogDatabase.instance = null
        // Granted before any connect, since the GPS checks below simulate GNSS status on the
        // location manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun connect(): LinearLayout {
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        MyAccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(service)
        // The service must add exactly one window, the dots overlay.
        return Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views.single() as LinearLayout
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachUseShowsItsDotWhileItLastsAndIsLogged() {
        // Microphone dot colour and size are set before connect; size 7 gives a 17 dp dot, 7 plus
        // 10.
        prefs.edit().putInt("micDots", Color.MAGENTA).putInt("sizeDots", 7).commit()
        val usageStats = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // The camera app was used after the launcher, so it is the foreground app.
        for ((pkg, lastUsed) in listOf("com.camera.app" to 2000L, "com.launcher" to 1000L)) {
            // Each package's stats cover all time and only last-used differs, so the camera app at
            // 2000 beats the launcher at 1000.
            usageStats.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(0)
                    .setLastTimeStamp(Long.MAX_VALUE).setLastTimeUsed(lastUsed).build()
            )
        }
        val overlay = connect()
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // Adding a camera marks it available, with no dot. Removing it counts as the camera in use
        // and shows one dot. Adding it back ends the use.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        assertEquals(0, overlay.childCount)
        cameras.removeCamera("0")
        assertEquals(1, overlay.childCount)
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        assertEquals(0, overlay.childCount)

        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // A MIC recording by the camera app; setting the list with true notifies callbacks, and
        // idle runs them.
        val recording = audio.createActiveRecordingConfiguration(1, MediaRecorder.AudioSource.MIC, "com.camera.app")
        audio.setActiveRecordingConfigurations(listOf(recording), true)
        idle()
        val dot = overlay.getChildAt(0) as ImageView
        assertEquals(AppUtils.dpToPx(17, app), dot.layoutParams.width)
        assertEquals(AppUtils.dpToPx(17, app), dot.layoutParams.height)
        val drawing = shadowOf((dot.drawable as BitmapDrawable).bitmap).description
        // The failure message is the whole description, which shows what was drawn if the colour
        // is missing.
        assertTrue(drawing, drawing.contains("circle:" + Color.MAGENTA))
        audio.setActiveRecordingConfigurations(emptyList(), true)
        idle()
        assertEquals(0, overlay.childCount)

        // GNSS start and stop show and remove the GPS dot the same way.
        location.simulateGnssStatusStarted()
        idle()
        assertEquals(1, overlay.childCount)
        location.simulateGnssStatusStopped()
        idle()
        assertEquals(0, overlay.childCount)

        val db = AccessLogDatabase.getInstance(app)
        // queryAccessLogs with an empty string lists the camera app once, even though it used the
        // devices three times.
        assertEquals(listOf("com.camera.app"), db.queryAccessLogs("").map { it.pkg })
        val uses = db.readableDatabase.rawQuery("SELECT pkg, access FROM access_log_details ORDER BY id", null)
        val rows = generateSequence { if (uses.moveToNext()) uses.getString(0) + ":" + uses.getInt(1) else null }.toList()
        // Detail rows in id order, one per use: access 0, 1 and 2 for the camera, microphone and
        // GPS uses, in the order they happened.
        assertEquals(listOf("com.camera.app:0", "com.camera.app:1", "com.camera.app:2"), rows)
    }

    @Test
    fun twoCamerasInUseAreOneUseUntilBothAreFree() {
        val overlay = connect()
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // Two busy cameras overlap as one use: the dot appears with the first, stays while either
        // is busy, and one detail row is written.
        for (id in listOf("0", "1")) cameras.addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        cameras.removeCamera("0")
        cameras.removeCamera("1")
        assertEquals(1, overlay.childCount)
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
        assertEquals(1, overlay.childCount)
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        assertEquals(0, overlay.childCount)
        val uses = AccessLogDatabase.getInstance(app).readableDatabase.rawQuery("SELECT access FROM access_log_details", null)
        assertEquals(1, uses.count)
    }

    @Test
    fun cornerRuleTakesLeftThenBottomRightThenBottomLeftElseTopRight() {
        val overlay = connect()
        // Expected gravity per flag set: leftShow wins with top-left, else bottomRight gives
        // bottom-right, else bottomLeft gives bottom-left, else top-right.
        val cases = listOf(
            setOf("leftShow", "bottomRight", "bottomLeft") to (Gravity.TOP or Gravity.LEFT),
            setOf("bottomRight", "bottomLeft") to (Gravity.RIGHT or Gravity.BOTTOM),
            setOf("bottomLeft") to (Gravity.LEFT or Gravity.BOTTOM),
            emptySet<String>() to (Gravity.TOP or Gravity.RIGHT)
        )
        for ((flags, gravity) in cases) {
            val editor = prefs.edit()
            // Every key is written each round, so flags from the previous case do not carry over.
            for (key in listOf("leftShow", "bottomRight", "bottomLeft")) editor.putBoolean(key, key in flags)
            editor.commit()
            // Gravity is read while the GPS dot is shown, and the flag set is the failure message.
            // The use is then stopped so the next case starts from an empty overlay.
            location.simulateGnssStatusStarted()
            idle()
            assertEquals(flags.toString(), gravity, (overlay.layoutParams as WindowManager.LayoutParams).gravity)
            location.simulateGnssStatusStopped()
            idle()
        }
    }
}
