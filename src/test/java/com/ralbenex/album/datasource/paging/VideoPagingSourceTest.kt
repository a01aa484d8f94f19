/*
 * Checks `VideoPagingSource` against a media store built from an in-memory SQLite table. The
 * `Videos` provider is registered under the "media" authority, so resolver calls on
 * `Media.EXTERNAL_CONTENT_URI` reach the table. Two videos are inserted, the second with size 0.
 * The first page must list only the first, with its uri and duration.
 */
package com.ralbenex.album.datasource.paging

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Video.Media
import androidx.paging.PagingSource
import com.ralbenex.album.datasource.bean.MediaFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MediaType

@RunWith(RobolectricTestRunner::class)
class VideoPagingSourceTest {

    /** The media store's video table, as the paging source queries it. */
    class Videos : ContentProvider() {
        /**
         * Lazy and in memory (`create(null)`). The table is named "video", and its columns match
         * the `MediaStore` constants that `video` fills.
         */
        private val db by lazy {
            SQLiteDatabase.create(null).apply {
                execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, mime_type TEXT, date_modified INTEGER, _size INTEGER, duration INTEGER)")
            }
        }
        override fun onCreate() = true
        /**
         * The uri is ignored. Projection, selection, arguments and order go to SQLite as given, so
         * the source's own query conditions are evaluated on this table.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            db.query("video", projection, selection, args, null, null, order)
        /**
         * Appends the new row id to the uri: the first row gets id 1, giving the uri that `clip`
         * holds and `page.data[0].uri` must equal.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("video", null, values))
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Every row shares bucket 7, "DCIM", date 100 and duration 5000 ms. Only the name, mime type
     * and size vary.
     */
    private fun video(name: String, mime: String, size: Long) = ContentValues().apply {
        put(Media.DATA, "/sdcard/DCIM/$name"); put(Media.DISPLAY_NAME, name); put(Media.BUCKET_ID, 7L)
        put(Media.BUCKET_DISPLAY_NAME, "DCIM"); put(Media.MIME_TYPE, mime); put(Media.DATE_MODIFIED, 100L); put(Media.SIZE, size); put(Media.DURATION, 5000L)
    }

    /** The picker's video source lists a stored video with its duration, leaving out empty files. */
    @Test
    fun listsVideosFromMediaStore() {
        Robolectric.setupContentProvider(Videos::class.java, "media")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val clip = resolver.insert(Media.EXTERNAL_CONTENT_URI, video("a.mp4", "video/mp4", 10))!!
        resolver.insert(Media.EXTERNAL_CONTENT_URI, video("b.mp4", "video/mp4", 0))
        val source = VideoPagingSource(null, MediaType.VIDEO, resolver)
        // A refresh with no key, load size 20 and no placeholders. If `load` returns an error
        // result, the cast throws and the test fails.
        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 20, false)) }
                as PagingSource.LoadResult.Page<Int, MediaFile>
        assertEquals(listOf("a.mp4"), page.data.map { it.displayName })
        assertEquals(clip, page.data[0].uri)
        assertEquals(5000L, page.data[0].duration)
    }
}
