/*
 * Supplies the discounted yearly subscription for DiscountPayActivity through Google Play Billing.
 * requestGoods checks billing support, queries one subscription product, validates its offers and
 * price, and packs the results into a DiscountGoods. handleGoods later starts the purchase for
 * that goods' id. Failed billing results surface as exceptions from getOrThrow, while unsupported
 * billing, missing offers or invalid prices return null.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.android.billingclient.api.ProductDetails
import com.ralbenex.account.subscribe.discount.DiscountGoods
import com.ralbenex.account.subscribe.discount.DiscountPayActivity
import com.zalnero.removal.R

class DiscountStrategyImpl : DiscountGoodsFetcher() {

    val productIds = listOf(0, 1, 2)
    val tagResId: Int = R.string.purchase_sub_point_tag

    override suspend fun requestGoods(activity: DiscountPayActivity): DiscountGoods? {
        val billing = GoogleBillingClient.instance
        // getOrThrow rethrows a failed support check; a successful answer of false returns null,
        // so the caller gets no goods.
        if (!billing.checkSupported().getOrThrow()) {
            LogUtils.warn("Google Billing is not supported on this device.")
            return null
        }

        val subscriptionIds = arrayOf("telsatec.yearly.features_50off")
        val details = billing.queryProductsByType(subscriptionIds).getOrThrow()
        // first() throws on an empty query result, and the casts throw if the entry is not a
        // Google subscription key.
        val first = details.first() as ProductKey
        val ht = first as GoogleSubscriptionProductKey
        val info = ht.details
        val product: ProductDetails = ht.product
        val offers = product.subscriptionOfferDetails
        if (offers == null || offers.isNullOrEmpty()) {
            LogUtils.error("No subscription offer details found for product: telsatec.yearly.features_50off")
            return null
        }

        val priceMicros = ht.priceAmountMicros
        val price = ht.formattedPrice
        // Zero or negative micros, or an empty formatted price, rejects the product.
        if (priceMicros <= 0L || priceMicros <= 0L || price.length <= 0 || price.length <= 0) {
            LogUtils.error("Invalid pricing details for product: telsatec.yearly.features_50off")
            return null
        }

        val trialCount = PriceUtils.freeTrialCount(first)
        val id = ht.id
        val freeTrial = info.freeTrialDescription ?: ""
        val priceDescription = info.priceDescription
        // With at least one free-trial period the title embeds the formatted price; otherwise a
        // generic unlock text is used.
        val titleText = if (trialCount > 0) {
            activity.getString(R.string.discount_has_freeTrial_des, price)
        } else {
            activity.getString(R.string.unlock_vip_describe)
        }

        val os = arrayOfNulls<Any>(2)
        os[0] = "DiscountStrategyImpl"
        val title = info.title
        // The same micros value and the same formatted price fill both price slots of
        // DiscountGoods.
        val goods = DiscountGoods(
            id,
            priceMicros,
            priceMicros,
            price,
            price,
            trialCount,
            freeTrial,
            priceDescription,
            titleText,
            title,
            product
        )
        os[1] = "Obtained discount goods: $goods"
        LogUtils.error(*os)
        return goods
    }

    override suspend fun handleGoods(activity: ComponentActivity, goods: DiscountGoods): Any? {
        val billing = GoogleBillingClient.instance
        val sku = goods.id
        val options = arrayOf<ProductOption>()
        // Passes no extra product options; a failed purchase result is thrown by getOrThrow, so
        // true is returned only after a successful call.
        billing.purchaseProduct(activity, sku, options).getOrThrow()
        return true
    }
}
