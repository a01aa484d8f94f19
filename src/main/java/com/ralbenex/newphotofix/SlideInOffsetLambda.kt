/*
 * Slide-in offset that returns the full height unchanged.
 */
package com.ralbenex.newphotofix

object SlideInOffsetLambda : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
