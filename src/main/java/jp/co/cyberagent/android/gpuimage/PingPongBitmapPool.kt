/*
 * Holds at most one idle bitmap for reuse, and apart from it a last result bitmap. getBitmap takes
 * the idle slot and putBitmap fills it.
 */
package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import android.util.Log

/**
 * 유휴 비트맵 하나와 마지막 결과 비트맵을 보관하는 [OffScreenGLSurfaceHelper.BitmapPool].
 * 유휴 비트맵의 크기나 설정이 맞지 않거나 재활용된 경우 새 비트맵을 생성한다.
 */
class PingPongBitmapPool : OffScreenGLSurfaceHelper.BitmapPool {

    private var idleBitmap: Bitmap? = null
    private var lastResultBitmap: Bitmap? = null

    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val bitmap = idleBitmap
        // The slot is emptied before checking, so two getBitmap calls with no putBitmap between
        // them never return the same bitmap.
        idleBitmap = null

        // Example: the idle bitmap is 100x100 ARGB_8888 and the request is 100x200. The idle one
        // is dropped, not recycled, and a new bitmap is created.
        val validBitmap = when {
            bitmap == null || bitmap.width != width || bitmap.height != height ||
            bitmap.config != config || bitmap.isRecycled -> {
                Log.d("PingPongBitmapPool", "Creating new bitmap: ${width}x$height, config=$config")
                null
            }
            else -> bitmap
        }

        return validBitmap ?: Bitmap.createBitmap(width, height, config)
    }

    override fun putBitmap(bitmap: Bitmap) {
        // Replaces any bitmap already idle, without recycling it.
        idleBitmap = bitmap
    }

    /**
     * Not checked for size or recycling, unlike the idle bitmap.
     */
    override fun getLastResultBitmap(): Bitmap? = lastResultBitmap

    override fun setLastResultBitmap(lastResultBitmap: Bitmap?) {
        this.lastResultBitmap = lastResultBitmap
    }

    /**
     * Drops both references; neither bitmap is recycled here.
     */
    override fun clear() {
        setLastResultBitmap(null)
        idleBitmap = null
    }
}
