/*
 * Abstract binding base that holds a single TextView label, passed in by a subclass after mapping.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public final TextView label;
}
