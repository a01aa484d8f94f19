package com.telsatec.aihair.api

import android.text.TextUtils
import androidx.annotation.Keep
import com.telsatec.aihair.exception.AiHairException

@Keep
data class AiHairResult(
    val code: Int,
    val message: String?,
    val data: List<Data>?
) {

    @Keep
    data class Data(val code: String, val msg: String, val url: String)

    fun isSuccess(): Boolean {
        return try {
            // Code 20 is surfaced to the caller as an error instead of a plain failure
            if (code == 20) throw AiHairException(-10, message)
            // Only the first entry's url decides success; a null or empty list gives false.
            !TextUtils.isEmpty(data?.firstOrNull()?.url)
        } catch (e: Exception) {
            // Code 20 escapes; other exceptions mean failure.
            if (e is AiHairException) throw e
            false
        }
    }
}
