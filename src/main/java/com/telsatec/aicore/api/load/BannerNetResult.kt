/*
 * Server response wrapper: code and message strings plus optional banner data.
 */
package com.telsatec.aicore.api.load

data class BannerNetResult @JvmOverloads constructor(
    var code: String?,
    var msg: String?,
    var data: BannerData? = null
)
