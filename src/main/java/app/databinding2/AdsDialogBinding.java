/*
 * Binds a dialog layout with an ads container and two buttons inside a root LinearLayout, and
 * binds no variables or expressions. The constructor maps the views by id, passes them to the
 * two-button base and keeps the root. Its invalidateAll call then sets a flag and schedules the
 * one rebind, which executeBindings answers by clearing the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

public class AdsDialogBinding extends TwoButtonBaseBinding {
  /**
   * Slot numbers for the array that mapBindings returns; slot 0 is always the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ads, 1);
    sViewsWithIds.put(R.id.ok, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }

  public final LinearLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public AdsDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AdsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (R.id.ads) becomes layout, slot 3 (R.id.cancel) becomes firstButton and slot 2
    // (R.id.ok) becomes secondButton.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[3], (Button) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
