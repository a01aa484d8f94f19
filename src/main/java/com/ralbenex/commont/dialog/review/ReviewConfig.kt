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
        // The range includes 0 and 100, so probability 0 still shows about 1 time in 101.
        return (0..100).random() <= probability
    }
}
