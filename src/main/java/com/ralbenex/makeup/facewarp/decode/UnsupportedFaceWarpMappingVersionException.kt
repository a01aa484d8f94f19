/*
 * Module-internal IllegalArgumentException that carries only its message and adds no fields.
 */
package com.ralbenex.makeup.facewarp.decode

internal class UnsupportedFaceWarpMappingVersionException(
    message: String,
) : IllegalArgumentException(message)
