/*
 * Wraps an inflated native ad row: it finds the NativeAdView and registers each child asset view
 * with it, so that a native ad bound later can fill those views.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdHolder extends RecyclerView.ViewHolder {
    public NativeAdView adView;

    public NativeAdHolder(View itemView) {
        super(itemView);
        // The row layout must contain ad_view, because the asset ids below are looked up inside
        // that view and not in the whole row.
        this.adView = itemView.findViewById(R.id.ad_view);
        this.adView.setMediaView(this.adView.findViewById(R.id.ad_media));
        this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
        this.adView.setBodyView(this.adView.findViewById(R.id.ad_body));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
        this.adView.setIconView(this.adView.findViewById(R.id.ad_app_icon));
        this.adView.setPriceView(this.adView.findViewById(R.id.ad_price));
        this.adView.setStarRatingView(this.adView.findViewById(R.id.ad_stars));
        this.adView.setStoreView(this.adView.findViewById(R.id.ad_store));
        this.adView.setAdvertiserView(this.adView.findViewById(R.id.ad_advertiser));
    }
}
