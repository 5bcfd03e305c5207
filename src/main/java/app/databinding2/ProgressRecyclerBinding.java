/*
 * Binds a layout with a root LinearLayout, a RecyclerView and a ProgressBar, found by id. There
 * are no variables or observed fields, so the only state is one dirty bit, set by invalidateAll
 * and cleared by executeBindings, which sets no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.R;

public class ProgressRecyclerBinding extends ProgressListBinding {


    /**
     * recyclerView maps to slot 1 and progressBar to slot 2; with the root in slot 0, that makes 3
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.recyclerView, 1);
        ProgressRecyclerBinding.sViewsWithIds.put(R.id.progressBar, 2);
    }

    public ProgressRecyclerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ProgressRecyclerBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private ProgressRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The progress bar from slot 2 goes first because the superclass takes it before the list.
        super(bindingComponent, root, 0, (ProgressBar)bindings[2], (RecyclerView)bindings[1]);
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
        // Any id is accepted and ignored, and the result is always true.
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
