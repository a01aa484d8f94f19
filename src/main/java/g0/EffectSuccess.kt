/*
 * Wraps a finished painting's drawable and returns it on request.
 */
package g0

import android.graphics.drawable.Drawable

/** A finished painting. */
class EffectSuccess(private val drawable: Drawable) {
    /**
     * Returns the same drawable the constructor received, never null.
     */
    fun drawable(): Drawable = drawable
}
