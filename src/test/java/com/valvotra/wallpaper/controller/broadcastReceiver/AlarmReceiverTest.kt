/*
 * Checks, under Robolectric, the reminder path through MainActivity and AlarmReceiver. Pausing the
 * main screen must empty the app cache and schedule exactly one alarm about 48 hours ahead, aimed
 * at AlarmReceiver with the PUSH extra 612. That receiver must post a notification opening
 * MainActivity only when it receives that extra.
 */
package com.valvotra.wallpaper.controller.broadcastReceiver

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.valvotra.wallpaper.MainActivity
import com.valvotra.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pausingTheMainScreenClearsTheCacheAndSetsTheReminder() {
        // Runs AsyncTask work inline on the posting thread, so any background task the activity
        // starts during pause completes before the checks.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val cached = File(app.cacheDir, "images/old.png")
        cached.parentFile!!.mkdirs()
        cached.writeText("x")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Read after setup but before pause, so an alarm computed during pause cannot fall earlier
        // than 48 hours from this instant.
        val now = Calendar.getInstance().timeInMillis
        activity.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cached.exists())
        assertTrue(app.cacheDir.list().isNullOrEmpty())
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val ahead = alarm.triggerAtTime - now
        // The window is 172,800,000 to 172,860,000 ms past now, which allows one minute of slack
        // for the time the pause itself takes.
        assertTrue(ahead.toString(), ahead in 48 * 3600_000L..48 * 3600_000L + 60_000)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals(612, intent.getIntExtra("PUSH", 0))
    }

    @Test
    fun onlyThe612ReminderPostsANotificationOpeningTheMainScreen() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Without PUSH, getIntExtra yields its default rather than 612, so no notification may
        // appear.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).putExtra("PUSH", 612))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
    }
}
