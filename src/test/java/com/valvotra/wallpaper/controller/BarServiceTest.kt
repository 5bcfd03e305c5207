/*
 * Tests the music bars overlay service. It covers the foreground notification, the single
 * FrameLayout window, and one BarVisualizer child per enabled edge whose width, height and
 * rotation follow the custom_status_bar flags. restyle writes the flags and sends STYLE_CHANGE
 * synchronously, so the bars are rebuilt when it returns. The audio visualizer is taken out by
 * reflection and fed a fixed waveform through its shadow. Drawn bars are read with a canvas that
 * records rectangle tops. The screen is 1080x1920 in portrait, and rotation to landscape and
 * teardown are checked too.
 */
package com.valvotra.wallpaper.controller

import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.media.audiofx.Visualizer
import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.visualizer.BarVisualizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BarServiceVisualizerShadow::class])
class BarServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
    /**
     * A getter, so each read sees the window manager's current views after adds and removals.
     */
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * Requires exactly one window, the overlay, and casts every child to BarVisualizer.
     */
    private fun bars(): List<BarVisualizer> {
        val overlay = windows.single() as FrameLayout
        return (0 until overlay.childCount).map { overlay.getChildAt(it) as BarVisualizer }
    }

    /**
     * sendBroadcastSync delivers before returning, so the service has reacted by the time restyle
     * ends.
     */
    private fun restyle(vararg edges: Pair<String, Boolean>) {
        val editor = prefs.edit()
        for ((key, on) in edges) editor.putBoolean(key, on)
        editor.commit()
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("STYLE_CHANGE"))
    }

    // The tops of the bars a view draws.
    private fun drawnTops(bar: BarVisualizer): List<Float> {
        val tops = ArrayList<Float>()
        // Only drawRect is recorded; other draw calls go to the plain Canvas.
        bar.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                tops.add(top)
            }
        })
        return tops
    }

    @Test
    fun barsFollowStyleCapturesAndRotationUntilStopped() {
        val controller = Robolectric.buildService(BarService::class.java).create()
        val service = controller.get()
        val extras = shadowOf(service).lastForegroundNotification.extras
        assertEquals("App is display " + app.getString(R.string.app_name), extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.try_play_any_music_to_feeling), extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // With fresh preferences there is one bottom bar, at least nav_bar_size thick and as wide
        // as the 1080 px screen.
        val bottom = bars().single()
        val thickness = bottom.layoutParams.height
        assertTrue(thickness >= app.resources.getDimensionPixelSize(R.dimen.nav_bar_size))
        assertEquals(1080, bottom.layoutParams.width)

        // leftShow adds a left bar first in child order, rotated 90 degrees; with bottom thickness
        // t its width is 1920 - 2t.
        restyle("leftShow" to true)
        val (left, _) = bars()
        assertEquals(90f, left.rotation)
        assertEquals(1920 - 2 * thickness, left.layoutParams.width)

        // Idles so queued work is done; before any capture the bar draws no rectangles.
        shadowOf(Looper.getMainLooper()).idle()
        val quiet = drawnTops(bars()[1])
        val visualizer = BarService::class.java.getDeclaredField("visualizer")
            .apply { isAccessible = true }.get(service) as Visualizer
        // A half-scale waveform: every sample halfway between silence (128) and the bottom.
        shadowOf(visualizer).setSource(object : ShadowVisualizer.VisualizerSource {
            override fun getWaveForm(waveform: ByteArray): Int {
                waveform.fill(64)
                return Visualizer.SUCCESS
            }
        })
        shadowOf(visualizer).triggerDataCapture()
        val tops = drawnTops(bars()[1])
        assertTrue(quiet.isEmpty() && tops.isNotEmpty())
        // For this half-scale input every bar top lands at half the view height.
        assertTrue(bars()[1].height > 0 && tops.all { it == bars()[1].height / 2f })

        // In landscape the window takes the swapped size, 1920 wide and 1080 high.
        service.onConfigurationChanged(Configuration(app.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        val window = windows.single().layoutParams as WindowManager.LayoutParams
        assertEquals(1920, window.width)
        assertEquals(1080, window.height)

        val overlay = windows.single() as FrameLayout
        // Destroy removes the window and releases the visualizer; a later STYLE_CHANGE must add
        // nothing to the detached overlay.
        controller.destroy()
        assertTrue(windows.isEmpty())
        // Released: a visualizer no longer holding its audio session refuses every call.
        assertThrows(IllegalStateException::class.java) { visualizer.enabled }
        restyle("rightShow" to true)
        assertEquals(0, overlay.childCount)
    }

    @Test
    fun startedInLandscapeTheWindowTakesTheSwappedSize() {
        // Qualifiers are set before create, so the service sizes its window from the landscape
        // configuration at start.
        RuntimeEnvironment.setQualifiers("+land")
        Robolectric.buildService(BarService::class.java).create()
        val window = windows.single().layoutParams as WindowManager.LayoutParams
        assertEquals(1920, window.width)
        assertEquals(1080, window.height)
        assertEquals(1920, bars().single().layoutParams.width)
    }

    @Test
    fun sideBarsSpanTheHeightOnlyWithoutAHorizontalBar() {
        // Both sides on and no horizontal bar, so each side bar spans the full 1920 height.
        prefs.edit().putBoolean("leftShow", true).putBoolean("rightShow", true)
            .putBoolean("bottomRight", false).commit()
        Robolectric.buildService(BarService::class.java).create()
        assertEquals(listOf(1920, 1920), bars().map { it.layoutParams.width })
        // Adding bottomLeft brings a horizontal bar, so side bars lose twice its thickness. The
        // order is left at 90, right at 270, then bottom at 180 degrees.
        restyle("bottomLeft" to true)
        val thickness = bars()[0].layoutParams.height
        assertEquals(listOf(1920 - 2 * thickness, 1920 - 2 * thickness, 1080), bars().map { it.layoutParams.width })
        assertEquals(listOf(90f, 270f, 180f), bars().map { it.rotation })
    }
}
