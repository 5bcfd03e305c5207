package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

/**
 * Binding for a name row; slot 1 is the title text and slot 0 the container. It has no variables.
 */
public class NameItemBinding extends TitleBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
  }

  /**
   * Starts at -1 so every bit reads as pending until g() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public NameItemBinding(f.k.e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NameItemBinding(f.k.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
    this.container.setTag(null);
    root.setTag(f.k.i.a_2.dataBinding, this);
    g();
  }

  @Override
  public void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    n();
  }

  @Override
  public boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean q(int variableId, Object variable)  {
    boolean variableSet = true;
      // Every variable id is reported as accepted even though none is stored.
      return variableSet;
  }

  @Override
  public void c() {
    synchronized(this) {
        // Nothing is bound, so the only work is clearing the pending flags.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
