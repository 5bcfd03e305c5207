// Stands in for play-services-ads' MediaContent (no registry here serves play-services-ads).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
