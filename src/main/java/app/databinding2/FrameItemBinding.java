package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only view is its FrameLayout root; there are no variables or expressions.
 */
public class FrameItemBinding extends FrameBaseBinding  {

    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot with no ids or includes, so slot 0 is the root and must be a FrameLayout.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    /**
     * @return True if the binding has pending dirty bindings. False if the bindings are all
     *         up to date with the variables and the root view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates the pending bindings, updating any Views that have expressions bound to
     * modified variables.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
