/*
 * Binding for one ImageView inside a RelativeLayout container. Both are final and set once, and
 * the remaining arguments pass unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeBinding extends ViewDataBinding {

    public final ImageView image;
    public final RelativeLayout container;

    public ImageRelativeBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView image, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }
}
