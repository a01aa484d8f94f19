/*
 * Holds one response from the photo service: a numeric code, an image payload, a message and
 * request metadata. Two getters turn the code into a Chinese description and an English error
 * text, and bitmap decodes the payload through Data.
 */
package com.ralbenex.photorecover.volcanoEngine.bean

import android.graphics.Bitmap

data class NetResult @JvmOverloads constructor(var code: Int? = null, var data: Data? = null, var message: String? = null,
        var request_id: String? = null, var time_elapsed: String? = null) {

    val describe: String?
        get() {
            return when (code) {
                10000 -> "请求成功"
                60701 -> {
                    "老照片服务错误信息"
                }

                60702 -> {
                    "图像解析错误"
                }

                else -> {
                    null
                }
            }
        }

    /**
     * Only 60701 and 60702 produce text; 10000, unknown codes and a null code all give null, so a
     * null here does not by itself mean success.
     */
    val errorMessage: String?
        get() {
            return when (code) {
                10000 -> null
                60701 -> "Convert Photo Error"
                60702 -> "Invalid Input Image: get convert photo input image error"
                else -> null
            }
        }

    /**
     * Decodes again on every read, so callers should keep the result instead of reading it
     * repeatedly.
     */
    val bitmap: Bitmap? get() = data?.toBitmap()

    override fun toString(): String {
        return "NetResult(code=$code,\n data=$data,\n message=$message,\n request_id=$request_id,\n time_elapsed=$time_elapsed)"
    }
}
