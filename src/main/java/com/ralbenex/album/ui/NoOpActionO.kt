/*
 * Callback object that does nothing when invoked, returning Unit.
 */
package com.ralbenex.album.ui

private object NoOpActionO : () -> Unit {
    override fun invoke() = Unit
}
