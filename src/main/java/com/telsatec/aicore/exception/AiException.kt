/*
 * Runtime exception that carries an integer error code; the two-argument constructor uses the
 * cause's text as the message.
 */
package com.telsatec.aicore.exception

class AiException(val errorCode: Int, cause: Exception?, message: String?) : RuntimeException(message, cause) {
    constructor(errorCode: Int, cause: Exception) : this(errorCode, cause, cause.toString())

    override fun toString(): String = "AiException(errorCode=$errorCode, message=$message, cause=$cause)"
}
