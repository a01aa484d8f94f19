/*
 * Loads subscription products and builds two cached retention dialogs from them: a free-trial
 * dialog and a discount dialog comparing two prices, both with privacy and user-agreement links.
 * loadProducts must run first, since it fills the product fields that createRetainScope and
 * createRetainRequest read, and it calls both builders to fill the caches. purchase shows loading,
 * runs the billing flow and maps the outcome to an integer code.
 */
package unnamed

import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.billinggoogle.exception.BillingException
import com.zalnero.removal.R

class VipPricingPresenter(
    private val hostActivity: OpenVipActivity,
    private val billingRepository: BillingManager,
    private val vipActivity: OpenVipActivity
) : VipRetainController(hostActivity), ValueProvider, ContentFragmentHost {

    private var monthlyProduct: GoogleSubscriptionProductKey? = null
    private var freeTrialProduct: GoogleSubscriptionProductKey? = null
    private var sameTierProduct: GoogleSubscriptionProductKey? = null
    /**
     * The caches are returned as they are once set, so a later loadProducts updates the products
     * but not dialogs already built.
     */
    private var discountDialogCache: BestDiscountsContent? = null
    private var trialDialogCache: DialogModel? = null
    /**
     * True only when the free-trial dialog was built; the discount dialog is not required.
     */
    var productsLoaded: Boolean = false
        private set

    // 构建法律链接列表（隐私政策与用户协议）。
    fun buildLegalLinks(activity: OpenVipActivity): Curve2 {
        val links = CollectionUtils.newBuffer()
        links.add(
            LegalLink(
                ComposeMeasure(context.getString(R.string.setting_privacy_policy)),
                UserAgreementOpener(activity, 0)
            )
        )
        links.add(
            LegalLink(
                ComposeMeasure(context.getString(R.string.setting_user_agreement)),
                UserAgreementOpener(activity, 1)
            )
        )
        return CollectionUtils.finalizeList(links)
    }

    override fun createRetainScope(): DialogModel? {
        trialDialogCache?.let { return it }

        val product = freeTrialProduct ?: run {
            Checks.fail("Required value was null.")
            return null
        }

        val freeTrialDays = product.findTrialCycle()
        if (freeTrialDays <= 0) {
            Checks.fail("freeTrialDays must be greater than 0")
            return null
        }

        val ctx = context
        val priceTxt = product.formattedPrice
        val continueText = ctx.getString(R.string.dialog_continue)
        val legalLinks = buildLegalLinks(hostActivity)
        val freeTag = ctx.getString(R.string.br_free_tag)
        val scopeModel = DialogModel(
            runCatching { freeTag.format(freeTrialDays) }
                .getOrDefault(freeTag),
            ComposeMeasure(continueText),
            ComposeMeasure(ctx.getString(R.string.br_desc, freeTrialDays, priceTxt)),
            legalLinks
        )
        trialDialogCache = scopeModel
        return scopeModel
    }

    override fun createRetainRequest(): BestDiscountsContent? {
        discountDialogCache?.let { return it }

        val monthly = monthlyProduct ?: run {
            Checks.fail("Required value was null.")
            return null
        }
        val sameTier = sameTierProduct ?: run {
            Checks.fail("Required value was null.")
            return null
        }

        val monthlyPrice = monthly.priceAmountMicros
        val sameTierPrice = sameTier.priceAmountMicros
        // Percent saved against the same-tier price, truncated toward zero: same-tier 20,000,000
        // micros and monthly 15,000,000 give 5,000,000*100/20,000,000 = 25.
        val discountInt = ((sameTierPrice - monthlyPrice) * 100L / sameTierPrice).toInt()

        LogUtils.e("test_billing_", sameTierPrice, monthlyPrice, discountInt)

        val ctx = context
        val model = ctx.createDiscountContent(
            monthly.details.formattedPrice,
            sameTier.details.formattedPrice,
            discountInt,
            context.getString(R.string.dialog_continue),
            buildLegalLinks(hostActivity)
        )
        discountDialogCache = model
        return model
    }

    override fun provide(): LoadingDialog = vipActivity.provide()

    suspend fun loadProducts(purchasedSet: List<Any?>) {
        val otherSet = purchasedSet.filterIsInstance<GoogleSubscriptionProductKey>()
        // With no subscription keys in the input, no query is made and productsLoaded keeps its
        // previous value.
        if (otherSet.isEmpty()) return

        runCatching {
            val ids = arrayOf("com.retouch.1monthplus.7freetrial", "telsatec.v1.monthly.all_features_2")
            val queryResult = billingRepository.queryProductDetailsByType(0, ids).getOrThrow()
                .filterIsInstance<GoogleSubscriptionProductKey>()

            // first and last throw if an id is missing from the result; runCatching absorbs that,
            // so the fields after it stay unset.
            freeTrialProduct = queryResult.first { it.id == "com.retouch.1monthplus.7freetrial" }
            monthlyProduct = queryResult.last { it.id == "telsatec.v1.monthly.all_features_2" }

            // The same-tier product is the first input key whose subscription period matches the
            // free-trial product's period.
            sameTierProduct = otherSet.first { it.subscriptionPeriod == freeTrialProduct!!.subscriptionPeriod }

            createRetainScope()
            createRetainRequest()
        }.onFailure { err ->
            err.toString()
        }
        // Set even after a failure, from whatever the trial cache holds.
        productsLoaded = (trialDialogCache != null)
    }

    // 启动购买并将结果归一化为取消、成功或错误。
    suspend fun purchase(product: GoogleSubscriptionProductKey): Int {
        showLoading()
        return try {
            val result = billingRepository.launchBillingFlow2(hostActivity, product)
            result.exceptionOrNull()?.let {
                // A failed flow counts as success (0) when the current user is already VIP.
                if (!AccountManager.defaultValue.currentUser().isVip) {
                    it.toString()
                    // For a non-VIP user, a BillingException with responseCode 1 maps to -2 and
                    // any other error to -1; a flow without an exception returns 0.
                    if ((it as? BillingException)?.responseCode == 1) {
                        -2
                    } else {
                        -1
                    }
                } else {
                    0
                }
            } ?: 0
        } finally {
            // Loading is hidden in finally, so it closes even if the flow throws.
            hideLoading()
        }
    }
}
