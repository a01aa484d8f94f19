/*
 * Mutable data holder for a product id, a name and a price that defaults to 0.
 */
package com.ralbenex.commont.bean

data class PayBean(
    var productId: String,
    var productName: String,
    var price: Float = 0f
) {
}
