/*
 * Runs one of three suspend jobs chosen by taskId. The untyped fields controller, anima and isLeft
 * are cast differently per job, and isOut is a flag with a per-job meaning: a swipe progress
 * animation, drawing the current layer into a cached bitmap followed by ending the edit, or table
 * cleanup with checkpoint and VACUUM.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.foundation.interaction.InteractionSource
import androidx.room.RoomDatabase

/**
 * 按 taskId 执行对应的挂起任务。
 */
class SuspendTaskRunner(
    private val taskId: Byte,
    var controller: Any?,
    private val anima: Any,
    private val isLeft: Any,
    private val isOut: Boolean
) : ContinuationLambda(2) {
    /**
     * Only task 2 reads receiver, casting it to DatabaseConnection; tasks 0 and 1 ignore it.
     */
    suspend operator fun invoke(receiver: Any?): Unit = when (taskId.toInt()) {
        0 -> runSwipeAnimation()
        1 -> renderOverlay()
        else -> runMaintenance(receiver as DatabaseConnection)
    }

    // Task 0: 进度动画，结束后清除动画状态
    private suspend fun runSwipeAnimation() {
        val sw = controller as SwipeAnimationController
        val st = sw.isAnimating
        val anim = sw.progress
        try {
            // With isOut the progress restarts from 0, so it always animates the full 0 to 1
            // range; otherwise it continues from its current value.
            if (isOut) anim.snapTo(0f)
            anim.animateToTarget(1f, anima as InteractionSource, FloatSetterAction(isLeft as ProgressCallback, sw, 0), 4)
        } finally {
            // Runs even when the animation is cancelled or throws, so isAnimating never stays
            // true.
            st.value = false
        }
    }

    // Task 1: 将图层绘制到缓存位图
    private suspend fun renderOverlay() {
        val view = anima as DrawingOverlayView
        val cache = isLeft as BitmapStringCache
        val request = controller as RenderRequest?
        if (request == null) {
            if (!isOut) {
                val sketch = view.pathController()
                val canvas = view.canvasController
                val sView = view.activeLayer
                val baseBitmap = sView ?: canvas.defaultLayer
                val canvasMatrix = canvas.viewMatrix()
                val fullRect = canvas.viewport().rect()
                val baseMatrix = sketch.inverseMatrix
                if (baseBitmap != null) {
                    val target = Canvas(cache.bitmap)
                    val save = target.save()
                    try {
                        // 用画布矩阵的逆矩阵还原到位图坐标
                        canvasMatrix.invert(baseMatrix)
                        // Both saves are restored in finally blocks, so the canvas state stays
                        // balanced even if drawLayer throws.
                        val save1 = target.save()
                        target.concat(baseMatrix)
                        try {
                            PathPairController.drawLayer(sketch, target, baseBitmap, canvasMatrix, fullRect)
                        } finally {
                            target.restoreToCount(save1)
                        }
                    } finally {
                        target.restoreToCount(save)
                    }
                    cache.updateBitmap(cache.bitmap.copy(Bitmap.Config.ARGB_8888, true))
                    cache.bitmap.prepareToDraw()
                    sketch.firstPath.clear()
                    sketch.secondPath.clear()
                }
                view.commitDrawing()
            }
        } else {
            view.renderer.prepare(request, view.config.renderMode)
            val target = CanvasPool.acquire()
            val bitmap = cache.bitmap
            if (bitmap != null) {
                target.setBitmap(bitmap)
            }
            view.renderer.draw(target, Matrix(), view.drawState())
            // The pooled canvas is handed back once drawing is done.
            CanvasPool.release(target)
            val sketch = view.pathController()
            sketch.firstPath.clear()
            sketch.secondPath.clear()
            cache.updateBitmap(cache.bitmap.copy(Bitmap.Config.ARGB_8888, true))
            view.commitDrawing()
        }

        // Reached by both branches, and also when request is null and isOut is true, in which case
        // nothing is drawn but the edit is still closed and the overlay selection is cleared.
        view.canvasController.invalidate()
        view.overlay?.setActive(false)
        view.overlay?.isShowing?.value = false
        view.setEditing(false)
        view.onFinished()
        view.overlay?.select(-1)
    }

    // Task 2: 数据库维护（清表、检查点、VACUUM）
    private suspend fun runMaintenance(connection: DatabaseConnection) {
        val db = anima as RoomDatabase
        // The invalidation tracker is synced only when no transaction is open on this connection.
        if (!connection.inTransaction()) {
            db.getInvalidationTracker().sync()
        }
        val units = isLeft as Array<String>
        val executor = TableDeleteCoroutine(isOut, units, null)
        connection.withTransaction(TransactionMode.IMMEDIATE, executor)
        // Checkpoint and VACUUM cannot run inside an open SQLite transaction, so when an outer
        // transaction still holds this connection the job stops after the deletes.
        if (connection.inTransaction()) {
            return
        }
        // A FULL checkpoint copies the WAL into the database file before VACUUM rebuilds it, then
        // the tracker is refreshed after the tables changed.
        connection.execSql("PRAGMA wal_checkpoint(FULL)")
        connection.execSql("VACUUM")
        db.getInvalidationTracker().refresh()
    }
}
