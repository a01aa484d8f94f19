/*
 * A RuntimeException holding a code and a debug message. toString is final, so every subclass also
 * prints as BillingException.
 */
package com.ralbenex.billinggoogle.exception

open class BillingException(
    val responseCode: Int,
    val debugMessage: String
) : RuntimeException(debugMessage) {
    final override fun toString(): String {
        return "BillingException(responseCode=$responseCode, debugMessage='$debugMessage')"
    }
}
