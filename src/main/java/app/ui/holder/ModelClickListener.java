/*
 * Click listener that hands its fixed CommonModel to the SimpleHolder's adapter, and skips the
 * call when that holder's adapter is null.
 */
package app.ui.holder;

import android.view.View;

import com.valvotra.wallpaper.model.CommonModel;

public class ModelClickListener implements View.OnClickListener {
    public final SimpleHolder holder;
    public final CommonModel model;

    @Override
    public void onClick(View v) {
        if (this.holder.adapter != null) {
            this.holder.adapter.onItemClick(this.model);
        }
    }

    public ModelClickListener(SimpleHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }
}
