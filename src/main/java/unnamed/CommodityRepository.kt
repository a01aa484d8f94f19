/*
 * Picks what to show for commodities: a label when purchases are allowed or the user is VIP,
 * another label when offline, otherwise a fetched purchase list. requestCommodities does the fetch
 * and enforces its size.
 */
package unnamed

class CommodityRepository(val allowed: Boolean) {

    companion object {
        suspend fun loadCommodities(repository: CommodityRepository): Any {
            // The checks run in order, so allowed or VIP wins even when offline; any Throwable
            // from the fetch is returned as Failure and not thrown.
            return if (repository.allowed || VipManager.instance.isVip()) {
                LabelVariant(0)
            } else if (!Logger3.isNetworkAvailable()) {
                LabelVariant(1)
            } else {
                try {
                    val commodities = repository.requestCommodities()
                    CommodityItem(commodities)
                } catch (throwable: Throwable) {
                    Failure(throwable)
                }
            }
        }
    }

    suspend fun requestCommodities(): List<*> {
        val vipManager = VipManager.instance
        val duration = CommonUtils2.durationOfUnit(10, TimeUnit2.SECONDS)
        val adUnits = intArrayOf(1, 4, 0)
        val purchases: List<*> = vipManager.checkPurchases(duration, adUnits) as List<*>
        // Exactly three entries are accepted; a list of two throws here and ends up as Failure in
        // loadCommodities.
        return if (purchases.isEmpty() || purchases.size != 3) {
            throw IllegalStateException("commodity list is null or size is not 3")
        } else {
            purchases
        }
    }
}
