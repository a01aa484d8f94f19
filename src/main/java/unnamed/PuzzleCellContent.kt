package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

/**
 * One cell of the puzzle board (the board called `BeautyUtils.BeautyPanelContent`): the cell is its own
 * parent data, which the board's measure reads to
 * size and place it. It loads its cell's photo with the view model's image loader (or drops it
 * when the cell is emptied), fits the photo to its place and size whenever they change
 * (`updateTransform`, which also makes its outline), keeps its coordinates for the save, and draws
 * itself, again on each `requestRedraw`.
 */
object PuzzleCellContent {
    @JvmStatic
    @Composable
    fun render(shape: BasePuzzleShape) {
        val context = LocalContext.current
        val media = shape.viewModel.cellStates.getOrNull(shape.pieceState.index)?.mediaFile
        LaunchedEffect(shape, media) {
            if (media == null) {
                // An emptied cell (Clear) drops its photo and shows its placeholder.
                shape.pieceState.bitmap = null
                shape.requestRedraw()
                return@LaunchedEffect
            }
            val loader = shape.viewModel.imageLoaderHolder.value as ImageLoader
            val request = ImageRequest.Builder(context).data(media.source).allowHardware(false).build()
            val photo: Bitmap = (loader.execute(request) as? SuccessResult)?.image?.toBitmap() ?: return@LaunchedEffect
            shape.pieceState.bitmap = photo
            if (shape.centerPacked != 0L) shape.captureBaseTransform()
            shape.requestRedraw()
        }
        Spacer(
            Modifier
                .then(CellParentData(shape))
                .fillMaxSize()
                .onGloballyPositioned {
                    shape.layoutCoordinates = it
                    val position = it.positionInParent()
                    val offset = (position.x.toInt().toLong() shl 32) or (position.y.toInt().toLong() and 0xFFFFFFFFL)
                    val size = (it.size.width.toLong() shl 32) or (it.size.height.toLong() and 0xFFFFFFFFL)
                    val bounds = shape.contentRegion.bounds
                    if (size != shape.centerPacked || bounds.left != position.x.toInt() || bounds.top != position.y.toInt()) {
                        shape.updateTransform(offset, size)
                        shape.requestRedraw()
                    }
                }
                .drawBehind {
                    shape.frameCounter.longValue
                    shape.draw(this)
                }
        )
    }

    private class CellParentData(val shape: BasePuzzleShape) : ParentDataModifier {
        override fun Density.modifyParentData(parentData: Any?): Any = shape
    }
}
