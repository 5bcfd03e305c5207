/*
 * Row holder for icon-message layouts that keeps its binding and the ItemAdapter that
 * ModelClickListener reports to; the context is not kept.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconMessageBinding;
import app.wallpaper.adapter.ItemAdapter;

public class SimpleHolder extends RecyclerView.ViewHolder {
    public IconMessageBinding binding;
    public ItemAdapter adapter;

    public SimpleHolder(IconMessageBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
