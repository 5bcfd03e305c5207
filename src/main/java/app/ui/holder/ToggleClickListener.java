/*
 * Toggles one named flag in the "custom_status_bar" preferences. Each click first sets the four
 * corner flags leftShow, rightShow, bottomLeft and bottomRight to false. It then flips the model's
 * isFocus and stores it under the model's name, moves the adapter focus to this row and reports
 * the model.
 */
package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valvotra.wallpaper.model.CommonModel;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleHolder holder;
    public final CommonModel model;
    public final int position;

    @Override
    public final void onClick(View it) {
        SharedPreferences.Editor leftEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
        leftEditor.putBoolean("leftShow", false);
        leftEditor.commit();
        SharedPreferences.Editor rightEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
        rightEditor.putBoolean("rightShow", false);
        rightEditor.commit();
        SharedPreferences.Editor bottomLeftEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
        bottomLeftEditor.putBoolean("bottomLeft", false);
        bottomLeftEditor.commit();
        SharedPreferences.Editor bottomRightEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
        bottomRightEditor.putBoolean("bottomRight", false);
        bottomRightEditor.commit();
        // Because the resets run first, a model named after one of the four corner flags ends with
        // its own new value while the other three corners stay off.
        this.model.isFocus = !this.model.isFocus;
        SharedPreferences.Editor editor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
        editor.putBoolean(this.model.name, this.model.isFocus);
        editor.commit();
        // Each commit is synchronous, so all five writes are finished before the adapter is told
        // about the change.
        this.holder.adapter.updateFocus(this.position);
        this.holder.adapter.onItemClick(this.model);
    }

    public ToggleClickListener(ToggleHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }
}
