/*
 * Abstract binding base that holds a single RecyclerView, passed in by a subclass once the
 * layout's views are mapped.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public final RecyclerView list;
}
