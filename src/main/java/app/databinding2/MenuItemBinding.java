package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

/**
 * Binding for a LinearLayout root that includes the menu_item layout as a MenuBinding.
 */
public class MenuItemBinding extends IncludeBinding  {

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // sIncludes places menu_item at slot 1 under root slot 0, so bindings[1] is the included
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1, (MenuBinding) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two slots total: the root and one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"menu_item"},
                new int[]{1},
                new int[]{R.layout.menu_item});
        sViewsWithIds = null;
    }

    public final LinearLayout root;

    // dirty flag
    public long mDirtyFlags = -1;

    /**
     * @return True if the binding or the included binding has pending dirty bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending also when only the included binding has work, so a parent check covers both.
        if (includedItem.hasPendingBindings()) {
            return true;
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

        // the included layout's binding is executed on its own
        this.includedItem.executeBindingsInternal();
    }

    /**
     * Marks every binding, including the included one, dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout; 0x1 is kept for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind reaches both.
        this.includedItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included MenuBinding registered through the constructor's field
                // count.
                return onChangeIncludedItem((MenuBinding) localFieldObj, localFieldChanged);
        }
        return false;
    }
    private boolean onChangeIncludedItem(MenuBinding includedItem, int localFieldChanged) {
        switch (localFieldChanged) {
            case BR._all :
                synchronized(this) {
                        // Only change id 0 marks this binding dirty; other ids are ignored and
                        // return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }
}
