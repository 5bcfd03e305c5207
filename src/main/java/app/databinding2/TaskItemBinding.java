/*
 * Binds one task history row: an app icon, a name, an end time and an elapsed time taken from a
 * CommonModel, plus an included line_item layout held as a child binding. setVariable stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags, formats the model's fields and writes them to the views before running the
 * child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * child.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.wallpaper.BR;
import com.valvotra.wallpaper.R;
import com.valvotra.wallpaper.model.CommonModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TaskItemBinding extends ImageItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots in all; the include registered on slot 0, the root, places the
    // line_item binding in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"line_item"},
        new int[] {5},  new int[] {R.layout.line_item});
    sViewsWithIds = new SparseIntArray();
    // R.id.icon takes slot 6; the other views reach slots 1 to 4 through binding tags, which the
    // constructor then clears.
    sViewsWithIds.put(com.valvotra.wallpaper.R.id.icon, 6);
  }

  public final ImageView appIcon;

  public final EmptyBinding lineItem;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView durationText;

  public long mDirtyFlags = -1;

  public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icon from R.id.icon goes to slot 6. Slot 1 is a separate ImageView kept as appIcon.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.lineItem = (EmptyBinding) bindings[5];
    if (this.lineItem != null) {
        this.lineItem.mContainingBinding = this;
    }
    this.appIcon = (ImageView) bindings[1];
    this.appIcon.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.dateText = (TextView) bindings[3];
    this.dateText.setTag(null);
    this.durationText = (TextView) bindings[4];
    this.durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full refresh rebuilds the included line_item along
    // with this row.
    this.lineItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lineItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
        this.mModel = (CommonModel) variable;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    Drawable modelIcon = null;
    String modelName = null;
    String dateFormatted = null;
    String durationResult = null;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a model set during the rest of this
        // pass sets fresh bits and requests another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CommonModel model = mModel;

    // Mask 0x3 covers both the model bit and the full-refresh bit, so either one recomputes every
    // view; with a null model, all four views receive null.
    if ((dirtyFlags & 0x3L) != 0) {

        // The elapsed time is stop minus start in whole seconds. For 3,723,000 ms that is 3,723 s,
        // which gives 3723/3600 = 1, 3723%3600/60 = 2 and 3723%3600%60 = 3, shown as 1:2:3 with no
        // zero padding. The date is model.stop formatted in the default locale.
        if (model != null) {
            // read model.drawIcon
            modelIcon = model.drawIcon;
            // read model.name
            modelName = model.name;
            // read model.stop
            dateFormatted = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault()).format(new Date(model.stop));

            // elapsed time as hours:minutes:seconds
            durationResult = ((model.stop - model.start) / 1000 / 3600) + ":" + ((model.stop - model.start) / 1000 % 3600 / 60) + ":" + ((model.stop - model.start) / 1000 % 3600 % 60);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        this.appIcon.setImageDrawable(modelIcon);
        TextViewBindingAdapter.setText(this.nameText, modelName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.dateText, dateFormatted);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.durationText, durationResult);
    }
    // Runs after this row's views are set, so the child finishes its own pending bindings in the
    // same pass.
    this.lineItem.executeBindingsInternal();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.lineItem.setLifecycleOwner(lifecycleOwner);
  }
}
