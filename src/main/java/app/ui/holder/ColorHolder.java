/*
 * Row holder for title-item layouts that keeps the binding and the ItemAdapter that listeners such
 * as ColorClickListener report to; the context is not kept.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TitleItemBaseBinding;
import app.wallpaper.adapter.ItemAdapter;

public class ColorHolder extends RecyclerView.ViewHolder {
    public TitleItemBaseBinding binding;
    public ItemAdapter adapter;

    public ColorHolder(TitleItemBaseBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }
}
