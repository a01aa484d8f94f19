/*
 * File-private data class whose timestamp defaults to the current epoch milliseconds as text,
 * taken at construction.
 */
package com.sydetro.touchretouch.effect.ai

private data class TokenBody(
    val appKey: String,
    val timestamp: String = System.currentTimeMillis().toString()
)
