/*
 * Subclass of EffectException whose protected constructor passes null, so there is never a cause.
 */
package com.sydetro.touchretouch.effect

class NetworkEffectException protected constructor() : EffectException(null)
