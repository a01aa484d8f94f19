/*
 * Pairs a code string with one image's base64 payload.
 */
package com.telsatec.aihair.api

data class Base64Result(val code: String, val base64: String)
