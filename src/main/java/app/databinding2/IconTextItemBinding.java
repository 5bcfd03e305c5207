/*
 * Binds the icon-and-text layout to IconTextBaseBinding. It maps the iv and msg ids to slots 1 and
 * 2 and uses the root LinearLayout as slot 0. The model variable is accepted without affecting any
 * view. A binding pass therefore has no work beyond resetting the dirty flags, which invalidateAll
 * set when the constructor ran.
 */
package app.databinding2;

import android.view.View;

import com.valvotra.wallpaper.BR;

public class IconTextItemBinding extends app.databinding2.IconTextBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot indexes must agree with the casts below: iv becomes icon and msg becomes
        // message.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.iv, 1);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.msg, 2);
    }

    public IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike IconMessageItemBinding, the base here takes container first, so slot 0 comes
        // before slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag that needs clearing; the other two views were found
        // by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag from the mapping and requests a full rebind.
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
