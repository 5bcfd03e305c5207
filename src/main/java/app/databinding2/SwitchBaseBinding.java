/*
 * Abstract holder for a toggle row made of a FrameLayout container, a Switch and a title TextView.
 * Subclasses pass these views in, and the constructor stores them as public final fields once the
 * base binding is built.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Switch toggle;

  public final TextView title;

  public SwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Switch toggle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toggle = toggle;
    this.title = title;
  }
}
