/*
 * Abstract holder pairing a title TextView with its LinearLayout container. Subclasses resolve
 * both views, and the constructor stores them as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public final TextView title;

  public final LinearLayout container;

  public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }
}
