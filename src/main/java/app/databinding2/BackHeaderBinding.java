/*
 * Abstract binding base for a header layout with four views: a back icon, a caution icon, a coffee
 * icon and a title text. A subclass finds these views and passes them to the constructor, which
 * stores each one in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BackHeaderBinding extends ViewDataBinding {
    public BackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView back,ImageView caution,ImageView coffee,TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.caution = caution;
        this.coffee = coffee;
        this.title = title;
    }

    public final ImageView back;
    public final ImageView caution;
    public final ImageView coffee;
    public final TextView title;
}
