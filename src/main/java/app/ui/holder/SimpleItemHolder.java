package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.core.base.list.adapter.ContainerAdapter;
import app.databinding2.ContainerBinding;

/**
 * Holds a container row's binding and the adapter that receives its events; the context argument
 * is not kept.
 */
public class SimpleItemHolder extends RecyclerView.ViewHolder {
    public ContainerBinding binding;
    public ContainerAdapter adapter;

    public SimpleItemHolder(ContainerBinding binding, Context context, ContainerAdapter adapter) {
        super(binding.rootView);
        this.binding = binding;
        this.adapter = adapter;
    }
}
