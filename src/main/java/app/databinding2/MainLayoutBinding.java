/*
 * Binds the main screen, which includes a header layout and a menu layout. The included bindings
 * come from slots 1 and 2, and three more views are found by id. The include bindings are
 * invalidated, checked, given a lifecycle owner and executed along with this one, so one call here
 * covers all three. Changes reported for them arrive through onFieldChange and set dirty bits 0x1
 * and 0x2.
 */
package app.databinding2;

import android.view.View;

import com.valvotra.wallpaper.BR;

public class MainLayoutBinding extends app.databinding2.MainActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the six binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds the header_item include at slot 1 and the menu_item include at
        // slot 2, each inflated from the matching layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"header_item", "menu_item"},
            new int[] {1, 2},
            new int[] {com.valvotra.wallpaper.R.layout.header_item,
                com.valvotra.wallpaper.R.layout.menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids main, try_play_any_music_to_feeling and ads are mapped to slots 3, 4 and 5.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.main, 3);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.try_play_any_music_to_feeling, 4);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.ads, 5);
    }

    public MainLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, so onFieldChange can receive localFieldId 0 and 1, which are
        // routed to header and switchItem.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (app.databinding2.BackHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (app.databinding2.MenuBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag keeps the view's binding tag from being read again after mapping.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "null" flag for a full rebind; the included bindings get their
                // own full invalidation next.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        switchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either include also counts as pending here, even when this binding's
        // own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (switchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets their LiveData-backed expressions follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        switchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding2.BackHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSwitchItem((app.databinding2.MenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding2.BackHeaderBinding header, int fieldId) {
        // Only a change reported as BR._all marks the header dirty; other field ids return false
        // and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchItem(app.databinding2.MenuBinding switchItem, int fieldId) {
        // Works the same way as onChangeHeader, but sets bit 0x2 for the menu include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending pass of each include right away, so both are current
        // when this method returns.
        executeBindingsOn(header);
        executeBindingsOn(switchItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): switchItem
        flag 2 (0x4L): null
    flag mapping end*/
}
