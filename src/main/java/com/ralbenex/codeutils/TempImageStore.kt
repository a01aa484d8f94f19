package com.ralbenex.codeutils

import android.graphics.Bitmap
import java.io.File

/** Pictures kept as PNG files in a folder of the app's cache, e.g. for sharing. */
class TempImageStore private constructor(private val dir: File) {

    fun pathFor(name: String): String = File(dir, "$name.png").absolutePath

    fun put(name: String, bitmap: Bitmap) {
        dir.mkdirs()
        File(pathFor(name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun at(folder: String) = TempImageStore(File(AppContextHolder.getContext().cacheDir, folder))
    }
}
