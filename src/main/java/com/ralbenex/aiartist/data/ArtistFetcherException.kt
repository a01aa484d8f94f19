package com.ralbenex.aiartist.data

/**
 * A failed AI painting request. The code tells the failures apart: -1 general, -2 no network,
 * -3 content refused, -4 timeout, -5 cancelled.
 */
class ArtistFetcherException(
    private val code: Int,
    cause: Throwable? = null,
    message: String? = null,
) : Exception(message, cause) {
    fun code(): Int = code
}
