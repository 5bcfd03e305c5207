package app.donate;

import app.databinding2.ProgressListBinding;
import a.c.b.a.e.e.a_2;
import a.c.b.b.o.c;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.zzaf;
import com.android.billingclient.api.zzak;
import com.android.billingclient.api.zzg;
import com.android.billingclient.api.zzh;
import com.android.billingclient.api.zzl;
import com.android.billingclient.api.zzm;
import com.android.billingclient.api.zzr;
import com.android.billingclient.api.zzx;
import com.valvotra.wallpaper.R;

import f.k.f_2;
import f.l.d.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Donation screen: connects to Play billing, lists the offered items and consumes each completed
 * purchase so the same donation can be bought again.
 */
public class DonateFragment extends c {
    public ProgressListBinding binding;
    public BillingClient billingClient;
    public String logTag = DonateFragment.class.getSimpleName();

    public PurchasesUpdatedListener purchasesListener = this::onPurchasesUpdated;

    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            Log.d(logTag, "onConsumeResponse");
        }
    }

    /**
     * Called by the billing client for every purchase update. Only an OK result with a non-null
     * list consumes anything; a cancel is only logged and every other code is ignored.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Log.d(logTag, "onPurchasesUpdated");
        if (billingResult.a == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d(logTag, "BillingResponseCode.OK");
            for (Purchase purchase : (List<Purchase>) purchases) {
                BillingClient client = billingClient;
                // The consume request is built by hand, so the builder's own checks are repeated
                // here.
                ConsumeParams.Builder builder = new ConsumeParams.Builder(null);
                JSONObject purchaseJson = purchase.c;
                // Prefers the "token" field and falls back to "purchaseToken". Because optString
                // returns an empty string rather than null for a missing key, the null check
                // throws only if the JSON itself holds an explicit null.
                if ((builder.a = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))) == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = new ConsumeParams(null);
                consumeParams.a = builder.a;
                ConsumeListener listener = new ConsumeListener(this);

                // Consume the purchase so it can be bought again
                BillingClientImpl clientImpl = (BillingClientImpl) client;
                // A disconnected client reports zzak.k straight to the listener without trying to
                // consume.
                if (!clientImpl.a()) {
                    listener.fragment.onConsumeResponse(zzak.k, consumeParams.a);
                } else if (clientImpl.e(new zzl(clientImpl, consumeParams, listener), 30000L,
                        new zzr(listener, consumeParams), clientImpl.b()) == null) {
                    listener.fragment.onConsumeResponse(clientImpl.d(), consumeParams.a);
                }

                // Purchase updates may arrive off the main thread, and a Toast must be shown on
                // the UI thread. One toast is shown per purchase in the list, whether or not the
                // consume succeeded.
                k().runOnUiThread(this::showThankYouToast);
            }
        } else if (billingResult.a == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(logTag, "BillingResponseCode.USER_CANCELED");
        }
    }

    public void showThankYouToast() {
        Toast.makeText(k(), "Thank you for your support!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ProgressListBinding) f_2.b(inflater, R.layout.donate_fragment, container, false);
        return binding.f_4;
    }

    @Override
    public void U(View view, Bundle savedInstanceState) {
        // The view can outlive its host activity; without one there is no Context for the billing
        // client.
        if (k() == null) return;
        e_2 context = k();

        // Build the billing client and connect to the Play billing service
        BillingClient.Builder builder = new BillingClient.Builder(context);
        // Pending purchases must be enabled or the check below throws, so the flag is set to true
        // before validation.
        builder.c = purchasesListener;
        builder.a = true;
        if (builder.b == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!builder.a) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
        }
        BillingClientImpl clientImpl = new BillingClientImpl(null, builder.a, builder.b, builder.c);
        billingClient = clientImpl;

        BillingSetupListener queryPurchaseListener = new BillingSetupListener(this);
        BillingResult setupResult;
        // The connection state in a_5 decides the outcome. State 1 means connecting and state 3
        // means closed, which cannot be reused. Any other state that is not already connected
        // starts a new bind.
        if (clientImpl.a()) {
            a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = zzak.j;
        } else if (clientImpl.a_5 == 1) {
            a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            setupResult = zzak.c;
        } else if (clientImpl.a_5 == 3) {
            a_2.f("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            setupResult = zzak.k;
        } else {
            // Marked as connecting before binding so a second call during setup gets zzak.c
            // instead of binding twice.
            clientImpl.a_5 = 1;
            zzh broadcastManager = clientImpl.d;
            zzg receiver = broadcastManager.b;
            Context receiverContext = broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The receiver flag stops the same receiver from being registered again on later
            // setups.
            if (!receiver.b) {
                receiverContext.registerReceiver(receiver.c.b, filter);
                receiver.b = true;
            }
            a_2.e("BillingClient", "Starting in-app billing setup.");
            clientImpl.g = new zzaf(clientImpl, queryPurchaseListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    String message;
                    // Binds only to a service in the Play Store package; any other resolved
                    // package is refused.
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent explicitIntent = new Intent(intent);
                        explicitIntent.setComponent(component);
                        explicitIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                        if (clientImpl.e.bindService(explicitIntent, clientImpl.g, 1)) {
                            a_2.e("BillingClient", "Service was bonded successfully.");
                            // On a successful bind the result reaches the listener later through
                            // the zzaf connection callback, so nothing is reported here.
                            return;
                        }
                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }
                    a_2.f("BillingClient", message);
                }
            }
            // Every failure to bind falls through to here, resets the state to 0 so setup can be
            // retried, and reports zzak.b.
            clientImpl.a_5 = 0;
            a_2.e("BillingClient", "Billing service unavailable on device.");
            setupResult = zzak.b;
        }
        queryPurchaseListener.d(setupResult);
    }

    /**
     * Starts the purchase screen for a single tapped item. With exactly one item in the list, the
     * multi-item type and package checks below never run.
     */
    public void launchBillingFlow(SkuDetails skuDetails) {
        BillingFlowParams.Builder builder = new BillingFlowParams.Builder(null);
        List<SkuDetails> skuDetailsParamsList = builder.b = new ArrayList<>();
        skuDetailsParamsList.add(skuDetails);

        if (skuDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (int i = 0; i < skuDetailsParamsList.size(); i++) {
            if (skuDetailsParamsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }

        if (builder.b.size() > 1) {
            SkuDetails firstSkuDetails = builder.b.get(0);
            String productType = firstSkuDetails.b();
            List<SkuDetails> skuDetailsParamsList2 = builder.b;
            int skuDetailsParamsListSize = skuDetailsParamsList2.size();
            for (int i = 0; i < skuDetailsParamsListSize; i++) {
                SkuDetails skuDetails2 = skuDetailsParamsList2.get(i);
                // A list mixing item types is allowed only when a play_pass_subs item is involved,
                // either the first item or the current one.
                if (!productType.equals("play_pass_subs") &&
                        !skuDetails2.b().equals("play_pass_subs") &&
                        !productType.equals(skuDetails2.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstSkuDetails.c();
            List<SkuDetails> skuDetailsParamsList3 = builder.b;
            int skuDetailsParamsListSize1 = skuDetailsParamsList3.size();
            for (int i = 0; i < skuDetailsParamsListSize1; i++) {
                SkuDetails skuDetails3 = skuDetailsParamsList3.get(i);
                if (!productType.equals("play_pass_subs") &&
                        !skuDetails3.b().equals("play_pass_subs") &&
                        !packageName.equals(skuDetails3.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        BillingFlowParams params = new BillingFlowParams(null);

        // This flag is true when the first item carries a package name. Because it counts as an
        // extra param, it can make the launch fail with zzak.f on a client without extra-param
        // support.
        boolean checkSkuDetailsSource = !builder.b.get(0).c().isEmpty();
        params.a = checkSkuDetailsSource;
        params.b = null;
        params.d = null;

        params.c = null;
        params.e = builder.a;
        params.f = builder.b;
        params.g = false;

        BillingResult launchBillingResult;
        // The client is only notified of the result when the purchase screen was not started
        boolean flowLaunched = false;
        BillingClient client = billingClient;
        Activity activity = k();
        {
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            if (!clientImpl.a()) {
                launchBillingResult = zzak.k;
            } else {
                List<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(params.f);
                SkuDetails firstSkuDetails = skuDetailsList.get(0);
                String skuType = firstSkuDetails.b();
                if (skuType.equals(BillingClient.SkuType.SUBS) && !clientImpl.h) {
                    a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    launchBillingResult = zzak.m;
                } else {
                    // Any non-default param needs a client that accepts the extended buy-intent
                    // call.
                    boolean isBillingFlowParamsSet = params.g || params.b != null || params.d != null || params.e != 0 || params.a;
                    if (isBillingFlowParamsSet && !clientImpl.k) {
                        a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        launchBillingResult = zzak.f;
                    } else if (skuDetailsList.size() > 1 && !clientImpl.p) {
                        a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        launchBillingResult = zzak.n;
                    } else {
                        // For two items this produces "a, b". The string is used only in log
                        // messages.
                        String extraData = "";
                        for (int i = 0; i < skuDetailsList.size(); i++) {
                            extraData += skuDetailsList.get(i);
                            if (i < skuDetailsList.size() - 1) {
                                extraData += ", ";
                            }
                        }
                        a_2.e("BillingClient",
                                "Constructing buy intent for " + extraData + ", item type: " + skuType);

                        Handler handler;
                        Callable callable;
                        if (clientImpl.k) {
                            boolean isPendingPurchaseEnabled = clientImpl.l;
                            boolean isConfigFlagEnabled = clientImpl.q;
                            String libraryVersion = clientImpl.b;
                            Bundle extraParams = new Bundle();
                            extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = params.e;
                            if (prorationMode != 0) {
                                extraParams.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(params.b)) {
                                extraParams.putString("accountId", params.b);
                            }
                            if (!TextUtils.isEmpty(params.d)) {
                                extraParams.putString("obfuscatedProfileId", params.d);
                            }
                            if (params.g) {
                                extraParams.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(params.c)) {
                                extraParams.putString("oldSkuPurchaseToken", params.c);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("paymentsPurchaseParams", null);
                            }
                            if (isPendingPurchaseEnabled && isConfigFlagEnabled) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }
                            ArrayList<String> skuDetailsTokenList = new ArrayList<>();
                            ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                            ArrayList<String> skuOfferIdList = new ArrayList<>();
                            ArrayList<Integer> skuOfferTypeList = new ArrayList<>();
                            ArrayList<String> skuSerializedDocidList = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            // All four offer lists get one entry per item, even an empty one, so
                            // their positions line up with the item list. Each list is sent only
                            // if at least one entry is non-empty or non-zero.
                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                SkuDetails sku = skuDetailsList.get(i);
                                String offerIdToken = "";
                                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokenList.add(sku.b.optString("skuDetailsToken"));
                                }
                                String jsonSkuDetails = sku.a;
                                try {
                                    // If the raw JSON fails to parse, the offer token stays empty
                                    // and that item is treated as having no offer token.
                                    offerIdToken = new JSONObject(jsonSkuDetails).optString("offer_id_token");
                                } catch (JSONException e) {
                                }
                                String offerId = sku.b.optString("offer_id");
                                int offerType = sku.b.optInt("offer_type");
                                String serializedDocid = sku.b.optString("serializedDocid");

                                skuOfferIdTokenList.add(offerIdToken);
                                boolean offerIdTokenEmpty = TextUtils.isEmpty(offerIdToken);
                                hasOfferIdToken |= !offerIdTokenEmpty;
                                skuOfferIdList.add(offerId);
                                boolean offerIdEmpty = TextUtils.isEmpty(offerId);
                                hasOfferId |= !offerIdEmpty;
                                skuOfferTypeList.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                boolean serializedDocidEmpty = TextUtils.isEmpty(serializedDocid);
                                hasSerializedDocid |= !serializedDocidEmpty;
                                skuSerializedDocidList.add(serializedDocid);
                            }

                            if (!skuDetailsTokenList.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                            }
                            if (hasOfferIdToken) {
                                // Offer tokens need a client feature flag. Without it the launch
                                // ends early with zzak.g, and the result is reported once here,
                                // skipping the report at the end of the method.
                                if (!clientImpl.n) {
                                    launchBillingResult = zzak.g;
                                    clientImpl.c(launchBillingResult);
                                    Log.d(logTag, "responseCode:" + launchBillingResult.a);
                                    return;
                                }
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                            }
                            if (hasOfferId) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", skuOfferIdList);
                            }
                            if (hasOfferType) {
                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuOfferTypeList);
                            }
                            if (hasSerializedDocid) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocidList);
                            }
                            boolean hasSkuPackageName = false;
                            if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                extraParams.putString("skuPackageName", firstSkuDetails.c());
                                hasSkuPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("accountName", null);
                            }
                            if (skuDetailsList.size() > 1) {
                                // The first item travels as the main SKU, so only items 1 onward
                                // go in the additional lists. Three items give two entries each.
                                ArrayList<String> moreSkusParams = new ArrayList<>(skuDetailsList.size() - 1);
                                ArrayList<String> moreSkusTypesParams = new ArrayList<>(skuDetailsList.size() - 1);
                                for (int i = 1; i < skuDetailsList.size(); i++) {
                                    moreSkusParams.add(skuDetailsList.get(i).a());
                                    moreSkusTypesParams.add(skuDetailsList.get(i).b());
                                }
                                extraParams.putStringArrayList("additionalSkus", moreSkusParams);
                                extraParams.putStringArrayList("additionalSkuTypes", moreSkusTypesParams);
                            }
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackageName = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                extraParams.putString("proxyPackage", proxyPackageName);
                                try {
                                    extraParams.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackageName, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    extraParams.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Picks the buy-intent API level. It is 15 when the client supports it
                            // and a package name was sent, otherwise 9 with pending purchases, 7
                            // with the vr flag, and 6 if none apply.
                            int apiVersion = 6;
                            if (!clientImpl.o || !hasSkuPackageName) {
                                if (clientImpl.l) {
                                    apiVersion = 9;
                                } else if (params.g) {
                                    apiVersion = 7;
                                }
                            } else {
                                apiVersion = 15;
                            }
                            callable = new zzx(clientImpl, apiVersion, firstSkuDetails, skuType, params, extraParams);
                            handler = clientImpl.c;
                        } else {
                            callable = new zzm(clientImpl, firstSkuDetails, skuType);
                            handler = clientImpl.c;
                        }
                        // The 5000 ms timeout is also passed to get, so a stalled service ends in
                        // TimeoutException rather than blocking.
                        Future buyIntentFuture = clientImpl.e(callable, 5000L, null, handler);
                        try {
                            Bundle buyIntentResult = (Bundle) buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = a_2.a(buyIntentResult, "BillingClient");
                            String debugMessage = a_2.d(buyIntentResult, "BillingClient");
                            if (responseCode != 0) {
                                a_2.f("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                BillingResult.Builder resultBuilder = BillingResult.a();
                                resultBuilder.a = responseCode;
                                resultBuilder.b = debugMessage;
                                launchBillingResult = resultBuilder.a();
                            } else {
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentResult.getParcelable("BUY_INTENT"));
                                // The purchase result comes back through purchasesListener, not
                                // from this method.
                                activity.startActivity(intent);
                                launchBillingResult = zzak.j;
                                flowLaunched = true;
                            }
                        } catch (TimeoutException | CancellationException e) {
                            // A timeout or cancel maps to zzak.l; any other exception maps to
                            // zzak.k.
                            a_2.f("BillingClient", new StringBuilder(String.valueOf(extraData).length() + 68).append("Time out while launching billing flow: ; for sku: ").append(extraData).append("; try to reconnect").toString());
                            launchBillingResult = zzak.l;
                        } catch (Exception e) {
                            a_2.f("BillingClient", new StringBuilder(String.valueOf(extraData).length() + 69).append("Exception while launching billing flow: ; for sku: ").append(extraData).append("; try to reconnect").toString());
                            launchBillingResult = zzak.k;
                        }
                    }
                }
            }
            // A started flow reports through onPurchasesUpdated. Only failures are sent to the
            // listener here, so no result is delivered twice.
            if (!flowLaunched) {
                clientImpl.c(launchBillingResult);
            }
        }

        int responseCode = launchBillingResult.a;
        Log.d(logTag, "responseCode:" + responseCode);
    }

    /**
     * Must run on the UI thread because it changes views. It hides the progress bar even when the
     * list is empty.
     */
    public final void showSkuDetails(List<SkuDetails> skuDetailsList) {
        Log.d(logTag, "skuDetailsResponse:" + skuDetailsList.size());
        binding.progressBar.setVisibility(View.GONE);
        DonateAdapter adapter = new DonateAdapter(k(), skuDetailsList,
                this::launchBillingFlow);
        binding.list.setLayoutManager(new LinearLayoutManager(k()));
        binding.list.setAdapter(adapter);
    }

    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // The billing callback may come off the main thread, so the UI work is posted to it. The
        // result code is not checked and the list is used as given.
        k().runOnUiThread(() -> showSkuDetails(skuDetailsList));
    }
}
