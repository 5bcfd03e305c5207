/*
 * Tracks one seek-bar row. While the bar moves it shows the progress as text. On release it stores
 * the progress in the model, saves it under a preference key chosen by the model's enum ordinal,
 * refreshes the row and reports the model. Ordinal 9 saves "borderSize", 10 saves "animationSpeed"
 * and 11 saves "rectRadius" in "custom_status_bar"; other ordinals and a null enum only update the
 * model.
 */
package app.ui.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.SeekBar;

import com.valvotra.wallpaper.model.CommonModel;
import com.valvotra.wallpaper.model.EnumModel;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarHolder holder;
    public final CommonModel model;
    public final int position;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d(this.holder.tag, "onProgressChanged:" + seekBar.getProgress());
        EnumModel enumModel = this.model.enumModel;
        // Values shown one-based except for ordinal 11, which shows the raw progress
        if (enumModel == null || enumModel.ordinal() != 11) {
            // For example, progress 0 displays "1" on most rows but "0" on an ordinal-11 row.
            this.holder.binding.value.setText(String.valueOf(seekBar.getProgress() + 1));
            return;
        }
        this.holder.binding.value.setText(String.valueOf(seekBar.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.d(this.holder.tag, "onStartTrackingTouch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.d(this.holder.tag, "onStopTrackingTouch:" + seekBar.getProgress());
        // The model keeps the raw progress, so a row other than ordinal 11 that shows 5 stores 4.
        this.model.value = seekBar.getProgress();
        EnumModel enumModel = this.model.enumModel;
        if (enumModel != null) {
            switch (enumModel.ordinal()) {
                case 9:
                    SharedPreferences.Editor borderSizeEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
                    borderSizeEditor.putInt("borderSize", seekBar.getProgress());
                    borderSizeEditor.commit();
                    break;
                case 10:
                    SharedPreferences.Editor animationSpeedEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
                    animationSpeedEditor.putInt("animationSpeed", seekBar.getProgress());
                    animationSpeedEditor.commit();
                    break;
                case 11:
                    SharedPreferences.Editor rectRadiusEditor = this.holder.context.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE).edit();
                    rectRadiusEditor.putInt("rectRadius", seekBar.getProgress());
                    rectRadiusEditor.commit();
                    break;
                default:
                    break;
            }
        }
        // The row at the position captured at construction is refreshed only after the model and
        // preferences are updated, and then the model is reported.
        this.holder.adapter.refreshItem(this.position);
        this.holder.adapter.onItemClick(this.model);
    }

    public SeekBarListener(SeekBarHolder holder, CommonModel model, int position) {
        this.holder = holder;
        this.model = model;
        this.position = position;
    }
}
