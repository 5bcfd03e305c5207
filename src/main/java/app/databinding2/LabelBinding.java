/*
 * Binds a layout whose only mapped view is a TextView held as label. There are no variables or
 * observed fields, so all binding work is setting and clearing a single dirty bit.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelBinding extends EmptyBinding {

    public final TextView label;
    public long mDirtyFlags;

    public LabelBinding(final DataBindingComponent bindingComponent, final View root) {
        // With one slot and no id map, slot 0 is the only view filled. The constructor casts it to
        // TextView, so any other view type there makes the cast throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The views are looked up once and handed over here.
    private LabelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        (this.label = (TextView) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any id, discards the value and returns true every time.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
