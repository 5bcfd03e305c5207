/*
 * Binds a layout that is a single LinearLayout to the ContainerBinding base. The public
 * constructor maps the view tree into a one-slot array, and the private one takes the container
 * from slot 0, clears its tag, tags the root and schedules a first pass. No view depends on the
 * model, so the dirty flags only record that a pass is due.
 */
package app.databinding2;

import android.view.View;

import com.valvotra.wallpaper.BR;

public class ContainerItemBinding extends app.databinding2.ContainerBinding  {

    public ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no include table and no id table, mapBindings fills one slot, and slot 0 is the
        // root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ContainerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag from the mapping below and marks a full rebind; it
                // overwrites the all-ones value that the field initializer set before the
                // constructor body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // the model is accepted, but nothing in this layout is bound to it
            com.valvotra.wallpaper.model.CommonModel model = (com.valvotra.wallpaper.model.CommonModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the model, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
