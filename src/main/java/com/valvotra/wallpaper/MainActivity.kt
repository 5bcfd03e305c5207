/*
 * Runs the app's main screen: when the "isPro" flag is unset it creates the ad objects kept on the
 * application, then shows a banner, hosts WallpaperFragment in the main container and stores the
 * screen size in PreferenceKeys. The permission card drives a chain of steps: the switch asks for
 * the overlay permission under request code 999, onActivityResult then opens accessibility
 * settings and sets awaitingAccessibility, and the next onResume compares that flag with the
 * running service before clearing it. Fragments change the header and the card through the public
 * setters.
 */
package com.valvotra.wallpaper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.databinding.BarHeightSaver
import app.databinding.NoOpClickListener
import app.custom.statusbar.ads.AdsHelper
import app.custom.statusbar.ads.InterstitialAdLoader
import app.data.AppUtils
import app.data.CacheClearTask
import app.data.PreferenceKeys
import app.databinding2.MainActivityBinding
import app.custom.statusbar.dialog.ExitDialog
import app.donate.DonateFragment
import app.custom.statusbar.fragment.WallpaperFragment
import com.valvotra.wallpaper.ads.AppOpenManager
import com.valvotra.wallpaper.common.MyApp
import com.valvotra.wallpaper.controller.MyAccessibilityService
import com.valvotra.wallpaper.model.ScreenModel
import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity(), View.OnClickListener {
    private val tag = MainActivity::class.java.simpleName
    /**
     * Only openAccessibilitySettings sets this, and every onResume clears it, so each trip to
     * accessibility settings can produce at most one did_not_on toast.
     */
    private var awaitingAccessibility = false
    // Not private: BarHeightSaver (Java) reads binding and prefManager as fields.
    lateinit var binding: MainActivityBinding
    /**
     * Created in onCreate, then paused, resumed and destroyed along with the activity, so it must
     * exist before onPause or onResume run.
     */
    private lateinit var adView: AdView
    lateinit var prefManager: PreferenceKeys
    /**
     * With fragments on the back stack, this pops the top one synchronously; with none, it shows
     * ExitDialog instead of calling super, so the activity does not finish here.
     */
    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        Log.d(tag, "backStackEntryCount:$backStackEntryCount")
        if (backStackEntryCount > 0) {
            val newTransaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.popBackStackImmediate()
            newTransaction.commit()
        } else {
            ExitDialog().show(supportFragmentManager, "ExitDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myApp = applicationContext as MyApp
        myApp.createdTime = 0L

        // Manage ads if not pro
        val sharedPreferences =
            myApp.applicationContext.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // The ad objects are created only when the MyApp field is still null, so recreating this
        // activity reuses the existing ones; for a pro user the fields are left as they were.
        if (!sharedPreferences.getBoolean("isPro", false)) {
            if (myApp.interstitialAdLoader == null) {
                myApp.interstitialAdLoader = InterstitialAdLoader(myApp)
            }
            if (myApp.adsHelper == null) {
                myApp.adsHelper = AdsHelper(this)
            }
            if (myApp.appOpenManager == null) {
                myApp.appOpenManager = AppOpenManager(myApp)
            }
        }
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // When nothing has focus, a new unattached View supplies the window token, so the call
        // needs no null check.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
        // The banner is built from the application context and attached to contentLayout; the
        // lifecycle methods below pause, resume and destroy this same instance.
        adView = AppUtils.loadBannerAd(this.applicationContext)
        binding.contentLayout.addView(adView)
        binding.switchItem.iv.visibility = View.GONE
        binding.switchItem.itemText.setText(R.string.Required_Permissions)
        binding.switchItem.description.setText(R.string.Allow_display)
        // One listener for the card's row and its switch: the row opens the guide, the switch
        // runs the permission flow.
        val permissionListener = View.OnClickListener { state ->
            if (state != binding.switchItem.state) {
                MainActivity.openEmptyActivity(this)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        ), 999
                    )
                } else {
                    launchAccessibilitySettings(this)
                }
            } else {
                launchAccessibilitySettings(this)
            }
        }
        binding.switchItem.state.setOnClickListener(permissionListener)
        binding.switchItem.itemClick.setOnClickListener(permissionListener)
        binding.switchItem.howToEnable.visibility = View.VISIBLE
        binding.switchItem.howToEnable.setOnClickListener { view -> MainActivity.showDisclaimer(this) }

        //store height width of current device screen to in sharedpreference
        prefManager = PreferenceKeys(applicationContext)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        prefManager.setWidthPixel(displayMetrics.widthPixels)
        // The system navigation bar height is added so the stored height includes that area; for
        // example, heightPixels 2200 plus a 126-pixel bar stores 2326. If the dimen does not
        // exist, getIdentifier returns 0 and only heightPixels is stored.
        val resourceId = applicationContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight =
            if (resourceId > 0) applicationContext.resources.getDimensionPixelSize(resourceId) else 0
        prefManager.setHeightPixel(displayMetrics.heightPixels + navigationBarHeight)
        // Posted so BarHeightSaver runs on the UI thread after the pending layout work, when
        // bottomLayout has been measured.
        binding.bottomLayout.post(BarHeightSaver(this))
        binding.header.back.setOnClickListener(this)
        binding.header.coffee.setOnClickListener { view -> MainActivity.showDonateDialog(this) }
        binding.header.caution.setOnClickListener { view ->
            startActivity(Intent(this@MainActivity, MainPreferenceActivity::class.java))
        }
        // The switch is synced with the service before the fragment is added, and onResume repeats
        // this when returning from settings.
        updateServiceState()
        val wallpaperFragment = WallpaperFragment()
        AppUtils.replaceFragment(
            supportFragmentManager, "", R.id.main, wallpaperFragment
        )
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
        // Cache clearing and the alarm are requested on every pause, including the trips to the
        // settings screens that this activity starts.
        CacheClearTask(this).execute()
        AppUtils.scheduleAlarm(this@MainActivity.applicationContext, 612)
    }

    override fun onResume() {
        super.onResume()
        adView.resume()
        // The flag is read before it is cleared. Returning from accessibility settings with the
        // service still off shows did_not_on; any other resume finds the flag false and shows
        // nothing.
        updateServiceState()
        if (awaitingAccessibility && !AppUtils.isServiceRunning(
                MyAccessibilityService::class.java, this
            )
        ) Toast.makeText(
            applicationContext, applicationContext.resources.getString(
                R.string.did_not_on
            ), Toast.LENGTH_SHORT
        ).show()
        awaitingAccessibility = false
    }

    /**
     * Fragments call this to show the header back button only when they have something to go back
     * to.
     */
    fun setBackButtonVisible(isVisible: Boolean) {
        binding.header.back.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Lets a fragment hide the permission card while it is shown.
     */
    fun setMenuCardVisible(isVisible: Boolean) {
        binding.switchItem.cardView.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The running state is read fresh on each call, so the switch follows the system setting
     * rather than the user's tap; emptyText is visible while the service runs and hidden
     * otherwise.
     */
    fun updateServiceState() {
        val runningService = AppUtils.isServiceRunning(MyAccessibilityService::class.java, this)
        binding.switchItem.state.isChecked = runningService
        binding.emptyText.visibility =
            if (runningService) View.VISIBLE else View.GONE
    }

    fun setHeaderTitle(title: String?) {
        binding.header.title.text = title
    }

    fun openAccessibilitySettings() {
        // The flag is set before the start attempt, so if no activity handles the intent it stays
        // true until the next onResume.
        awaitingAccessibility = true
        try {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.settings_not_found),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the same request code used to open the overlay permission screen. The result code
        // is ignored; permission is checked again directly, because the settings screen does not
        // report a meaningful result.
        // Accessibility settings open after the onResume that follows this result, so that
        // onResume does not take this return for the one from accessibility settings.
        if (requestCode == 999) {
            if (Settings.canDrawOverlays(this)) binding.root.post { openAccessibilitySettings() }
            else Toast.makeText(
                applicationContext,
                "You must turn on to start button",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only the header back button is routed here; it behaves like the system back key, popping a
     * fragment or showing ExitDialog.
     */
    override fun onClick(v: View) {
        if (v == binding.header.back) {
            onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        adView.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.getItemId()) {
            // The settings item is consumed with no action; every other item falls back to the
            // default handling.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun showDisclaimer(activity: MainActivity) {
            // The dialog is not cancelable, so it closes only through its Close button.
            val builder = AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("Disclaimer")
                .setMessage(
                    "This app is not tested in all devices so we don't sure it working well for all device\n\n" +
                            "If it not working well on your phone, please uninstall app, do not rate LOW star" +
                            "\n\nPlease fell free to email or comment of app for feature request, bug, feedback or just a Hi!"
                )
                .setPositiveButton("Close", NoOpClickListener.instance)
            builder.create().show()
        }

        @JvmStatic
        fun showDonateDialog(activity: MainActivity) {
            val fragment = DonateFragment()
            // Shown as a dialog fragment on this activity's fragment manager under the tag
            // "DonateFragment".
            fragment.show(activity.supportFragmentManager, "DonateFragment")
        }

        @JvmStatic
        fun openEmptyActivity(activity: MainActivity) {
            // Opens EmptyActivity with ScreenModel.ALLOW_ACCESS under ScreenModel.Args and access
            // set to 1, then swaps the default transition for the right-in and left-out
            // animations, which takes effect only because it follows startActivity.
            val intent = Intent(activity, EmptyActivity::class.java)
            intent.putExtra(ScreenModel.Args, ScreenModel.ALLOW_ACCESS)
            intent.putExtra("access", 1)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity
            )
        }

        @JvmStatic
        fun launchAccessibilitySettings(activity: MainActivity) {
            // Static entry point to openAccessibilitySettings, used by the permission listener; it
            // adds no other behaviour.
            activity.openAccessibilitySettings()
        }
    }
}
