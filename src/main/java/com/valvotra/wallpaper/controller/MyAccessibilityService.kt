/*
 * Shows a small coloured ring icon in an accessibility overlay while the camera, the microphone or
 * GNSS is in use, and records which package used each sensor and for how long. onServiceConnected
 * builds the shared state: the AppUsage timer holder, the RecordingCallbacks wrapper around this
 * service, the three system listeners on one handler, an empty overlay row and a receiver for the
 * "REGISTER_GPS" action. The companion functions take the service instance and read or change that
 * state: showIcon and hideIcon add or remove icons, and recordUsage reads AppUsage start times
 * into the access log database. The lateinit fields exist only after onServiceConnected, so every
 * companion function that reaches them must run after it. onDestroy undoes the registrations with
 * the same callback objects.
 */
package com.valvotra.wallpaper.controller

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.media.AudioManager
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.graphics.PaintFactory
import app.wallpaper.adapter.RecordingCallbacks
import app.wallpaper.adapter.ServiceCallbacks
import app.wallpaper.adapter.UsageStatsComparator
import app.data.AccessLogDatabase
import app.data.AppUtils

import com.valvotra.wallpaper.model.CommonModel

import java.util.Calendar
import java.util.Collections

class MyAccessibilityService : AccessibilityService() {

    private val TAG: String = MyAccessibilityService::class.java.simpleName

    /**
     * Holds the listener objects registered in onServiceConnected; onDestroy must pass these same
     * instances to unregister them, and then sets this to null.
     */
    private var callbacks: RecordingCallbacks? = null

    private var cameraManager: CameraManager? = null
    private var audioManager: AudioManager? = null
    private var locationManager: LocationManager? = null
    private lateinit var windowManager: WindowManager
    /**
     * Horizontal row (the LinearLayout default) that holds one child ImageView for each access
     * type currently shown.
     */
    private var overlayLayout: LinearLayout? = null
    private lateinit var overlayParams: WindowManager.LayoutParams
    private var cameraIcon: ImageView? = null
    private var micIcon: ImageView? = null
    private var gpsIcon: ImageView? = null
    /**
     * Handler() binds to the looper of the thread that builds the service; the camera, audio and
     * GNSS callbacks are delivered on that looper.
     */
    private val handler = Handler()
    private lateinit var usage: AppUsage
    /**
     * Each shown flag stops showIcon from adding a second icon for the same access type; only
     * hideIcon sets it back to false.
     */
    private var micShown = false
    private var cameraShown = false
    private var gpsShown = false

    private var lastAccessType = 0

    // access codes: 0 = camera, 1 = microphone, 2 = location
    private val micAccess = 1
    private val gpsAccess = 2


