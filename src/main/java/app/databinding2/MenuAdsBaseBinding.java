package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.access.log.AccessLogViewModel;

/**
 * Base for a layout with a title, list and one included menu item binding, using
 * AccessLogViewModel.
 */
public abstract class MenuAdsBaseBinding
        extends ViewDataBinding {


    public final LinearLayout ads;

    public final RecyclerView list;
    public final MenuBinding menuItem;
    public final TextView title;
    public AccessLogViewModel viewModel;

    /**
     * root is the inflated view; ads is the LinearLayout that holds the banner.
     */
    public MenuAdsBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout ads, final MenuBinding menuItem, final RecyclerView list, final TextView title) {
        // Subclasses must pass views in this order: ads, menuItem, list, title.
        super(bindingComponent, root, localFieldCount);
        this.ads = ads;
        // The included binding is linked back to this parent.
        this.menuItem = menuItem;
        // The included binding may be null, so the back-link is set only when present.
        if (menuItem != null) {
            menuItem.mContainingBinding = this;
        }
        // Like the other view fields, set once here and final.
        this.list = list;
        this.title = title;
    }
}
