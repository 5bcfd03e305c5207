/*
 * Base binding for a seek-bar row: an inner LinearLayout, the AppCompatSeekBar, and title and
 * value text views, each final and assigned once. bindingComponent, root and localFieldCount pass
 * unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBaseBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final AppCompatSeekBar seekBar;
    public final TextView title;
    public final TextView value;

    /**
     * rootLayout is the inner LinearLayout, not the view passed as root.
     */
    public SeekBarBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
                              AppCompatSeekBar seekBar, TextView title, TextView value) {
        super(bindingComponent, root, localFieldCount);
        // This field is the inner layout; the outer view stays reachable through getRoot().
        this.root = rootLayout;
        this.seekBar = seekBar;
        this.title = title;
        this.value = value;
    }
}
