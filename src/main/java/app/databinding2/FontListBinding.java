/*
 * A base binding that keeps the two RecyclerViews, the LinearLayout and the title TextView of a
 * font list layout for its subclass to fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FontListBinding extends ViewDataBinding {


    public final RecyclerView list;
    public final RecyclerView nativeAds;
    /**
     * This field is separate from getRoot(): getRoot() returns the View given to super, while this
     * field holds the rootLayout argument.
     */
    public final LinearLayout root;
    public final TextView title;

    /**
     * root is the inflated view; rootLayout is the LinearLayout kept in the field.
     */
    public FontListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView list, final RecyclerView nativeAds, final LinearLayout rootLayout, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.nativeAds = nativeAds;
        this.root = rootLayout;
        this.title = title;
    }
}
