/*
 * Binding for two ImageViews, image and lock, inside a FrameLayout container. All three are final
 * and set once, and the first three arguments pass unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView image;
    public final ImageView lock;
    public final FrameLayout container;

    public ImagePairBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView image, ImageView lock, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.lock = lock;
        this.container = container;
    }
}
