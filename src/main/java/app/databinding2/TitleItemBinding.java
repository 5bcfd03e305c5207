/*
 * Binds a model's title to a TextView inside a LinearLayout. setModel stores the model, sets dirty
 * bit 0x1 and schedules a rebind, and setVariable forwards BR.model to it. executeBindings takes a
 * snapshot of the flags, reads model.title and writes it to the title view through the standard
 * text adapter. The constructor's invalidateAll makes sure the first pass runs even before any
 * model is set.
 */
package app.databinding2;

import android.view.View;

import com.valvotra.wallpaper.BR;

public class TitleItemBinding extends app.databinding2.TitleItemBaseBinding  {

    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, both tagged in the layout: slot 0 is the root container and slot 1 is the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Both views had binding tags, so both are cleared after mapping.
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag; the pass it triggers writes the title even if
                // setModel was never called.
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
            // The cast throws ClassCastException for anything other than a CommonModel or null.
            setModel((com.valvotra.wallpaper.model.CommonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.valvotra.wallpaper.model.CommonModel model) {
        this.model = model;
        synchronized(this) {
            // Changed under the lock that executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setModel during the pass leaves bit 0x1 set for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.valvotra.wallpaper.model.CommonModel model = this.model;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, modelTitle stays null and null is written as the text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
        }
        // For example, after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // written; when neither bit is set the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
