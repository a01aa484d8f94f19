/*
 * Describes one sticker with small and big image strings, pay and style codes, and a collection
 * flag. A caller sets the flag through onCollectionChange and reads it back with hasCollection.
 * The bean can travel in a Parcel, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.ralbenex.database.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.CacheOwner
import unnamed.CollectionSource
import unnamed.ItemLabels
import unnamed.TagInterface

data class StickersBean(
    var id: Int,
    override var small: String,
    override var big: String,
    var viewNum: Int,
    var pay: Int,
    var style: Int,
    var isDomestic: Boolean = true,
    var type: String?,
    var order: Int
) : CacheOwner, Parcelable, CollectionSource, ItemLabels, TagInterface {

    var formUser: Boolean = false

    override val cacheState: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * This is Compose state, so composables that read hasCollection recompose when
     * onCollectionChange changes it.
     */
    private val collectionState = mutableStateOf(false)

    /**
     * writeToParcel always writes small and big as non-null, so the !! holds for parcels it
     * produced, while type may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt()
    )

    override val isVip: Boolean
        get() = pay == 1

    override val key: Any
        get() = big

    fun isEmpty(): Boolean {
        return small.isEmpty() || big.isEmpty()
    }

    /**
     * Int.MIN_VALUE marks a bean that has not yet received onCollectionChange.
     */
    private var collectionGenerationId: Int = Int.MIN_VALUE

    override fun getCollectionGenerationId(): Int = collectionGenerationId

    override fun getCollectionId(): Int = id

    override fun hasCollection(): Boolean {
        return collectionState.value
    }

    override fun onCollectionChange(generationId: Int, isCollection: Boolean) {
        collectionGenerationId = generationId
        collectionState.value = isCollection
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(small)
        parcel.writeString(big)
        parcel.writeInt(viewNum)
        parcel.writeInt(pay)
        parcel.writeInt(style)
        // The Boolean is stored as one byte, and the reader treats any non-zero byte as true.
        parcel.writeByte(if (isDomestic) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StickersBean> {
        override fun createFromParcel(parcel: Parcel): StickersBean {
            return StickersBean(parcel)
        }

        override fun newArray(size: Int): Array<StickersBean?> {
            return arrayOfNulls(size)
        }
    }
}
