/*
 * Abstract holder for a titled FrameLayout that also keeps a CommonModel in mModel. Subclasses
 * implement setModel to store the model and trigger the rebind that copies its data into the
 * views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.model.CommonModel;

public abstract class TitleFrameBaseBinding extends ViewDataBinding {
  public final TextView title;

  public final FrameLayout container;

  public CommonModel mModel;

  public TitleFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  public abstract void setModel(CommonModel model);
}
