package app.ui.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.valvotra.wallpaper.model.CommonModel;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleHolder holder;
    public final CommonModel model;
    public final int position;

    @Override
    public final void onClick(View it) {
        // All four corner flags are cleared first, so at most one can be on after the click; the
        // model's own key is then written with its toggled state.
        SharedPreferences.Editor editor = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
        editor.putBoolean("leftShow", false);
        editor.commit();
        SharedPreferences.Editor editor2 = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
        editor2.putBoolean("rightShow", false);
        editor2.commit();
        SharedPreferences.Editor editor3 = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
        editor3.putBoolean("bottomLeft", false);
        editor3.commit();
        SharedPreferences.Editor editor4 = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
        editor4.putBoolean("bottomRight", false);
        editor4.commit();
        // If the model's name is one of the four keys, the write below overrides the clear above
        // with the toggled value.
        this.model.isFocus = !this.model.isFocus;
        SharedPreferences.Editor editor5 = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
        editor5.putBoolean(this.model.name, this.model.isFocus);
        editor5.commit();
        this.holder.adapter.updateFocus(this.position);
        this.holder.adapter.onItemClick(this.model);
    }

    public ToggleClickListener(ToggleHolder toggleHolder, CommonModel commonModel, int position) {
        this.holder = toggleHolder;
        this.model = commonModel;
        this.position = position;
    }
}
