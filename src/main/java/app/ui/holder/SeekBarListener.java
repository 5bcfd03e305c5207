package app.ui.holder;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valvotra.wallpaper.model.CommonModel;
import com.valvotra.wallpaper.model.EnumModel;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarHolder holder;
    public final CommonModel model;
    public final int position;

    @Override
    public void onProgressChanged(SeekBar p0, int progress, boolean fromUser) {
        Log.d(this.holder.tag, "onProgressChanged:" + p0 + ".progress");
        EnumModel enumModel = this.model.enumModel;
        // Values shown one-based except for ordinal 11, which shows the raw progress
        if (enumModel == null || enumModel.ordinal() != 11) {
            TextView textView = this.holder.binding.value;
            textView.setText(String.valueOf(p0.getProgress() + 1));
            return;
        }
        TextView textView2 = this.holder.binding.value;
        textView2.setText(String.valueOf(p0.getProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar p0) {
        Log.d(this.holder.tag, "onStartTrackingTouch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar p0) {
        Log.d(this.holder.tag, "onStopTrackingTouch:" + p0.getProgress());
        // The model value is updated on release only, not while dragging, so the model lags the
        // displayed text.
        this.model.value = p0.getProgress();
        EnumModel enumModel = this.model.enumModel;
        if (enumModel != null) {
            // Ordinals 9, 10 and 11 store the progress under "borderSize", "animationSpeed" and
            // "rectRadius"; other ordinals or a null enumModel only update the model.
            switch (enumModel.ordinal()) {
                case 9:
                    SharedPreferences.Editor editor = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
                    editor.putInt("borderSize", p0.getProgress());
                    editor.commit();
                    break;
                case 10:
                    SharedPreferences.Editor editor2 = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
                    editor2.putInt("animationSpeed", p0.getProgress());
                    editor2.commit();
                    break;
                case 11:
                    SharedPreferences.Editor editor3 = this.holder.context.getSharedPreferences("custom_status_bar", 0).edit();
                    editor3.putInt("rectRadius", p0.getProgress());
                    editor3.commit();
                    break;
                default:
                    break;
            }
        }
        // The item is refreshed before the click is reported.
        this.holder.adapter.refreshItem(this.position);
        this.holder.adapter.onItemClick(this.model);
    }

    public SeekBarListener(SeekBarHolder seekBarHolder, CommonModel commonModel, int position) {
        this.holder = seekBarHolder;
        this.model = commonModel;
        this.position = position;
    }
}
