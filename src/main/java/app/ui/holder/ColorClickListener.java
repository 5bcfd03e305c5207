/*
 * Click listener that forwards a fixed CommonModel to its ColorHolder's adapter, and does nothing
 * when that holder has no adapter.
 */
package app.ui.holder;

import android.view.View;

import com.valvotra.wallpaper.model.CommonModel;

public class ColorClickListener implements View.OnClickListener {
    public final ColorHolder holder;
    public final CommonModel model;

    @Override
    public void onClick(View v) {
        // The adapter field is read at click time, so a change to it after construction takes
        // effect.
        if (this.holder.adapter != null) {
            this.holder.adapter.onItemClick(this.model);
        }
    }

    public ColorClickListener(ColorHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }
}
