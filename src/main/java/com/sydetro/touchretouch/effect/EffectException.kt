/*
 * Open unchecked base exception that wraps a nullable cause, which may be absent.
 */
package com.sydetro.touchretouch.effect

open class EffectException(e: Throwable?) : RuntimeException(e)
