/*
 * A base binding that keeps the left, right and frame containers, the title TextView and the
 * included SeekBarBinding of an opacity panel.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OpacityPanelBinding
        extends ViewDataBinding {


    public final FrameLayout frame;
    public final LinearLayout left;
    public final SeekBarBinding opacityValues;
    public final LinearLayout right;

    public final TextView title;

    public OpacityPanelBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout left, final LinearLayout right, final FrameLayout frame, final SeekBarBinding opacityValues, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.left = left;
        this.right = right;
        this.frame = frame;
        // The included binding is linked back to this parent.
        this.opacityValues = opacityValues;
        // A null child stays null and is left unlinked. OpacityLayoutBinding calls methods on it
        // without a check, so that subclass needs the include present.
        if (opacityValues != null) {
            opacityValues.mContainingBinding = this;
        }
        this.title = title;
    }
}
