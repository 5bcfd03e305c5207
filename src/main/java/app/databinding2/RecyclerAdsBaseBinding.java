/*
 * Base binding for a screen with a list view, an ads LinearLayout and an inner container
 * LinearLayout, each final and set once from the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdsBaseBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout adsContainer;

    /**
     * The parameter order is ads, list, container; subclasses must pass views in this order.
     */
    public RecyclerAdsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout ads, RecyclerView recyclerView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        // root receives the last view argument, container, and adsContainer the first, so a
        // subclass that swaps arguments swaps these fields.
        this.root = container;
        this.recyclerView = recyclerView;
        this.adsContainer = ads;
    }
}
