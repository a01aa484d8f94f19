/*
 * Wraps any cause, including null, in an unchecked exception.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

class HairMaskException(cause: Throwable?) : RuntimeException(cause)
