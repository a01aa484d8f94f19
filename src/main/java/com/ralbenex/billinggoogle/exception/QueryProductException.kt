/*
 * A BillingException subtype that adds nothing, so callers can catch it by type.
 */
package com.ralbenex.billinggoogle.exception

class QueryProductException(
    responseCode: Int,
    debugMessage: String
) : BillingException(responseCode, debugMessage)
