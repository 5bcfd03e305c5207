/*
 * Row holder for seek-bar layouts that keeps the binding, context and adapter, plus the class's
 * simple name as the tag that SeekBarListener logs under.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SeekBarBaseBinding;
import app.wallpaper.adapter.ItemAdapter;

public final class SeekBarHolder extends RecyclerView.ViewHolder {
    public final SeekBarBaseBinding binding;
    public final Context context;
    public final ItemAdapter adapter;
    public final String tag;

    public SeekBarHolder(SeekBarBaseBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        this.tag = SeekBarHolder.class.getSimpleName();
    }
}
