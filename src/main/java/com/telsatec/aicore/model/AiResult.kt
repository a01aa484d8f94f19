/*
 * Models a non-queued generation response and decides whether it produced an image. isSuccess
 * checks only the first Data item. Code 20 on the response raises AiException, and item code 18
 * raises ViolationRegulationsException. Otherwise success means a non-empty url, and any other
 * exception is returned as false.
 */
package com.telsatec.aicore.model

import android.text.TextUtils
import android.widget.Toast
import com.telsatec.aicore.exception.AiException
import com.telsatec.aicore.exception.ViolationRegulationsException
import unnamed.FeatureFlags2
import unnamed.LogUtils
import com.ralbenex.codeutils.ToastUtils
import unnamed.uz7

@uz7(AiResultAdapter::class)
data class AiResult(
    val code: Int,
    val message: String?,
    val data: List<Data>?,
) {
    data class Data(
        val code: String,
        val msg: String,
        val url: String,
    )

    fun isSuccess(): Boolean {
        if (FeatureFlags2.isDebugMode()) {
            ToastUtils.showToast(Toast.LENGTH_LONG, "非排队 code: $code , message: $message")
        }

        return try {
            if (code == 20) {
                throw AiException(-10, null, message)
            }
            // first() throws on an empty list, which the catch turns into false. A null list gives
            // a null result, so the url check also returns false.
            var result = data?.first()
            result?.let {
                val errorCode = it.code.toIntOrNull()
                LogUtils.error(it, errorCode, it.code.toIntOrNull() == 18)
                // 当违规时，code = 18
                when (it.code.toIntOrNull()) {
                    18 -> {
                        LogUtils.error("ViolationRegulationsException")
                        throw ViolationRegulationsException(java.util.Objects.requireNonNull(it.msg))
                    }
                }
            }

            !TextUtils.isEmpty(result?.url)
        } catch (e: Exception) {
            if (e is AiException || e is ViolationRegulationsException)
                throw e
            else false
        }
    }
}
