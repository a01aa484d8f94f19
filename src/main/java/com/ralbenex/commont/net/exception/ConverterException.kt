/*
 * Unchecked exception that carries only a message, with no cause.
 */
package com.ralbenex.commont.net.exception

class ConverterException(message: String?) : RuntimeException(message)
