package com.valvotra.wallpaper.controller;

import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

/**
 * Robolectric's Visualizer shadow without the device limits BarService reads: a phone's capture
 * size range is 128..1024 bytes.
 */
@Implements(Visualizer.class)
public class BarServiceVisualizerShadow extends ShadowVisualizer {
    @Implementation
    protected static int[] getCaptureSizeRange() {
        // Fixed for every test run, whatever range a device would report.
        return new int[] {128, 1024};
    }
}
