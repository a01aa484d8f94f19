/*
 * Another singleton function value whose invoke does nothing at all.
 */
package com.ralbenex.album.ui

object EmptyActionB : () -> Unit {
    override fun invoke() {}
}
