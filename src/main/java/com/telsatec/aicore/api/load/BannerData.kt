/*
 * Server tip2 banner entries; the loader reads each entry's small value as a tip's URL path.
 */
package com.telsatec.aicore.api.load

data class BannerData(
    var tip2: MutableList<Data>? = null
) {
    data class Data(
        var small: String? = null,
        var big: String? = null,
        var viewNum: Int = 0,
        var pay: Int = 0,
        var style: Int = 0,
        var id: Long = 0,
        var labels: MutableList<String>? = null
    )
}
