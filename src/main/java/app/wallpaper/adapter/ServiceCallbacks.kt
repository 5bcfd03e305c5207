package app.wallpaper.adapter

import com.valvotra.wallpaper.controller.MyAccessibilityService

/**
 * Turns the start and end of a camera, microphone or location use into the service's dot and log.
 * Access codes are the service's: 0 = camera, 1 = microphone, 2 = location.
 */
class ServiceCallbacks(private val service: MyAccessibilityService) {

    fun accessStarted(access: Int) {
        // The tags live on the service's usage object, so they carry over from start to stop.
        val usage = MyAccessibilityService.getUsage(service)
        // A use already under way keeps its app and start time.
        if (getTag(usage, access) == null) {
            // The app in the foreground when the use begins is the one it is logged against.
            setTag(usage, access, MyAccessibilityService.getForegroundPackage(service))
        }
        MyAccessibilityService.showIcon(service, access)
    }

    fun accessStopped(access: Int) {
        // The icon goes first, so the dot is hidden even if recording the use fails.
        MyAccessibilityService.hideIcon(service, access)
        val usage = MyAccessibilityService.getUsage(service)
        // Recorded before the tag is cleared, because clearing it also resets the start time.
        MyAccessibilityService.recordUsage(service, getTag(usage, access), access)
        // Cleared so that the next start takes the then-current foreground app.
        setTag(usage, access, null)
    }

    /**
     * Any code other than 0 or 1 is treated as location.
     */
    private fun getTag(usage: MyAccessibilityService.AppUsage, access: Int): String? =
        when (access) {
            0 -> usage.cameraTag
            1 -> usage.micTag
            else -> usage.gpsTag
        }

    private fun setTag(usage: MyAccessibilityService.AppUsage, access: Int, pkg: String?) {
        when (access) {
            0 -> usage.cameraTag = pkg
            1 -> usage.micTag = pkg
            else -> usage.gpsTag = pkg
        }
    }
}
