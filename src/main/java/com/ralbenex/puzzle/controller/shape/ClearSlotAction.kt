/*
 * Empties the selected puzzle slot in a coroutine on the given scope. If there are more images
 * than the layout shows, it refills the slot from the first filled slot beyond the current layout.
 * It then recomputes the view model's image count.
 */
package com.ralbenex.puzzle.controller.shape

import com.ralbenex.puzzle.PuzzleViewModel
import effect.EffectRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ClearSlotAction(
    private val scope: CoroutineScope,
    private val model: PuzzleViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // With no selected item nothing happens, not even deselection.
            val item = model.renderer.selectedItem().value ?: return@launch

            item.slot().setSelected(false)
            item.slot().setHighlighted(false)

            val index = item.slot().index()

            val layout = model.currentLayout.value

            // A missing layout counts as zero positions, so any counted image sends control into
            // the move branch.
            val layoutCount = layout?.content?.size ?: 0

            val totalCount = countCompleteItems(model.slots)
            if (totalCount > layoutCount) {
                // Move the first filled slot past the layout's end into the cleared one
                model.slots.forEachIndexed { i, render ->
                    if (i >= layoutCount) {
                        // Example: with layoutCount 4, slot 4 empty and slot 5 filled, slot 5
                        // moves into the cleared index and slot 5 is reset. If no slot past the
                        // layout is filled, the cleared slot keeps its image.
                        if (render.file() != null) {
                            model.slots[index] = render
                            item.setImage(item.image())
                            delay(100)
                            item.setImage(render.bitmap())

                            model.renderer.selectedBitmap().value = render.bitmap()

                            val shapeItems = model.shapes.value
                            shapeItems?.getOrNull(i)?.setImage(null)

                            model.slots[i] = EffectRenderer(null, null)

                            val count = countCompleteItems(model.slots)
                            model.imageCount.intValue = count

                            return@launch
                        }
                    }
                }
            } else {
                item.setImage(null)

                model.renderer.selectedBitmap().value = null

                model.slots[index] = EffectRenderer(null, null)

                val count = countCompleteItems(model.slots)
                model.imageCount.intValue = count
            }
        }
    }
}
