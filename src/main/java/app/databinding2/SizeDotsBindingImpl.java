package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

import app.statusbar.StatusBarViewModel;

/**
 * Binding of size_dots: the dot size seek bar between a fixed minimum label and a label that
 * follows the view model's sizeLabel LiveData.
 */
public class SizeDotsBindingImpl extends SizeDotsBinding {

    /**
     * Ids for the two views that have no expression; maxLabel, slot 3, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 1);
        sViewsWithIds.put(R.id.minLabel, 2);
    }

    /**
     * Slot 0, the inflated root.
     */
    public final CardView cardRoot;

    /**
     * Bit 0x1 means sizeLabel changed, 0x2 the view model changed, 0x4 a full refresh.
     */
    public long mDirtyFlags = -1;

    public SizeDotsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 3, the bound label, is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SizeDotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the sizeLabel LiveData is observed as field 0.
        super(bindingComponent, root, 1, (AppCompatSeekBar) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // maxLabel's layout tag is cleared now that it has been found.
        this.maxLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindModel(StatusBarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed in, so a pending full refresh (0x4) is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; the 0x7 mask in executeBindings still runs the full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the view model, as in the other settings bindings.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            bindModel((StatusBarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the sizeLabel LiveData registered in executeBindings.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Marks the label dirty; returning true makes the framework schedule a rebind.
                // Other field ids are ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock; a change made during this pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusBarViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> sizeLabel = viewModel != null ? viewModel.getSizeLabel() : null;
            // Re-registering follows a new view model; a null one drops the observation.
            updateLiveDataRegistration(0, sizeLabel);
            // Shows the value held now; later changes arrive through field 0. A null view model
            // clears the label.
            TextViewBindingAdapter.setText(this.maxLabel, sizeLabel != null ? sizeLabel.getValue() : null);
        }
    }
}
