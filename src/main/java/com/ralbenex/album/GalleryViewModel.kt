/*
 * Holds the state of a Compose media picker: the media type, the selected folder, the dropdown's
 * visibility and the list of chosen files, kept in snapshot state so the UI recomposes when they
 * change. Paged file and folder flows come from a lazily built MediaLoader that runs on an IO
 * scope, which is cancelled when the view model closes. The repository is registered as a change
 * listener on creation and removed in onCleared. It can also insert a new MediaStore entry for a
 * capture and remember that entry's Uri and display name.
 */
package com.ralbenex.album

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.AndroidViewModel
import androidx.paging.PagingData
import com.ralbenex.album.datasource.bean.AllMediaFolder
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.album.datasource.bean.MediaFolder
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.codeutils.ToastUtils
import media.AlbumChangeListener
import unnamed.MediaType
import loader.MediaLoader
import repository.GalleryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

class GalleryViewModel(application: Application) : AndroidViewModel(application), AlbumChangeListener {
    private val mediaSource = GalleryRepository(application)
    var mediaUri: Uri? = null
        private set
    private val mediaTypeState = mutableStateOf(MediaType.IMAGE)
    var maxSelectCount: Int = 9
    var autoSelect = true
    /**
     * Files the user has picked; tryAddFile caps its size at maxSelectCount.
     */
    val selectedFiles: SnapshotStateList<MediaFile> by lazy { mutableStateListOf() }

    // The scope is cancelled when the view model is closed.
    private val ioScope by lazy {
        // Cancelling through addCloseable stops any loader work still running on this scope once
        // the view model is cleared.
        CoroutineScope(Dispatchers.IO).also { scope -> addCloseable { scope.cancel() } }
    }
    /**
     * Built on first use by pagedFiles, pagedFolders or switchFolder, which reuse the same loader
     * and scope.
     */
    private val mediaLoader = lazy { MediaLoader(getApplication<Application>().contentResolver, ioScope) }
    var displayName: String = ""
    val selectedFolderState: MutableState<MediaFolder> by lazy {
        mutableStateOf<MediaFolder>(AllMediaFolder(MediaType.ALL, 0, null))
    }
    /**
     * The same state object as selectedFolderState, offered as read-only to callers that should
     * not change the selection.
     */
    val folderTitleState: State<MediaFolder> by lazy { selectedFolderState }
    val dropdownVisibleState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    val textColorStrong = Color(51, 51, 51, 222)
    val textColorWeak = Color(51, 51, 51, 143)
    val backgroundColor = Color(238, 238, 238)
    val iconColor = Color(0xFF3D73FF)
    val dividerColor = Color(213, 213, 213)

    val mediaType: MediaType
        get() = mediaTypeState.value
    @Stable
    val currentMediaType: MediaType
        get() = mediaType
    var selectedFolder: MediaFolder
        get() = selectedFolderState.value
        set(value) {
            selectedFolderState.value = value
        }

    init {
        mediaSource.addListener(this)
        // The repository is passed to addCloseable, so it is closed together with the view model.
        addCloseable(mediaSource)
    }

    @Stable
    fun formatDuration(mediaFile: MediaFile?): String {
        mediaFile ?: return "00:00"

        // The duration is divided by 1000 and then split into minutes and seconds; for example,
        // 125000 gives 125, which prints as "02:05".
        val duration = mediaFile.duration / 1000
        val minutes = duration / 60
        val seconds = duration % 60

        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The limit check always uses maxSelectCount, and tipMaxNum only changes the number shown in
     * the toast. When the list is full, nothing is added and the result is false; otherwise the
     * result of the list's add is returned.
     */
    fun tryAddFile(mediaFile: MediaFile, tipMaxNum: Int = maxSelectCount): Boolean {
        return if (selectedFiles.size >= maxSelectCount) {
            ToastUtils.show(
                getApplication<Application>(),
                StringUtils.getString(R.string.album_max_selected, tipMaxNum), Toast.LENGTH_SHORT
            )
            false
        } else {
            selectedFiles.add(mediaFile)
        }
    }

    fun toggleDropdown() {
        dropdownVisibleState.value = !dropdownVisibleState.value
    }

    override fun release() {
        // Checking isInitialized avoids building a loader only in order to clear it.
        if (mediaLoader.isInitialized()) {
            mediaLoader.value.clear()
        }
    }

    fun insertNewMediaUri(): Uri? {
        try {
            return if (mediaType == MediaType.VIDEO) {
                val videoDetail = ContentValues().apply {
                    // Inside apply, this assignment writes the view model's displayName field,
                    // because ContentValues has no such property, so the generated name stays
                    // readable after the insert.
                    displayName = "TelsaTec_" + System.currentTimeMillis() + ".mp4"
                    put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    // RELATIVE_PATH is only set on API 29 and higher, so on older versions the
                    // entry goes to the default location.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                    }

                }
                getApplication<Application>().contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoDetail
                )
            } else {
                val pictureDetail = ContentValues().apply {
                    displayName = "TelsaTec_" + System.currentTimeMillis() + ".jpg"
                    put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                    }

                }
                getApplication<Application>().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    pictureDetail
                )
            }.also { this.mediaUri = it;return it }
        } catch (e: Exception) {
            LogUtils.logError("test_", e)
            return null
        }
    }

    fun isSameFolder(mediaFolder: MediaFolder?, selected: MediaFolder): Boolean {
        // A null folder never matches; otherwise two folders count as the same when their bucketId
        // values are equal.
        return mediaFolder != null && mediaFolder.bucketId == selected.bucketId
    }

    fun folderDisplayName(mediaFolder: MediaFolder?): String {
        return when (mediaFolder) {
            is AllMediaFolder -> StringUtils.getString(R.string.album_recent_projects)
            else -> mediaFolder?.bucketName.orEmpty()
        }
    }

    /**
     * This has to be composable because stringResource reads resources from the composition.
     */
    @Composable
    fun mediaTypeLabel(mediaType: MediaType) =
        when (mediaType) {
            MediaType.IMAGE -> stringResource(R.string.album_image)
            MediaType.VIDEO -> stringResource(R.string.album_video)
            MediaType.GIF -> "GIF"
            MediaType.ALL -> "All"
        }

    override fun onCleared() {
        super.onCleared()
        mediaSource.removeListener(this)
    }

    @Stable
    fun pagedFiles(mediaType: MediaType): Flow<PagingData<MediaFile>> = mediaLoader.value.loadFiles(mediaType)
    @Stable
    fun pagedFolders(mediaType: MediaType): Flow<PagingData<MediaFolder>> = mediaLoader.value.loadFolders(mediaType)

    fun switchMediaType(mediaType: MediaType) {
        // Picking the type that is already active does nothing, so the dropdown stays as it is.
        if (mediaType == currentMediaType) {
            return
        }
        dropdownVisibleState.value = false
        this.mediaTypeState.value = mediaType
    }

    fun switchFolder(mediaFolder: MediaFolder?) {
        mediaFolder ?: return
        // Choosing the folder that is already selected only closes the dropdown and skips the
        // reload.
        if (mediaFolder.bucketId == selectedFolder.bucketId) {
            dropdownVisibleState.value = false
            return
        }
        selectedFolder = mediaFolder
        dropdownVisibleState.value = false
        // The folder is loaded with the media type that is current at the time of the call.
        mediaLoader.value.loadFolder(mediaType, mediaFolder.bucketId)
    }
}
