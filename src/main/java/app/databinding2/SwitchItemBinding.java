/*
 * Binds a card menu item with a title, a description, a how_to_enable text, a clickable area, an
 * icon and a Switch, and accepts a CommonModel variable without binding it. Six ids are mapped to
 * slots 1 to 6 around the CardView root. The constructor passes all seven views to MenuBinding's
 * constructor, then clears the card's tag, registers on the root and schedules the first pass.
 * executeBindings only zeroes the dirty flags, so hasPendingBindings turns false after that pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

public class SwitchItemBinding extends MenuBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemText, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.state, 3);
    sViewsWithIds.put(R.id.iv, 4);
    sViewsWithIds.put(R.id.itemClick, 5);
    sViewsWithIds.put(R.id.how_to_enable, 6);
  }

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in slot order 0, 2, 6, 5, 1, 4, 3: the card, description, how_to_enable,
    // itemClick, itemText, iv and state views.
    super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[6],
        (LinearLayout) bindings[5], (TextView) bindings[1], (ImageView) bindings[4], (Switch) bindings[3]);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the full-refresh bit 0x2 rather than OR-ing it in, which also replaces the
        // initial -1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
        // the model is accepted but not kept; nothing in this layout is bound to it
        CommonModel model = (CommonModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
