/*
 * Slide-out offset that returns the full height unchanged.
 */
package com.ralbenex.newphotofix

object SlideOutOffsetLambda : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
