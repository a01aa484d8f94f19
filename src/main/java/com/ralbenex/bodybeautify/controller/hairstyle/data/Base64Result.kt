/*
 * Immutable, value-compared pair of a code and a base64 string.
 */
package com.ralbenex.bodybeautify.controller.hairstyle.data

data class Base64Result(
    val code: String,
    val base64: String
)
