package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralbenex.codeutils.AppContextHolder
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The picture a muscle layer shows once the brush has touched it (MaskedDrawable.bitmapHolder),
 * with the key it is kept under in the owner's cache folder, so that an undo or redo step brings
 * back an earlier picture (BitmapTextUpdater swaps the keys). Written from BitmapTextUpdater's
 * calls; nothing in the tree held it.
 */
class LayerBitmapHolder {
    var bitmap: Bitmap? = null
        private set
    private var key: String? = null

    fun updateBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun getValidKey(): String? = key?.takeIf { it.isNotBlank() }

    /** The current picture's key; a picture with none is saved in the owner's folder under a new one. */
    fun resolveKey(owner: CacheOwner?): Any {
        getValidKey()?.let { return it }
        val newKey = UUID.randomUUID().toString()
        bitmap?.let { picture ->
            FileOutputStream(file(owner, newKey)).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        key = newKey
        return newKey
    }

    /** Loads the picture kept under [key] in the owner's folder (none when it was never saved). */
    fun decodeBitmap(owner: CacheOwner?, key: String) {
        bitmap = BitmapFactory.decodeFile(file(owner, key).path)?.copy(Bitmap.Config.ARGB_8888, true)
    }

    /** The owner's folder: one a muscle (its key), one for a layer with none set yet. */
    private fun file(owner: CacheOwner?, key: String): File {
        val folder = File(AppContextHolder.getContext().cacheDir, "muscle_layers/" + (owner?.key?.hashCode() ?: "none"))
        folder.mkdirs()
        return File(folder, key)
    }
}
