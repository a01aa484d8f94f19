/*
 * Turns the media store into album paging flows. loadFiles builds a new Pager each time the chosen
 * bucket id changes. Every paging source it makes is tracked in a shared list until that source is
 * invalidated, which is how clear() forces a reload. loadFolders runs one query that counts files
 * per bucket.
 */
package loader

import android.content.ContentResolver
import android.provider.MediaStore
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.ralbenex.album.datasource.bean.AllMediaFolder
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.album.datasource.bean.MediaFolder
import com.ralbenex.album.datasource.paging.ImagePagingSource
import com.ralbenex.album.datasource.paging.VideoPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.MediaType

/**
 * The album's pages of media-store files (of all folders or of the one chosen with loadFolder)
 * and its folder list. clear() drops the loaded pages, so they load again from the media store.
 */
class MediaLoader(private val resolver: ContentResolver, private val scope: CoroutineScope) {
    /**
     * Null means all folders; flatMapLatest drops the previous pager whenever this value changes.
     */
    private val bucketId = MutableStateFlow<Long?>(null)
    /**
     * Touched only inside synchronized blocks: by the Pager factory, by the invalidation callback
     * and by clear().
     */
    private val sources = mutableListOf<PagingSource<*, *>>()

    /**
     * cachedIn(scope) keeps the loaded pages in that scope, so a collector that collects again
     * gets them without a new query; mediaType is fixed for each call.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadFiles(mediaType: MediaType): Flow<PagingData<MediaFile>> = bucketId.flatMapLatest { bucket ->
        Pager(PagingConfig(PAGE_SIZE)) {
            val source = if (mediaType == MediaType.VIDEO) VideoPagingSource(bucket, mediaType, resolver)
            else ImagePagingSource(bucket, mediaType, resolver)
            synchronized(sources) { sources.add(source) }
            // Removing the source once it is invalidated keeps the list down to live sources.
            source.registerInvalidatedCallback { synchronized(sources) { sources.remove(source) } }
            source
        }.flow
    }.cachedIn(scope)

    /** Shows the files of one folder (a null id: of all). */
    fun loadFolder(mediaType: MediaType, bucketId: Long?) {
        this.bucketId.value = bucketId
    }

    /** "All", then each folder with its file count, the folders of the newest files first. */
    fun loadFolders(mediaType: MediaType): Flow<PagingData<MediaFolder>> = flow {
        val uri = if (mediaType == MediaType.VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // A LinkedHashMap keeps the order in which buckets are first seen; the rows come newest
        // first, so folders are ordered by their newest file.
        val folders = LinkedHashMap<Long, MediaFolder>()
        var total = 0
        resolver.query(
            uri, arrayOf(MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
            null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // The first row of a bucket creates its folder with a count of 0, which the next
                // line raises. For example, rows in buckets A, B, A give A 2, B 1, total 3 and the
                // list [All(3), A, B].
                val folder = folders.getOrPut(cursor.getLong(0)) {
                    MediaFolder(mediaType, cursor.getLong(0), cursor.getString(1), 0, null)
                }
                folder.mediaCount++
                total++
            }
        }
        emit(PagingData.from(listOf<MediaFolder>(AllMediaFolder(mediaType, total, null)) + folders.values))
    }.flowOn(Dispatchers.IO)

    fun clear() {
        // The list is copied under the lock and invalidated outside it, because each invalidate
        // runs the callback that removes that source from this same list.
        synchronized(sources) { sources.toList() }.forEach { it.invalidate() }
    }

    private companion object {
        const val PAGE_SIZE = 60
    }
}
