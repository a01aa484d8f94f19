/*
 * Companion helpers for a Compose card panel, arithmetic on offsets packed into a Long, and
 * suspending on a Play review Task. The offset helpers treat the high 32 bits as the float bits of
 * x and the low 32 bits as y. requestReview and awaitTask turn the Task callbacks into a single
 * coroutine resume, so callers just suspend until the review info arrives or an error is thrown.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * In-App Review 及界面相关的工具函数
 */
abstract class InAppReviewUtils : Marker {

    companion object {

        @JvmField
        val LOCK = Any()

        const val analyzerMode: Int = 0

        /**
         * 带颜色、阴影与边框的卡片容器
         */
        @Composable
        @JvmStatic
        fun Panel(
            modifier: Modifier = Modifier,
            shape: Shape = shapeOf(PanelTokens.containerShape),
            colors: PanelColors,
            elevation: PanelElevation = PanelElevation(
                0f, 0f, 0f, PanelTokens.raisedElevation, PanelTokens.liftedElevation, 0f,
            ),
            border: BorderStroke? = null,
            content: @Composable () -> Unit,
        ) {
            // 阴影高度随 elevation 参数变化而更新
            val shadowElevation = remember(elevation.defaultElevation) { mutableStateOf(ElevationValue(elevation.defaultElevation)) }
            // The colors' background and foreground become the surface color and content color,
            // and only the remembered default elevation drives the shadow.
            ElevatedSurface(
                modifier = modifier,
                shape = shape,
                color = colors.background,
                contentColor = colors.foreground,
                shadowElevation = shadowElevation.value.amount,
                border = border,
            ) {
                content()
            }
        }

        /**
         * 浮点坐标（高 32 位 x，低 32 位 y）加上整数偏移
         */
        @JvmStatic
        fun addIntOffset(offset: Long, intOffset: Long): Long {
            // Each integer half is read as a signed 32-bit value, so negative offsets subtract;
            // for x=1.5f, y=2.0f plus (3, -1), the result holds x=4.5f and y=1.0f.
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // The y bits are masked so a negative y float, whose sign bit sign-extends in toLong,
            // does not overwrite the x half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * 请求应用内评价信息
         */
        @JvmStatic
        suspend fun requestReview(manager: ReviewManager): ReviewInfo {
            // The flow request is a Task, suspended on through awaitTask.
            val task = manager.requestReviewFlow()
            return awaitTask(task)
        }

        /**
         * 将浮点坐标四舍五入为整数坐标
         */
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            // Math.round on a Float rounds halves upward, so 2.5f gives 3 and -2.5f gives -2.
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            // The rounded y is masked to 32 bits because a negative Int would sign-extend across
            // the x half.
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        /**
         * 以挂起方式等待 Task 完成
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            // A Task that has already finished resumes at once, so no listeners are attached.
            if (task.isComplete) {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resumeWithException(task.exception!!)
                }
            } else {
                // Otherwise exactly one of these listeners resumes the coroutine, on success,
                // failure or cancellation.
                task.addOnSuccessListener { result -> continuation.resume(result) }
                task.addOnFailureListener { e -> continuation.resumeWithException(e) }
                task.addOnCanceledListener { continuation.cancel() }
            }
        }
    }
}
