/*
 * Binds the premium dialog layout to PremiumBaseBinding. Four views are found by id and placed in
 * slots 1 to 4, and the root LinearLayout is slot 0. The constructor hands them to the base in its
 * parameter order. No expressions are bound, so a binding pass only resets the dirty flags that
 * the constructor's invalidateAll set.
 */
package app.databinding2;

import android.view.View;

public class PremiumDialogBinding extends app.databinding2.PremiumBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide the casts below: premium_version is 1, watch is 2, dismiss
        // is 3 and native_ads is 4.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.premium_version, 1);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.watch, 2);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.dismiss, 3);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.native_ads, 4);
    }

    public PremiumDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PremiumDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order dismiss, nativeAds, premiumVersion, container, watch,
        // which gives slots 3, 4, 1, 0, 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        // Only the root's tag is cleared; the other views were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks a full pass.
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
