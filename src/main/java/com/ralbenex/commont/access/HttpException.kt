/*
 * Unchecked exception that carries only a message and adds no fields or behavior.
 */
package com.ralbenex.commont.access

class HttpException(message: String) : RuntimeException(message)
