package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.R;

/**
 * Binding for a premium dialog layout; all views are id-matched and no variables are bound.
 */
public class DialogBindingImpl extends DialogBinding  {

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, then msg, premium_version, watch, dismiss, native_ads as 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (premium_version) goes to watch and slot 3 (watch) to premiumVersion, following
        // the base parameter order.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[1],
                (RecyclerView) bindings[5],
                (Button) bindings[2],
                (LinearLayout) bindings[0],
                (Button) bindings[3]);
        // Clears the layout tag on the root before setRootTag tags it with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first pass runs executeBindings.
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 means pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        // Fills slots 1 to 5; slot 0 is the root, which mapBindings fills without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg, 1);
        sViewsWithIds.put(R.id.premium_version, 2);
        sViewsWithIds.put(R.id.watch, 3);
        sViewsWithIds.put(R.id.dismiss, 4);
        sViewsWithIds.put(R.id.native_ads, 5);
    }

    /**
     * @return True if the binding has pending dirty bindings. False if the bindings are all
     *         up to date with the variables and the root view.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers take.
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
            // There are no expressions to evaluate; only the pending state is cleared.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether a change of an observed field marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldChanged) {
        // No observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }
}
