/*
 * Row holder that keeps the binding, context and ItemAdapter that ToggleClickListener uses to
 * write preferences and update focus.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommonModelBinding;
import app.wallpaper.adapter.ItemAdapter;

public final class ToggleHolder extends RecyclerView.ViewHolder {
    public final CommonModelBinding binding;
    public final Context context;
    public final ItemAdapter adapter;

    public ToggleHolder(CommonModelBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }
}
