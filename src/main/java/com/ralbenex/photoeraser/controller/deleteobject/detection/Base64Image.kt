/*
 * Wraps one base64-encoded image string for detection responses.
 */
package com.ralbenex.photoeraser.controller.deleteobject.detection

import androidx.annotation.Keep

@Keep
data class Base64Image(val base64: String)
