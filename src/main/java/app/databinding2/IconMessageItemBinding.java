/*
 * Binds the icon-and-message layout to IconMessageBinding. The icon and message are found through
 * their iv and msg ids, and the root LinearLayout is slot 0. The model variable is accepted but
 * drives no view. So invalidateAll sets the full-rebind bit and schedules a pass, and
 * executeBindings only clears the flags.
 */
package app.databinding2;

import android.view.View;

import com.valvotra.wallpaper.BR;

public class IconMessageItemBinding extends app.databinding2.IconMessageBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: iv is slot 1 and
        // becomes icon, and msg is slot 2 and becomes message.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.iv, 1);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.msg, 2);
    }

    public IconMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IconMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last because the base constructor takes container after
        // icon and message.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root has its tag cleared; the id-mapped views were found by id, not by tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag and replaces the all-ones start value from the field
                // initializer.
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
