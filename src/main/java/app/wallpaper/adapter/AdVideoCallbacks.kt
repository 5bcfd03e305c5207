package app.wallpaper.adapter

import com.google.android.gms.ads.VideoController

/**
 * Video events of a native ad row; the row needs none of them handled.
 */
class AdVideoCallbacks : VideoController.VideoLifecycleCallbacks()
