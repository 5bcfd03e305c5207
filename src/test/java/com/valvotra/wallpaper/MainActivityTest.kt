/*
 * Covers MainActivity's main screen, with a fresh activity built and resumed for each test. It
 * checks the header, permission card and menu, then the flows each control starts. These are the
 * overlay-then-accessibility chain from the card switch, menu rows opening the dots screen, the
 * access log and the music bars service, the allow-access guide, the exit dialog and the settings
 * activity. Started activities and services are only recorded, so tests read them from the shadows
 * instead of running them. menuRow lays out the menu list by hand so its rows exist.
 */
package com.valvotra.wallpaper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.custom.statusbar.fragment.WallpaperFragment
import app.statusbar.StatusBarConfigFragment
import com.valvotra.wallpaper.controller.BarService
import com.valvotra.wallpaper.model.ScreenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Kept so tests can drive lifecycle steps, such as pause and resume after coming back from
     * settings.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so the menu adapter is filled, then lays the list out at 1080x1920 so view
     * holders exist. It returns the row's clickable itemClick view, not the row root.
     */
    private fun menuRow(position: Int): View {
        idle()
        // The menu list is looked up inside the R.id.main container, so no other RecyclerView is
        // picked.
        val list = activity.findViewById<View>(R.id.main)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.itemClick)!!
    }

    @Test
    fun mainScreenShowsHeaderCardAndMenu() {
        // At the root screen there is no back arrow and the title is the app name.
        assertEquals(View.GONE, activity.binding.header.back.visibility)
        assertEquals(activity.getString(R.string.app_name), activity.binding.header.title.text.toString())
        assertEquals(activity.getString(R.string.Required_Permissions), activity.binding.switchItem.itemText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.switchItem.howToEnable.visibility)
        val row = menuRow(2)
        assertEquals(activity.getString(R.string.music_bars), row.findViewById<TextView>(R.id.itemText)!!.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main) is WallpaperFragment)
        // Screen size in the shared preferences; after layout BarHeightSaver stores the laid-out
        // height plus the system bars.
        val prefs = activity.getSharedPreferences("custom_status_bar", 0)
        // The stored width is the display width unchanged.
        assertEquals(activity.resources.displayMetrics.widthPixels, prefs.getInt("widthPixels", 0))
        val res = activity.resources
        // Sums the platform's status and navigation bar heights, counting 0 for a dimen the
        // framework does not define (identifier 0).
        val bars = listOf("status_bar_height", "navigation_bar_height").sumOf {
            val id = res.getIdentifier(it, "dimen", "android")
            if (id > 0) res.getDimensionPixelSize(id) else 0
        }
        // A nonzero height shows layout has run, so the stored height is not just the 0 default.
        assertTrue(activity.binding.bottomLayout.height > 0)
        assertEquals(activity.binding.bottomLayout.height + bars, prefs.getInt("heightPixels", 0))
    }

    @Test
    fun cardSwitchAsksOverlayThenAccessibility() {
        // The first step asks for the overlay permission with request code 999.
        activity.binding.switchItem.state.performClick()
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.intent.action)
        assertEquals(999, overlay.requestCode)

        // With overlays allowed and an OK result delivered, the activity must move on to
        // accessibility settings.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        // Back from settings without the service running
        controller.pause().resume()
        assertEquals(activity.getString(R.string.did_not_on), ShadowToast.getTextOfLatestToast())

        // The howToEnable button shows a dialog rather than starting an activity.
        activity.binding.switchItem.howToEnable.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun menuRowsOpenTheirScreens() {
        // Row 0 swaps the main fragment for the dots screen, with the back arrow and its title;
        // back then restores the root state.
        menuRow(0).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main) is StatusBarConfigFragment)
        assertEquals(View.VISIBLE, activity.binding.header.back.visibility)
        assertEquals(activity.getString(R.string.status_bar_dots), activity.binding.header.title.text.toString())
        activity.binding.header.back.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main) is WallpaperFragment)
        assertEquals(View.GONE, activity.binding.header.back.visibility)

        // Row 1 starts EmptyActivity for the access log instead of changing fragments.
        menuRow(1).performClick()
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(EmptyActivity::class.java.name, log.component!!.className)
        assertEquals(ScreenModel.ACCESS_LOG, log.getIntExtra(ScreenModel.Args, -1))
    }

    @Test
    fun musicBarsStartOnlyWithAudioAndOverlayPermissions() {
        // The first tap requests only audio. Once that is granted, the missing overlay permission
        // sends the user to its settings and no service starts.
        menuRow(2).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity.application).nextStartedService)

        ShadowSettings.setCanDrawOverlays(true)
        // With both permissions, the same row starts BarService.
        menuRow(2).performClick()
        assertEquals(BarService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
    }

    @Test
    fun cardRowOpensTheAllowAccessGuide() {
        // Tapping the card row itself, not its switch, opens the allow-access guide.
        activity.binding.switchItem.itemClick.performClick()
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(EmptyActivity::class.java.name, guide.component!!.className)
        assertEquals(ScreenModel.ALLOW_ACCESS, guide.getIntExtra(ScreenModel.Args, -1))
    }

    @Test
    fun backAtRootAsksAndOkFinishes() {
        // At the root, back shows the ExitDialog fragment instead of finishing; its ok button then
        // finishes the activity.
        activity.onBackPressed()
        idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("ExitDialog") as DialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.ok)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun headerSettingsOpensSettingsScreen() {
        // The caution icon is the header settings button; the settings activity it starts hosts
        // the dots screen under the matching title.
        activity.binding.header.caution.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainPreferenceActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(MainPreferenceActivity::class.java, intent).setup().get()
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.main) is StatusBarConfigFragment)
        assertEquals(settings.getString(R.string.status_bar_dots), settings.supportActionBar!!.title.toString())
    }
}
