/*
 * Request payload holding a region, which defaults to foreign, and image URLs.
 */
package com.ralbenex.photorecover.deoldify

data class OldPhotoFixRequestBody(
	val region: String = "foreign",
	val imgs: List<String>
)
