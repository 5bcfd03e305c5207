/*
 * Drives the access log and log details screens end to end through EmptyActivity with native
 * graphics. Each test starts from a fresh database; logUse installs a labelled app and writes both
 * its summary row and a detail row, settle polls the main looper until a condition holds, and
 * rowTexts and rows read the on-screen text of list rows. The tests cover ordering, opening
 * details, paging, the empty state and the usage-access card.
 */
package app.access.log

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.AccessLogDatabase
import com.valvotra.wallpaper.EmptyActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.model.CommonModel
import com.valvotra.wallpaper.model.PutModel
import com.valvotra.wallpaper.model.ScreenModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccessLogFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AccessLogDatabase

    @Before
    fun freshDatabase() {
        // Reset before getInstance so each test starts with no rows.
        AccessLogDatabase.instance = null
        db = AccessLogDatabase.getInstance(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The lists load off the main thread; wait until the condition holds.
    private fun settle(done: () -> Boolean) {
        // Up to 300 rounds of idling the main looper then sleeping 10 ms; on timeout it returns
        // quietly and leaves the following assertion to fail.
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
    }

    private fun logUse(pkg: String, label: String, start: Long, stop: Long, access: Int) {
        // Installing a package with a label lets the screens resolve a display name for pkg.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val use = CommonModel().apply { this.pkg = pkg; this.start = start; this.stop = stop; this.access = access }
        // One summary row per app: the first use inserts it, later uses update it under the same
        // id, while every use adds a detail row.
        val row = db.queryAccessLogs(pkg).firstOrNull()
        if (row == null) db.insert(use) else db.update(use.apply { id = row.id })
        db.insertAccessLogDetails(use)
    }

    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()

    private fun accessLog() = open(Intent(app, EmptyActivity::class.java).putExtra(ScreenModel.Args, ScreenModel.ACCESS_LOG))

    private inline fun <reified T : Fragment> FragmentActivity.screen() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Collects text from a view tree depth first, so a row's labels come out in layout order.
     */
    private fun rowTexts(row: View): List<String> = when (row) {
        is TextView -> listOf(row.text.toString())
        is ViewGroup -> (0 until row.childCount).flatMap { rowTexts(row.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun loggedAppsListNewestFirstAndTapOpensTheirUses() {
        logUse("com.example.cam", "Cam App", 1_000, 61_000, 0)
        logUse("com.example.map", "Map App", 100_000, 165_000, 2)
        logUse("com.example.map", "Map App", 200_000, 203_000, 1)
        val activity = accessLog()
        val list = activity.screen<AccessLogFragment>().binding.list
        settle { list.childCount == 2 }
        // Map App comes first because its summary row now ends at 203000, later than Cam App's
        // 61000.
        assertEquals(listOf("Map App", "Cam App"), rows(list).map { r -> rowTexts(r).first { it.endsWith("App") } })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The intent the click started is replayed to build the details activity.
        val details = open(shadowOf(activity).nextStartedActivity)
        val uses = details.screen<LogDetailsFragment>().binding.list
        settle { uses.childCount == 2 }
        val format = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault())
        // Expected rows are newest first: the microphone use lasts 3 seconds (203000 minus 200000)
        // and shows red, the location use lasts 65 seconds (165000 minus 100000) and shows blue;
        // 0:1:5 for 65 seconds means durations read hours:minutes:seconds without padding.
        val expected = listOf(Triple(203_000L, "0:0:3", Color.RED), Triple(165_000L, "0:1:5", Color.BLUE))
        rows(uses).zip(expected).forEach { (row, use) ->
            val texts = rowTexts(row)
            assertEquals(true, format.format(Date(use.first)) in texts)
            assertEquals(true, use.second in texts)
            val dot = row.findViewById<ImageView>(com.valvotra.wallpaper.R.id.icon)!!.drawable as BitmapDrawable
            // The colour is read from pixel (150, 150) of the dot bitmap, which native graphics
            // mode actually renders.
            assertEquals(use.third, dot.bitmap.getPixel(150, 150))
        }
    }

    @Test
    fun detailsScrolledToTheEndLoadTheNextPage() {
        // 205 detail rows for one app, so a first page of 200 leaves 5 for the next.
        repeat(205) { db.insertAccessLogDetails(CommonModel().apply { pkg = "com.example.cam"; start = it * 10L; stop = it * 10L + 5; access = 0 }) }
        val put = PutModel().apply { pkg = "com.example.cam"; name = "Cam App" }
        // LOG_DETAILS reads the app from the ActivityArgs extra.
        val details = open(Intent(app, EmptyActivity::class.java).putExtra("ActivityArgs", put).putExtra(ScreenModel.Args, ScreenModel.LOG_DETAILS))
        val uses = details.screen<LogDetailsFragment>().binding.list
        settle { uses.adapter!!.itemCount == 200 }
        assertEquals(200, uses.adapter!!.itemCount)
        // Scrolling to the last loaded row triggers the next page, which adds the remaining 5.
        uses.scrollToPosition(199)
        settle { uses.adapter!!.itemCount == 205 }
        assertEquals(205, uses.adapter!!.itemCount)
    }

    @Test
    fun emptyLogShowsTheEmptyTitle() {
        val screen = accessLog().screen<AccessLogFragment>()
        // With no logged apps the empty title appears once loading ends.
        settle { screen.binding.title.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.binding.title.visibility)
        assertEquals(0, screen.binding.list.adapter!!.itemCount)
    }

    @Test
    fun usageAccessCardFollowsTheAppOpAndOpensSettings() {
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // The card's switch mirrors the usage-stats app op, so allowing it first makes the switch
        // start checked.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val controller = Robolectric.buildActivity(EmptyActivity::class.java,
            Intent(app, EmptyActivity::class.java).putExtra(ScreenModel.Args, ScreenModel.ACCESS_LOG)).setup()
        val card = controller.get().screen<AccessLogFragment>().binding.menuItem
        assertEquals(true, card.state.isChecked)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        // Pausing and resuming re-reads the app op, so the switch follows the change.
        controller.pause().resume()
        assertEquals(false, card.state.isChecked)

        card.state.performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        // With no screen for that action the user gets a message instead.
        shadowOf(app).checkActivities(true)
        card.state.performClick()
        assertEquals(app.getString(R.string.settings_not_found), ShadowToast.getTextOfLatestToast())
        // The how-to link opens the guide screen through EmptyActivity's int extra.
        card.howToEnable.performClick()
        assertEquals(ScreenModel.ACCESS_LOG_GUIDE, shadowOf(controller.get()).nextStartedActivity.getIntExtra(ScreenModel.Args, -1))
    }
}
