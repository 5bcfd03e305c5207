/*
 * Holds a layout's three buttons, its list view and a text view as public final fields, each set
 * once in the constructor, so callers reach them without lookups. bindingComponent, root and
 * localFieldCount pass unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonBinding extends ViewDataBinding {

    public final Button first;
    public final Button second;
    public final RecyclerView recyclerView;
    public final Button third;
    public final TextView text;

    public ButtonBinding(Object bindingComponent, View root, int localFieldCount,
                         Button first, Button second, RecyclerView recyclerView, Button third,
                         TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.first = first;
        this.second = second;
        this.recyclerView = recyclerView;
        this.third = third;
        this.text = text;
    }
}
