/*
 * A plain RuntimeException with no code or message; only its type sets it apart.
 */
package com.ralbenex.billinggoogle.exception

class BillingServiceDisconnectedException : RuntimeException()
