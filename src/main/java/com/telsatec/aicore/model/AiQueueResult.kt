/*
 * Models a queued generation response and decides whether queuing succeeded. isSuccess reports
 * success only when a task id is present. A response code of 20 raises an AiException, and other
 * failures become false.
 */
package com.telsatec.aicore.model

import android.text.TextUtils
import android.widget.Toast
import com.telsatec.aicore.exception.AiException
import com.telsatec.aicore.exception.ViolationRegulationsException
import unnamed.FeatureFlags2
import com.ralbenex.codeutils.ToastUtils

data class AiQueueResult(
    val code: Int,
    val message: String?,
    val data: Data,
) {
    data class Data(
        val task_id: String,
        val position: Int,
    )

    fun isSuccess(): Boolean {
        if (FeatureFlags2.isDebugMode()) {
            ToastUtils.showToast(Toast.LENGTH_LONG, "排队 code: $code , message: $message")
        }

        return try {
            // The response code 20 becomes an AiException with error code -10 and the server
            // message, and the catch block passes it through.
            if (code == 20) {
                throw AiException(-10, null, message)
            }
            !TextUtils.isEmpty(data.task_id)
        } catch (e: Exception) {
            if (e is AiException || e is ViolationRegulationsException)
                throw e
            else false
        }
    }
}
