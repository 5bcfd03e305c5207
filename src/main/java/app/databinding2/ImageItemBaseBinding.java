/*
 * Abstract holder for an item with an icon inside a LinearLayout container. Subclasses fill the
 * two view fields through the constructor and may keep a CommonModel in mModel for their
 * executeBindings to read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.model.CommonModel;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public CommonModel mModel;

  public final LinearLayout container;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
}
