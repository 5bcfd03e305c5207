/*
 * Binds a preview layout with a root LinearLayout, a tvPreview TextView, remove, change and
 * dismiss buttons, and a native_ads RecyclerView. It has no variables and observes nothing, so the
 * dirty flags only record that a first bind is pending. executeBindings clears them without
 * setting any view.
 */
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

public class PreviewActionsBinding extends ButtonBinding {


    /**
     * tvPreview, remove, change, dismiss and native_ads fill slots 1 to 5. Slot 0 is the root,
     * which makes 6 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        PreviewActionsBinding.sViewsWithIds.put(R.id.tvPreview, 1);
        PreviewActionsBinding.sViewsWithIds.put(R.id.remove, 2);
        PreviewActionsBinding.sViewsWithIds.put(R.id.change, 3);
        PreviewActionsBinding.sViewsWithIds.put(R.id.dismiss, 4);
        PreviewActionsBinding.sViewsWithIds.put(R.id.native_ads, 5);
    }

    public PreviewActionsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, PreviewActionsBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private PreviewActionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots reach the superclass in the order 3, 4, 5, 2, 1, which is change, dismiss,
        // native_ads, remove, tvPreview. The order must match the superclass parameters, because
        // the three Button slots could be swapped without any error.
        super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[4], (RecyclerView)bindings[5], (Button)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // Ignores the id and the value and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
