package unnamed

import androidx.core.util.Consumer
import com.ralbenex.album.datasource.bean.MediaFile

/**
 * The photos added from the puzzle's tab bar (the picker's listener; its `MediaActionConsumer` kind 0
 * is another version's, over another view model): each picked photo goes into the first empty
 * cell, then the layout for the filled count is chosen and its cells made, as PuzzleActivity does
 * with the photos it opens with.
 */
class PuzzleAddPhotos(@JvmField val viewModel: PuzzleViewModel) : Consumer<List<MediaFile>> {
    override fun accept(files: List<MediaFile>) {
        viewModel.apply {
            for (file in files) {
                val empty = cellStates.indexOfFirst { it.mediaFile == null }
                if (empty >= 0) cellStates[empty] = MediaBean(file)
            }
            layoutIndex.intValue = findLayoutIndex(cellStates.count { it.mediaFile != null })
            currentLayoutState.value = getLayoutList()?.getOrNull(layoutIndex.intValue)
            shapeStatesHolder.value = createShapes(currentLayoutState.value)
            layoutVersion.floatValue = layoutVersion.floatValue + 0.01f
        }
    }
}
