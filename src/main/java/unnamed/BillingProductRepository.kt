/*
 * Loads Google Play product details, turns each one into a product key with price data and display
 * text, and launches purchase flows. The three list fetchers all go through queryProducts, which
 * sends one query for every id of a single product type and throws QueryProductException when the
 * result is not a success. The per-item fetchers cast each ProductDetails, read prices from the
 * one-time offer or from a subscription offer, and call buildDisplay for the title, description
 * and tag strings. doLaunchBillingFlow picks an offer token for subscriptions, launches the flow
 * through the shared billing client, and sends an event only after the launch succeeds.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.ralbenex.billinggoogle.exception.LaunchBillingFlowException
import com.ralbenex.billinggoogle.exception.QueryProductException
import com.zalnero.removal.R

class BillingProductRepository(
    manager: BillingManager,
) : BillingPurchaseHandler(manager) {
    /**
     * fetchSubsDetails and fetchType2Details both query in-app products, while fetchInAppDetails
     * queries subscriptions; each returns the raw list from queryProducts.
     */
    override suspend fun fetchSubsDetails(productIds: List<String>): Any? {
        return queryProducts(BillingClient.ProductType.INAPP, productIds)
    }

    override suspend fun fetchType2Details(productIds: List<String>): Any? {
        return queryProducts(BillingClient.ProductType.INAPP, productIds)
    }

    override suspend fun fetchInAppDetails(productIds: List<String>): Any? {
        return queryProducts(BillingClient.ProductType.SUBS, productIds)
    }

    /**
     * Expects details that have a one-time purchase offer; requireNotNull throws
     * IllegalArgumentException for details without one, such as subscription products. No trial or
     * base period is passed, so buildDisplay picks its period code from the product id alone.
     */
    override suspend fun fetchSubsDetail(detail: Any): Any? {
        val bestDetail = detail as ProductDetails
        val offer = requireNotNull(bestDetail.oneTimePurchaseOfferDetails)

        // 封装展示信息并返回
        val display = buildDisplay(bestDetail, offer.formattedPrice, null, null)
        return GoogleConsumableProductKey(
            productId = bestDetail.productId,
            price = offer.formattedPrice,
            priceCurrencyCode = offer.priceCurrencyCode,
            priceAmountMicros = offer.priceAmountMicros,
            googleProductDetails = bestDetail,
            display = display,
        )
    }

    /**
     * Same path as fetchSubsDetail, but the result is a non-consumable key.
     */
    override suspend fun fetchType2Detail(detail: Any): Any? {
        val bestDetail = detail as ProductDetails
        val offer = requireNotNull(bestDetail.oneTimePurchaseOfferDetails)

        // 封装展示信息并返回
        val display = buildDisplay(bestDetail, offer.formattedPrice, null, null)
        return GoogleNonConsumableProductKey(
            productId = bestDetail.productId,
            price = offer.formattedPrice,
            priceCurrencyCode = offer.priceCurrencyCode,
            priceAmountMicros = offer.priceAmountMicros,
            googleProductDetails = bestDetail,
            display = display,
        )
    }

    /**
     * Expects subscription details; a null offer list fails requireNotNull, and an empty one fails
     * the !! on firstOrNull with a NullPointerException.
     */
    override suspend fun fetchInAppDetail(detail: Any): Any? {
        val bestDetail = detail as ProductDetails
        val offers = requireNotNull(bestDetail.subscriptionOfferDetails)

        // 优先使用免费试用 offer，否则取第一个 offer
        val dayFreeOffer = findFreeTrialOffer(offers) ?: offers.firstOrNull()!!

        val offerToken = dayFreeOffer.offerToken

        // 解析阶段
        var freeTrialPeriod: BillingPeriod? = null

        var basePeriod: BillingPeriod? = null
        var basePriceStr: String? = null
        var basePriceCurrencyCode: String? = null
        var basePriceAmountMicros: Long? = null

        // Each phase is sorted into one of two slots: a zero-price phase becomes the trial, and an
        // infinitely recurring phase becomes the base price. A later match overwrites an earlier
        // one, and other phases, such as a paid finite intro, are ignored. Example: phases [0
        // micros for P1W, 9,990,000 micros infinite for P1M] give a P1W trial and a P1M base at
        // 9,990,000 micros.
        dayFreeOffer.pricingPhases.pricingPhaseList.forEach { phase ->
            when {
                phase.priceAmountMicros == 0L -> {
                    // 免费试用阶段
                    freeTrialPeriod = BillingPeriod.from(phase.billingPeriod)
                }

                phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING -> {
                    // 正常价格阶段
                    basePeriod = BillingPeriod.from(phase.billingPeriod)
                    basePriceStr = phase.formattedPrice
                    basePriceCurrencyCode = phase.priceCurrencyCode
                    basePriceAmountMicros = phase.priceAmountMicros
                }
            }
        }

        val productId = bestDetail.productId
        // An offer with no infinitely recurring phase ends here with an exception rather than
        // producing a key without a base price.
        if (basePriceStr == null || basePriceCurrencyCode == null || basePriceAmountMicros == null || basePeriod == null) {
            throw IllegalArgumentException("Required value was null.")
        }

        // 生成展示信息
        val display = buildDisplay(bestDetail, basePriceStr!!, freeTrialPeriod, basePeriod!!)

        // 封装订阅商品返回
        return GoogleSubscriptionProductKey(
            productId = productId,
            price = basePriceStr!!,
            priceCurrencyCode = basePriceCurrencyCode!!,
            priceAmountMicros = basePriceAmountMicros!!,
            googleProductDetails = bestDetail,
            freeTrialPeriod = freeTrialPeriod,
            basePeriod = basePeriod!!,
            offerToken = offerToken,
            display = display
        )
    }

    override suspend fun doLaunchBillingFlow(
        activity: Activity,
        item: Any,
        skuOptions: Array<ProductOption>,
    ) {
        val bestProduct = item as ProductDetails

        // 构建 Google 的核心参数
        var paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(bestProduct)
        var offerToken: String? = null

        // 目前不对购买选项做额外处理
        skuOptions.forEach { }

        // --- 基础过滤兜底 ---
        if (bestProduct.productType == BillingClient.ProductType.SUBS) {
            val subscriptionOfferDetails = bestProduct.subscriptionOfferDetails
            if (subscriptionOfferDetails.isNullOrEmpty()) {

            } else {
                // 找到免费试用 offer，如果没有，就找折扣最大的 offer，再没有就找最便宜的，最后用默认 offer
                offerToken = findFreeTrialOffer(subscriptionOfferDetails)?.offerToken
                    ?: run {
                        var maxDiscount = 0.0
                        var discountOffer: ProductDetails.SubscriptionOfferDetails? = null

                        // 遍历所有 Offer
                        for (offer in subscriptionOfferDetails) {
                            // 找到无限续订的全价阶段（RecurrenceMode.INFINITE_RECURRING）
                            val fullPriceMicros =
                                offer.pricingPhases.pricingPhaseList.find { phase -> phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }?.priceAmountMicros
                                    ?: 0L

                            // Offers without an infinitely recurring phase fall back to 0 here and
                            // are skipped, so they can never win on discount.
                            if (fullPriceMicros <= 0L) continue  // 避免除以 0

                            // 遍历当前 offer 的所有阶段
                            for (phase in offer.pricingPhases.pricingPhaseList) {
                                // Example: a full price of 10,000,000 micros and a phase at
                                // 2,500,000 give a discount of 0.75. Because the comparison is
                                // strict and maxDiscount starts at 0.0, phases at or above full
                                // price never count, and on a tie the earlier offer is kept.
                                val phasePrice = phase.priceAmountMicros
                                if (phasePrice < 1L) continue // 跳过免费阶段

                                // 只对比比原价低的优惠阶段
                                if (phasePrice < fullPriceMicros) {
                                    // 算出折扣：1 - 优惠价 / 原价
                                    val discount = 1.0 - (phasePrice.toDouble() / fullPriceMicros)

                                    // 如果比最大折扣还高，就立即记录
                                    if (discount > maxDiscount) {
                                        maxDiscount = discount
                                        discountOffer = offer
                                    }
                                }
                            }
                        }

                        // 用最大折扣
                        (discountOffer ?: subscriptionOfferDetails.let { offers ->
                            // 创建一个变量来记录现在找到的“最小支付阶段”
                            var cheapestPhase: ProductDetails.PricingPhase? = null
                            // This search is reached only when no offer has a free phase, so the
                            // phases compared here all cost something; a tie keeps the earlier
                            // offer.
                            var cheapestOffer: ProductDetails.SubscriptionOfferDetails? = null

                            // 遍历所有的套餐
                            for (offer in offers) {
                                // 遍历这个套餐的所有阶段
                                for (phase in offer.pricingPhases.pricingPhaseList) {
                                    // 如果还没记录最便宜的，或者当前阶段比记录的还便宜，就替换它
                                    if (cheapestPhase == null || phase.priceAmountMicros < cheapestPhase.priceAmountMicros) {
                                        cheapestPhase = phase
                                        cheapestOffer = offer
                                    }
                                }
                            }

                            cheapestOffer
                        })?.offerToken
                            // 什么都没找到，那么就直接用第一套默认的 Token
                            ?: subscriptionOfferDetails.firstOrNull()?.offerToken
                    }
            }
        }


        // The token is applied only to a non-empty token for a subscription; in every other case
        // the builder is used without one.
        var params = if (!offerToken.isNullOrEmpty() && bestProduct.productType == BillingClient.ProductType.SUBS) {
            if (!offerToken.isEmptyString()) {
                paramsBuilder.setOfferToken(offerToken)
            } else {
                paramsBuilder
            }
        } else {
            paramsBuilder
        }

        // The flow always carries exactly one product.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(params.build()))
            .build()

        // 调用官方 SDK 拉起支付
        val result = dependencies.billingClient.launchBillingFlow(activity, flowParams)

        // A non-success result throws LaunchBillingFlowException with the response code, so the
        // code below runs only after a successful launch.
        if (result.isBillingSuccess()) {

        } else {
            throw LaunchBillingFlowException(
                result.responseCode,
                result.debugMessage!!
            )
        }

        // The event gets the product id and all the options passed in.
        sendEvent(bestProduct.productId, *skuOptions)
    }

    /**
     * 按商品 ID 或订阅周期生成展示文案
     */
    fun buildDisplay(
        googleProductDetails: ProductDetails,
        price: String,
        freeTrialPeriod: BillingPeriod?,
        basePeriod: BillingPeriod?,
    ): ProductDetails2 {
        val googleId = googleProductDetails.productId

        // Product ids decide the code first: 0 week, 1 month, 2 half year, 3 year, 4 one fixed
        // permanent-feature id, and -1 when nothing matches.
        val defaultPeriodToken = when {
            googleId.matches(ProductIds.yearly) -> 3
            googleId.matches(ProductIds.halfYearly) -> 2
            googleId.matches(ProductIds.monthly) -> 1
            googleId.matches(ProductIds.weekly) -> 0
            googleId == "telsatec.v1.permanent_features" -> 4
            else -> -1
        }

        // The billing period is read only when the id matched nothing, the product is a
        // subscription and a base period was given. For example, P1Y (years 1) and P12M both give
        // 3, and P7D gives 0, while P3M keeps -1.
        val result = if (
            defaultPeriodToken == -1 &&
            googleProductDetails.productType == BillingClient.ProductType.SUBS &&
            basePeriod != null
        ) {
            val basePeriodUnit = basePeriod.years
            val basePeriodNumber = basePeriod.months
            val basePeriodDay = basePeriod.days

            when {
                basePeriodDay == 7 && basePeriodNumber == 0 && basePeriodUnit == 0 -> 0
                basePeriodDay == 0 && basePeriodNumber == 1 && basePeriodUnit == 0 -> 1
                basePeriodDay == 0 && basePeriodNumber == 6 && basePeriodUnit == 0 -> 2
                // P12M 算年订阅
                basePeriodDay == 0 && basePeriodNumber == 12 && basePeriodUnit == 0 -> 3
                // P1Y 也算年订阅
                basePeriodDay == 0 && basePeriodNumber == 0 && basePeriodUnit == 1 -> 3
                else -> defaultPeriodToken
            }
        } else {
            defaultPeriodToken
        }
        // A code of -1 skips the localized text and falls through to the store-provided text at
        // the end.
        if (result != -1) {
            val title = when (result) {
                0 -> MakeupUtils.getStringSafe(context, R.string.sub_week_title)
                1 -> MakeupUtils.getStringSafe(context, R.string.sub_month_title)
                2 -> MakeupUtils.getStringSafe(context, R.string.sub_half_year_title)
                3 -> MakeupUtils.getStringSafe(context, R.string.sub_year_title)
                4 -> MakeupUtils.getStringSafe(context, R.string.inapp_permanent_title)
                else -> ""
            }
            val description = MakeupUtils.getPeriodTag(context, result, price)

            // 免费试用期 Tag
            val freeTrialTag = MakeupUtils.getSubscriptionTag(context, freeTrialPeriod)

            // 组合试用期与后续价格说明
            var closeTag = if (result != 4) {
                // The closing tag exists only for period codes 0 to 3. With a non-empty trial tag
                // it reads "trial, subsequently-text period-text", and if formatting throws it
                // falls back to the period text alone.
                val targetTag = MakeupUtils.getSubscriptionTag(context, freeTrialPeriod)
                val targetPeriodTag = MakeupUtils.getPeriodTag(context, result, price)
                if (!targetTag.isNullOrEmpty()) {
                    val tag = MakeupUtils.getStringSafe(context, R.string.subsequently)

                    runCatching {
                        "%s,%s %s".format(targetTag, tag, targetPeriodTag)
                    }.getOrDefault(targetPeriodTag)
                } else {
                    targetPeriodTag
                }
            } else {
                null
            }

            // 节省百分比
            val discountPercent = when (result) {
                // Fixed saving percentages for each period code; weekly and permanent get none, so
                // their saveBadge stays null.
                0 -> null
                1 -> "50%"
                2 -> "38%"
                3 -> "71%"
                4 -> null
                else -> null
            }

            val saveBadge = if (!discountPercent.isNullOrEmpty()) {
                MakeupUtils.getStringFormatSafe(
                    context,
                    R.string.sub_tag_saving,
                    discountPercent!!,
                )
            } else null

            return ProductDetails2(
                title = title,
                description = description,
                freeTrialTag = freeTrialTag,
                closeTag = closeTag,
                saveBadge = saveBadge,
            )
        }

        // The fallback uses the store's own title, the passed price as the description, and the
        // store description for both tags; a null title throws.
        return ProductDetails2(
            title = requireNotNull(googleProductDetails.title),
            description = price,
            freeTrialTag = googleProductDetails.description,
            closeTag = googleProductDetails.description,
            saveBadge = null
        )
    }

    /**
     * 统一的 Google Play 询价核心逻辑
     */
    suspend fun queryProducts(
        @BillingClient.ProductType type: String,
        productIds: List<String>,
    ): List<ProductDetails>? {
        // Every id becomes a Product of the same type, so one call covers a single product type
        // only.
        val products = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(type)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()

        val response = dependencies.billingClient.queryProductDetails(params)

        // On success a null detail list still fails requireNotNull; on failure the response code
        // and debug message go into QueryProductException.
        if (response.billingResult.isBillingSuccess()) {
            return requireNotNull(response.productDetailsList)
        } else {
            throw QueryProductException(
                response.billingResult.responseCode,
                response.billingResult.debugMessage!!
            )
        }
    }

    companion object {
        /**
         * Returns the first offer that has at least one zero-price phase, skipping offers with no
         * phases, or null when there is no such offer; both the launch flow and fetchInAppDetail
         * rely on this order of the offers.
         */
        @JvmStatic
        fun findFreeTrialOffer(offerList: List<ProductDetails.SubscriptionOfferDetails>): ProductDetails.SubscriptionOfferDetails? {
            val freeTrialOffer = offerList
                .firstOrNull lit@{ offer ->

                    val phases = offer.pricingPhases.pricingPhaseList

                    if (phases.isEmpty()) return@lit false

                    // 兼容多阶段：只要其中存在价格为 0 的阶段，就认为是免费试用
                    return@lit phases.any { phase -> phase.priceAmountMicros == 0L }
                }
            return freeTrialOffer
        }
    }
}
