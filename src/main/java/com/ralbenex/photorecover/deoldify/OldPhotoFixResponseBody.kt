/*
 * Response carrying a status, a message and per-image codes with result URLs.
 */
package com.ralbenex.photorecover.deoldify

data class OldPhotoFixResponseBody(
	val code: String,
	val message: String,
	val imgs: List<Data>
) {
	data class Data(val code: String, val url: String)
}
