package unnamed

import android.os.Parcel

/**
 * The data one body-beautify operate draws with (BaseOperate.createData): written to a Parcel and
 * read back in the same order when the edit is kept.
 */
interface FilterParams {
    suspend fun writeToParcel(dest: Parcel)

    suspend fun readFromParcel(parcel: Parcel)
}
