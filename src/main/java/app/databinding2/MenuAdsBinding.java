/*
 * Binds a layout with a title, a progress bar, a list, a banner container and an included
 * menu_item layout whose MenuBinding is kept as menuItem. The visibility of the title and the
 * progress bar comes from two LiveData<Integer> fields of an AccessLogViewModel, observed under
 * local ids 0 and 1, while local id 2 belongs to the menu binding. Every change only sets bits in
 * mDirtyFlags. executeBindings takes those bits, updates the views they select and then runs the
 * menu binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * menuItem, so parent and child stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

import app.access.log.AccessLogViewModel;

public class MenuAdsBinding extends MenuAdsBaseBinding {


    /**
     * The menu_item layout is included inside the view in slot 0, and its binding lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * recyclerView maps to slot 4 and ads to slot 5, so together with slots 0 to 3 the array has 6
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * The bits are 0x1 for the title LiveData, 0x2 for the progress LiveData, 0x4 when the menu
     * binding changed, 0x8 when the view model is set and 0x10 for a full invalidate.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[]{"menu_item"}, new int[]{3}, new int[]{R.layout.menu_item});
        (sViewsWithIds = new SparseIntArray()).put(R.id.recyclerView, 4);
        MenuAdsBinding.sViewsWithIds.put(R.id.ads, 5);
    }

    public MenuAdsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, MenuAdsBinding.sIncludes, MenuAdsBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private MenuAdsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 3 matches local ids 0 to 2, which onFieldChange handles.
        super(bindingComponent, root, 3, (LinearLayout)bindings[5], (MenuBinding)bindings[3], (RecyclerView)bindings[4], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        this.progressBar = (ProgressBar)bindings[1];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The child is invalidated too, so the next pass rebinds the whole menu. menuItem must not
        // be null here.
        this.menuItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending while the menu binding has work, even when its own bits are
        // clear.
        if (this.menuItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (AccessLogViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the menu binding observe its LiveData under the same
        // lifecycle.
        this.menuItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeMenuItem((MenuBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelTitleVisibility((LiveData<Integer>) object, fieldId);
            }
        }
    }

    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a menu change sets no parent view;
     * the child still runs at the end of the pass.
     */
    private boolean onChangeMenuItem(final MenuBinding menuItem, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(final LiveData<Integer> viewModelProgressVisibility, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleVisibility(final LiveData<Integer> viewModelTitleVisibility, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        int progressVisibility = 0;
        int titleVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccessLogViewModel viewModel = this.viewModel;
        // 0x1B is every bit except 0x4. 0x19 selects the title (0x1, 0x8, 0x10) and 0x1A selects
        // the progress bar (0x2, 0x8, 0x10). For example, setVariable leaves 0x8, which hits both
        // masks, so both views are updated.
        if ((dirtyFlags & 0x1BL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                LiveData<Integer> viewModelTitleVisibility = null;
                if (viewModel != null) {
                    viewModelTitleVisibility = viewModel.titleVisibility;
                }
                // Local id 0 sends later title changes to case 0 of onFieldChange, and id 1 below
                // does the same for progress.
                this.updateLiveDataRegistration(0, viewModelTitleVisibility);
                // A null model, a null LiveData or a null value all become 0 through safeUnbox.
                titleVisibility = ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? viewModelTitleVisibility.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                LiveData<Integer> viewModelProgressVisibility = null;
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                this.updateLiveDataRegistration(1, viewModelProgressVisibility);
                progressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
        } else {
            // This only gives titleVisibility a definite assignment; it is read below only when
            // 0x19 bits are set.
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.title.setVisibility(titleVisibility);
        }
        // Runs after the parent's views are updated, so the included layout binds in the same pass
        // whatever bits were set.
        this.menuItem.executeBindingsInternal();
    }
}
