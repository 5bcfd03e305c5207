/*
 * Binding that exposes one FrameLayout as frame, set once in the constructor; the other arguments
 * go straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
