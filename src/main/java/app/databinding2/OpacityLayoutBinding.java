/*
 * Binds an opacity layout whose content LinearLayout includes an opacity_values layout, bound by a
 * SeekBarBinding. This class has no variables, and its only observed field is the child binding
 * under local id 0. executeBindings clears its own flags and runs the child's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;

public class OpacityLayoutBinding extends OpacityPanelBinding {


    /**
     * opacity_values is included inside the view in slot 1, and its binding takes slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * adsTop, tvPreview, container and adsBottom fill slots 3 to 6, which makes 7 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout content;
    public final LinearLayout root;
    /**
     * Bit 0x1 marks a child change and bit 0x2 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(1, new String[]{"opacity_values"}, new int[]{2}, new int[]{R.layout.opacity_values});
        (sViewsWithIds = new SparseIntArray()).put(R.id.adsTop, 3);
        OpacityLayoutBinding.sViewsWithIds.put(R.id.tvPreview, 4);
        OpacityLayoutBinding.sViewsWithIds.put(com.valvotra.wallpaper.R.id.container, 5);
        OpacityLayoutBinding.sViewsWithIds.put(R.id.adsBottom, 6);
    }

    public OpacityLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, OpacityLayoutBinding.sIncludes, OpacityLayoutBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private OpacityLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 6 (adsBottom) is passed as left and slot 3 (adsTop) as right, followed by the
        // frame, the child binding and the tvPreview TextView.
        super(bindingComponent, root, 1, (LinearLayout)bindings[6], (LinearLayout)bindings[3], (FrameLayout)bindings[5], (SeekBarBinding)bindings[2], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        (this.root = (LinearLayout)bindings[0]).setTag(null);
        (this.content = (LinearLayout)bindings[1]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.opacityValues.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child makes the parent report pending too.
        if (this.opacityValues.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any id without storing it and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.opacityValues.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeOpacityValues((SeekBarBinding) object, fieldId);
            }
        }
    }

    private boolean onChangeOpacityValues(final SeekBarBinding opacityValues, final int fieldId) {
        // Only BR._all sets bit 0x1. executeBindings reads no bits, so this flag only affects
        // hasPendingBindings until the next pass.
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child's pass runs on every parent pass, whether or not any bit was set.
        this.opacityValues.executeBindingsInternal();
    }
}
