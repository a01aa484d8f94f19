/*
 * Keeps Parcelable values as marshalled bytes in an in-memory map by key. putParcelable replaces
 * any earlier entry, getParcelable builds a new object from the bytes through the caller's
 * creator, and remove and reset drop entries.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The liquify meshes of the history, kept as parcel bytes under their keys. */
class MeshStorage {
    private val entries = HashMap<String, ByteArray>()

    fun putParcelable(key: String, value: Parcelable) {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            entries[key] = parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    fun <T> getParcelable(key: String, creator: Parcelable.Creator<T>): T? {
        val bytes = entries[key] ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // the creator reads.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun remove(key: String?) {
        entries.remove(key)
    }

    fun reset() {
        entries.clear()
    }
}
