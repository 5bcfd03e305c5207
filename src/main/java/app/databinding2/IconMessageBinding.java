/*
 * Abstract binding base for a layout with an icon, a message text and the LinearLayout around
 * them. A subclass passes all three views in, and each is kept in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconMessageBinding extends ViewDataBinding {
    public IconMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView icon,TextView message,LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.container = container;
    }

    public final ImageView icon;
    public final TextView message;
    public final LinearLayout container;
}
