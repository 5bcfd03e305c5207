/*
 * Checks the guide screens EmptyActivity shows for the ScreenModel.Args int extra. launch builds
 * the activity straight from such an intent; the second test gets its intent from
 * MainActivity.openEmptyActivity instead. The guide test follows the hop from the access log
 * screen to its guide. It checks the title, that pager pages and dot items both match the step
 * strings, and that tapping a dot moves both the pager and the focus flag.
 */
package com.valvotra.wallpaper

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.access.guide.GuideFragment
import app.access.log.AccessLogFragment
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.model.ScreenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class EmptyActivityTest {
    /**
     * Builds the activity through its full setup lifecycle for the given screen constant.
     */
    private fun launch(screen: Int): EmptyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmptyActivity::class.java)
            .putExtra(ScreenModel.Args, screen)
        return Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()
    }

    @Test
    fun guideOpensFromAccessLogWithPagesAndDots() {
        val log = launch(ScreenModel.ACCESS_LOG)
        val fragment = log.supportFragmentManager.findFragmentById(R.id.main) as AccessLogFragment
        // The how-to-enable button starts a new EmptyActivity instead of swapping fragments, so
        // the recorded intent is inspected.
        fragment.binding.menuItem.howToEnable.performClick()
        val intent = shadowOf(log).nextStartedActivity
        assertEquals(ScreenModel.ACCESS_LOG_GUIDE, intent.getIntExtra(ScreenModel.Args, -1))

        val guide = Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()
        // Idles so the GuideFragment transaction and its pager setup finish before the lookups.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.supportFragmentManager.findFragmentById(R.id.main) is GuideFragment)
        assertEquals(guide.getString(R.string.how_to_enable_access_log), guide.supportActionBar!!.title.toString())
        val pager = guide.findViewById<ViewPager>(R.id.viewPager)!!
        val steps = guide.resources.getStringArray(R.array.guide_usage_access)
        assertEquals(steps.size, pager.adapter!!.count)
        val dots = guide.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The dots list has no real window, so it is measured and laid out by hand at 1080x100;
        // without that no view holders exist to click.
        dots.measure(0, 0)
        dots.layout(0, 0, 1080, 100)
        val items = (dots.adapter as ItemAdapter).items
        assertEquals(steps.size, items.size)
        // The first dot starts focused, matching the pager's first page.
        assertTrue(items[0].isFocus)

        // Tapping the last dot turns the pager, and the focus follows
        dots.findViewHolderForAdapterPosition(steps.size - 1)!!.itemView.performClick()
        assertEquals(steps.size - 1, pager.currentItem)
        assertTrue(items[steps.size - 1].isFocus && !items[0].isFocus)
    }

    @Test
    fun accessibilityGuideAndHomeButtonGoesBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Starts the accessibility guide from MainActivity; the recorded intent is then used to
        // build it.
        MainActivity.openEmptyActivity(main)
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.Allow_display), activity.supportActionBar!!.title.toString())
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)!!
        // instantiateItem builds page 0 and returns its view, so its message can be checked
        // without laying out the pager.
        val first = (pager.adapter!!.instantiateItem(pager, 0) as View).findViewById<TextView>(R.id.msg)!!
        assertEquals(activity.resources.getStringArray(R.array.guide_accessibility)[0], first.text.toString())
        // Selecting the up button must finish the activity.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
