/*
 * Binding for a layout with a text view and a list view, both final and set once in the
 * constructor; the other arguments go unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView text;
    public final RecyclerView recyclerView;

    public TextRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView text, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.recyclerView = recyclerView;
    }
}
