/*
 * Abstract binding base that holds a LinearLayout container, an icon and a message text. A
 * subclass passes these in, and each is kept in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout container,ImageView icon,TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.message = message;
    }

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView message;
}
