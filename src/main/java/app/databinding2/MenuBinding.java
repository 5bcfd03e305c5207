/*
 * An abstract base that holds the view references of the menu_item card for a concrete binding
 * class to supply. The constructor passes the binding component, the root and the count of
 * observed local fields to ViewDataBinding, then stores each view it is given. It looks nothing up
 * itself, so a subclass must hand over every view in the constructor's parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the menu_item card: icon, text, description, switch and "how to enable" link.
 */
public abstract class MenuBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView description;
    public final TextView howToEnable;
    public final LinearLayout itemClick;
    public final TextView itemText;
    public final ImageView iv;
    public final Switch state;

    public MenuBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                       TextView description, TextView howToEnable, LinearLayout itemClick,
                       TextView itemText, ImageView iv, Switch state) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.description = description;
        this.howToEnable = howToEnable;
        this.itemClick = itemClick;
        this.itemText = itemText;
        this.iv = iv;
        this.state = state;
    }
}
