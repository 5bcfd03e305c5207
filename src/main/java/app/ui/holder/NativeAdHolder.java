package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.wallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdHolder extends RecyclerView.ViewHolder {
    public NativeAdView adHolder;

    public NativeAdHolder(View itemView) {
        super(itemView);
        // The layout must contain every id below; a missing ad_view makes the next line throw.
        this.adHolder = itemView.findViewById(R.id.ad_view);
        // Each child view is registered with the ad view so the ads library can fill it and track
        // clicks.
        this.adHolder.setMediaView(this.adHolder.findViewById(R.id.ad_media));
        this.adHolder.setHeadlineView(this.adHolder.findViewById(R.id.ad_headline));
        this.adHolder.setBodyView(this.adHolder.findViewById(R.id.ad_body));
        this.adHolder.setCallToActionView(this.adHolder.findViewById(R.id.ad_call_to_action));
        this.adHolder.setIconView(this.adHolder.findViewById(R.id.ad_app_icon));
        this.adHolder.setPriceView(this.adHolder.findViewById(R.id.ad_price));
        this.adHolder.setStarRatingView(this.adHolder.findViewById(R.id.ad_stars));
        this.adHolder.setStoreView(this.adHolder.findViewById(R.id.ad_store));
        this.adHolder.setAdvertiserView(this.adHolder.findViewById(R.id.ad_advertiser));
    }
}
