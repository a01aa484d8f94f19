/*
 * Wraps a Base64 image string that DetectionResponse decodes into a bitmap.
 */
package com.ralbenex.commont.detection

data class Base64Image(val base64: String)
