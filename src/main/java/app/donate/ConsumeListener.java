package app.donate;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Hands the result of consuming one purchase back to the donate screen.
 */
public class ConsumeListener implements ConsumeResponseListener {
    public final DonateFragment fragment;

    public ConsumeListener(DonateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The token is passed on unchanged so the fragment can tell which purchase this answer is
        // for.
        fragment.onConsumeResponse(billingResult, purchaseToken);
    }
}
