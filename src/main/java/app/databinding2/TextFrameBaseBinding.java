/*
 * Abstract holder for a FrameLayout container with a title TextView. Subclasses resolve both
 * views, and the constructor keeps them as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBaseBinding extends ViewDataBinding {
  public final TextView title;

  public final FrameLayout container;

  public TextFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }
}
