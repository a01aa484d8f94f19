/*
 * Pairs a code and message with banner data that defaults to null.
 */
package com.telsatec.aihair.api.load

import androidx.annotation.Keep

@Keep
data class BannerNetResult @JvmOverloads constructor(
    var code: String?,
    var msg: String?,
    var data: BannerData? = null
)
