/*
 * Stores one photo album as a Room table row and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle all eleven fields in the same
 * order with the same types, so adding or moving a field means changing both. The two set methods
 * overwrite an existing instance in place rather than building a copy.
 */
package com.ralbenex.album.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The thumb ids, photo count and both max times default to -1 in Kotlin and in the SQL column
 * default, so code-built objects and rows inserted without those columns match; createTime takes
 * the clock time whenever no value is given.
 */
@Keep
@Entity
data class PhotoAlbum(
    @PrimaryKey(autoGenerate = true) var uid: Int,
    @ColumnInfo(name = "album_name") var albumName: String,
    @ColumnInfo(name = "is_lock") var isLock: Boolean = false,
    @ColumnInfo(name = "password") var password: String? = null,
    @ColumnInfo(name = "sort_type") var sortType: Int = 0,
    @ColumnInfo(name = "modification_thumb_id", defaultValue = "-1") var modificationThumbId: Int = -1,
    @ColumnInfo(name = "shooting_thumb_id", defaultValue = "-1") var shootingThumbId: Int = -1,
    @ColumnInfo(name = "photos_count", defaultValue = "-1") var photosCount: Int = -1,
    @ColumnInfo(name = "modification_max_time", defaultValue = "-1") var modificationMaxTime: Long = -1,
    @ColumnInfo(name = "shooting_thumb_max_time", defaultValue = "-1") var shootingMaxTime: Long = -1,
    @ColumnInfo(name = "create_time", collate = ColumnInfo.BINARY) var createTime: Long = System.currentTimeMillis(),
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them; a null album name comes back as an
     * empty string, password stays nullable, and any nonzero byte gives isLock true.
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
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(albumName)
        // The flag is written as a single byte, 1 or 0, matching the readByte check in the Parcel
        // constructor.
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

    override fun describeContents(): Int {
        return 0
    }



    /**
     * Copies every field, uid included, so afterwards this object refers to the same row as
     * photoAlbum.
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
     * Each parameter defaults to its current value, so set(sortType = 2) changes only sortType and
     * leaves the other ten fields untouched.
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
        createTime: Long = this.createTime,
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


    /**
     * Android looks up a static field named CREATOR; naming the companion this way provides it.
     */
    companion object CREATOR : Parcelable.Creator<PhotoAlbum> {
        override fun createFromParcel(parcel: Parcel): PhotoAlbum {
            return PhotoAlbum(parcel)
        }

        override fun newArray(size: Int): Array<PhotoAlbum?> {
            return arrayOfNulls(size)
        }
    }
}
