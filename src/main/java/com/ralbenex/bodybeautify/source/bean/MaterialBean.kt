/*
 * Holds a blend type plus separate male and female material lists.
 */
package com.ralbenex.bodybeautify.source.bean

data class MaterialBean @JvmOverloads constructor(
    var blend_type: Int = 0,
    var male: List<DataBean>? = null,
    var female: List<DataBean>? = null,
) {
}
