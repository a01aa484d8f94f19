/*
 * Holds one photo as a Room row, tied to its album through album_id, with indexes on album_id and
 * both time columns.
 */
package com.ralbenex.album.data.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.File

import v4.AlbumPaths

/**
 * file has only a getter and no backing field, so Room stores no column for it.
 */
@Keep
@Entity
data class PhotoBean(
    @PrimaryKey(autoGenerate = true)
    var uid: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(index = true, name = "album_id")
    var albumId: Int,
    @ColumnInfo(index = true, name = "modification_time")
    var modificationTime: Long,
    @ColumnInfo(index = true, name = "shooting_time")
    val shootingTime: Long,
    @ColumnInfo(name = "path")
    var path: String,
) {

    // path is relative to the album storage root
    val file: File
        get() = File(AlbumPaths.PHOTO_ROOT, path)
}
