/*
 * Shows one button per purchasable product, labelled with its pack number and price, and routes
 * each tap to the listener given at construction. The fragment supplies the product list and
 * listener. onCreateViewHolder inflates a row binding and hands the holder a back-reference to
 * this adapter. onBindViewHolder fills in the text and click handler for the row at each position.
 * The holder reads the listener from this adapter when tapped.
 */
package app.donate;

import app.databinding2.DonateViewHolderBaseBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.valvotra.wallpaper.R;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class DonateAdapter extends RecyclerView.Adapter {

    public Context context;
    public RecyclerView recyclerView;
    public List<SkuDetails> skuDetailsList;
    public OnSkuClickListener listener;

    public interface OnSkuClickListener {
        void onSkuClick(SkuDetails skuDetails);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null because size() is called on it directly.
        return skuDetailsList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public DonateAdapter(Context context, List<SkuDetails> skuDetailsList, OnSkuClickListener listener) {
        this.context = context;
        this.skuDetailsList = skuDetailsList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        DonateViewHolderBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
        R.layout.donate_view_holder, parent, false);
        // The holder keeps this adapter so a tap can reach the current listener.
        return new DonateViewHolder(binding, context, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SkuDetails skuDetails = skuDetailsList.get(position);

        // Only DonateViewHolder instances are created here, so this check always passes for
        // holders from this adapter.
        if (holder instanceof DonateViewHolder) {
            DonateViewHolder viewHolder = (DonateViewHolder) holder;
            // Position 0 gives "Support dev pack 1 coffee", with the product's formatted price on
            // the next line.
            viewHolder.binding.button.setText("Support dev pack " +
                    (position + 1) + " coffee\n" + skuDetails.getPrice());
            // The handler is set again on each bind, replacing one left by an earlier bind of a
            // recycled holder, so a tap reports the product now shown.
            viewHolder.binding.button.setOnClickListener(v -> {
                viewHolder.onClick(skuDetails, v);
            });
        }
    }
}
