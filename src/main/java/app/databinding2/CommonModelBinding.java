/*
 * Base binding for a row with an image, a title and an inner LinearLayout, plus the CommonModel it
 * shows. Subclasses implement setModel to store the model and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.model.CommonModel;

public abstract class CommonModelBinding extends ViewDataBinding {

    public final ImageView image;
    /**
     * Holds the rootLayout argument, the inner layout, not the View passed as root.
     */
    public final LinearLayout root;
    public final TextView title;
    public CommonModel mModel;

    public CommonModelBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView image, LinearLayout rootLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.root = rootLayout;
        this.title = title;
    }

    public abstract void setModel(CommonModel model);
}
