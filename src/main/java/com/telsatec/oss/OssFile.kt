/*
 * Holds an object's endpoint, bucket and name, plus an optional key, url and size; isEmpty checks
 * only objectKey.
 */
package com.telsatec.oss

import android.text.TextUtils

data class OssFile(
    val endpoint: String,
    val bucket: String,
    val name: String,
    var objectKey: String = "",
    var url: String = "",
    var width: Int = -1,
    var height: Int = -1,
) {
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(objectKey)
    }

}
