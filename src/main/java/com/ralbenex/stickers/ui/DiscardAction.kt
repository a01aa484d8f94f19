/*
 * Function value that ignores any argument and always returns null.
 */
package com.ralbenex.stickers.ui

val DiscardAction: (Any) -> Nothing? = { null }
