/*
 * Wraps a list of banner entries under tip2; @JvmOverloads also gives Java callers a no-argument
 * constructor.
 */
package com.telsatec.aihair.api.load

import androidx.annotation.Keep

@Keep
data class BannerData @JvmOverloads constructor(

    var tip2: List<Data>? = null
) {
    /**
     * Numeric fields default to zero and the rest to null.
     */
    @Keep
    data class Data(
        var small: String? = null,
        var big: String? = null,
        var viewNum: Int = 0,
        var pay: Int = 0,
        var style: Int = 0,
        var id: Long = 0,
        var labels: List<String>? = null
    )
}
