/*
 * Abstract binding base for a title text inside a LinearLayout. It holds a mutable CommonModel
 * that subclasses set through setModel and read when binding the title.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvotra.wallpaper.model.CommonModel;

public abstract class TitleItemBaseBinding extends ViewDataBinding {
    public TitleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView title,LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }

    public final TextView title;
    public final LinearLayout container;

    public abstract void setModel(CommonModel model);

    public CommonModel model;
}
