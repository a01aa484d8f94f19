package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reshape warp's mesh as the filter builds it (OutlineBuilder's solver over a standing pose):
 * with a waist slim the sample points at the waist move away from the body's middle (the picture
 * there is drawn from further out, so the waist narrows) and the photo's corners stay; with no
 * strength the grid comes back unmoved.
 */
@RunWith(RobolectricTestRunner::class)
class BodyWarpMeshTest {
    /** 33 landmarks, x then y in 0..1: face points near the top, the body's joints standing. */
    private fun pose(): BodyData {
        val p = FloatArray(66) { 0.5f }
        fun put(i: Int, x: Float, y: Float) { p[i * 2] = x; p[i * 2 + 1] = y }
        for (i in 0..10) put(i, 0.47f + 0.006f * i, 0.12f + 0.004f * i)
        put(11, 0.40f, 0.28f); put(12, 0.60f, 0.28f)
        put(13, 0.36f, 0.42f); put(14, 0.64f, 0.42f)
        for (i in listOf(15, 17, 19, 21)) put(i, 0.34f, 0.56f)
        for (i in listOf(16, 18, 20, 22)) put(i, 0.66f, 0.56f)
        put(23, 0.44f, 0.58f); put(24, 0.56f, 0.58f)
        put(25, 0.44f, 0.75f); put(26, 0.56f, 0.75f)
        for (i in listOf(27, 29, 31)) put(i, 0.44f, 0.90f)
        for (i in listOf(28, 30, 32)) put(i, 0.56f, 0.90f)
        return BodyData(p, 0, "test", "test")
    }

    private fun solve(waist: Float): Pair<ScalarField2, BodyWarpMesh> {
        val solver = OutlineBuilder(BodyWarpComposeOptions(BodyWarpMeshSpec(1))).bridge
        val config = BodyShapingConfig(true, 0f, 0f, waist, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0.68f, 0.24f, 0.26f)
        val grid = solver.createGrid(400, 800)
        val mesh = solver.solve(grid, MeshLayoutSolver.buildEffects(listOf(BodyShapingEffect(pose(), config)), true))
        assertNotNull(mesh)
        return grid to mesh!!
    }

    @Test
    fun aWaistSlimNarrowsTheWaistAndLeavesTheCorners() {
        val (grid, mesh) = solve(1f)
        val moved = mesh.sampleCoordinates
        val still = grid.samples
        assertEquals(still.size, moved.size)
        var outward = 0
        for (k in still.indices step 2) {
            val x = still[k]; val y = still[k + 1]
            val dx = moved[k] - x
            if (y in 0.42f..0.56f && x in 0.36f..0.47f) { assertTrue(dx <= 0f); if (dx < -1e-3f) outward++ }
            if (y in 0.42f..0.56f && x in 0.53f..0.64f) { assertTrue(dx >= 0f); if (dx > 1e-3f) outward++ }
        }
        assertTrue("waist sample points drawn from further out: $outward", outward >= 4)
        for (corner in listOf(0, still.size - 2)) {
            assertEquals(still[corner], moved[corner], 1e-6f)
            assertEquals(still[corner + 1], moved[corner + 1], 1e-6f)
        }
    }

    @Test
    fun noStrengthGivesTheUnmovedGrid() {
        val (grid, mesh) = solve(0f)
        assertEquals(1f, mesh.topologyScale, 0f)
        assertTrue(grid.samples.contentEquals(mesh.sampleCoordinates))
    }
}
