package unnamed

/**
 * The store product id for each of the app's product numbers (tun_id), which UserSession.purchase
 * looks up. The tree holds no such table: every number is unknown, so purchase logs and returns.
 */
class ProductIdTable {
    private val ids = mapOf<Int, String>()

    fun productId(tunId: Int): String? = ids[tunId]

    fun tunId(productId: String): Int? = ids.entries.firstOrNull { it.value == productId }?.key

    fun tunIds(): IntArray = ids.keys.toIntArray()
}
