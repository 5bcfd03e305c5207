/*
 * Binds a layout whose root FrameLayout holds a preview TextView. The TextView, found by the
 * tvPreview id, becomes the label in TextItemBinding, and the root is kept here as preview. No
 * expressions are bound. The constructor schedules one pass, and executeBindings only clears the
 * flags.
 */
package app.databinding2;

import android.view.View;

public class PreviewBinding extends app.databinding2.TextItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPreview is slot 1, which the constructor casts to TextView and passes as the label.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.tvPreview, 1);
    }
    // views
    public final android.widget.FrameLayout preview;

    public PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the id-mapped text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // TextItemBinding keeps only the label, so the root FrameLayout from slot 0 is kept in
        // this class.
        this.preview = (android.widget.FrameLayout) bindings[0];
        this.preview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in this binding's mapping.
                mDirtyFlags = 0x1L;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
