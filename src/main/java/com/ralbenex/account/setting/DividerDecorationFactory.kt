/*
 * Builds a vertical divider decoration for RecyclerView lists. It uses a light-grey
 * MaterialShapeDrawable with 1dp corners and passes three dp-converted sizes to
 * DividerItemDecoration. The class is a function type so it can serve as a `by lazy` initializer,
 * and every invoke call creates a new drawable and a new decoration.
 */
package com.ralbenex.account.setting

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.decoration.DividerItemDecoration
import com.google.android.material.shape.MaterialShapeDrawable
import com.ralbenex.codeutils.DimenUtils as DensityUtils

class DividerDecorationFactory: () -> DividerItemDecoration {
    companion object {
        /**
         * A single shared instance; it holds no state, so any caller can pass it to lazy().
         */
        val instance = DividerDecorationFactory()
    }

    override fun invoke(): DividerItemDecoration {
        return MaterialShapeDrawable().apply {
            setFillColor(ColorStateList.valueOf(Color.parseColor("#FFEDEDED")))
            setCornerSize(DensityUtils.dp2px(1f).toFloat())
        }.let {
            DividerItemDecoration(
                RecyclerView.VERTICAL,
                it,
                DensityUtils.dp2px(63f),
                DensityUtils.dp2px(47f),
                DensityUtils.dp2px(1f)
            )
        }
    }
}
