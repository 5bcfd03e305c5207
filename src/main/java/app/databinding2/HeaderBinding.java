/*
 * Binds the header layout. Its root LinearLayout is slot 0 and is declared here, and the back,
 * title, coffee and caution views are found by id and passed to BackHeaderBinding. The layout
 * binds no expressions, so invalidateAll marks a pass and executeBindings only clears the flags.
 * The constructor tags the root and schedules a first pass.
 */
package app.databinding2;

import android.view.View;

public class HeaderBinding extends app.databinding2.BackHeaderBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so mapBindings can find
        // views that carry no binding tag.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.back, 1);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.title, 2);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.ic_coffee, 3);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.ic_caution, 4);
    }
    // views
    public final android.widget.LinearLayout container;

    public HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, ic_caution is slot 4 and
        // goes to caution, and ic_coffee is slot 3 and goes to coffee.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The base class has no root field, so this class keeps its own reference to the
        // LinearLayout in slot 0.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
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
