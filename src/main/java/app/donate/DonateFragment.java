/*
 * Runs a donation dialog on Play Billing. It connects a billing client, lists the products, starts
 * a purchase when one is tapped, then consumes each completed purchase and thanks the user.
 * onViewCreated builds billingClient with purchasesListener and starts the connection.
 * onSkuDetailsResponse moves to the UI thread to hide the progress bar and install an adapter
 * whose taps call launchBillingFlow. Purchase outcomes return through onPurchasesUpdated. binding
 * must be set in onCreateView before showSkuDetails runs, and billingClient must be built before
 * launchBillingFlow or onPurchasesUpdated use it.
 */
package app.donate;

import app.databinding2.ProgressListBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.valvotra.wallpaper.R;

import java.util.List;

public class DonateFragment extends DialogFragment {
    public ProgressListBinding binding;
    public BillingClient billingClient;
    public String logTag = DonateFragment.class.getSimpleName();

    /**
     * Created with the fragment and passed to the client builder, so every purchase result from
     * this client arrives in onPurchasesUpdated.
     */
    public PurchasesUpdatedListener purchasesListener = this::onPurchasesUpdated;

    /**
     * Only logs a successful consume; any other response code is ignored.
     */
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d(logTag, "onConsumeResponse");
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Log.d(logTag, "onPurchasesUpdated");
        // Even with an OK code, a null purchase list leads to no consume and no toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d(logTag, "BillingResponseCode.OK");
            for (Purchase purchase : (List<Purchase>) purchases) {
                BillingClient client = billingClient;
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                ConsumeListener listener = new ConsumeListener(this);

                // Consume the purchase so it can be bought again
                client.consumeAsync(consumeParams, listener);

                // Billing callbacks may run off the main thread, so the toast is posted there. One
                // toast appears per purchase, without waiting for the consume to finish.
                getActivity().runOnUiThread(this::showThankYouToast);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(logTag, "BillingResponseCode.USER_CANCELED");
        }
    }

    public void showThankYouToast() {
        Toast.makeText(getActivity(), "Thank you for your support!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is kept for showSkuDetails, which uses its progress bar and list.
        binding = DataBindingUtil.inflate(inflater, R.layout.donate_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When detached, this returns without building the billing client.
        if (getActivity() == null) return;
        FragmentActivity context = getActivity();

        // Build the billing client and connect to the Play billing service
        billingClient = BillingClient.newBuilder(context).setListener(purchasesListener)
                .enablePendingPurchases().build();
        // BillingSetupListener receives this fragment and handles the outcome of the connection
        // attempt.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Starts the purchase screen for a single tapped item.
     */
    public void launchBillingFlow(SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        // The purchase result comes back through purchasesListener, not from this call.
        BillingResult launchBillingResult = billingClient.launchBillingFlow(getActivity(), params);

        // The launch code is only logged, and nothing else is done when it is not OK.
        int responseCode = launchBillingResult.getResponseCode();
        Log.d(logTag, "responseCode:" + responseCode);
    }

    public final void showSkuDetails(List<SkuDetails> skuDetailsList) {
        Log.d(logTag, "skuDetailsResponse:" + skuDetailsList.size());
        // The spinner is hidden as soon as the product list arrives, even if the list is empty.
        binding.progressBar.setVisibility(View.GONE);
        DonateAdapter adapter = new DonateAdapter(getActivity(), skuDetailsList,
                this::launchBillingFlow);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
    }

    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // Views may only be changed on the main thread. The result code is not checked, and the
        // list is shown as received.
        getActivity().runOnUiThread(() -> showSkuDetails(skuDetailsList));
    }
}
