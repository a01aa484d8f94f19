package com.ralbenex.commont.utils

/** Tells the user that a network call failed and may be tried again. */
interface RetryPrompt {
    fun show()
}
