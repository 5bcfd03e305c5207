/*
 * Abstract binding base for a single LinearLayout container. It also holds a mutable CommonModel
 * field, which subclasses such as GuideDotBinding write in setVariable and read in
 * executeBindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.model.CommonModel;

public abstract class ItemCommonBinding extends ViewDataBinding {
    public ItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public final LinearLayout container;

    public CommonModel model;
}
