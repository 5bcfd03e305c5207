/*
 * Abstract holder for a LinearLayout and two buttons. Subclasses resolve the three views and pass
 * them to the constructor, which stores them as public final fields after setting up the base
 * binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final Button firstButton;

  public final Button secondButton;

  public TwoButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
