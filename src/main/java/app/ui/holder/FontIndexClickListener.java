/*
 * Click listener that saves its fixed index as "fontIndex" in the "custom_status_bar" preferences,
 * moves the adapter's focus to that index and reports the model.
 */
package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valvotra.wallpaper.model.CommonModel;

public class FontIndexClickListener implements View.OnClickListener {
    public final ContextHolder holder;
    public final int index;
    public final CommonModel model;

    public FontIndexClickListener(ContextHolder holder, int index, CommonModel model) {
        this.holder = holder;
        this.index = index;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
        editor.putInt("fontIndex", this.index);
        // commit writes synchronously, so the stored index is in place before the adapter is
        // notified below.
        editor.commit();
        this.holder.adapter.updateFocus(this.index);
        this.holder.adapter.onItemClick(this.model);
    }
}
