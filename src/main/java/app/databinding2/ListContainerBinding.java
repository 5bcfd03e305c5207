/*
 * A base binding that holds a RecyclerView list, a banner LinearLayout, a title TextView and the
 * LogDetailsViewModel that AdsProgressBinding reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.access.log.LogDetailsViewModel;

public abstract class ListContainerBinding
        extends ViewDataBinding {

    public final RecyclerView list;
    public final LinearLayout ads;
    public final TextView title;
    /**
     * Set through setVariable in AdsProgressBinding. executeBindings reads its titleVisibility and
     * progressVisibility, and a null model makes both read as 0.
     */
    public LogDetailsViewModel viewModel;

    /**
     * root is the View passed to ViewDataBinding; ads is the LinearLayout that holds the banner.
     */
    public ListContainerBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout ads, final RecyclerView list, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ads = ads;
        this.list = list;
        this.title = title;
    }
}
