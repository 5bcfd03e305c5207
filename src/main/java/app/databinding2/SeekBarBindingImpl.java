package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

/**
 * Binding for a title and seek bar inside a LinearLayout root; it binds no variables, so rebinding
 * only clears the dirty flag.
 */
public class SeekBarBindingImpl extends SeekBarBinding  {

    /**
     * Slot 0, which mapBindings fills with the inflated root itself.
     */
    public final LinearLayout root;

    public SeekBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and ids map title to 1 and seekBar to 2, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the seek bar is slot 2 and the title slot 1, so swapping ids in
        // sViewsWithIds breaks these casts.
        super(bindingComponent, root, 0, (SeekBar) bindings[2],
                (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        // The layout tag is cleared before setRootTag tags the root.
        this.root.setTag(null);
        // Tagging the root with this binding lets the framework find it again for the same view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Filled in the static block at class load, before the public constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from a different R class than the seek bar id; both must resolve to
        // ids present in the inflated layout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.seekBar, 2);
    }

    /**
     * @return True if the binding has pending dirty bindings. False if the bindings are all
     *         up to date with the variables and the root view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take.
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
            // No expressions, so only the pending state is cleared.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        // No observed fields, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, so callers always see success.
        return true;
    }
}
