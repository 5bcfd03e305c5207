package com.valvotra.wallpaper.model;

/**
 * Settings a row may stand for; readers switch on the ordinal (9, 10 and 11 are the seek bars).
 */
public enum EnumModel {
    /**
     * Ordinals are read as numbers, so new values must go at the end.
     */
    HEIGHT_PIXELS,
    WIDTH_PIXELS,
    CAMERA_DOTS,
    MIC_DOTS,
    VERSION,
    SIZE_DOTS,
    GPS_DOT,
    GRADIENT,
    FONT_INDEX,
    BORDER_SIZE,
    ANIMATION_SPEED,
    RECT_RADIUS
}
