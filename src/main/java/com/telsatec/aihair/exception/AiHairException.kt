package com.telsatec.aihair.exception

import com.telsatec.aihair.R

/**
 * Exception carrying an error code that can be mapped to a message resource.
 */
class AiHairException(val errorCode: Int = -1, message: String?, cause: Throwable?) :
    RuntimeException(message, cause) {

    constructor(errorCode: Int = -1, message: String?) : this(errorCode, message, null)

    /**
     * The message becomes cause.toString(), which includes the cause's class name.
     */
    constructor(errorCode: Int = -1, cause: Throwable) : this(
        errorCode,
        cause.toString(),
        cause
    )

    constructor(errorCode: Int = -1) : this(errorCode, null, null)

    fun getMessageResId() = ErrorMapper.getMessageResId(errorCode)

    override fun toString(): String {
        return "AiHairException(errorCode=$errorCode, message=$message, cause=$cause)"
    }

    /**
     * Maps error codes to message string resources; null when no message is defined.
     */
    companion object ErrorMapper {
        /**
         * Codes -1 and -6 to -9 share the generic message. Any unlisted code, including positive
         * ones, returns null, so callers need a fallback.
         */
        fun getMessageResId(errorCode: Int): Int? {
            return when (errorCode) {
                -1, -6, -7, -8, -9 -> R.string.ai_hair_error
                -2 -> com.ralbenex.commont.R.string.network_fail_retry
                -3 -> R.string.ai_hair_detected_error
                -4 -> com.ralbenex.commont.R.string.network_timeout
                -10 -> R.string.ai_hair_queuing_is_hot

                else -> null
            }
        }
    }
}
