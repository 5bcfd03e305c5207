/*
 * Menu row holder that keeps its binding and ItemAdapter; notifyModelClicked passes a model
 * straight to the adapter and ignores the view.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.MenuBinding;
import app.wallpaper.adapter.ItemAdapter;

import com.valvotra.wallpaper.model.CommonModel;

public class ModelHolder extends RecyclerView.ViewHolder {
    public MenuBinding binding;
    public ItemAdapter adapter;

    public ModelHolder(MenuBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

    public void notifyModelClicked(CommonModel model, View v) {
        // There is no null check here, so the holder must be built with a non-null adapter or this
        // throws NullPointerException.
        this.adapter.onItemClick(model);
    }
}
