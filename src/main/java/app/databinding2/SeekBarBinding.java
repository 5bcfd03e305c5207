/*
 * Abstract binding base for a SeekBar and a text label. A subclass passes both views in, and each
 * is kept in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
    public SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,SeekBar seekBar,TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.label = label;
    }

    public final SeekBar seekBar;
    public final TextView label;
}
