/*
 * Drives the donation dialog under Robolectric. Each test opens it by clicking the coffee icon in
 * the main activity header. It then either checks what the dialog shows when billing cannot start,
 * or swaps in FakeClient and calls the dialog's setup and purchase listeners by hand. FakeClient
 * answers inline, so a looper idle after each call is enough before asserting. The companion
 * helpers build BillingResult, SkuDetails and Purchase objects from minimal JSON.
 */
package app.donate

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.*
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.valvotra.wallpaper.MainActivity
import com.valvotra.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DonateFragmentTest {
    // Answers like a connected Play Store that offers the given items; records launches and consumes.
    class FakeClient(private val offered: List<SkuDetails>) : BillingClient() {
        /**
         * Incremented by each launchBillingFlow call; the purchase test expects exactly 1 after
         * one button tap.
         */
        var launches = 0
        /**
         * Purchase tokens in the order consumeAsync received them. consumeAsync also calls the
         * listener at once, so the dialog's consume callback runs inside the same call.
         */
        val consumed = mutableListOf<String>()
        /**
         * Answers inline with OK and the fixed offered list, whatever the params ask for, so the
         * items are delivered before the test idles.
         */
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = l.onSkuDetailsResponse(ok(), offered)
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult { launches++; return ok() }
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) { consumed += p.purchaseToken; l.onConsumeResponse(ok(), p.purchaseToken) }
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun startConnection(l: BillingClientStateListener) = TODO()
        override fun endConnection() {}
        override fun isFeatureSupported(f: String) = TODO()
        override fun queryPurchases(t: String) = TODO()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = TODO()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
    }

    companion object {
        fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()
        fun ok() = result(BillingResponseCode.OK)
        /**
         * Only productId, type and price are set; the price string, e.g. "$0.99", is what the item
         * button shows after its pack label.
         */
        fun sku(id: String, price: String) = SkuDetails("""{"productId":"$id","type":"inapp","price":"$price"}""")
        /**
         * Every purchase has product coffee_1 and the same signature; only the token differs, so
         * tests tell purchases apart by token.
         */
        fun purchase(token: String) = Purchase("""{"productId":"coffee_1","purchaseToken":"$token"}""", "sig")
    }

    /**
     * Runs the main looper's queued tasks, so posted UI work such as toasts and list layout is
     * done before asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds and resumes MainActivity and clicks the header coffee icon. It idles so the fragment
     * transaction commits before the dialog is looked up by its DonateFragment tag.
     */
    private fun openFromHeader(): DonateFragment {
        val main: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ic_coffee)!!.performClick()
        idle()
        return main.supportFragmentManager.findFragmentByTag("DonateFragment") as DonateFragment
    }

    @Test
    fun headerOpensDialogThatReportsBillingUnavailableHere() {
        // No fake client is installed here, so this checks the state when billing cannot start in
        // the test environment: a toast, a hidden progress bar and no item rows.
        val dialog = openFromHeader()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("Billing is not available on this device", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, dialog.binding.progressBar.visibility)
        assertEquals(0, dialog.binding.list.childCount)
    }

    @Test
    fun connectedClientShowsOneButtonPerItemAndTapLaunchesPurchase() {
        val dialog = openFromHeader()
        val client = FakeClient(listOf(sku("coffee_1", "$0.99"), sku("coffee_2", "$1.99")))
        // The client is replaced before the setup callback is fired by hand, so the query made
        // after setup goes to FakeClient.
        dialog.billingClient = client
        BillingSetupListener(dialog).onBillingSetupFinished(ok())
        idle()
        // Positions 0 and 1 match the two offered skus in order; each button's text is the pack
        // label, a newline, then the price.
        val buttons = (0 until 2).map { (dialog.binding.list.findViewHolderForAdapterPosition(it) as DonateViewHolder).binding.button }
        assertEquals(listOf("Support dev pack 1 coffee\n$0.99", "Support dev pack 2 coffee\n$1.99"), buttons.map { it.text.toString() })
        // Tapping the second item must reach launchBillingFlow exactly once.
        buttons[1].performClick()
        assertEquals(1, client.launches)
    }

    @Test
    fun okPurchasesAreConsumedAndThankedOnceEachCancelOnlyLogs() {
        val dialog = openFromHeader()
        val client = FakeClient(emptyList())
        dialog.billingClient = client
        // Clears toasts left from opening the dialog, so the counts below only see purchase
        // updates.
        ShadowToast.reset()
        // A USER_CANCELED update must neither toast nor consume, even with a purchase in its list.
        dialog.purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), listOf(purchase("t0")))
        idle()
        assertEquals(0, ShadowToast.shownToastCount())
        // With two OK purchases, both tokens are consumed in order and two thank-you toasts
        // appear, one per purchase.
        dialog.purchasesListener.onPurchasesUpdated(ok(), listOf(purchase("t1"), purchase("t2")))
        idle()
        assertEquals(listOf("t1", "t2"), client.consumed)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast())
    }
}
