/*
 * Binds a LinearLayout layout that shows a list, a banner container, a title and a progress bar.
 * The visibility of the title and of the progress bar comes from two LiveData<Integer> fields of a
 * LogDetailsViewModel. The constructor, setVariable and onFieldChange never touch views: each only
 * sets bits in mDirtyFlags, and the first two also ask for a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

import app.access.log.LogDetailsViewModel;

public class AdsProgressBinding extends ListContainerBinding {


    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 3 and 4 come from
     * this map, and the lower slots hold the root, the progress bar and the title, which makes 5
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    public final ProgressBar progressBar;
    /**
     * Pending work as bits: 0x1 means the title LiveData changed, 0x2 the progress LiveData
     * changed, 0x4 the view model was replaced and 0x8 a full invalidate. It is read and written
     * only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        AdsProgressBinding.sViewsWithIds.put(R.id.recyclerView, 3);
        AdsProgressBinding.sViewsWithIds.put(R.id.ads, 4);
    }

    public AdsProgressBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, AdsProgressBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private AdsProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 2 covers the two LiveData registrations under local ids 0 and 1. Slot 4
        // goes to ads, slot 3 to list and slot 2 to title.
        super(bindingComponent, root, 2, (LinearLayout)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[2]);
        // The -1 is replaced at once by invalidateAll below, which leaves only bit 0x8.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        this.progressBar = (ProgressBar)bindings[1];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are dropped. Bit 0x8 alone still
            // passes both the 0xD and 0xE masks, so both views are refreshed.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // null variable is stored as it is, and executeBindings then reads both visibilities as 0.
        if (BR.viewModel == variableId) {
            this.viewModel = (LogDetailsViewModel)variable;
            synchronized (this) {
                // Bit 0x4 is in both masks, so a new model refreshes the title and the progress
                // bar.
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // titleVisibility and 1 is progressVisibility.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelTitleVisibility((LiveData<Integer>) object, fieldId);
            }
        }
    }

    private boolean onChangeViewModelProgressVisibility(final LiveData<Integer> viewModelProgressVisibility, final int fieldId) {
        // Only a change reported under BR._all sets the flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as the progress handler, but sets bit 0x1 for the title.
     */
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
            // The flags are read and cleared under the lock, so bits set while the views are being
            // updated stay for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LogDetailsViewModel viewModel = this.viewModel;
        // 0xF is every bit. 0xD is the title bit (0x1) with the model (0x4) and invalidate (0x8)
        // bits, and 0xE is the progress bit (0x2) with 0x4 and 0x8. For example, when only
        // progressVisibility changed the flags are 0x2, which misses 0xD and hits 0xE, so only the
        // progress bar is set.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData<Integer> viewModelTitleVisibility = null;
                if (viewModel != null) {
                    viewModelTitleVisibility = viewModel.titleVisibility;
                }
                // Registering under local id 0 routes later changes of this LiveData to case 0 of
                // onFieldChange.
                this.updateLiveDataRegistration(0, viewModelTitleVisibility);
                // safeUnbox turns a null value, or a null LiveData, into 0, which is the value of
                // View.VISIBLE.
                titleVisibility = ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? viewModelTitleVisibility.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                LiveData<Integer> viewModelProgressVisibility = null;
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                this.updateLiveDataRegistration(1, viewModelProgressVisibility);
                progressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
        } else {
            // These zero values only give titleVisibility a definite assignment. It is read only
            // when 0xD bits are set, and then it was computed above.
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.title.setVisibility(titleVisibility);
        }
    }
}
