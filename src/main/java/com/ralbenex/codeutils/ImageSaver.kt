package com.ralbenex.codeutils

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.InputStream

/** Saves pictures into the user's gallery (DCIM/Camera), and videos (Movies). */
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

    /** Copies the video behind [uri] into the gallery; the new video's Uri, or null. */
    @JvmStatic
    fun saveVideoByUri(uri: Uri): Uri? =
        saveVideo { AppContextHolder.getContext().contentResolver.openInputStream(uri) }

    /** Copies the video file at [path] into the gallery; the new video's Uri, or null. */
    @JvmStatic
    fun saveVideoByPath(path: String): Uri? = saveVideo { File(path).inputStream() }

    /**
     * Copies the exported file at [path] into the gallery as [name] + [extension] (".mp4", ".mov"
     * or ".gif"), of that type; the new entry's Uri, or null.
     */
    @JvmStatic
    fun saveVideo(path: String, name: String, extension: String): Uri? =
        saveVideo(name + extension, extension) { File(path).inputStream() }

    private fun saveVideo(
        displayName: String = "TelsaTec_" + System.currentTimeMillis() + ".mp4",
        extension: String = ".mp4",
        open: () -> InputStream?
    ): Uri? {
        val gif = extension.equals(".gif", ignoreCase = true)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, when {
                gif -> "image/gif"
                extension.equals(".mov", ignoreCase = true) -> "video/quicktime"
                else -> "video/mp4"
            })
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, if (gif) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES)
            }
        }
        val resolver = AppContextHolder.getContext().contentResolver
        val collection = if (gif) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val uri = resolver.insert(collection, values) ?: return null
        return try {
            val written = open()?.use { input ->
                resolver.openOutputStream(uri)?.use { input.copyTo(it) }
            }
            if (written != null) uri else null.also { resolver.delete(uri, null, null) }
        } catch (e: Exception) {
            LogUtils.error("ImageSaver", e)
            resolver.delete(uri, null, null)
            null
        }
    }
}
