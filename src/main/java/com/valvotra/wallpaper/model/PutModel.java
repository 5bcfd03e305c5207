package com.valvotra.wallpaper.model;

import java.io.Serializable;

/**
 * The app whose log details are opened, passed as an intent extra.
 */
public class PutModel implements Serializable {

    public String name;
    /**
     * The package whose uses are listed; name is shown as the screen's app.
     */
    public String pkg;
}
