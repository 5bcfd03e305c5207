/*
 * Abstract binding base that holds one LinearLayout. A subclass passes it in after mapping the
 * layout's views, and it cannot be reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public final LinearLayout container;
}
