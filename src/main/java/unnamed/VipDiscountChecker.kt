/*
 * Decides whether a non-VIP user gets a discounted subscription offer, then runs it.
 * queryProductDetails completes productFuture with the base product. checkAndShowOffer then rolls
 * the configured chance, compares the base price with that of the discount product named by
 * productId, and stores a DiscountOffer in pendingResult. showOffer later shows the offer's dialog
 * and, on confirmation, launches the purchase. The secondary constructors pick the variant: 0
 * reads the splash settings and placement, 1 the vip ones.
 */
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.billinggoogle.exception.BillingException
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext

class VipDiscountChecker(
    private val purchaseClient: BillingManager,
    private val delegate: ValueProvider,
    tag: Byte
) : ContentFragmentHost, ValueProvider {

    private val productFuture = CompletableFuture<ProductDetails3>()

    /**
     * lazy defers the read until canShowDiscount first needs it, after the constructor body has
     * set placement, and then keeps that count.
     */
    private val showCountLazy = lazy { SpecialOfferRecords.getShowCount(placement) }

    val maxShowCount: Int
        get() = if (productVariant.toInt() == 0) {
            AppConfig.splashSpecialOfferRetainMaxFrequency
        } else {
            AppConfig.vipSpecialOfferRetainMaxFrequency
        }

    private val probability: Int
        get() = if (productVariant.toInt() == 0) {
            AppConfig.splashSpecialOfferRetainProbability
        } else {
            AppConfig.vipSpecialOfferRetainProbability
        }

    private var productVariant: Byte = 0
    private var placement: String = ""
    private var productId: String = ""
    private var pendingResult: Any? = null
    private var hasStarted: Boolean = false

    fun getProductId(): String = productId

    /**
     * True when one period check holds for both ids, e.g. both are week products; products of
     * different periods never match.
     */
    fun isMatchingProduct(product: ProductDetails3): Boolean {
        return listOf(
            ProductIds::isYearProduct,
            ProductIds::isHalfYearProduct,
            ProductIds::isMonthProduct,
            ProductIds::isWeekProduct
        ).any { it(getProductId()) && it(product.productId) }
    }

    val canShowDiscount: Boolean
        get() {
            if (!AccountStore.currentUser().isVip) {
                if (showCountLazy.value.toInt() >= maxShowCount) return false
                // Chance is clamped to 0..100, and a draw from 1..100 wins when it is at most
                // chance: 30 wins 30 of 100 draws, 0 never wins, 100 always does.
                val chance = probability.coerceIn(0, 100)
                return (1..100).random() <= chance // 按配置概率随机
            }
            return false
        }

    suspend fun checkAndShowOffer(activity: Activity?) {
        if (activity == null) return
        try {
            if (!this.canShowDiscount) return
            val discountOffer = this.buildDiscountOffer(activity)
            pendingResult = discountOffer
        } catch (e: Throwable) {
            e.message
            if (e is CancellationException) throw e
        }
    }

    private suspend fun buildDiscountOffer(activity: Activity): DiscountOffer {
        // Suspends until queryProductDetails completes the future; a failed future makes await
        // throw.
        val baseProduct = this.productFuture.await() as GoogleSubscriptionProductKey
        val discountProduct = this.purchaseClient.queryInAppProducts(getProductId())
            .getOrThrow()
            .first() as GoogleSubscriptionProductKey
        val basePriceMicros = baseProduct.priceAmountMicros
        val discountPriceMicros = discountProduct.priceAmountMicros
        if (basePriceMicros <= discountPriceMicros) {
            throw CancellationException("\u6ca1\u6709\u66f4\u4f18\u60e0\u7684\u7279\u4ef7\u4ea7\u54c1")
        } else {
            // Multiplying before dividing keeps whole percents: base 10000000 and discount 6000000
            // micros give 4000000 * 100 / 10000000 = 40. The division truncates, so 9990000
            // against 6990000 gives 30.
            val discountPercent = ((basePriceMicros - discountPriceMicros) * 100L / basePriceMicros).toInt()
            val discountPriceText = discountProduct.details.formattedPrice
            val originalPriceText = baseProduct.details.formattedPrice
            val continueText = activity.getString(R.string.dialog_continue)

            val termsList = buildList {
                add(
                    TermsLink(
                        LinkText(activity.getString(R.string.setting_privacy_policy)),
                        PolicyLinkAction(activity, 0)
                    )
                )
                add(
                    TermsLink(
                        LinkText(activity.getString(R.string.setting_user_agreement)),
                        PolicyLinkAction(activity, 1)
                    )
                )
            }

            val offerUI = EditorUtils.createDiscountBanner(
                activity,
                discountPriceText,
                originalPriceText,
                discountPercent,
                continueText,
                termsList
            )

            return DiscountOffer(discountProduct, offerUI)
        }
    }

    private suspend fun confirmOfferDialog(activity: ComponentActivity, offer: DiscountOffer): Boolean {
        val offerDialog = offer.dialog
        // The dialog runs on the main dispatcher; a declined dialog returns false without buying.
        val confirmed = withContext(Dispatchers.Main) { offerDialog.showForResult(activity) }
        return if (!confirmed) {
            false
        } else {
            // 复用 purchase 方法
            val response = this.purchase(activity, offer.product)
            // response == 0 表示 OK
            response == 0
        }
    }

    suspend fun showOffer(activity: ComponentActivity?): Boolean {
        // hasStarted is set before any check, so even a call with no activity or no offer marks
        // it.
        hasStarted = true
        if (activity == null) return false
        val pendingResult = this.pendingResult ?: return false
        return try {
            this.confirmOfferDialog(activity, pendingResult as DiscountOffer)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message
            false
        }
    }

    suspend fun queryProductDetails(id: String) {
        try {
            val product = this.purchaseClient.queryInAppProducts(id).getOrThrow().first()
            // A product of another period fails the future, so buildDiscountOffer's await throws
            // and no offer is stored.
            if (this.isMatchingProduct(product)) {
                this.productFuture.complete(product)
            } else {
                this.productFuture.completeExceptionally(IllegalArgumentException("No match"))
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Cancelling the future makes any pending await throw CancellationException before
                // this exception is rethrown.
                this.productFuture.cancel(true)
                throw e
            }
            this.productFuture.completeExceptionally(e)
        }
    }

    override fun provide(): LoadingDialog {
        return delegate.provide()
    }

    private suspend fun purchase(activity: ComponentActivity, product: GoogleSubscriptionProductKey): Int {
        // The finally block hides the loading indicator on every exit, including a thrown
        // exception.
        showLoading()
        try {
            val result = purchaseClient.launchBillingFlow2(activity, product)
            if (result.isSuccess) {
                return 0  // OK
            } else {
                val exception = result.exceptionOrNull()
                // Codes: 0 means success, -2 a BillingException with response code 1, and -1 any
                // other failure. If the user is already VIP, a failure keeps code 0, which
                // confirmOfferDialog counts as success.
                var code = 0
                if (!AccountStore.currentUser().isVip) {
                    val billingException = exception as? BillingException
                    exception.toString()
                    code = if (billingException != null && billingException.responseCode == 1) {
                        -2 // 用户取消
                    } else {
                        -1  // 其他错误
                    }
                }
                return code
            }
        } finally {
            hideLoading()
        }
    }

    /**
     * This constructor selects variant 0, the splash frequency and probability settings, and the
     * splash placement.
     */
    constructor(purchaseClient: BillingManager, delegate: ValueProvider) : this(purchaseClient, delegate, 0.toByte()) {
        productVariant = 0
        placement = "splash"
        productId = "com.retouch.1week.40off"
    }

    /**
     * An OpenVipActivity delegate selects variant 1, the vip settings, and the vip placement.
     */
    constructor(purchaseClient: BillingManager, delegate: OpenVipActivity) : this(purchaseClient, delegate, 0.toByte()) {
        productVariant = 1
        placement = "vip"
        productId = "com.retouch.1monthplus.50off"
    }
}
