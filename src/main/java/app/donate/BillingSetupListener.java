package app.donate;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.List;

/**
 * On a connected client asks for the offered in-app items; otherwise tells the user that billing
 * cannot be used here.
 */
public class BillingSetupListener implements BillingClientStateListener {
    // The in-app product ids offered as donations (their order gives "pack 1", "pack 2", ...).
    public static final List<String> SKUS = Arrays.asList("coffee_1", "coffee_2", "coffee_3");

    public final DonateFragment fragment;

    public BillingSetupListener(DonateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a connected client asks for item details; any other response code ends in the
        // message below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(SKUS).setType(BillingClient.SkuType.INAPP).build();
            // Details arrive later on the fragment's own handler, not in this call.
            fragment.billingClient.querySkuDetailsAsync(params, fragment::onSkuDetailsResponse);
            // Returning here keeps a working setup from also showing the not-available toast.
            return;
        }
        Log.w(fragment.logTag, "billing setup: " + billingResult.getResponseCode());
        Activity activity = fragment.getActivity();
        // The dialog may already be gone when the answer arrives.
        if (activity == null) return;
        // The toast and the view change are posted to the main thread, since this callback is not
        // promised to run there.
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "Billing is not available on this device", Toast.LENGTH_SHORT).show();
            // The view may be destroyed while the activity still exists, so binding can be null
            // here.
            if (fragment.binding != null) {
                fragment.binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged: nothing here reconnects the client, so later billing calls need it
        // connected again.
        Log.v(fragment.logTag, "billing service disconnected");
    }
}
