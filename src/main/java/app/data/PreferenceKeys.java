/*
 * Names the keys of the "custom_status_bar" preferences file and writes screen width and height to
 * it. The constructor opens the file and one editor, which every setter reuses. Each setter
 * commits synchronously, so its value is on disk before the setter returns. The "version" key is
 * the one AccessLogDatabase checks, and "isPro" is the one AppUtils reads to decide on banners.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceKeys {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public String prefFileName = "custom_status_bar";
    public int defaultInt = 0;
    public String keyHeightPixels = "heightPixels";
    public String keyWidthPixels = "widthPixels";
    public String keyCameraDots = "cameraDots";
    public String keyMicDots = "micDots";
    public String keyVersion = "version";
    public String keySizeDots = "sizeDots";
    public String keyGpsDot = "gpsDot";
    public String keyRectRadius = "rectRadius";
    public String keyGradient = "gradient";
    public String keyFontIndex = "fontIndex";
    public String keyAnimationSpeed = "animationSpeed";
    public String keyBorderSize = "borderSize";
    public String keyIsPro = "isPro";


    public PreferenceKeys(Context context) {
        this.preferences = context.getSharedPreferences(this.prefFileName, Context.MODE_PRIVATE);
        // One editor serves the whole object's lifetime, so each commit also writes any other
        // edits pending on it.
        this.editor = this.preferences.edit();
    }

    public void setWidthPixel(int widthPixels) {
        this.editor.putInt(this.keyWidthPixels, widthPixels);
        this.editor.commit();
    }

    public void setHeightPixel(int heightPixels) {
        this.editor.putInt(this.keyHeightPixels, heightPixels);
        this.editor.commit();
    }
}
