package com.valvotra.wallpaper.model;

import androidx.fragment.app.Fragment;

/**
 * The fragment and title an EmptyActivity shows, chosen by the int extra under Args.
 */
public class ScreenModel {

    public static String Args = "ScreenArgs";
    /**
     * Screen codes sent as the int under Args; each code picks one fragment.
     */
    public static int LOG_DETAILS = 0;
    public static int ACCESS_LOG = 1;
    public static int ACCESS_LOG_GUIDE = 2;
    public static int ALLOW_ACCESS = 3;

    public Fragment fragment;
    public String title;

    public ScreenModel(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
