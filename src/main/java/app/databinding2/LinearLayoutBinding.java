/*
 * Binds a layout made of a single LinearLayout with no ids, variables or expressions, so the only
 * work is the initial pass. mapBindings is called with one slot and no id table, which puts the
 * root in slot 0. The constructor stores that root, and invalidateAll schedules a rebind that
 * executeBindings answers by clearing the flags.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends ViewBaseBinding {
  public final LinearLayout layout;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layout = (LinearLayout) bindings[0];
    // Removes the binding tag that mapBindings used to find the root, before setRootTag attaches
    // this binding to it.
    this.layout.setTag(null);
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
