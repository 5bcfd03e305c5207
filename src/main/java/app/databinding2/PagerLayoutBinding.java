/*
 * Binds a paging screen with no bound variables, mapping a ViewPager, a RecyclerView and an ads
 * container by id and using the root as content. The constructor forwards these four views to the
 * pager base, clears the root's tag, registers itself on the root and runs invalidateAll.
 * executeBindings settles that single scheduled pass by zeroing the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvotra.wallpaper.R;

public class PagerLayoutBinding extends PagerBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the ViewPager, the RecyclerView and the ads layout; slot 0 is the root.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.ads, 3);
  }

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll() sets the initial flag.
   */
  public long mDirtyFlags = -1;

  public PagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ads container in slot 3 is stored as header, and the root in slot 0 is stored as
    // content.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0],
        (RecyclerView) bindings[2], (ViewPager) bindings[1]);
    this.content.setTag(null);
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
