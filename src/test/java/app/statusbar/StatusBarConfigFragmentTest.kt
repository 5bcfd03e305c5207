/*
 * Exercises the status bar dots settings screen reached from the main header's settings icon:
 * colour picks, the location permission flow, the dot size bar and the corner toggles. Each test
 * opens MainActivity, clicks that icon, and builds MainPreferenceActivity from the intent it
 * started. It keeps that activity in host for later fragment, permission and broadcast lookups.
 * Results are read back from the custom_status_bar preferences, the view model's size label and
 * view sizes and visibility. The GPS test also checks the overlay of an accessibility service it
 * connects beforehand. Native graphics mode gives the preview bitmaps real pixels for the colour
 * check.
 */
package app.statusbar

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.data.AppUtils
import app.ui.holder.ToggleHolder
import app.wallpaper.adapter.ColorPickerDialog
import com.valvotra.wallpaper.MainActivity
import com.valvotra.wallpaper.MainPreferenceActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.controller.MyAccessibilityService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatusBarConfigFragmentTest {
    /**
     * The same preferences file the screen writes; stored values are checked here directly, not
     * through the view model.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
    /**
     * Set by openFromHeaderSettings. Every test uses it afterwards, for the picker lookup,
     * permission shadows, dp conversion or broadcast registration, so that helper must run first.
     */
    private lateinit var host: FragmentActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The header's settings button opens the screen that hosts the dots settings.
    private fun openFromHeaderSettings(): StatusBarConfigFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ic_caution)!!.performClick()
        // The header click only records a started intent, so the settings activity is built by
        // hand from that recorded intent.
        host = Robolectric.buildActivity(MainPreferenceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        // Exactly one StatusBarConfigFragment must be among the host's fragments; single() fails
        // on zero or several.
        return host.supportFragmentManager.fragments.filterIsInstance<StatusBarConfigFragment>().single()
    }

    /**
     * Reads the pixel at (150, 150) of the preview bitmap; real pixel values come from the class's
     * native graphics mode.
     */
    private fun centreColour(icon: ImageView) = (icon.drawable as BitmapDrawable).bitmap.getPixel(150, 150)

    @Test
    fun pickedColourIsStoredAndItsPreviewRedrawn() {
        val screen = openFromHeaderSettings()
        val card = screen.binding.colorConfig
        // Each triple pairs a preview icon with the preference key its colour is stored under and
        // a colour to pick.
        val picks = listOf(Triple(card.cameraIcon, "cameraDots", Color.MAGENTA),
            Triple(card.audioIcon, "micDots", Color.CYAN), Triple(card.iconThree, "gpsDot", Color.YELLOW))
        for ((icon, key, colour) in picks) {
            (icon.parent as View).performClick()
            idle()
            // The picker is found under the tag UnlockFragment. Its swatches carry their colour
            // int as view tag, so findViewWithTag finds the one to tap.
            val picker = host.supportFragmentManager.findFragmentByTag("UnlockFragment") as ColorPickerDialog
            picker.dialog!!.window!!.decorView.findViewWithTag<View>(colour).performClick()
            idle()
            // The 0 default makes a missing write fail, since none of the picked colours is 0.
            assertEquals(colour, prefs.getInt(key, 0))
            assertEquals(colour, centreColour(icon))
        }
    }

    @Test
    fun grantedLocationShowsTheGpsPreviewAndStartsTheServiceGpsCallback() {
        // The accessibility service is set up and connected first so its overlay exists.
        // onServiceConnected is protected, so it is called by reflection.
        val service = Robolectric.setupService(MyAccessibilityService::class.java)
        MyAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        // Among the windows the service added, the dots overlay is taken as the only plain
        // LinearLayout.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
            .views.single { it.javaClass == LinearLayout::class.java } as LinearLayout
        val card = openFromHeaderSettings().binding.colorConfig
        // Before the grant iconFour is shown; tapping it must request fine location and nothing
        // else.
        assertEquals(View.VISIBLE, card.iconFour.visibility)
        card.iconFour.performClick()
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The grant is set on the application as well as reported to the activity, so permission
        // checks agree with the callback.
        shadowOf(host.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // After the grant the GPS preview iconThree is shown in place of iconFour.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(card.iconThree.visibility, card.iconFour.visibility))
        // A GNSS start on the location manager must reach the connected service, whose overlay
        // then holds one dot.
        shadowOf(host.getSystemService(LocationManager::class.java)).simulateGnssStatusStarted()
        idle()
        assertEquals(1, overlay.childCount)
    }

    @Test
    fun sizeBarStoresProgressAndResizesIconsWithTenAdded() {
        // commit writes synchronously, so the value is stored before the screen reads it on
        // creation.
        prefs.edit().putInt("sizeDots", 3).commit()
        val screen = openFromHeaderSettings()
        // The stored progress is restored as is and shown with 10 added.
        assertEquals(3, screen.binding.sizeDots.seekBar.progress)
        assertEquals("13", screen.getViewModel().sizeLabel.value)
        // Setting progress in code fires the change listener like a drag: progress 0 stores 0 and
        // shows the label 10.
        screen.binding.sizeDots.seekBar.progress = 0
        idle()
        // The -1 default makes a missing write fail, since 0 is the expected value.
        assertEquals(0, prefs.getInt("sizeDots", -1))
        assertEquals("10", screen.getViewModel().sizeLabel.value)
        // Icon width is the shown size, 0 + 10 = 10 dp, converted to pixels for this device.
        val px = AppUtils.dpToPx(10, host)
        with(screen.binding.colorConfig) {
            assertEquals(listOf(px, px, px), listOf(cameraIcon, audioIcon, iconThree).map { it.layoutParams.width })
        }
    }

    @Test
    fun tappedCornerIsTheOnlyOneOnEvenWhenTappedTwice() {
        val screen = openFromHeaderSettings()
        var styleChanges = 0
        // Counts STYLE_CHANGE local broadcasts; the three taps, including the repeated one, must
        // send three.
        LocalBroadcastManager.getInstance(host).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { styleChanges++ }
        }, IntentFilter("STYLE_CHANGE"))
        val list = screen.binding.settingPosition.recyclerView
        fun tap(position: Int) {
            (list.findViewHolderForAdapterPosition(position) as ToggleHolder).binding.root.performClick()
            idle()
        }
        // Corner keys stored as true, in a fixed order; the assertions expect exactly one after
        // every tap.
        fun cornersOn() = listOf("leftShow", "rightShow", "bottomLeft", "bottomRight").filter { prefs.getBoolean(it, false) }
        tap(2)
        assertEquals(listOf("bottomLeft"), cornersOn())
        // Tapping the selected corner again leaves it on rather than toggling it off.
        tap(2)
        assertEquals(listOf("bottomLeft"), cornersOn())
        // Position 1 selects rightShow and clears bottomLeft.
        tap(1)
        assertEquals(listOf("rightShow"), cornersOn())
        assertEquals(3, styleChanges)
    }
}
