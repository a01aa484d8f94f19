/*
 * Depending on a byte, either reloads the user from the repository cache or fetches one fixed
 * product and turns it into a commodity.
 */
package unnamed

internal suspend inline fun productDetailsCoroutine(
    arg: Byte,
    repository: BillingProductRepository
) = when (arg) {
    0.toByte() -> {
        repository.loadUserFromCache()
        // This branch returns Unit; the other returns null when the query fails, finds no product,
        // or conversion throws.
        Unit
    }

    else -> (repository.billingClient as BillingProductClient).queryProductsByType(
        "telsatec.v1.weekly.all_features"
    )
        .mapCatching { it.first() }
        .mapCatching { BillingProductRepository.toCommodity(it) }
        .getOrNull()
}
