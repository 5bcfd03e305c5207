/*
 * Row holder that opens a ColorPickerDialog for a CommonModel and applies its result to the shared
 * ItemAdapter. Choosing a color writes it into the model, refreshes that row and reports the
 * model. Removing deletes the row from the adapter's list unless the list is a color list with one
 * entry left. Each outcome ends with onItemClick on the same model. The context must be a
 * FragmentActivity, because the dialog is shown through its support fragment manager.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextItemBinding;
import app.wallpaper.adapter.ColorPickerDialog;
import app.wallpaper.adapter.ItemAdapter;

import com.valvotra.wallpaper.model.CommonModel;

import java.util.List;

public class ColorPickerHolder extends RecyclerView.ViewHolder {
    public Context context;
    public TextItemBinding binding;
    public ItemAdapter adapter;

    public ColorPickerHolder(TextItemBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }

    public final void showColorPicker(CommonModel model, int position) {
        // The cast throws ClassCastException if the holder was built with a context that is not a
        // FragmentActivity.
        FragmentManager fragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
        new ColorPickerDialog(model.color, new ColorPickerDialog.Listener() {
            @Override
            public void onColorSelected(int color) {
                model.color = color;
                ColorPickerHolder.this.adapter.refreshItem(position);
                ColorPickerHolder.this.adapter.onItemClick(model);
            }

            @Override
            public void onRemove() {
                ColorPickerHolder holder = ColorPickerHolder.this;
                ItemAdapter itemAdapter = holder.adapter;
                boolean colorList = itemAdapter.isColorList();
                List<CommonModel> items = itemAdapter.getItems();
                if (colorList) {
                    // A color list must keep at least one entry
                    if (items.size() <= 1) {
                        Toast.makeText(holder.context, "There must be at least 1 colors", Toast.LENGTH_SHORT).show();
                        ColorPickerHolder.this.adapter.onItemClick(model);
                        return;
                    }
                    items = holder.adapter.getItems();
                }
                // The position used here is the one captured when the picker opened, not a
                // position looked up when the dialog returns.
                items.remove(position);
                holder.adapter.notifyItemRemoved(position);
                // Rows after the removed one each move up by one, so their bound positions are
                // refreshed from this position onward.
                holder.adapter.notifyItemRangeChanged(position, holder.adapter.getItemCount());
                holder.adapter.onItemClick(model);
            }
        }).show(fragmentManager, "UnlockFragment");
    }

    public void onPickerClick(CommonModel model, int position, View v) {
        showColorPicker(model, position);
    }
}
