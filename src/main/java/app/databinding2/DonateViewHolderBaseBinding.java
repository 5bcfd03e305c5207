/*
 * Keeps the button view of a layout for its binding subclass, after passing the component, the
 * root and the local field count up to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DonateViewHolderBaseBinding extends ViewDataBinding {


    public final Button button;

    public DonateViewHolderBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
