/*
 * Gathers precondition checks, resource closing and a point-scaling helper in one object. Each
 * check tests one condition and, when it fails, passes a message or nothing to a failure helper
 * such as ErrorUtils, NullErrors or StateErrors. The thread checks compare the caller's Looper
 * with a target Looper. closeQuietly closes a resource while keeping an earlier failure as the
 * primary error, and runWithResource relies on it to close a SourceHandle after reading that
 * handle's source fully into a new Buffer2.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object Assertions3 {

    /** Ensures that the given expression is true.
     *
     * @param expression an expression to be checked for true
     */
    fun requireTrue(expression: Boolean) {
        if (!expression) {
            ErrorHelper.fail()
        }
    }


    /**
     * 断言必须在指定的线程上执行
     */
    fun requireHandlerThread(handler: Handler) {
        // Looper.myLooper() is null on a thread without a Looper, and null never equals
        // handler.looper, so such callers also fail; they are reported as "null current looper".
        val looper = Looper.myLooper()
        if (looper !== handler.looper) {
            val name = if (looper != null) looper.thread.name else "null current looper"
            val handlerThreadName = handler.looper.thread.name
            // Capacity covers both thread names, the 35 characters of the two fixed phrases (18
            // plus 17) and 1 for the closing period.
            val builder = StringBuilder(name.length + (handlerThreadName.length + 35) + 1)
            StringBuilders.appendAll(builder, "Must be called on ", handlerThreadName, " thread, but got ", name)
            StateErrors.failWith(builder, ".")
        }
    }


    fun requireTrueWithMessage(expression: Boolean, message: String) {
        if (!expression) {
            ErrorUtils.illegalArgument(message)
        }
    }

    fun requireMainThread(message: String?) {
        // A thread without a Looper has myLooper() null, so it counts as off the main thread here
        // and fails this check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ErrorUtils.illegalState(message)
        }
    }

    /**
     * 检查非空
     *
     * @param reference         检查对象
     */
    fun requireNonNull(reference: Any?) {
        if (reference == null) {
            NullErrors.fail("null reference")
        }
    }


    fun requireNonNullWithMessage(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            NullErrors.fail(errorMessage)
        }
    }

    fun requireNonEmpty(string: String?) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, while a string of
        // only spaces passes.
        if (TextUtils.isEmpty(string)) {
            ErrorUtils.illegalArgument("Given String is empty or null")
        }
    }

    fun requireNonEmptyWithMessage(string: String?, errorMessage: String?) {
        if (TextUtils.isEmpty(string)) {
            ErrorUtils.illegalArgument(errorMessage)
        }
    }

    fun requireNotMainThread(message: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ErrorUtils.illegalState(message)
        }
    }

    fun requireValid(isValid: Boolean) {
        if (!isValid) {
            StateErrors.fail()
        }
    }

    /**
     * The message comes first and the condition second here, the reverse of
     * requireTrueWithMessage.
     */
    fun requireStateWithMessage(errorMessage: String?, condition: Boolean) {
        if (!condition) {
            ErrorUtils.illegalState(errorMessage)
        }
    }

    /**
     * 释放资源
     *
     */
    fun closeQuietly(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) {
            return
        }
        // With an earlier failure, a failing close is attached to cause as suppressed and the
        // method returns at once, so the first error stays the one reported.
        cause?.let {
            try {
                Closeables.close(resource)
            } catch (e: Throwable) {
                ThrowableUtils.addSuppressed(cause, e)
            }
            return
        }
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> {
                var interrupted = false
                if (resource === ForkJoinPool.commonPool()) {
                    return
                }
                var terminated = resource.isTerminated
                if (!terminated) {
                    resource.shutdown()
                    while (!terminated) try {
                        terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            resource.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }

            is TypedArray -> {
                resource.recycle()
            }

            is MediaMetadataRetriever -> {
                resource.release()
            }

            is MediaDrm -> {
                resource.release()
            }

            else -> {
                ErrorHelper.fail()
            }
        }
    }


    /**
     * 将选定的点以其中心为基准放大 1.2 倍
     *
     * @param videoWidth       宽度
     * @param videoHeight      高度
     * @param data             点坐标数据（x、y 交替存放）
     * @param landmarksIndexs  需要处理的点
     */
    @JvmStatic
    fun smoothPoints(
        videoWidth: Int,
        videoHeight: Int,
        data: FloatArray,
        landmarksIndexs: List<Number>
    ): DoubleArray {
        var sumX = 0.0
        var sumY = 0.0
        // Coordinates in data are multiplied by the frame size, so they are taken as fractions,
        // and the centre is the plain mean of the chosen points; for example, width 100 with x
        // values 0.4 and 0.6 gives 40 and 60, centre 50, and outputs 38 and 62.
        for (i in landmarksIndexs) {
            val x: Double = data[2 * i.toInt()].toDouble() * videoWidth
            sumX += x
        }
        // An empty index list makes both averages NaN, but the result array then has no slots, so
        // an empty array comes back.
        val avgX = sumX / landmarksIndexs.size
        for (i in landmarksIndexs) {
            val y: Double = data[2 * i.toInt() + 1].toDouble() * videoHeight
            sumY += y
        }
        val avgY = sumY / landmarksIndexs.size
        val zoom = 1.2
        val pointsResult = DoubleArray(2 * landmarksIndexs.size)
        for (i in pointsResult.indices) {
            // Even slots hold x and odd slots hold y, so result slot i belongs to
            // landmarksIndexs[i / 2] and reads data at 2 * index + i % 2.
            val value = if (i % 2 == 0) avgX else avgY
            val videoScale = if (i % 2 == 0) videoWidth else videoHeight
            val pointIndex = landmarksIndexs[i / 2].toInt()
            val pointValue = data[2 * pointIndex + i % 2].toDouble()
            pointsResult[i] = (value + (pointValue * videoScale - value) * zoom)
        }
        return pointsResult
    }

    /**
     * 将全部数据读入新的缓冲区，结束后关闭资源
     *
     * @return 读取到的数据
     */
    suspend fun SourceHandle.runWithResource(): Buffer2 {
        // cause stays null on success, so closeQuietly closes normally. On failure it carries the
        // error, a failing close is added to it as suppressed, and the original is rethrown.
        var cause: Throwable? = null
        try {
            val buffer = Buffer2()
            this.source.readAll(buffer)
            return buffer
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            closeQuietly(this, cause)
        }
    }
}
