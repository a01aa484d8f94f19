/*
 * Lays out its children in a single row, with their centres spaced evenly across the width and
 * each child centred vertically. Children are measured in order, each limited to the width left
 * over by the children before it. The tallest child, but no less than minHeight, sets the row
 * height. Then the width is split into one more equal gap than there are children, and child i is
 * centred at i+1 gaps.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.PublishedApi

@PublishedApi
internal class AlignRowMeasurePolicy: MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // Shrinks after each measurement, so later children get less room.
        var availableWidth = constraints.maxWidth
        var maxElementWidth = 0
        var maxElementHeight = constraints.minHeight
        val placeables = measurables.map { measurable ->
            measurable.measure(constraints.copy(
                minWidth = 0,
                maxWidth = availableWidth,
                minHeight = 0
            )).also {
                availableWidth -= it.width
                maxElementWidth = maxOf(maxElementWidth, it.width)
                maxElementHeight = maxOf(maxElementHeight, it.height)
            }
        }

        val containerWidth = if (constraints.hasFixedWidth) {
            constraints.maxWidth
        } else {
            // Each child gets a square cell as tall as the row: three children with a tallest
            // height of 40 and maxWidth 300 give a width of 120. With no children, the width is 0.
            minOf(maxElementHeight * placeables.size, constraints.maxWidth)
        }
        val containerHeight = maxElementHeight
        return layout(containerWidth, containerHeight) {
            // calculate the spacing from the total available width and the cell count
            val spacing = containerWidth / (placeables.size + 1)
            // Integer halves: a child 25 high in a row 40 high is placed at y = 20 - 12 = 8.
            val centerY = containerHeight / 2
            // position the composables at the center of their assigned ranges
            placeables.forEachIndexed { index, placeable ->
                placeable.place(
                    x = (index + 1) * spacing - placeable.width / 2,
                    y = centerY - placeable.height / 2
                )
            }
        }
    }
}
