/*
 * Turns the reminder alarm broadcast into a single notification. onReceive drops any intent whose
 * PUSH extra is not 612, creates the notification channel on Android O and later, and posts a
 * notification that opens MainActivity when tapped, always under id 612, so a repeated alarm
 * replaces the earlier notification instead of stacking a new one.
 */
package com.valvotra.wallpaper.controller.broadcastReceiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.data.AppUtils
import com.valvotra.wallpaper.MainActivity
import com.valvotra.wallpaper.R

/**
 * Receives the reminder alarm AppUtils.scheduleAlarm sets and posts a notification that opens
 * MainActivity.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the 612 reminder carries PUSH; any other alarm code posts nothing.
        if (intent.getIntExtra("PUSH", 0) != 612) return
        // The app name serves as channel id, channel name and notification title alike.
        val channelId = AppUtils.getString(context, R.string.app_name)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one again with the same id keeps the
        // existing channel, so every alarm may call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 612 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms.
        val contentIntent = PendingIntent.getActivity(
            context, 612, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_statusbar)
            .setContentTitle(channelId)
            .setContentText(context.resources.getString(R.string.reminder_text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(612, notification)
    }
}
