package com.ralbenex.codeutils

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/** Saves pictures into the user's gallery (DCIM/Camera). */
object ImageSaver {
    /** The new picture's Uri, or null when it could not be written. */
    @JvmStatic
    fun save(bitmap: Bitmap, extension: String = ".jpg"): Uri? {
        val png = extension.equals(".png", ignoreCase = true)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "TelsaTec_" + System.currentTimeMillis() + extension)
            put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            }
        }
        val resolver = AppContextHolder.getContext().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            val written = resolver.openOutputStream(uri)?.use {
                bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)
            } ?: false
            if (written) uri else null.also { resolver.delete(uri, null, null) }
        } catch (e: Exception) {
            LogUtils.error("ImageSaver", e)
            resolver.delete(uri, null, null)
            null
        }
    }
}
