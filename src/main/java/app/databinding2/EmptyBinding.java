/*
 * Binding with no view fields; it only forwards its arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {


    public EmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
