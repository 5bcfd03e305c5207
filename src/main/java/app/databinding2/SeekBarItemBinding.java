/*
 * Binds a card item with a title, a toggle view and a frame, and accepts a CommonModel variable
 * without binding it. mapBindings resolves the card root and three views by id. The constructor
 * passes the frame, the toggle and the title to the switch base class and keeps the card itself as
 * cardView. After invalidateAll schedules the initial pass, executeBindings only clears the dirty
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

public class SeekBarItemBinding extends SwitchBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // R.id.seekBar, itemView and title take slots 1 to 3; the CardView root is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seekBar, 1);
    sViewsWithIds.put(R.id.itemView, 2);
    sViewsWithIds.put(com.valvotra.wallpaper.R.id.title, 3);
  }

  public final CardView cardView;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public SeekBarItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SeekBarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (itemView) becomes container, slot 1 (seekBar) is cast to Switch and becomes toggle,
    // and slot 3 becomes title.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (Switch) bindings[1], (TextView) bindings[3]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.model is accepted; any other id returns false.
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
