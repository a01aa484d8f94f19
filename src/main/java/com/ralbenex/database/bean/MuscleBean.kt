/*
 * Stores one row of muscle_table under a composite key of id, name and className, with indices on
 * small and className. The same class is Parcelable: writeToParcel writes the nine constructor
 * fields in order, and CREATOR reads them back in that order. The @Ignore fields (blendType,
 * tagName, the collection source and cacheState) are neither persisted nor parceled, so they
 * return to their defaults on an instance loaded or unparceled.
 */
package com.ralbenex.database.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import unnamed.CacheOwner
import unnamed.CollectionSource
import unnamed.DefaultCollectionSource
import unnamed.DelegatingCollectionListener
import unnamed.ItemLabels
import kotlinx.coroutines.flow.MutableStateFlow

@Entity(
    tableName = "muscle_table",
    primaryKeys = ["id", "name", "className"],
    indices = [
        Index(value = ["small"], name = "idx_small"),
        Index(value = ["className"], name = "idx_className")
    ]
)
data class MuscleBean(
    var id: Int,

    override var small: String,
    override var big: String,
    var viewNum: Int,
    var vip: Int,

    var className: String,
    var name: String,
    var isMan: Boolean = true,
    var isDomestic: Boolean = true
) : ItemLabels, DelegatingCollectionListener, CacheOwner, Parcelable {

    @Ignore
    var blendType: Int = 0

    @Ignore
    var tagName: String? = null

    /**
     * Created once per instance from the constructor id and returned as is by
     * getBaseCollectionListener.
     */
    @Ignore
    private val baseCollectionListener: CollectionSource = DefaultCollectionSource(id)

    override fun getBaseCollectionListener(): CollectionSource = baseCollectionListener

    /**
     * Starts at 0 for every new instance, including those rebuilt by createFromParcel.
     */
    @Ignore
    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Only a vip value of exactly 1 counts, so 0, 2 or -1 all give false.
     */
    override val isVip: Boolean
        get() = vip == 1

    override val key: Any
        get() = big

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(small)
        parcel.writeString(big)
        parcel.writeInt(viewNum)
        parcel.writeInt(vip)
        parcel.writeString(className)
        parcel.writeString(name)
        // Booleans travel as ints, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (isMan) 1 else 0)
        parcel.writeInt(if (isDomestic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MuscleBean> {
        /**
         * String reads are asserted with !!, so a parcel holding null in any string slot throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): MuscleBean {
            return MuscleBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MuscleBean?> {
            return arrayOfNulls(size)
        }
    }
}
