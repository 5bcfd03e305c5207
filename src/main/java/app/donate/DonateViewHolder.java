/*
 * Holds one inflated donate row binding and forwards a tap on its button to the adapter's listener
 * with the tapped product. The listener is read at click time, and a null listener makes the tap
 * do nothing.
 */
package app.donate;

import app.databinding2.DonateViewHolderBaseBinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

public class DonateViewHolder extends RecyclerView.ViewHolder {
    public DonateViewHolderBaseBinding binding;
    public DonateAdapter adapter;


    public DonateViewHolder(DonateViewHolderBaseBinding binding, Context context, DonateAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

    public void onClick(SkuDetails skuDetail, View view) {
        if (adapter.listener != null)
            adapter.listener.onSkuClick(skuDetail);
    }
}
