/*
 * Binds a LinearLayout with four buttons and no bound variables. The constructor looks the buttons
 * up by id through mapBindings, hands them to the four-button base in a fixed slot order, and
 * calls invalidateAll to schedule the empty first binding pass. executeBindings then only clears
 * the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

public class FourButtonBinding extends FourButtonBaseBinding {
  /**
   * R.id.power, volume_up, scroll and swipe take slots 1 to 4; slot 0 is the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.power, 1);
    sViewsWithIds.put(R.id.volume_up, 2);
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.swipe, 4);
  }

  public final LinearLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public FourButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FourButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is 1, 3, 4, 2, so firstButton is power, secondButton is scroll, thirdButton
    // is swipe and fourthButton is volume_up.
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[3], (Button) bindings[4],
        (Button) bindings[2]);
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
      // Returns true for any id without storing the value; this layout has no variables to hold
      // it.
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
