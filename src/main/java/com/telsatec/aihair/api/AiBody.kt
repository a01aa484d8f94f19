/*
 * Carries one generation request as an immutable value; every field has a default except prompt
 * and init_images, which each caller must pass.
 */
package com.telsatec.aihair.api

import androidx.annotation.FloatRange
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its snake_case property names
 * stay as written.
 */
@Keep
data class AiBody(
    val queue: Boolean? = true,
    val oss_io: Boolean = true,
    val prompt: String,
    val negative_prompt: String = "",
    val steps: Int? = 28,
    val width: Int? = null,
    val height: Int? = null,
    val seed: Int? = -1,
    @FloatRange(from = 1.0, to = 30.0)
    val cfg_scale: Float? = 10.5f,
    @FloatRange(from = 0.0, to = 1.0)
    val denoising_strength: Float? = 0.55f,
    val batch_size: Int? = 1,
    val sampler_index: String? = "DPM++ SDE Karras",
    val mask_blur: Int? = 10,
    val restore_faces: Boolean? = null,
    val init_images: List<String>?,
    val interrogate: String? = null,
    val control_net: List<ControlNet>? = null
)
