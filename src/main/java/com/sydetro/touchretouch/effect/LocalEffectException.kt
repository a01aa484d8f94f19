/*
 * Subclass of EffectException that requires a non-null cause and passes it up.
 */
package com.sydetro.touchretouch.effect

class LocalEffectException constructor(e: Throwable) : EffectException(e)
