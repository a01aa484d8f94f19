/*
 * Request payload for an image-generation call, with snake_case names matching the body keys. Only
 * prompt and init_images lack defaults, so callers can leave every other field at the value shown.
 */
package com.telsatec.aicore.model

data class AiRequestBody(
    val queue: Boolean? = true,
    val oss_io: Boolean = true,
    val prompt: String,
    val negative_prompt: String = "",
    val steps: Int? = 28, // 采样步骤
    val width: Int? = null, // sd 输出图片的宽
    val height: Int? = null, // sd 输出图片的高
    val seed: Int? = -1, // 随机种子
    val cfg_scale: Float? = 10.5f, // 相似度
    val denoising_strength: Float? = 0.55f, // 去噪强度
    val batch_size: Int? = 1,
    val sampler_index: String? = "DPM++ SDE Karras", // 采样器
    val mask_blur: Int? = 10, // 蒙版的羽化值
    val restore_faces: Boolean? = null, // 修复人脸
    val init_images: List<String>?,
    val interrogate: String? = null,
    val control_net: List<ControlNet>? = null,
)
