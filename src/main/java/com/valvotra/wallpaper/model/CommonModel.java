package com.valvotra.wallpaper.model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Serializable;

/**
 * One row of any list in the app; type picks the view type and the fields it uses.
 */
public class CommonModel implements Serializable {

    /**
     * Values of type; each one picks its own row layout.
     */
    public static final int TITLE = 0;
    public static final int TITLE_WITH_ICON = 1;
    public static final int APP_NAME = 2;
    public static final int FONT = 3;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 4;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL = 5;
    public static final int ADS = 6;
    public static final int INLINE_ADS = 7;
    public static final int ACCESS_LOG = 8;
    public static final int ACCESS_LOG_DETAILS = 9;
    public static final int MENU_ITEM = 10;
    public static final int COLOR_ITEM = 11;
    public static final int SEEKBAR_ITEM = 12;
    public static final int BORDER_ICON_ITEM = 13;
    public static final int POSITION_ITEM = 14;
    public static final int GUIDE = 15;

    /**
     * Row id in the log database; set it before update so the existing row is rewritten.
     */
    public int id;
    public String pkg;
    /**
     * start and stop are epoch milliseconds; the log shows stop as a date and stop minus start as
     * the duration.
     */
    public long start;
    public long stop;
    /** 0 camera, 1 microphone, 2 location. */
    public int access;
    public int type;
    public String name;
    /**
     * Transient fields are null after deserialising, so a model taken from an intent has no icon,
     * ad or typeface.
     */
    public transient Drawable drawIcon;
    public String title;
    public String description;
    public EnumModel enumModel;
    // Ads and drawables are not serializable; an intent extra carries the model without them.
    public transient NativeAd nativeAd;
    /**
     * Also the on/off value saved for a settings row under name.
     */
    public boolean isFocus;
    public boolean isLock;
    public int icon;
    public int color;
    public int value;
    public transient Typeface typeface;

    public CommonModel() {
    }

    public CommonModel(String title, boolean isFocus, String name) {
        this.title = title;
        this.isFocus = isFocus;
        this.name = name;
    }
}
