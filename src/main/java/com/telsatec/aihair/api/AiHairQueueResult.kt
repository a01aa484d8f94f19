package com.telsatec.aihair.api

import android.text.TextUtils
import androidx.annotation.Keep
import com.telsatec.aihair.exception.AiHairException

@Keep
data class AiHairQueueResult(
    val code: Int,
    val message: String?,
    val data: Data
) {
    @Keep
    data class Data(
        val task_id: String,
        val position: Int
    )

    fun isSuccess(): Boolean {
        return try {
            // Code 20 is surfaced to the caller as an error instead of a plain failure
            if (code == 20) throw AiHairException(-10, message)
            // Only a non-empty task id counts as success; other codes aren't checked.
            !TextUtils.isEmpty(data.task_id)
        } catch (e: Exception) {
            // Rethrow so code 20 escapes; other exceptions mean failure.
            if (e is AiHairException) throw e
            false
        }
    }
}
