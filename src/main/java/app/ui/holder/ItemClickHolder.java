/*
 * Binds CommonModel log rows so that a tap on the root view reports the model to the holder's
 * adapter, but only when that adapter is an ItemAdapter.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LogItemBaseBinding;
import app.screen.BaseViewHolder;
import app.wallpaper.adapter.ItemAdapter;

import com.valvotra.wallpaper.model.CommonModel;

public final class ItemClickHolder extends BaseViewHolder<LogItemBaseBinding> {
    @Override
    public void bindItem(Object item, int position) {
        // Items that are not CommonModel leave any earlier listener on a recycled row in place.
        if (item instanceof CommonModel) {
            this.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RecyclerView.Adapter<?> listAdapter = ItemClickHolder.this.adapter;
                    // The adapter type is checked at click time rather than at bind time, and a
                    // click is dropped when the adapter is not an ItemAdapter.
                    ItemAdapter itemAdapter = listAdapter instanceof ItemAdapter ? (ItemAdapter) listAdapter : null;
                    if (itemAdapter != null) {
                        itemAdapter.onItemClick((CommonModel) item);
                    }
                }
            });
        }
    }

    public ItemClickHolder(LogItemBaseBinding binding, Context context, RecyclerView.Adapter<?> adapter) {
        super(binding, context, adapter);
    }
}
