package com.ralbenex.billinggoogle.exception

/**
 * 购买列表更新异常
 */
class PurchasesUpdatedException(responseCode: Int, debugMessage: String) :
    BillingException(responseCode, debugMessage)
