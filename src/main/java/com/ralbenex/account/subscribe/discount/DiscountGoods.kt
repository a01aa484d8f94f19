package com.ralbenex.account.subscribe.discount

import com.android.billingclient.api.ProductDetails

/**
 * The discounted subscription that the discount page offers: the store's product with its price,
 * trial and the texts shown for it.
 */
data class DiscountGoods(
    val id: String,
    val priceMicros: Long,
    val originalPriceMicros: Long,
    val price: String,
    val originalPrice: String,
    val freeTrialCount: Int,
    val freeTrial: String,
    val priceDescription: String,
    val titleText: String,
    val title: String,
    val product: ProductDetails
)
