/*
 * A shared no-op function value for slots needing a () -> Unit.
 */
package com.ralbenex.album.ui

object EmptyActionA : () -> Unit {
    override fun invoke() {}
}
