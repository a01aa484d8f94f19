/*
 * Room entity for a background that can also be passed in a Parcel and tracked by a cache through
 * CacheOwner, keyed by its big value. Parceling writes the eight constructor fields and then
 * formUser. The Parcel constructor reads them back in the same order.
 */
package com.ralbenex.database.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CacheOwner

/**
 * 背景
 */

@Entity
data class BackgroundBean(

        /**
         * ID
         */
    var id: Int,

    /**
     * 预览图
     */
    var small: String,

    /**
     * 本体
     */
    var big: String,

    /**
     * 浏览数
     */
    var viewNum: Int,

    /**
     * 是否锁
     */
    var isLock: Boolean,

    /**
     * 是否是国内
     */
    var isDomestic: Boolean = true,

    /**
     * 背景类型
     */
    var type: String?,

    /**
     * 排序字段
     */
    var order: Int,

) : CacheOwner, Parcelable {

    /**
     * Declared in the body, so like formUser it is left out of equals, hashCode and copy. Each
     * instance starts at 0.
     */
    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)

    override val key: Any
        get() = big

    /**
     * 是否由用户形成
     */
    @Ignore
    var formUser: Boolean = false

    /**
     * Reads must follow the order in writeToParcel exactly. small and big are asserted non-null,
     * while type may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt()
    ) {
        // Read after the primary constructor runs, because formUser is not a constructor
        // parameter.
        formUser = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(small)
        parcel.writeString(big)
        parcel.writeInt(viewNum)
        parcel.writeByte(if (isLock) 1 else 0)
        parcel.writeByte(if (isDomestic) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(order)
        parcel.writeByte(if (formUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackgroundBean> {
        override fun createFromParcel(parcel: Parcel): BackgroundBean {
            return BackgroundBean(parcel)
        }

        override fun newArray(size: Int): Array<BackgroundBean?> {
            return arrayOfNulls(size)
        }
    }
}
