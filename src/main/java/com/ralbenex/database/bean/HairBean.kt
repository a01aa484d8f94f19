/*
 * Item record whose style picks hair colour, stubble or eye shadow. It can travel in a Parcel, and
 * it carries per-instance state that is never parcelled: cacheState, a one-shot callback and
 * formUser. An instance rebuilt from a Parcel therefore starts with that state reset.
 */
package com.ralbenex.database.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ItemLabels
import unnamed.TagInterface

/**
 * 追加相关表
 */
data class HairBean(
    var id: Int,
    override var small: String,
    override var big: String,
    var viewNum: Int,
    /**
     * 付费标记
     */
    var pay: Int,
    /**
     * 类型标记
     * 0 发色
     * 1 胡茬
     * 2 眼影
     */
    var style: Int,
    var isMan: Boolean = true,
    var isDomestic: Boolean = true
) : TagInterface, Parcelable,ItemLabels {
    /**
     * Reads fields in the order writeToParcel writes them. Both strings are asserted non-null, and
     * any non-zero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)

    private var callback: ((Boolean) -> Unit)? = null

    var formUser = false

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Runs the callback at most once, because it is cleared after use. A repeat call, or a call
     * with no callback set, returns false.
     */
    fun invokeCallback(isSuccess: Boolean): Boolean {
        if (callback == null) return false
        callback?.invoke(isSuccess)
        callback = null
        return true
    }

    fun clearCallback() {
        callback = null
    }

    /**
     * Unlike clearCallback, this also resets formUser.
     */
    fun clearTag() {
        callback = null
        formUser = false
    }

    override val key: Any
        get() = big

    /**
     * Any positive pay counts as VIP; zero or a negative value does not.
     */
    override val isVip: Boolean
        get() = pay > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(small)
        parcel.writeString(big)
        parcel.writeInt(viewNum)
        parcel.writeInt(pay)
        parcel.writeInt(style)
        parcel.writeByte(if (isMan) 1 else 0)
        parcel.writeByte(if (isDomestic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HairBean> {
        override fun createFromParcel(parcel: Parcel): HairBean {
            return HairBean(parcel)
        }

        override fun newArray(size: Int): Array<HairBean?> {
            return arrayOfNulls(size)
        }
    }
}
