package app.wallpaper.adapter

import android.app.usage.UsageStats

/**
 * No state, so one shared comparator serves every sort.
 */
object UsageStatsComparator {
    // Oldest first, so after sorting the most recently used app is the last element.
    @JvmField
    val comparator: Comparator<UsageStats> =
        Comparator { first, second -> first.lastTimeUsed.compareTo(second.lastTimeUsed) }
}
