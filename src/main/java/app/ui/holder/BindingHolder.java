/*
 * RecyclerView row holder that exposes a title-frame binding and builds the row from the binding's
 * root view; the context argument is not kept.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TitleFrameBaseBinding;

public class BindingHolder extends RecyclerView.ViewHolder {
    public TitleFrameBaseBinding binding;

    public BindingHolder(TitleFrameBaseBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
