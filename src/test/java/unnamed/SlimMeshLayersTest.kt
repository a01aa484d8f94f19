package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The slim content's push brush (StrokeDrawer, mode 1) on its grid (PointGrid): a drag pushes the
 * points under the brush along it and leaves the rest, a frozen region stops them at its edge,
 * and the step taken at touch down puts the grid back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlimMeshLayersTest {
    /** 10 x 10 cells over a 100 px photo, each point at its place; a 30 px brush. */
    private fun brush(): StrokeDrawer {
        val grid = PointGrid()
        grid.gridX = 10
        grid.gridY = 10
        grid.pointTable = FloatArray(11 * 11 * 2)
        for (row in 0..10) for (column in 0..10) grid.setPoint(column * 10f, column, row * 10f, row)
        grid.outsideRegion.set(0, 0, 100, 100)
        return StrokeDrawer(grid, DensityDelegate6(1f, 1f)) {}.apply { setIndicatorRadius(30f) }
    }

    private fun drag(layer: MeshLayer, toX: Float) {
        val matrix = ObservableMatrix()
        layer.onDown(50f, 50f, matrix)
        for (step in 1..20) layer.onMove(50f + (toX - 50f) * step / 20, 50f, matrix)
        layer.onUp(toX, 50f, matrix)
    }

    @Test
    fun aDragPushesThePointsUnderTheBrushAndTheStepPutsThemBack() {
        val brush = brush()
        val step = brush.pendingAction() as StrokeSnapshot
        drag(brush, 70f)

        assertTrue(brush.grid.getPointX(5, 5) > 55f)
        assertEquals(50f, brush.grid.getPointY(5, 5), 0.01f)
        assertEquals(10f, brush.grid.getPointX(1, 1), 0f)
        step.swap()
        assertEquals(50f, brush.grid.getPointX(5, 5), 0f)
    }

    @Test
    fun aFrozenRegionStopsThePush() {
        val brush = brush()
        val frozen = android.graphics.Path().apply { addRect(54f, 0f, 100f, 100f, android.graphics.Path.Direction.CW) }
        brush.grid.path = frozen
        brush.grid.insideRegion.setPath(frozen, brush.grid.outsideRegion)
        drag(brush, 70f)

        val x = brush.grid.getPointX(5, 5)
        assertTrue(x > 50f && x < 54f)
    }
}
