/*
 * A text view that ignores any background passed to setBackground or setBackgroundDrawable,
 * because both overrides do nothing.
 */
package com.ralbenex.body.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IndicatorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setBackgroundDrawable(background: Drawable?) {}

    override fun setBackground(background: Drawable?) {

    }
}
