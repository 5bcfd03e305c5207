package app.ui.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ContainerBinding;

import com.google.android.gms.ads.AdView;

/**
 * Holds a container row's binding and the ad view it shows; the context argument is not kept.
 */
public class SimpleItemHolder extends RecyclerView.ViewHolder {
    public ContainerBinding binding;
    public AdView adView;

    public SimpleItemHolder(ContainerBinding binding, Context context, AdView adView) {
        super(binding.getRoot());
        this.binding = binding;
        this.adView = adView;
    }
}
