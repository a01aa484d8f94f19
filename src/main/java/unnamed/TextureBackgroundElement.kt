/*
 * A Compose modifier element whose node draws under the content it is attached to. Compose calls
 * create the first time the element is used. When a recomposition brings a new element that is not
 * equal to the old one, Compose calls update instead, which moves the new values onto the existing
 * Node. The node reads those fields and the view model's two states at each draw.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The puzzle board's background: a texture of
 * squares in the two given colours (packed Color values), which shows where the background is
 * transparent, then the board's background as the save draws it, the chosen colour or, when set,
 * the preview picture covering the board, then the cells.
 */
class TextureBackgroundElement(
    private val viewModel: PuzzleViewModel,
    private val background: Long,
    private val texture: Long,
) : ModifierNodeElement<TextureBackgroundElement.Node>() {

    override fun create(): Node = Node(viewModel, background, texture)

    /**
     * The fields are only copied here; draw reads them the next time it runs.
     */
    override fun update(node: Node) {
        node.viewModel = viewModel
        node.background = background
        node.texture = texture
    }

    /**
     * The view model is compared by identity and the colours by their packed value, so an equal
     * element leaves the node as it is.
     */
    override fun equals(other: Any?): Boolean =
        other is TextureBackgroundElement && other.viewModel === viewModel && other.background == background && other.texture == texture

    /**
     * Built from the same three fields as equals, so equal elements give equal hashes.
     */
    override fun hashCode(): Int = (viewModel.hashCode() * 31 + background.hashCode()) * 31 + texture.hashCode()

    class Node(var viewModel: PuzzleViewModel, var background: Long, var texture: Long) : Modifier.Node(), DrawModifierNode {
        override fun ContentDrawScope.draw() {
            drawRect(Color(background.toULong()))
            // Rounding up covers a partial last column or row. For example, at density 2.5 a
            // square is 20 px, and a width of 410 px gives ceil(20.5) = 21 columns.
            val square = 8.dp.toPx()
            val columns = ceil(size.width / square).toInt()
            val rows = ceil(size.height / square).toInt()
            for (row in 0 until rows) {
                for (column in 0 until columns) {
                    // Squares with an odd row plus column take the texture colour, so the top-left
                    // square keeps the fill colour.
                    if ((row + column) % 2 == 1) {
                        drawRect(Color(texture.toULong()), Offset(column * square, row * square), Size(square, square))
                    }
                }
            }
            val color = viewModel.backgroundColorState.value
            if (color != Color.Unspecified) drawRect(color)
            viewModel.previewBitmapState.value?.let { picture ->
                val scale = max(size.width / picture.width, size.height / picture.height)
                val width = (picture.width * scale).roundToInt()
                val height = (picture.height * scale).roundToInt()
                drawImage(
                    picture.asImageBitmap(),
                    dstOffset = IntOffset(((size.width - width) / 2).roundToInt(), ((size.height - height) / 2).roundToInt()),
                    dstSize = IntSize(width, height),
                )
            }
            // Drawn last, so the cells sit above the background.
            drawContent()
        }
    }
}
