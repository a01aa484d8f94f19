/*
 * Holds one photo album record with its lock, sort and thumbnail fields, and lets Android pass it
 * between components as a Parcelable. The Parcel constructor reads the fields back in exactly the
 * order writeToParcel writes them, so the two must always change together. Both set overloads
 * change the same instance in place rather than making a copy, and the one that takes an album
 * copies every field, uid and createTime included.
 */
package com.ralbenex.database.bean

import android.os.Parcel
import android.os.Parcelable

data class PhotoAlbum constructor(
    var uid: Int,                     // 唯一标识
    var albumName: String,            // 相册名称
    var isLock: Boolean = false,      // 是否加锁标识
    var password: String? = null,     // 密码
    var sortType :Int = 0 ,             // 排序类型
    var modificationThumbId: Int = -1,// 更改日期 最大的id
    var shootingThumbId: Int = -1,    // 拍摄日期 最大的id
    var photosCount: Int = -1,        // 相机所含的照片数量
    var modificationMaxTime: Long = -1L,  //最大的修改时间
    var shootingMaxTime : Long = -1L , // 最大的拍摄日期
    var createTime : Long = System.currentTimeMillis() // 创建时间,时间戳

):Parcelable{

    /**
     * Reads fields in the same order writeToParcel writes them. A null name becomes an empty
     * string, and any nonzero byte is read as locked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
    ) {
    }


    /**
     * Android finds this creator through the static CREATOR field when it rebuilds a PhotoAlbum
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PhotoAlbum> {
        override fun createFromParcel(parcel: Parcel): PhotoAlbum {
            return PhotoAlbum(parcel)
        }

        override fun newArray(size: Int): Array<PhotoAlbum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Copies all eleven fields from the other album into this one by passing each one to the
     * named-parameter overload.
     */
    fun set(photoAlbum: PhotoAlbum) {
        set(
            photoAlbum.uid,
            photoAlbum.albumName,
            photoAlbum.isLock,
            photoAlbum.password,
            photoAlbum.sortType,
            photoAlbum.modificationThumbId,
            photoAlbum.shootingThumbId,
            photoAlbum.photosCount,
            photoAlbum.modificationMaxTime,
            photoAlbum.shootingMaxTime,
            photoAlbum.createTime
        )
    }

    /**
     * isLock goes out as a byte, 1 or 0, and the order of the writes must match the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(albumName)
        parcel.writeByte(if (isLock) 1 else 0)
        parcel.writeString(password)
        parcel.writeInt(sortType)
        parcel.writeInt(modificationThumbId)
        parcel.writeInt(shootingThumbId)
        parcel.writeInt(photosCount)
        parcel.writeLong(modificationMaxTime)
        parcel.writeLong(shootingMaxTime)
        parcel.writeLong(createTime)
    }


    /**
     * Each parameter defaults to the field's current value, so set(photosCount = 5) changes only
     * photosCount and leaves the other ten fields as they were.
     */
    fun set(
        uid: Int = this.uid,
        albumName: String = this.albumName,
        isLock: Boolean = this.isLock,
        password: String? = this.password,
        sortType: Int = this.sortType,
        modificationThumbId: Int = this.modificationThumbId,
        shootingThumbId: Int = this.shootingThumbId,
        photosCount: Int = this.photosCount,
        modificationMaxTime: Long = this.modificationMaxTime,
        shootingMaxTime: Long = this.shootingMaxTime,
        createTime: Long =this.createTime,
    ) {
        this.uid = uid
        this.albumName = albumName
        this.isLock = isLock
        this.password = password
        this.sortType = sortType
        this.modificationThumbId = modificationThumbId
        this.shootingThumbId = shootingThumbId
        this.photosCount = photosCount
        this.modificationMaxTime = modificationMaxTime
        this.shootingMaxTime = shootingMaxTime
        this.createTime = createTime
    }


}
