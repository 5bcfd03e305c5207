/*
 * Binds a FrameLayout whose TextView shows a CommonModel's title. setVariable routes BR.model to
 * setModel, which stores the model, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock and, when either bit
 * is set, writes model.title to the text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.model.CommonModel;

public class TitleFrameBinding extends TitleFrameBaseBinding {
  public long mDirtyFlags = -1;

  public TitleFrameBinding(DataBindingComponent bindingComponent, View root) {
    // There is no id table: both views are found through their binding tags, with the root in slot
    // 0 and the title in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TitleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[0]);
    this.title.setTag(null);
    this.container.setTag(null);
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
    if (BR.model == variableId) {
        setModel((CommonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(CommonModel model) {
    this.mModel = model;
    synchronized(this) {
        // ORs the bit in so that an outstanding full-refresh request is not lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String modelTitle = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CommonModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves modelTitle null, so the text view is cleared rather than keeping the
        // previous title.
        if (model != null) {
            // read model.title
            modelTitle = model.title;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.title, modelTitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
