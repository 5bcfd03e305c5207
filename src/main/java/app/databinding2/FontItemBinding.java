/*
 * Binds a list item whose root FrameLayout wraps one text view, and accepts a CommonModel variable
 * without binding anything to it. The constructor maps the two views, and invalidateAll marks the
 * binding dirty and schedules one rebind, which executeBindings settles by clearing the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

public class FontItemBinding extends TextFrameBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.font_text, 1);
  }

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public FontItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x2 is the full-refresh bit; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
    // Returns true only for BR.model; any other variable id gets false, so the caller can tell the
    // variable is not part of this layout.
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
