/*
 * Keeps a list of image operations and replays them, in the order they were added, on a freshly
 * decoded bitmap. The two external functions are native methods.
 */
package com.ralbenex.photofix.hd

import android.graphics.Bitmap
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.photofix.render.ImageFixRender
import j7.ImageOperation

class FixHDGenerator {
    lateinit var imageFixRender: ImageFixRender
    var bitmap: Bitmap? = null

    val operations: MutableList<ImageOperation> = ArrayList()

    fun decodeBitmap(source: ImageSource, maxSize: Int): Bitmap? {
        bitmap = source.decode(maxSize)
        try {
            operations.forEach {
                bitmap = it.process(bitmap)
            }
        } catch (error: OutOfMemoryError) {
            bitmap?.recycle()
            decodeBitmap(source, maxSize / 2)

        }
        return bitmap
    }

    fun addOperation(operation: ImageOperation) {
        operations.add(operation)
    }

    fun removeLastOperation(){
        // Throws if no operation is in the list.
        operations.removeLast()
    }

    external fun glEGLInit()

    external fun glpEGLDestroy()
}
