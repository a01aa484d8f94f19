package com.telsatec.aiextension.exception

/**
 * AI 扩展异常
 */
class AiExtensionException(@JvmField val code: Int, cause: Exception?, message: String?)
    : RuntimeException(message, cause)
