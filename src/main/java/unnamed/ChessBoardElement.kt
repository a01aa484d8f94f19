/*
 * Compose modifier element that creates and updates a CheckerboardPainter node from two colours
 * and a LayerSnapshot, with the cell size pinned at 10. Create also gives the node a black
 * CanvasTarget brush and flags it for rebuild. Update rewrites only the cell size, colours and
 * painter factory, leaves the brush as create set it, and then asks for a redraw.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

// 像素格大小固定为 10.dp
private data class ChessBoardElement(
    private val color1: Color,
    private val color2: Color,
    private val shape: LayerSnapshot
) : ModifierNodeElement<CheckerboardPainter>() {

    override fun create(): CheckerboardPainter {
        return CheckerboardPainter().apply {
            this.cellSize = 10.0f
            this.primaryColor = color1
            this.secondaryColor = color2
            this.painterFactory = shape
            this.brush = CanvasTarget(Color.Black)
            this.needsRebuild = true
        }
    }

    override fun update(node: CheckerboardPainter) {
        node.cellSize = 10.0f
        node.primaryColor = color1
        node.secondaryColor = color2
        node.painterFactory = shape
        markNeedsRedraw(node)
    }

    override fun InspectorInfo.inspectableProperties() {
        this.name = "chessBoard"
        this.properties["pixelSize"] = Dp(10.0f)
        this.properties["color1"] = color1
        this.properties["color2"] = color2
        this.properties["shape"] = shape
    }

    /**
     * Mixes the constant cell size with the three properties; the constant never varies, so this
     * stays consistent with the data-class equals over color1, color2 and shape.
     */
    override fun hashCode(): Int {
        var result = 10.0f.hashCode()
        result = 31 * result + color1.hashCode()
        result = 31 * result + color2.hashCode()
        return 31 * result + shape.hashCode()
    }

    override fun toString(): String {
        return "ChessBoardElement(pixelSize=${Dp(10.0f)}, color1=$color1, color2=$color2, shape=$shape)"
    }
}
