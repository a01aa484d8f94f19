package com.ralbenex.codeutils

import android.content.Context
import android.content.res.Resources
import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Converts dp to pixels, rounded to the nearest pixel. */
object DimenUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The largest size of the same shape as width x height that fits in maxWidth x maxHeight. */
    @JvmStatic
    fun fit(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Size {
        val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return Size((width * scale).toInt(), (height * scale).toInt())
    }

    /** width x height scaled down, shape kept, so that neither side is over maxSize; unchanged when it fits. */
    @JvmStatic
    fun calculateFitSize(width: Int, height: Int, maxSize: Int): Size =
        if (width <= maxSize && height <= maxSize) Size(width, height) else fit(width, height, maxSize, maxSize)

    /** The view's size once it is laid out (at once when it already is). */
    suspend fun awaitViewSize(view: View): Size = suspendCancellableCoroutine { continuation ->
        view.doOnLayout { continuation.resume(Size(it.width, it.height)) }
    }
}
