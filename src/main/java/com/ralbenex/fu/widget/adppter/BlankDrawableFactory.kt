/*
 * Supplies a new opaque white ColorDrawable on each call, so it can be handed to lazy as an
 * initializer.
 */
package com.ralbenex.fu.widget.adppter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

object BlankDrawableFactory : Function0<ColorDrawable> {
    override fun invoke(): ColorDrawable {
        return ColorDrawable(Color.WHITE)
    }
}
