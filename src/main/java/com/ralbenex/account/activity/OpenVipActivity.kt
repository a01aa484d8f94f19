/*
 * Lists the subscription products from SubscriptionViewModel as radio buttons labelled with their
 * title and formatted price, and buys the checked one through GoogleBillingClient. The products
 * are fetched in a coroutine. Until the fetch returns, the list is empty and the subscribe button
 * does nothing. Buttons are added in list order, so a button's position in the group is its
 * product's index. After a successful purchase, a page opened with FROM_UNLOCK returns RESULT_OK
 * and closes.
 */
package com.ralbenex.account.activity

import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.ToastUtils
import com.zalnero.removal.R
import kotlinx.coroutines.launch
import unnamed.GoogleBillingClient
import unnamed.ProductKey
import unnamed.ProductOption
import unnamed.SubscriptionViewModel

/**
 * The VIP page, which the unlock's VipPageContract opens. It lists the store's subscription
 * products (SubscriptionViewModel) with their prices and buys the chosen one. Opened from an
 * unlock (FROM_UNLOCK), it closes itself after a purchase, as UpgradeVipFragmentNew does.
 */
class OpenVipActivity : AppCompatActivity() {

    val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Replaced once by the fetch. Its order must match the order of the radio buttons.
     */
    var products: List<ProductKey> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_vip)
        val group = requireViewById<RadioGroup>(R.id.rg_products)
        requireViewById<Button>(R.id.btn_close).setOnClickListener { finish() }
        requireViewById<Button>(R.id.btn_subscribe).setOnClickListener {
            // The checked button's position in the group is the product index. An index the list
            // doesn't hold makes getOrNull return null, so no purchase starts.
            val chosen = group.indexOfChild(group.findViewById<RadioButton>(group.checkedRadioButtonId))
            products.getOrNull(chosen)?.let { purchase(it) }
        }
        lifecycleScope.launch {
            products = viewModel.fetchSubscriptionProducts()
            products.forEach { product ->
                group.addView(RadioButton(this@OpenVipActivity).apply {
                    // Generated ids let the RadioGroup track which button is checked and let
                    // check() select a button by id.
                    id = android.view.View.generateViewId()
                    text = "${product.details.title}  ${product.formattedPrice}"
                })
            }
            // Preselects the first product so subscribe works without a tap. When the fetch
            // returns nothing, no button is checked.
            if (group.childCount > 0) group.check(group.getChildAt(0).id)
        }
    }

    private fun purchase(product: ProductKey) = lifecycleScope.launch {
        val result = GoogleBillingClient.instance.purchaseProduct(this@OpenVipActivity, product.id, emptyArray<ProductOption>())
        // On failure, the page shows the pay-fail toast and stops without setting a result or
        // closing.
        if (result.isFailure) {
            ToastUtils.showRes(this@OpenVipActivity, R.string.label_purchase_pay_fail)
            return@launch
        }
        ToastUtils.showRes(this@OpenVipActivity, R.string.label_purchase_sub_success)
        // Only a page opened from an unlock reports RESULT_OK and finishes. Otherwise it stays
        // open after the success toast.
        if (intent.getBooleanExtra("FROM_UNLOCK", false)) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
