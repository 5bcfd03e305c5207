/*
 * Binds a settings screen made of a NestedScrollView root holding a LinearLayout that includes
 * three layouts, whose bindings are colorConfig, settingPosition and sizeDots. The
 * StatusBarViewModel set through setVariable is passed on to colorConfig and sizeDots when the
 * model or a full invalidate is pending. Changes in any child arrive through onFieldChange as
 * dirty bits, and each executeBindings pass runs the own passes of all three children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to every child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

import app.statusbar.StatusBarViewModel;

public class SettingsBinding extends PanelsBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    /**
     * The bits are 0x1 when sizeDots changed, 0x2 when settingPosition changed, 0x4 when
     * colorConfig changed, 0x8 when the view model is set and 0x10 for a full invalidate.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[]{"color_config", "setting_position", "size_dots"}, new int[]{2, 3, 4}, new int[]{R.layout.color_config, R.layout.setting_position, R.layout.size_dots});
        // No view is found by id alone. Slots 0 and 1 hold the scroll view and the container, and
        // slots 2 to 4 hold the three included bindings named in sIncludes, which makes 5 slots.
        sViewsWithIds = null;
    }

    public SettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, SettingsBinding.sIncludes, SettingsBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private SettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 3 covers the child bindings under local ids 0 to 2, and the slots are
        // cast in include order.
        super(bindingComponent, root, 3, (ModelBinding)bindings[2], (TextRecyclerBinding)bindings[3], (SizeDotsBinding)bindings[4]);
        this.mDirtyFlags = -1L;
        (this.scrollView = (NestedScrollView)bindings[0]).setTag(null);
        (this.container = (LinearLayout)bindings[1]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Each child is invalidated as well; all three must be present, since they are called
        // without null checks.
        this.colorConfig.invalidateAll();
        this.settingPosition.invalidateAll();
        this.sizeDots.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen report pending.
        if (this.colorConfig.hasPendingBindings()) {
            return true;
        }
        if (this.settingPosition.hasPendingBindings()) {
            return true;
        }
        if (this.sizeDots.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (StatusBarViewModel)variable;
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
        // Each child gets the same owner, so it observes its LiveData under the screen's
        // lifecycle.
        this.colorConfig.setLifecycleOwner(lifecycleOwner);
        this.settingPosition.setLifecycleOwner(lifecycleOwner);
        this.sizeDots.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local ids are 2 for colorConfig, 1 for settingPosition and 0 for sizeDots. Only
        // BR._all changes set a bit; any other field id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeColorConfig((ModelBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeSettingPosition((TextRecyclerBinding) object, fieldId);
            }
            case 0: {
                return this.onChangeSizeDots((SizeDotsBinding) object, fieldId);
            }
        }
    }

    private boolean onChangeColorConfig(final ModelBinding colorConfig, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingPosition(final TextRecyclerBinding settingPosition, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSizeDots(final SizeDotsBinding sizeDots, final int fieldId) {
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StatusBarViewModel viewModel = this.viewModel;
        // 0x18 means the model bit (0x8) or the full invalidate bit (0x10). For example,
        // setVariable leaves 0x8, so both children receive the model, while a lone sizeDots change
        // leaves 0x1, which misses the mask and does not send the model again.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // A null model is passed through unchanged.
            this.colorConfig.setViewModel(viewModel);
            this.sizeDots.bindModel(viewModel);
        }
        // The children run on every pass, after the model is handed over, so they bind with the
        // new model.
        this.colorConfig.executeBindingsInternal();
        this.settingPosition.executeBindingsInternal();
        this.sizeDots.executeBindingsInternal();
    }
}