    /**
     * Registers the GNSS callback only while fine location is granted; it runs at connection and
     * again for each REGISTER_GPS broadcast, so a grant made after connection can still take
     * effect. callbacks must be non-null, which holds between onServiceConnected and onDestroy.
     */
    fun registerGpsCallback() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (locationManager != null) {
                locationManager!!.registerGnssStatusCallback(callbacks!!.gnssCallback, handler)
            }
        }
    }

    /**
     * Unregistering needs the callbacks object, so every call that uses callbacks must run before
     * the line that sets it to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        if (cameraManager != null) {
            cameraManager!!.unregisterAvailabilityCallback(callbacks!!.cameraCallback)
        }
        if (audioManager != null) {
            audioManager!!.unregisterAudioRecordingCallback(callbacks!!.audioCallback)
        }
        // The permission check matches the one in registerGpsCallback, so the GNSS callback is
        // only unregistered in the case where it could have been registered.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (locationManager != null) {
                locationManager!!.unregisterGnssStatusCallback(callbacks!!.gnssCallback)
            }
        }
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // which ties this line to onServiceConnected having run.
        unregisterReceiver(registerGpsReceiver)
        callbacks = null
        if (overlayLayout != null) {
            // Clears the icon views first, then removes the overlay window that addView created in
            // onServiceConnected.
            overlayLayout!!.removeAllViews()
            windowManager.removeView(overlayLayout)
        }
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        Log.d(TAG, "onServiceConnected")
        usage = AppUsage()
        // callbacks must exist before the three register calls below, because each of them passes
        // one of its members.
        callbacks = RecordingCallbacks(ServiceCallbacks(this))
        cameraManager =
            applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraManager?.registerAvailabilityCallback(callbacks!!.cameraCallback, handler)
        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager?.registerAudioRecordingCallback(callbacks!!.audioCallback, handler)
        locationManager =
            applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager
        registerGpsCallback()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        overlayLayout = LinearLayout(applicationContext)
        overlayParams = WindowManager.LayoutParams()
        // An accessibility overlay lets this service draw above other apps without a separate
        // overlay permission; FLAG_NOT_FOCUSABLE keeps the window from taking key focus.
        overlayParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        overlayParams.format = PixelFormat.TRANSLUCENT
        overlayParams.flags = overlayParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        overlayParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        overlayParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Top-right is only the starting corner; each showIcon call recomputes gravity from
        // preferences.
        overlayParams.gravity = Gravity.TOP or Gravity.RIGHT
        windowManager.addView(overlayLayout, overlayParams)
        val intentFilter = IntentFilter()
        intentFilter.addAction("REGISTER_GPS")
        registerReceiver(registerGpsReceiver, intentFilter)
    }

    /**
     * Events are only logged; sensor use is detected through the registered callbacks, not through
     * accessibility events.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        Log.d(TAG, "onAccessibilityEvent")
    }

    override fun onInterrupt() {
        Log.d(TAG, "onInterrupt")
    }

    /**
     * Routes the REGISTER_GPS action to registerGpsFromBroadcast, which calls registerGpsCallback
     * on this instance.
     */
    private val registerGpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "REGISTER_GPS" -> registerGpsFromBroadcast(this@MyAccessibilityService)
            }
        }
    }

    /**
     * Keeps one tag and one start time per sensor; each tag setter stamps the start time when the
     * tag is set. For example, setting micTag to a package at time 10000 sets micStart to 10000,
     * and setting it to null sets micStart back to 0.
     */
    class AppUsage {
        var cameraTag: String? = null
            set(value) {
                cameraStart = if (value == null) 0 else Calendar.getInstance().timeInMillis
                field = value
            }

        var micTag: String? = null
            set(value) {
                micStart = if (value == null) 0 else Calendar.getInstance().timeInMillis
                field = value
            }

        var gpsTag: String? = null
            set(value) {
                gpsStart = if (value == null) 0 else Calendar.getInstance().timeInMillis
                field = value
            }

        /**
         * The start fields are public vars, so code can also change them directly without going
         * through a tag setter.
         */
        var cameraStart: Long = 0
        var micStart: Long = 0
        var gpsStart: Long = 0

    }

    companion object {
        /**
         * Moves the overlay to the corner chosen in preferences and then, unless that type is
         * already shown, builds and adds its icon. Gravity uses the first true key in this order:
         * leftShow, bottomRight, bottomLeft; otherwise it is top-right. The gravity update runs
         * even when the icon is already showing, so a preference change takes effect on the next
         * call.
         */
        @JvmStatic
        fun showIcon(accessibilityService: MyAccessibilityService, access: Int) {
            val prefs =accessibilityService.applicationContext.getSharedPreferences(
                "custom_status_bar",
                Context.MODE_PRIVATE
            )
            accessibilityService.overlayParams.gravity = if (prefs.getBoolean("leftShow", false)) {
                Gravity.TOP or Gravity.LEFT
            } else if (prefs.getBoolean("bottomRight", false)) {
                Gravity.RIGHT or Gravity.BOTTOM
            } else if (prefs.getBoolean("bottomLeft", false)) {
                Gravity.LEFT or Gravity.BOTTOM
            } else {
                Gravity.TOP or Gravity.RIGHT
            }
            accessibilityService.windowManager.updateViewLayout(
                accessibilityService.overlayLayout,
                accessibilityService.overlayParams
            )
            // Icon side is sizeDots + 10 dp, so the default of 5 gives 15 dp; the margin is 3 dp
            // on every side.
            val size =
                AppUtils.dpToPx( prefs.getInt("sizeDots", 5) + 10,accessibilityService.applicationContext)
            val margin =
                AppUtils.dpToPx(3,accessibilityService.applicationContext)
            if (access == 0) {
                if (accessibilityService.cameraShown) {
                    return
                }
                // A return inside this run block returns from showIcon itself.
                run {
                    accessibilityService.cameraShown = true
                    accessibilityService.cameraIcon = ImageView(accessibilityService.applicationContext)
                    if (accessibilityService.overlayLayout != null) {
                        // addView gives the icon the row's default LinearLayout.LayoutParams;
                        // without overlayLayout the icon has no layoutParams, and the width
                        // assignment below needs them.
                        accessibilityService.overlayLayout!!.addView(accessibilityService.cameraIcon)
                    }
                    if (accessibilityService.cameraIcon == null) {
                        return
                    }
                    accessibilityService.cameraIcon!!.adjustViewBounds = true
                    val color = prefs.getInt("cameraDots", Color.GREEN)
                    // On the 300-pixel canvas cx = cy = 150 and radius = 135, which gives rings at
                    // 135 and 105 and a filled disc of radius 75; the ImageView then scales the
                    // bitmap down to the size computed above.
                    val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val cx = canvas.width / 2f
                    val cy = canvas.height / 2f
                    val radius = cx - 15
                    val outerCirclePaint = PaintFactory.createPaint(true, color, 5f)
                    outerCirclePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius, outerCirclePaint)
                    val middleCirclePaint = PaintFactory.createPaint(true, color, 5f)
                    middleCirclePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius - 30, middleCirclePaint)
                    // A plain Paint keeps the default FILL style, so the innermost circle is
                    // solid, unlike the two stroked rings.
                    val innerCirclePaint = Paint()
                    innerCirclePaint.isAntiAlias = true
                    innerCirclePaint.color = color
                    canvas.drawCircle(cx, cy, radius - 60, innerCirclePaint)
                    accessibilityService.cameraIcon!!.setImageBitmap(bitmap)
                    val layoutParams = accessibilityService.cameraIcon!!.layoutParams
                    layoutParams.width = size
                    layoutParams.height = size
                    accessibilityService.cameraIcon!!.layoutParams = layoutParams
                    // The row set LinearLayout.LayoutParams in addView, so this check passes and
                    // setMargins changes the same object the icon already holds.
                    if (accessibilityService.cameraIcon!!.layoutParams is LinearLayout.LayoutParams) {
                        (accessibilityService.cameraIcon!!.layoutParams as LinearLayout.LayoutParams).setMargins(
                                margin,
                                margin,
                                margin,
                                margin
                        )
                    }
                    return
                }
            } else if (access == accessibilityService.micAccess) {
                // The microphone branch works like the camera branch; only the colour key micDots
                // (default red) and the icon and flag fields differ.
                if (accessibilityService.micShown) {
                    return
                }
                run {
                    accessibilityService.micShown = true
                    accessibilityService.micIcon = ImageView(accessibilityService.applicationContext)
                    if (accessibilityService.overlayLayout != null) {
                        accessibilityService.overlayLayout!!.addView(accessibilityService.micIcon)
                    }
                    if (accessibilityService.micIcon == null) {
                        return
                    }
                    accessibilityService.micIcon!!.adjustViewBounds = true
                    val color = prefs.getInt("micDots", Color.RED)
                    val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val cx = canvas.width / 2f
                    val cy = canvas.height / 2f
                    val radius = cx - 15
                    val outerCirclePaint = PaintFactory.createPaint(true, color, 5f)
                    outerCirclePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius, outerCirclePaint)
                    val middleCirclePaint = PaintFactory.createPaint(true, color, 5f)
                    middleCirclePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius - 30, middleCirclePaint)
                    val innerCirclePaint = Paint()
                    innerCirclePaint.isAntiAlias = true
                    innerCirclePaint.color = color
                    canvas.drawCircle(cx, cy, radius - 60, innerCirclePaint)
                    accessibilityService.micIcon!!.setImageBitmap(bitmap)
                    val layoutParams = accessibilityService.micIcon!!.layoutParams
                    layoutParams.width = size
                    layoutParams.height = size
                    accessibilityService.micIcon!!.layoutParams = layoutParams
                    if (accessibilityService.micIcon!!.layoutParams is LinearLayout.LayoutParams) {
                        (accessibilityService.micIcon!!.layoutParams as LinearLayout.LayoutParams).setMargins(
                                margin,
                                margin,
                                margin,
                                margin
                        )
                    }
                    return
                }
            } else if (access == accessibilityService.gpsAccess) {
                // The location branch reads the colour key gpsDot (default blue); the other steps
                // match the camera branch.
                if (accessibilityService.gpsShown) {
                    return
                }
                run {
                    accessibilityService.gpsShown = true
                    accessibilityService.gpsIcon = ImageView(accessibilityService.applicationContext)
                    if (accessibilityService.overlayLayout != null) {
                        accessibilityService.overlayLayout!!.addView(accessibilityService.gpsIcon)
                    }
                    if (accessibilityService.gpsIcon == null) {
                        return
                    }
                    accessibilityService.gpsIcon!!.adjustViewBounds = true
                    val color = prefs.getInt("gpsDot", Color.BLUE)
                    val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val cx = canvas.width / 2f
                    val cy = canvas.height / 2f
                    val radius = cx - 15
                    val outerCirclePaint = PaintFactory.createPaint(true, color, 5f)
                    outerCirclePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius, outerCirclePaint)
                    val middleCirclePaint = PaintFactory.createPaint(true, color, 5f)
                    middleCirclePaint.style = Paint.Style.STROKE
                    canvas.drawCircle(cx, cy, radius - 30, middleCirclePaint)
                    val innerCirclePaint = Paint()
                    innerCirclePaint.isAntiAlias = true
                    innerCirclePaint.color = color
                    canvas.drawCircle(cx, cy, radius - 60, innerCirclePaint)
                    accessibilityService.gpsIcon!!.setImageBitmap(bitmap)
                    val layoutParams = accessibilityService.gpsIcon!!.layoutParams
                    layoutParams.width = size
                    layoutParams.height = size
                    accessibilityService.gpsIcon!!.layoutParams = layoutParams
                    if (accessibilityService.gpsIcon!!.layoutParams is LinearLayout.LayoutParams) {
                        (accessibilityService.gpsIcon!!.layoutParams as LinearLayout.LayoutParams).setMargins(
                            margin,
                            margin,
                            margin,
                            margin
                        )
                    }
                    return
                }
            }
        }

        @JvmStatic
        fun hideIcon(accessibilityService: MyAccessibilityService, access: Int) {
            if (access == 0) {
                if (accessibilityService.cameraIcon != null) {
                    if (accessibilityService.overlayLayout != null) {
                        accessibilityService.overlayLayout!!.removeView(accessibilityService.cameraIcon)
                    }
                    accessibilityService.cameraShown = false
                }
            } else if (access == accessibilityService.micAccess) {
                if (accessibilityService.micIcon != null) {
                    if (accessibilityService.overlayLayout != null) {
                        accessibilityService.overlayLayout!!.removeView(accessibilityService.micIcon)
                    }
                    accessibilityService.micShown = false
                }
            } else if (access == accessibilityService.gpsAccess) {
                if (accessibilityService.gpsIcon != null) {
                    if (accessibilityService.overlayLayout != null) {
                        accessibilityService.overlayLayout!!.removeView(accessibilityService.gpsIcon)
                    }
                    accessibilityService.gpsShown = false
                }
            }
        }

        @JvmStatic
        fun registerGpsFromBroadcast(accessibilityService: MyAccessibilityService) {
            accessibilityService.registerGpsCallback()
        }

        // Package of the most recently used app within the last minute, or "" if none.
        @JvmStatic
        fun getForegroundPackage(accessibilityService: MyAccessibilityService): String {
            val usageStatsManager =
                accessibilityService.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val millis = Calendar.getInstance().timeInMillis
            val usageStatsList =
                usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, millis - 60000, millis)
            var packageName =
                ""
            if (usageStatsList != null && !usageStatsList.isEmpty()) {
                // Sorts the returned list in place and takes the last element, so which package is
                // chosen depends entirely on UsageStatsComparator's order.
                Collections.sort(usageStatsList, UsageStatsComparator.comparator)
                packageName = usageStatsList[usageStatsList.size - 1].packageName
            }
            return packageName
        }

        @JvmStatic
        fun getUsage(accessibilityService: MyAccessibilityService): AppUsage {
            return accessibilityService.usage
        }

        @JvmStatic
        fun recordUsage(
            accessibilityService: MyAccessibilityService,
            pkg: String?,
            access: Int
        ) {
            if (pkg != null) {
                Log.d(accessibilityService.TAG, "pkg:$pkg")
                val accessLogs =
                    AccessLogDatabase.getInstance(accessibilityService.applicationContext)
                        .queryAccessLogs(pkg)
                var accessLogModel: CommonModel
                if (accessLogs.isEmpty()) {
                    accessLogModel =
                        CommonModel()
                    accessLogModel.pkg = pkg
                    accessLogModel.stop = Calendar.getInstance().timeInMillis
                    AccessLogDatabase.getInstance(accessibilityService.applicationContext)
                        .insert(accessLogModel)
                } else {
                    // Only the first matching row gets the new stop time; accessLogModel and
                    // accessLogs[0] are the same object, so either name updates the same row.
                    accessLogModel = accessLogs[0]
                    accessLogModel.stop = Calendar.getInstance().timeInMillis
                    AccessLogDatabase.getInstance(accessibilityService.applicationContext)
                        .update(accessLogs[0])
                }

                // An access code other than 0, 1 or 2 keeps startTime at 0, and the detail row is
                // still inserted with that code.
                var startTime: Long = 0
                if (access == 0) {
                    startTime = getUsage(accessibilityService).cameraStart
                } else if (access == accessibilityService.micAccess) {
                    startTime = getUsage(accessibilityService).micStart
                } else if (access == accessibilityService.gpsAccess) {
                    startTime = getUsage(accessibilityService).gpsStart
                }
                val accessLogDetailsModel =
                    CommonModel()
                accessLogDetailsModel.pkg = pkg
                accessLogDetailsModel.start = startTime
                accessLogDetailsModel.stop = Calendar.getInstance().timeInMillis
                accessLogDetailsModel.access = access
                AccessLogDatabase.getInstance(accessibilityService.applicationContext)
                    .insertAccessLogDetails(accessLogDetailsModel)
            }
        }
    }
}
