package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

/**
 * Binding for an image and a lock icon in a FrameLayout root; no variables reach the views.
 */
public class LockImageBinding extends ImagePairBinding  {

    public LockImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 container, 1 image (R.id.iv), 2 lock (R.id.lock).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LockImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Image is slot 1 and lock is slot 2; the order must match sViewsWithIds.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 means pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.lock, 2);
    }

    /**
     * @return True if the binding has pending dirty bindings. False if the bindings are all
     *         up to date with the variables and the root view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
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
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; executeBindings clears any value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1 is reported as set, but the model is only cast, not kept; a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.model:
                CommonModel model = (CommonModel) variable;
                break;
            default:
                // Other ids return false so the caller knows this binding has no such variable.
                variableSet = false;
        }
        return variableSet;
    }
}
