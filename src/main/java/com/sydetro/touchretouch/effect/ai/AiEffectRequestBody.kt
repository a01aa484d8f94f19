/*
 * Immutable data holder of two strings plus two flags that default to true when omitted.
 */
package com.sydetro.touchretouch.effect.ai

data class AiEffectRequestBody(
    val img: String,
    val img_mask: String,
    val queue: Boolean = true,
    val oss_io: Boolean = true
)
