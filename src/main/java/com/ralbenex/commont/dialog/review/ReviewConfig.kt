package com.ralbenex.commont.dialog.review

import unnamed.LogUtils

data class ReviewConfig(
    val open: Boolean,
    val probability: Int,
) {
    fun isShow(): Boolean {
        LogUtils.debug(
            "ReviewDialog",
            "isShow: open=${open}, probability=${probability}"
        )
        if (!open) {
            return false

        }
        // The range is 1 to 100, so probability is read as a percentage.
        return (1..100).random() <= probability
    }
}
