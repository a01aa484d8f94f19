package unnamed

/**
 * A store product as the billing layer hands it to UserSession.toCommodity: its id, kind, price
 * and texts. Billing is not rebuilt and its stand-in lists no products, so nothing makes one.
 */
abstract class ProductDetails3 {
    /** 0 for a subscription, else a one-time product. */
    abstract val type: Int

    abstract fun productId(): String

    abstract fun cycleType(): Int

    abstract fun toPariceCurrencyCode(): String

    abstract fun priceAmountMicros(): Long

    abstract fun billingCount(): Int

    abstract fun currencySymbol(): String

    abstract fun describe(): Describe

    class Describe(val title: String, val summary: String, val detail: String?)
}
