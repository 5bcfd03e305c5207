/*
 * Binds a list row whose root LinearLayout contains a name text view, with no variables to bind.
 * mapBindings fills two slots, the root and the R.id.name view, which the constructor passes to
 * the title base class as container and title. invalidateAll then schedules the empty first pass,
 * which executeBindings finishes by clearing the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

public class NameItemBinding extends TitleBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
  }

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public NameItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (R.id.name) becomes title and slot 0, the root, becomes container.
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Accepts any variable id and stores nothing.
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
