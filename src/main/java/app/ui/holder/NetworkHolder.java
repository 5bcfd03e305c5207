/*
 * Row holder for image-pair layouts that keeps the binding and context; the adapter argument is
 * not stored.
 */
package app.ui.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImagePairBinding;
import app.wallpaper.adapter.ItemAdapter;

public final class NetworkHolder extends RecyclerView.ViewHolder {
    public final ImagePairBinding binding;
    public final Context context;

    public NetworkHolder(ImagePairBinding binding, Context context, ItemAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }
}
