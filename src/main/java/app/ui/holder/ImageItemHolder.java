/*
 * Binds CommonModel rows so that a tap on the container reports the model to the holder's adapter,
 * but only when that adapter is an ItemAdapter; any other adapter type gets no callback.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemCommonBinding;
import app.screen.BaseViewHolder;
import app.wallpaper.adapter.ItemAdapter;

import com.valvotra.wallpaper.model.CommonModel;

public final class ImageItemHolder extends BaseViewHolder<ItemCommonBinding> {
    @Override
    public void bindItem(Object item, int position) {
        // Items that are not CommonModel get no new listener, so a recycled row keeps whatever
        // listener it had before.
        if (item instanceof CommonModel) {
            this.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The clicked position is stored in the model's id before it is reported
                    ((CommonModel) item).id = position;
                    RecyclerView.Adapter<?> listAdapter = ImageItemHolder.this.adapter;
                    ItemAdapter itemAdapter = listAdapter instanceof ItemAdapter ? (ItemAdapter) listAdapter : null;
                    if (itemAdapter != null) {
                        itemAdapter.onItemClick((CommonModel) item);
                    }
                }
            });
        }
    }

    public ImageItemHolder(ItemCommonBinding binding, Context context, RecyclerView.Adapter<?> adapter) {
        super(binding, context, adapter);
    }
}
