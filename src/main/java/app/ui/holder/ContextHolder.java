/*
 * Row holder for text-frame layouts that keeps the context, binding and ItemAdapter, so listeners
 * such as FontIndexClickListener can write preferences and report clicks through it.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextFrameBaseBinding;
import app.wallpaper.adapter.ItemAdapter;

public class ContextHolder extends RecyclerView.ViewHolder {
    public Context context;
    public TextFrameBaseBinding binding;
    public ItemAdapter adapter;

    public ContextHolder(TextFrameBaseBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }
}
