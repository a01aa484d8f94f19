/*
 * Declares an unchecked exception with no message, cause or extra fields.
 */
package com.ralbenex.album.datasource

class InvalidException : RuntimeException()
