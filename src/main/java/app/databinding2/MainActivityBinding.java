/*
 * Abstract binding for the main activity layout, holding its views and two included child
 * bindings. The constructor links each non-null included binding back to this one through
 * mContainingBinding. inflate builds a concrete instance from R.layout.activity_main through
 * DataBindingUtil, using the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final BackHeaderBinding header;

  public final FrameLayout frame;

  public final MenuBinding switchItem;

  public final LinearLayout bottomLayout;

  public final TextView emptyText;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, BackHeaderBinding header, FrameLayout frame,
      MenuBinding switchItem, LinearLayout bottomLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.header = header;
    // A null child is skipped. A linked child routes its rebind requests through this binding.
    if (header != null) {
        header.mContainingBinding = this;
    }
    this.frame = frame;
    this.switchItem = switchItem;
    if (switchItem != null) {
        switchItem.mContainingBinding = this;
    }
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // window or container itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false,
        ViewDataBinding.checkAndCastToBindingComponent(DataBindingUtil.getDefaultComponent()));
  }
}
