/*
 * Response model; every field has a default, so absent values read as zero or null.
 */
package com.ralbenex.commont.net.api.bean

data class ImageFixResult(
    var code: Int = 0,
    var data: Data? = null,
    var msg: String? = null,
    var time: Long = 0
) {

    data class Data(
        var status: String? = null,
        var imageUrl: String? = null
    )
}
