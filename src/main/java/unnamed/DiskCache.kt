package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream

/**
 * A named store of an edit's restore records, one MMKV file a name. A screen that stops in the
 * middle of an edit reports its class under "Unexpected"; the home screen reads it back to
 * reopen that screen.
 */
class DiskCache private constructor(private val kv: MMKV) {

    /** Records the screen class under the key. */
    fun report(target: Class<*>, key: String) {
        kv.encode(key, target.name)
    }

    /** The screen class recorded under "Unexpected", or null when none is recorded or it is gone. */
    fun readValue(): Any? {
        val name = kv.decodeString("Unexpected", null) ?: return null
        return runCatching { Class.forName(name) }.getOrNull()
    }

    fun remove(key: String) {
        kv.removeValueForKey(key)
    }

    /** Drops the record under the key only when it names the class. */
    fun remove(target: Class<*>, key: String) {
        if (kv.decodeString(key, null) == target.name) kv.removeValueForKey(key)
    }

    /** Keeps the bitmap as PNG, in Base64. */
    fun put(key: String, bitmap: Bitmap) {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        kv.encode(key, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
    }

    /** The bitmap kept under the key by put, or null when none is kept. */
    operator fun get(key: String): Bitmap? {
        val bytes = Base64.decode(kv.decodeString(key, null) ?: return null, Base64.NO_WRAP)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** Keeps the value as its marshalled Parcel, in Base64. */
    fun putParcelable(key: String, value: Parcelable) {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            kv.encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun <T> getParcelable(key: String, creator: Parcelable.Creator<T>): T? {
        val bytes = Base64.decode(kv.decodeString(key, null) ?: return null, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** Keeps an operate's data as its Parcel, in Base64. */
    suspend fun putParams(key: String, params: FilterParams) {
        val parcel = Parcel.obtain()
        try {
            params.writeToParcel(parcel)
            kv.encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    /** Reads the data kept under the key into params; params stay as they are when none is kept. */
    suspend fun readParams(key: String, params: FilterParams) {
        val bytes = Base64.decode(kv.decodeString(key, null) ?: return, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            params.readFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun clear() {
        kv.clearAll()
    }

    companion object {
        @JvmStatic
        fun of(name: String): DiskCache = DiskCache(MMKV.mmkvWithID("disk_cache_$name"))
    }
}
