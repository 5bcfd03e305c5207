/*
 * A base binding for a dot size control, with a seek bar, min and max labels, and the
 * StatusBarViewModel it binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.statusbar.StatusBarViewModel;

public abstract class SizeDotsBinding extends ViewDataBinding {


    public final TextView maxLabel;
    public final TextView minLabel;
    public final AppCompatSeekBar seekBar;
    public StatusBarViewModel viewModel;

    public SizeDotsBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatSeekBar seekBar, final TextView minLabel, final TextView maxLabel) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    /**
     * SettingsBinding calls this with its own model, which may be null, whenever that model is set
     * or all bindings are invalidated.
     */
    public abstract void bindModel(final StatusBarViewModel viewModel);
}
