/*
 * Module-internal IllegalArgumentException subclass adding nothing beyond the message it passes
 * up.
 */
package com.ralbenex.makeup.facewarp.decode

internal class UnsupportedFaceWarpPackageVersionException(
    message: String,
) : IllegalArgumentException(message)
