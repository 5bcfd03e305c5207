package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

/**
 * Binding for a seek bar row inside a CardView root, with no expressions.
 */
public class CardSeekBinding extends SeekBarBaseBinding  {

    public CardSeekBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 card, then root, seekBar, title, value as 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardSeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (AppCompatSeekBar) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // The card is slot 0 and sits outside the base class's LinearLayout root.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static final SparseIntArray sViewsWithIds;

    public final CardView cardRoot;

    /**
     * -1 means pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
        // The title id comes from a different R class than the other ids; it must exist in this
        // layout.
        sViewsWithIds.put(com.valvotra.wallpaper.R.id.title, 3);
        sViewsWithIds.put(R.id.value, 4);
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
        boolean variableSet = true;
        switch(variableId) {
            case BR.model:
                // Id 1 is reported as set, but the model is only cast, not kept; a wrong type
                // throws ClassCastException.
                CommonModel model = (CommonModel) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
