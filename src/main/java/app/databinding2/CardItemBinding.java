/*
 * Binds a card layout with a root CardView in slot 0, and hands the display TextView and the
 * list_position RecyclerView to the superclass. There are no variables or observed fields, so the
 * dirty flags only record that a first bind is pending. executeBindings clears them and sets no
 * view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.R;

public class CardItemBinding extends TextRecyclerBinding {


    /**
     * list_position fills slot 1 and display fills slot 2; with the root in slot 0, the array size
     * is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView card;
    public long mDirtyFlags;

    static {
        CardItemBinding.sViewsWithIds.put(R.id.list_position, 1);
        CardItemBinding.sViewsWithIds.put(R.id.display, 2);
    }

    public CardItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, CardItemBinding.sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private CardItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, so onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0, (TextView)bindings[2], (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.card = (CardView)bindings[0]).setTag(null);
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
        // Accepts any id and ignores the value. It always returns true and never marks anything
        // dirty.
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
