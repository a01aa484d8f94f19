/*
 * Unchecked exception that AiResult.isSuccess throws when the first result item reports code 18.
 */
package com.telsatec.aicore.exception

class ViolationRegulationsException : RuntimeException {
    constructor(message: String?) : super(message)
}
