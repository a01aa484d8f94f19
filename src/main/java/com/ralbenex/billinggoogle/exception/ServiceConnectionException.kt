package com.ralbenex.billinggoogle.exception

/**
 * 服务连接异常
 */
class ServiceConnectionException(
    // 错误码
    responseCode: Int,
    // 错误信息
    debugMessage: String
) : BillingException(responseCode, debugMessage)
