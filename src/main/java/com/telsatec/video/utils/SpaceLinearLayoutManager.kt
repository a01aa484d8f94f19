/*
 * A LinearLayoutManager whose two overrides only call the parent, so extra layout space and
 * decoration insets are the same as in LinearLayoutManager.
 */
package com.telsatec.video.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Only the four-argument constructor exists, so attributes, style and resource values must be
 * supplied.
 */
class SpaceLinearLayoutManager(
    context : Context,
    attributeSet:AttributeSet?,
    defStyleAttr:Int,
    defStyleRes:Int
) : LinearLayoutManager(context, attributeSet, defStyleAttr, defStyleRes){

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
    }

    override fun calculateItemDecorationsForChild(child: View, outRect: Rect) {
        super.calculateItemDecorationsForChild(child, outRect)
    }
}
