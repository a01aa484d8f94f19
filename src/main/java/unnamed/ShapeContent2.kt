package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The puzzle board's shared touch state (used by PuzzleViewModel, its save,
 * PuzzleStateAction and the cell shapes ShapeDrawable2, ShapeLayer, ShapeLayer2): the board's
 * zoom, by which the cells divide their border width; the point a dragged cell is over, in board
 * coordinates (the cell under it is outlined as the drop target); the board's layout coordinates,
 * which the save maps each cell through; and the selected cell. PuzzleViewModel makes one and
 * closes it with itself.
 */
class ShapeContent2(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
) : AutoCloseable {

    /** The board's zoom; 1 is unzoomed. */
    @JvmField val scaleState: MutableFloatState = mutableFloatStateOf(1f)

    /** Where a dragged cell is, in board coordinates; null when nothing is dragged. */
    @JvmField val offsetState: MutableState<Offset?> = mutableStateOf(null)

    /** The board's layout coordinates, set when it is placed; null until then. */
    @JvmField val parentCoordinatesState: MutableState<LayoutCoordinates?> = mutableStateOf(null)

    /** The selected cell, observed by the page; [selectedShape] is the same cell for plain reads. */
    @JvmField val selectedShapeState: MutableState<BasePuzzleShape?> = mutableStateOf(null)

    /** The board's rotation and tilt, which applyLayout sets back to 0 (nothing else reads them). */
    @JvmField val rotationFlow: MutableStateFlow<Float> = MutableStateFlow(0f)
    @JvmField val tiltFlow: MutableStateFlow<Float> = MutableStateFlow(0f)

    /** The background item the page's background panel shows (none is made). */
    @JvmField val layerState: MutableState<BaseLayer?> = mutableStateOf(null)

    @JvmField var selectedShape: BasePuzzleShape? = null

    /** The board's pan, x and y as PackedPoint floats; the board is drawn offset by it (ControlActionLambda 3). */
    @JvmField val pointState: MutableState<PackedPoint> = mutableStateOf(PackedPoint(0L))

    /** Takes the board's measured margin from PuzzleMeasurePolicy (ControlActionLambda 5). */
    @JvmField val pointSink = MarginSink()

    /** What the shown tool hands on through ToggleablePresenter.setModifier; none at first. */
    @JvmField var callback: Function0<*>? = null

    /** A tool's draw pass over the board (ToggleablePresenter.performEvent); the cells draw themselves, so nothing is added. */
    fun draw(canvas: DrawSurface) {}

    /**
     * The board's margin as measured: the padding in pixels (high float) and 1 / the ratio (low
     * float), a PackedPoint; the cells take their margin (alphaState) from it.
     */
    class MarginSink {
        @JvmField val state: MutableState<PackedPoint> = mutableStateOf(PackedPoint(0L))

        fun push(point: PackedPoint) {
            state.value = point
        }
    }

    /** Drops the selection and the drag point; the board is gone with the view model. */
    override fun close() {
        selectedShape?.isSelected = false
        selectedShape = null
        selectedShapeState.value = null
        offsetState.value = null
        parentCoordinatesState.value = null
    }
}
