/*
 * A base binding that keeps a progress bar and a RecyclerView for its subclass. The constructor
 * takes the progress bar before the list, so the subclass passes slot 2 and then slot 1.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {


    public final RecyclerView list;
    public final ProgressBar progressBar;

    public ProgressListBinding(final Object bindingComponent, final View root, final int localFieldCount, final ProgressBar progressBar, final RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.list = list;
    }
}
