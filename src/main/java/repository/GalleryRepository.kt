package repository

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import media.AlbumChangeListener
import java.io.Closeable

/**
 * The media store as the album sees it: while open it watches the image and video collections and
 * tells its listeners of each change. Closing it stops watching.
 */
class GalleryRepository(context: Context) : Closeable {
    private val resolver = context.applicationContext.contentResolver
    private val listeners = mutableListOf<AlbumChangeListener>()
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            listeners.toList().forEach { it.onChanged() }
        }
    }

    init {
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun addListener(listener: AlbumChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AlbumChangeListener) {
        listeners.remove(listener)
    }

    override fun close() {
        listeners.clear()
        resolver.unregisterContentObserver(observer)
    }
}
