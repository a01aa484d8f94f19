/*
 * Opens an image picker limited to one file. When a file is chosen, it decodes the file and places
 * it into the selected puzzle slot, updating the slot's renderer, the selected bitmap and the view
 * model's image count.
 */
package com.ralbenex.puzzle.controller.shape

import picker.EffectCache
import selection.SelectionRequest
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.puzzle.PuzzleViewModel
import effect.EffectRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PickImageAction(
    private val scope: CoroutineScope,
    private val model: PuzzleViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val builder = EffectCache.from(AppContextHolder.context()).images()

            (builder.maxCount(1) as SelectionRequest)
                .onResult { result: MediaFile ->

                    val source = result.source

                    val bitmap = ImageSource.from(source).decode(1024)

                    // The selection is read when the result arrives, not when the picker opened.
                    // With no selected item the decoded image is discarded.
                    val item = model.renderer.selectedItem().value
                    if (item != null) {
                        item.slot().setSelected(false)
                        item.slot().setHighlighted(false)

                        item.setImage(bitmap)

                        model.renderer.selectedBitmap().value = bitmap

                        model.slots[item.slot().index()] = EffectRenderer(result, bitmap)

                        // The count is recomputed after the slot is stored, so it includes the new
                        // image.
                        val count = countCompleteItems(model.slots)

                        model.imageCount.intValue = count
                    }
                }
                .onCancel {
                }
                .start()
        }
    }
}
