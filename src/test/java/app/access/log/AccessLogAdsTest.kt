/*
 * Checks how the access log list mixes the application's cached native ad in among its app rows.
 * Before each test the database singleton is reset and a hand-built native ad is put on MyApp;
 * accessLogWith then seeds the database, opens the access log screen in EmptyActivity and waits
 * for rows, and rows encodes the resulting adapter items as a string for compact assertions.
 */
package app.access.log

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.data.AccessLogDatabase
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.valvotra.wallpaper.EmptyActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.common.MyApp
import com.valvotra.wallpaper.model.CommonModel
import com.valvotra.wallpaper.model.ScreenModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessLogAdsTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp

    // A native ad as the SDK hands one over; the stand-in never loads any.
    private val ad = object : NativeAd() {
        override fun getHeadline() = "Test ad"
        override fun getBody(): String? = null
        override fun getCallToAction(): String? = null
        override fun getIcon(): Image? = null
        override fun getPrice(): String? = null
        override fun getStore(): String? = null
        override fun getStarRating(): Double? = null
        override fun getAdvertiser(): String? = null
        override fun getMediaContent() = MediaContent { VideoController() }
    }

    @Before
    fun loadedAd() {
        // Dropping the singleton makes getInstance build a new database, so rows from an earlier
        // test don't leak in.
        AccessLogDatabase.instance = null
        app.nativeAd = ad
    }

    // Logs the given number of apps and opens the access log once its rows are in.
    private fun accessLogWith(apps: Int): AccessLogFragment {
        val db = AccessLogDatabase.getInstance(app)
        // Each app gets a distinct package and a rising stop time.
        repeat(apps) { db.insert(CommonModel().apply { pkg = "com.example.app$it"; stop = it.toLong() }) }
        val activity = Robolectric.buildActivity(EmptyActivity::class.java,
            Intent(app, EmptyActivity::class.java).putExtra(ScreenModel.Args, ScreenModel.ACCESS_LOG)).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<AccessLogFragment>().single()
        var tries = 0
        // Rows load off the main thread, so the loop alternates idling the main looper and
        // sleeping 10 ms, giving up after 300 tries, roughly three seconds.
        while (screen.listAdapter.itemCount == 0 && tries++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    // One letter per row: 'a' a logged app, '#' the native ad.
    private fun rows(screen: AccessLogFragment) =
        screen.listAdapter.items.joinToString("") { if (it.nativeAd === ad) "#" else "a" }

    @Test
    fun adRowGoesBeforeEverySixthApp() {
        // 13 apps give two full runs of six, each followed by the ad, then the 13th app.
        assertEquals("aaaaaa#aaaaaa#a", rows(accessLogWith(13)))
    }

    @Test
    fun shortListEndsWithOneAdThatShows() {
        val screen = accessLogWith(3)
        assertEquals("aaa#", rows(screen))
        // Position 3 is the ad row; scrolling there makes the list bind its view so the headline
        // can be read.
        screen.binding.list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Test ad", screen.requireView().findViewById<TextView>(R.id.ad_headline)!!.text.toString())
    }
}
