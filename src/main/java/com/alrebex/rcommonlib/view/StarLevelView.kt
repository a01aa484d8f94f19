/*
 * Shows a centred horizontal row of up to five star images: filled ones first, then empty ones.
 * Star size and spacing come from XML attributes read once in init. Each setStarCount call
 * rebuilds the row.
 */
package com.alrebex.rcommonlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.alrebex.rcommonlib.R

class StarLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val maxStars = 5
    private val starSize: Int
    private val starSpacing: Int

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarLevelView)
        // Without slv_size, width and height fall back to WRAP_CONTENT.
        starSize = typedArray.getDimensionPixelSize(R.styleable.StarLevelView_slv_size, LayoutParams.WRAP_CONTENT)
        starSpacing = typedArray.getDimensionPixelSize(R.styleable.StarLevelView_slv_space, 0)
        typedArray.recycle()
    }

    fun setStarCount(count: Int) {
        removeAllViews()
        // One LayoutParams is shared by every star, so each one, including the last, gets the
        // right margin.
        val params = LayoutParams(starSize, starSize).apply {
            gravity = Gravity.CENTER
            rightMargin = starSpacing
        }

        repeat(count.coerceAtMost(maxStars)) {
            val star = ImageView(context).apply {
                setImageResource(R.drawable.roulax_ic_star1)
            }
            addView(star, params)
        }

        // For count 3 this adds 2 empty stars after 3 filled ones.
        repeat(maxStars - count) {
            val star = ImageView(context).apply {
                setImageResource(R.drawable.roulax_ic_star2)
            }
            addView(star, params)
        }
    }
}
