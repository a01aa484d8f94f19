/*
 * Holds a liquify warp mesh as two flat vertex arrays, moves its vertices, records edits in
 * undo/redo history and renders the result. Points travel as packed Longs between the mesh, the
 * view transform and the clip region. setVertex stages moves in verts until flushPendingMesh
 * commits them to origVerts. makeHistoryEntry stores changed vertex data in MeshStorage under a
 * fresh UUID key, and applyMeshState reads it back on undo or redo. warpBitmap and rebuildPath
 * both draw from verts, so they show staged edits too.
 */
package com.ralbenex.newphotofix.controller.liquify

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.tencent.mmkv.MMKV
import java.util.UUID
import kotlin.math.hypot
import kotlin.math.roundToInt
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.AndroidPath
import com.ralbenex.commont.utils.CanvasPool
import unnamed.ConstraintSolver
import unnamed.DensityConverter
import unnamed.LogUtils
import unnamed.MeshHistoryEntry
import unnamed.LiquifySpecFactory
import unnamed.MeshProxy
import unnamed.MeshSnapshot
import unnamed.MeshStateHandler
import unnamed.ObservableMatrix
import unnamed.MeshStorage
import unnamed.UndoRedoManager

// 坐标点打包为 Long：高 32 位为 x，低 32 位为 y
private const val InvalidPoint = 0x7FC000007FC00000L

/**
 * y's raw bits are masked to the low 32 because toLong sign-extends. For a negative y such as -1f
 * the extended ones would otherwise overwrite x's half.
 */
