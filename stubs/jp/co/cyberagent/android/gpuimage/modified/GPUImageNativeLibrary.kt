// Stand-in (stubs/): the app's modified GPUImageNativeLibrary, whose native library adds
// adjustBitmapNoVerticalMirror to the served jp.co.cyberagent.android:gpuimage 2.1.0.
// adjustBitmap hands on to the served native call (the frame read upside down, then mirrored);
// adjustBitmapNoVerticalMirror reads the current GL frame into the bitmap as it lies, in Java.
package jp.co.cyberagent.android.gpuimage.modified

import android.graphics.Bitmap
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder

object GPUImageNativeLibrary {
    @JvmStatic
    fun adjustBitmap(bitmap: Bitmap) = jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary.adjustBitmap(bitmap)

    @JvmStatic
    fun adjustBitmapNoVerticalMirror(bitmap: Bitmap) {
        val pixels = ByteBuffer.allocateDirect(bitmap.width * bitmap.height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, bitmap.width, bitmap.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        pixels.rewind()
        bitmap.copyPixelsFromBuffer(pixels)
    }
}
