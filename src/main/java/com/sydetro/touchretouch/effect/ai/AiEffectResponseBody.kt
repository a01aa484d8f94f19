/*
 * Data class pairing an Int code and text with a nested record of an id and a Long.
 */
package com.sydetro.touchretouch.effect.ai

data class AiEffectResponseBody(
    val code: Int,
    val msg: String,
    val data: Data
) {
    data class Data(
        val task_id: String,
        val position: Long
    )
}