private fun pack(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * The arithmetic shift moves x's bits into the low half, and toInt keeps only those 32 bits, so
 * sign extension in the upper half is dropped.
 */
private fun xOf(p: Long): Float = Float.fromBits((p shr 32).toInt())

private fun yOf(p: Long): Float = Float.fromBits((p and 0xFFFFFFFFL).toInt())

// x、y 均为 NaN 时视为无效点
private fun isInvalid(p: Long): Boolean = (p and 0x7FFFFFFF7FFFFFFFL) == InvalidPoint

/**
 * callback runs only through invokeCallback; nothing else in the class calls it.
 */
internal class LiquifyMeshController(
    private val callback: () -> Unit
) : MeshStateHandler {

    /**
     * Names the stored copy of the vertex data. makeHistoryEntry creates one around verts when
     * this is null and rekeys it when verts change. applyMeshState replaces it, with null when the
     * key is blank or unreadable.
     */
    var currentMesh: MeshSnapshot? = null

    // 裁剪形状
    @JvmField var clipPath: Path? = null
    @JvmField var pathCache: AndroidPath? = null

    // 可编辑的顶点数据
    lateinit var verts: FloatArray
    /**
     * origVerts holds committed positions, and getPoint reads it, so constrained moves start from
     * the committed point. Both arrays hold (cellsX + 1) * (cellsY + 1) * 2 floats, which is 5202
     * for a 50 × 50 grid.
     */
    lateinit var origVerts: FloatArray

    // verts 有尚未同步到 orig 的修改
    @JvmField var meshDirty = false

    // 绘制资源
    var shadowPaint: Paint? = null

    // 内部状态
    @JvmField val revisionCounter = mutableIntStateOf(0)
    /**
     * setTransform attaches this source and applyMeshState refreshes it; both skip that step while
     * it is null.
     */
    var meshSource by mutableStateOf<MeshProxy?>(null)
    /**
     * These count cells, not vertices. Every index in the class uses cellsX + 1 vertices per row.
     */
    @JvmField var cellsX = 50
    @JvmField var cellsY = 50
    /**
     * Written only by setClipPath.
     */
    private val hasClip = mutableStateOf(false)
    /**
     * Set from the clip path, clipped to clipBounds, only inside applyMeshState. setClipPath alone
     * leaves it unchanged, and isInsideClip tests against it.
     */
    @JvmField val clipRegion = Region()
    @JvmField val clipBounds = Region()

    @JvmField val meshPath = Path()

    /**
     * setTransform keeps invMatrix as the inverse of matrix, and toMeshPoint uses it to map view
     * coordinates into mesh space.
     */
    @JvmField val matrix = Matrix()
    @JvmField val invMatrix = Matrix()
    @JvmField val bounds = RectF()
    @JvmField val sourceBounds = RectF()

    /**
     * rebuildPath does nothing while this is false.
     */
    var pathValid by mutableStateOf(false)
    /**
     * Passed to ConstraintSolver.solve by both constrained setters.
     */
    private val tolerance = 2f

    private val tmpMatrix = Matrix()
    /**
     * Shared scratch for toMeshPoint and mapPointWith, so each call reuses one array instead of
     * allocating.
     */
    private val pointBuf = FloatArray(2)

    private var lastPoint = InvalidPoint

    @JvmField val undoState = lazy(LiquifySpecFactory(20))
    @JvmField val redoState = lazy(LiquifySpecFactory(22))
    @JvmField val gridState = lazy(LiquifySpecFactory(23))
    @JvmField val strokeState = lazy(LiquifySpecFactory(24))
    private var selectedIndex = -1

    val historyFlow: UndoRedoManager by lazy { object : UndoRedoManager() {} }
    @JvmField val storageFlow = lazy { MeshStorage() }


    /**
     * Reads and writes go through revisionCounter, so Compose readers see changes.
     */
    var currentRevision: Int by revisionCounter

    @JvmField val guideKey = "showFixFreezeGuide"
    /**
     * Reads the flag from MMKV, defaulting to true when absent. If MMKV throws, for example before
     * it is initialized, the guide starts hidden.
     */
    @JvmField val showGuide = mutableStateOf(
        try {
            MMKV.defaultMMKV().getBoolean(guideKey, true)
        } catch (e: Exception) {
            false
        }
    )

    companion object {

        // Midpoint of the two points: (0,0) and (4,2) give (2,1).
        @JvmStatic fun brushCenter(a: Long, b: Long) = pack((xOf(a) + xOf(b)) * 0.5f, (yOf(a) + yOf(b)) * 0.5f)

        @JvmStatic fun distance(a: Long, b: Long): Float {
            val dx = xOf(a) - xOf(b)
            val dy = yOf(a) - yOf(b)
            return hypot(dx.toDouble(), dy.toDouble()).toFloat()
        }

        // Skips the square root, which suits comparisons against a squared radius.
        @JvmStatic fun distanceSquared(a: Long, b: Long): Float {
            val dx = xOf(a) - xOf(b)
            val dy = yOf(a) - yOf(b)
            return dx * dx + dy * dy
        }

        // Returns the unit vector from a to b: (0,0) to (3,4) has length 5 and gives (0.6, 0.8).
        // Coincident points, or a result isInvalid rejects, return 0L, which unpacks to (0f, 0f).
        @JvmStatic fun direction(a: Long, b: Long): Long {
            val len = distance(a, b)
            if (len == 0f) return 0L
            val nx = (xOf(b) - xOf(a)) / len
            val ny = (yOf(b) - yOf(a)) / len
            val packed = pack(nx, ny)
            return if (isInvalid(packed)) 0L else packed
        }
    }

    /**
     * With bounds 1000 × 500, (250, 100) becomes (0.25, 0.2), and denormalizePoint reverses this.
     * Empty bounds give infinite or NaN coordinates.
     */
    fun normalizePoint(p: Long) = pack(xOf(p) / bounds.width(), yOf(p) / bounds.height())

    fun denormalizePoint(p: Long) = pack(xOf(p) * bounds.width(), yOf(p) * bounds.height())

    /**
     * Adds an entry carrying currentMesh's key and using currentRevision as its type. The key is
     * read before makeHistoryEntry runs. makeHistoryEntry then stores verts under a new key if
     * they changed, and its returned entry is discarded.
     */
    fun commitHistory() {
        historyFlow.addEntry(MeshHistoryEntry(currentMesh?.key ?: "", currentRevision, null))
        makeHistoryEntry(currentRevision)
    }

    /**
     * Steps historyFlow back one entry: the current state is snapshotted for the handed-over
     * entry, then undoApply restores that entry. Exceptions are logged and swallowed.
     */
    internal suspend fun saveMeshAsync() {
        try {
            historyFlow.undo { saved -> snapshot(saved).also { undoApply(it, saved) } }
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    /**
     * Returns true only when staged edits existed and were copied into origVerts.
     */
    fun flushPendingMesh(): Boolean {
        if (!meshDirty) return false
        copyVertsToOrig()
        meshDirty = false
        return true
    }

    /**
     * Clears pathCache and updates hasClip but does not recompute clipRegion.
     */
    fun setClipPath(path: Path?) {
        clipPath = path
        pathCache = null
        hasClip.value = path != null
    }

    fun setOriginalPoint(x: Int, y: Int, point: Long) {
        // Each row holds cellsX + 1 vertices of two floats each. With cellsX = 50, vertex (x=2, y=1)
        // starts at (51 + 2) * 2 = 106.
        val i = (y * (cellsX + 1) + x) * 2
        origVerts[i] = xOf(point)
        val j = i + 1
        origVerts[j] = yOf(point)
        verts[i] = xOf(point)
        verts[j] = yOf(point)
    }

    /**
     * Writes the proposed point as is when it lies outside the clip or there is no clip. Otherwise
     * ConstraintSolver adjusts it, starting from the committed point. A result isInvalid rejects
     * falls back to the proposal. Both arrays are written, with no dirty flag.
     */
    fun setOriginalConstrained(x: Int, y: Int, proposed: Long) {
        if (!isInsideClip(proposed)) {
            setOriginalPoint(x, y, proposed)
            return
        }
        val original = getPoint(x, y)
        val projected = ConstraintSolver.solve(original, proposed, clipRegion, tolerance)
        if (isInvalid(projected)) {
            setOriginalPoint(x, y, proposed)
            return
        }
        setOriginalPoint(x, y, projected)
    }

    /**
     * Changes only verts and marks the mesh dirty; origVerts waits for flushPendingMesh.
     */
    fun setVertex(x: Int, y: Int, point: Long) {
        val i = (y * (cellsX + 1) + x) * 2
        verts[i] = xOf(point)
        verts[i + 1] = yOf(point)
        meshDirty = true
    }

    fun setVertexConstrained(x: Int, y: Int, proposed: Long) {
        if (!isInsideClip(proposed)) {
            setVertex(x, y, proposed)
            return
        }
        val original = getPoint(x, y)
        val projected = ConstraintSolver.solve(original, proposed, clipRegion, tolerance)
        if (isInvalid(projected)) {
            setVertex(x, y, proposed)
            return
        }
        setVertex(x, y, projected)
    }

    /**
     * Same as saveMeshAsync, but steps forward through redo.
     */
    internal suspend fun loadMeshAsync() {
        try {
            historyFlow.redo { saved -> snapshot(saved).also { redoApply(it, saved) } }
        } catch (e: Exception) {
            LogUtils.error(e)
        }
    }

    /**
     * If matrix cannot be inverted, Matrix.invert returns false and invMatrix keeps its previous
     * value.
     */
    fun setTransform(transform: ObservableMatrix) {
        matrix.set(transform)
        matrix.invert(invMatrix)
        meshSource?.attach(this)
    }

    /**
     * Copies origVerts.size floats, so verts must be at least that long.
     */
    fun copyVertsToOrig() {
        System.arraycopy(verts, 0, origVerts, 0, origVerts.size)
    }

    /**
     * Removes the stored vertex array under the discarded entry's key.
     */
    override fun deleteMeshState(state: Any?) {
        val t = state as MeshHistoryEntry
        storageFlow.value.remove(t.key)
    }

    /**
     * Types 5 and 6 restore a clip path. All other types restore vertices from storage or, failing
     * that, an even grid. Both branches end by refreshing meshSource and rebuilding the grid path.
     */
    suspend fun applyMeshState(state: Any?, saved: Any?) {
        val t = saved as MeshHistoryEntry

        if (t.type == 5 || t.type == 6) {
            // clip模式
            val nextClipPath = t.path
            this@LiquifyMeshController.setClipPath(nextClipPath)

            // A null path empties the region, and an empty region from either case clears the clip
            // again.
            val region = clipRegion
            (nextClipPath?.also { region.setPath(it, clipBounds) }) ?: region.setEmpty()
            if (region.isEmpty) this@LiquifyMeshController.setClipPath(null)
        } else {
            // mesh模式
            val key = t.key
            val store = storageFlow.value
            // A blank key, a missing entry or a read failure caught by runCatching all give a null
            // snapshot, which leads to the even grid below.
            val meshSnapshot = if (!key.isNullOrBlank()) {
                runCatching { store.getParcelable(key, FloatArrayParcelable.CREATOR) }
                    .getOrNull()
                    ?.let { flatArray -> MeshSnapshot(key, flatArray.array) }
            } else {
                null
            }
            this@LiquifyMeshController.currentMesh = meshSnapshot

            val meshVerts = meshSnapshot?.verts
            // The loaded array is used only if its length matches the current grid. It replaces
            // verts by reference and is then copied into origVerts.
            if (meshVerts != null && meshVerts.size == verts.size) {
                verts = meshVerts
                copyVertsToOrig()
            } else {
                // Falls back to an even grid over the bounds. With width 1000 and cellsX 50,
                // columns sit every 20 units. Non-positive bounds leave verts untouched.
                val width = bounds.width()
                val height = bounds.height()
                if (!(width <= 0f) && !(height <= 0f) && cellsX > 0 && cellsY > 0) {
                    var i = 0
                    for (y in 0..cellsY) {
                        val py = y * height / cellsY
                        for (x in 0..cellsX) {
                            val px = x * width / cellsX
                            val k = i * 2
                            verts[k] = px
                            origVerts[k] = verts[k]
                            val k2 = k + 1
                            verts[k2] = py
                            origVerts[k2] = verts[k2]
                            i += 1
                        }
                    }
                    meshDirty = false
                }
            }
        }
        meshSource?.refresh()
        rebuildPath()
    }

    /**
     * Clip entries capture the current clipPath object. Other entries go through makeHistoryEntry,
     * which persists the current verts when they changed.
     */
    override fun snapshot(state: Any?): Any? {
        val t = state as MeshHistoryEntry
        return if (t.type == 5 || t.type == 6) {
            MeshHistoryEntry(t.key, t.type, clipPath)
        } else {
            makeHistoryEntry(t.type)
        }
    }

    /**
     * Undo and redo restore the same way; the direction depends only on which entry historyFlow
     * passes in.
     */
    override suspend fun undoApply(state: Any?, saved: Any?) {
        applyMeshState(state, saved)
    }

    override suspend fun redoApply(state: Any?, saved: Any?) {
        applyMeshState(state, saved)
    }

    /**
     * The paint is built once and cached, so the density at the first call fixes the stroke width
     * and shadow radius.
     */
    fun drawPointShadow(canvas: Canvas, center: Long, radius: Float, density: DensityConverter) {
        val paint = shadowPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.color = android.graphics.Color.WHITE
            this.strokeWidth = density.dpToPx(1f)
            val shadowRadius = density.dpToPx(2f)
            setShadowLayer(shadowRadius, 0f, 0f, 0x4D000000)
            this@LiquifyMeshController.shadowPaint = this
        }

        canvas.drawCircle(xOf(center), yOf(center), radius, paint)
    }

    fun warpBitmap(source: Bitmap): Bitmap {
        // Returns source itself, not a copy, when there is nothing to warp.
        if (!hasEditSteps() || source.isRecycled || !this::verts.isInitialized) return source

        // The canvas goes back to the pool in finally, even when createBitmap throws. The caller
        // owns the returned bitmap.
        val canvas = CanvasPool.obtain()

        try {
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(result)
            val save = canvas.save()
            // verts must hold (cellsX + 1) * (cellsY + 1) * 2 floats, or drawBitmapMesh throws.
            canvas.drawBitmapMesh(source, cellsX, cellsY, verts, 0, null, 0, null)
            canvas.restoreToCount(save)
            return result
        } finally {
            CanvasPool.release(canvas)
        }
    }

    /**
     * An empty vertex array gets a blank key. A blank key, or verts that differ from the
     * snapshot's copy, triggers a fresh UUID and a store write, with the copy refreshed first when
     * a key already existed. Unchanged verts keep their key.
     */
    private fun makeHistoryEntry(fallbackType: Int): MeshHistoryEntry {
        val c = currentMesh ?: MeshSnapshot("", verts).also { currentMesh = it }

        val store = storageFlow.value
        val s = c.verts
        when {
            s.isEmpty() -> {
                c.key = ""
            }
            c.key.isBlank() || !s.contentEquals(c.origVerts) -> {
                // 已有 key 时先同步快照副本，再生成新 key 保存
                if (!c.key.isBlank()) {
                    System.arraycopy(s, 0, c.origVerts, 0, s.size)
                }
                val newKey = UUID.randomUUID().toString()
                c.key = newKey
                store.putParcelable(newKey, FloatArrayParcelable(s))
            }
        }

        return MeshHistoryEntry(c.key, fallbackType, null)
    }

    fun invokeCallback() {
        callback()
    }

    /**
     * Reads origVerts, so staged setVertex moves are not visible here.
     */
    fun getPoint(indexX: Int, indexY: Int): Long {
        val i = (indexY * (cellsX + 1) + indexX) * 2
        return pack(origVerts[i], origVerts[i + 1])
    }

    fun toMeshPoint(px: Float, py: Float): Long {
        pointBuf[0] = px
        pointBuf[1] = py
        invMatrix.mapPoints(pointBuf)
        return pack(pointBuf[0], pointBuf[1])
    }

    /**
     * Maps the point through any matrix the caller passes, using the shared pointBuf.
     */
    internal fun mapPointWith(acc: Matrix, p: Long): Long {
        pointBuf[0] = xOf(p)
        pointBuf[1] = yOf(p)
        acc.mapPoints(pointBuf)
        return pack(pointBuf[0], pointBuf[1])
    }

    /**
     * Counts only entries whose type is not 0, 4, 5 or 6.
     */
    fun hasVisibleSteps(): Boolean = historyFlow.undoHistory.any { (it as MeshHistoryEntry).type != 4 && it.type != 0 && it.type != 5 && it.type != 6 }
    /**
     * Unlike hasVisibleSteps, this also counts types 0 and 4. A failed cast makes it return true.
     */
    fun hasEditSteps(): Boolean {
            val stack = historyFlow.undoHistory
            if (stack.isEmpty()) return false
            return runCatching { stack.any { (it as MeshHistoryEntry).type != 6 && it.type != 5 } }.getOrDefault(true)
        }

    /**
     * Draws every grid row, then every column, from verts. A 50 × 50 grid gives 51 + 51 polylines.
     * rewind clears the path for reuse.
     */
    fun rebuildPath() {
        if (!pathValid)
            return

        meshPath.rewind()

        for (row in 0..cellsY) {
            val base = row * (cellsX + 1) * 2
            meshPath.moveTo(verts[base], verts[base + 1])
            for (cell in 1..cellsX) {
                val idx = (row * (cellsX + 1) + cell) * 2
                meshPath.lineTo(verts[idx], verts[idx + 1])
            }
        }

        for (c in 0..cellsX) {
            val base = c * 2
            meshPath.moveTo(verts[base], verts[base + 1])
            for (r in 1..cellsY) {
                val idx = (r * (cellsX + 1) + c) * 2
                meshPath.lineTo(verts[idx], verts[idx + 1])
            }
        }
    }

    /**
     * Region tests whole pixels, so (10.6, 3.4) is checked as (11, 3). With no clip path this
     * returns false, which makes the constrained setters write the proposed point unchanged.
     */
    fun isInsideClip(point: Long): Boolean {
        val x = xOf(point)
        val y = yOf(point)

        clipPath ?: return false
        val fx = x.roundToInt()
        val fy = y.roundToInt()

        return clipRegion.contains(fx, fy)
    }
}
