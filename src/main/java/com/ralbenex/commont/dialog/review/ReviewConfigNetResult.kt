/*
 * Response wrapper keyed by string; defaults give code -1.
 */
package com.ralbenex.commont.dialog.review

data class ReviewConfigNetResult @JvmOverloads constructor(
    val code: Int = -1,
    val msg: String = "",
    val data: Map<String, ReviewConfig> = mapOf(),
)
