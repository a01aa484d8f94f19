/*
 * Module-internal IllegalArgumentException that carries only its message and adds nothing else.
 */
package com.ralbenex.lut

internal class LutResourceException(message: String) : IllegalArgumentException(message)
