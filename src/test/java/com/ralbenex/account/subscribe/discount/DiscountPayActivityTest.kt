/*
 * Opens the discount page under Robolectric, where the store returns no goods, and checks its
 * controller's state: no goods and a loading dialog that has been closed. A second test builds
 * store product details by hand and pays for them. It expects the refusal toast, with the page
 * left open.
 */
package com.ralbenex.account.subscribe.discount

import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiscountPayActivityTest {

    private fun openDiscountPage(): DiscountPayActivity {
        val activity = Robolectric.buildActivity(DiscountPayActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theStoreGivesNoGoodsSoThePageOffersNothingToPayAndClosesItsLoadingDialog() {
        val controller = openDiscountPage().discountController!!
        assertNull(controller.goods)
        assertFalse(controller.payHelper!!.isShowing)
    }

    @Test
    fun aPurchaseTheStoreRefusesLeavesThePageOpenAndSaysSo() {
        val activity = openDiscountPage()
        // The ProductDetails constructor that takes JSON is not public, so reflection builds one
        // from a minimal subscription JSON whose id matches the DiscountGoods below.
        val product = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance("""{"productId":"telsatec.yearly.features_50off","type":"subs","title":"t","name":"n","description":"d"}""")
        val goods = DiscountGoods(
            "telsatec.yearly.features_50off", 9990000L, 9990000L, "$9.99", "$9.99", 0, "", "a year", "title", "t", product
        )
        activity.discountController!!.onPay(goods)
        // Idling lets the refused purchase report back before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_purchase_pay_fail), ShadowToast.getTextOfLatestToast())
    }
}
