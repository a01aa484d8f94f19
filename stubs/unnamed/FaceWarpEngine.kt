package unnamed

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Stand-in for the face-warp engine (FaceWarpCache.warpFace's FaceWarpEngine.warp(request); made by
 * the engine host DefaultWarpEngine; PhotoEraserTaskCoroutine case 26, made by nothing, would load it
 * from three asset packages, facewarp/face_warp_mappings.fwpkg, forehead-v2.fwfh and
 * head-motion-v1.fwfc, which are not in the tree, nor is their decoder).
 * It uses no assets: a regular mesh over the image, at most config's maximum size at its step,
 * whose inner vertices near each face are pulled toward the face's centre (a positive strength)
 * or pushed away from it (a negative one). The face is the box of its normalized landmarks; the
 * strength is the sum of its adjustments (values above 1 read as percentages), the reach the face
 * size times (0.5 + influenceRadiusFaceScale), the pull at most maxDisplacementFaceScale of the
 * face size, falling off with falloffPower. The image's border stays fixed.
 */
class FaceWarpEngine {
    fun warp(request: FaceWarpRequest): ColorPickResult {
        val config = request.config
        val width = request.sourceWidth.toFloat()
        val height = request.sourceHeight.toFloat()
        val columns = min(config.maxMeshColumns, max(1, ceil(width / config.meshStepPx).toInt()))
        val rows = min(config.maxMeshRows, max(1, ceil(height / config.meshStepPx).toInt()))
        val mesh = FloatArray((columns + 1) * (rows + 1) * 2)
        for (row in 0..rows) {
            for (column in 0..columns) {
                val index = (row * (columns + 1) + column) * 2
                mesh[index] = width * column / columns
                mesh[index + 1] = height * row / rows
            }
        }
        for (face in request.faces) {
            val input = face as FaceWarpInput
            val points = input.landmarks.coordinates
            if (points.size < 2) continue
            var left = Float.MAX_VALUE
            var top = Float.MAX_VALUE
            var right = -Float.MAX_VALUE
            var bottom = -Float.MAX_VALUE
            var k = 0
            while (k + 1 < points.size) {
                left = min(left, points[k] * width)
                right = max(right, points[k] * width)
                top = min(top, points[k + 1] * height)
                bottom = max(bottom, points[k + 1] * height)
                k += 2
            }
            val faceSize = max(right - left, bottom - top)
            var strength = 0f
            for (adjustment in input.adjustments) {
                strength += if (adjustment.value > 1f || adjustment.value < -1f) adjustment.value / 100f else adjustment.value
            }
            if (faceSize <= 0f || strength == 0f) continue
            val centerX = (left + right) / 2f
            val centerY = (top + bottom) / 2f
            val reach = faceSize * (0.5f + config.influenceRadiusFaceScale)
            val pull = max(-1f, min(1f, strength)) * config.maxDisplacementFaceScale * faceSize
            for (row in 1 until rows) {
                for (column in 1 until columns) {
                    val index = (row * (columns + 1) + column) * 2
                    val dx = mesh[index] - centerX
                    val dy = mesh[index + 1] - centerY
                    val distance = sqrt(dx * dx + dy * dy)
                    if (distance <= 0f || distance >= reach) continue
                    val weight = (1f - distance / reach).pow(config.falloffPower)
                    // Never moved past the centre, so the mesh does not fold.
                    val step = min(pull * weight, distance * 0.9f)
                    mesh[index] -= dx / distance * step
                    mesh[index + 1] -= dy / distance * step
                }
            }
        }
        return ColorPickResult(columns, rows, mesh)
    }
}

/** The engine's answer: a mesh of meshColumns x meshRows cells, its (columns + 1) x (rows + 1) vertices as x/y pairs, for Canvas.drawBitmapMesh. */
class ColorPickResult(@JvmField val meshColumns: Int, @JvmField val meshRows: Int, @JvmField val meshData: FloatArray)
