/*
 * Shows the media store's files of the requested type in a paged grid and returns the picked ones
 * to the caller. onCreate reads the media type (IMAGE by default), the column count (4 by default)
 * and the max count (1 by default) from the intent. Single-pick mode means a max count of exactly
 * 1. A thumbnail tap goes to openFile, which either finishes at once with that file or toggles the
 * file in the view model's selectedFiles. Done finishes with the whole selection. Results go back
 * as a MediaFile array under KEY_RESULT_MULTIPLE with RESULT_OK. The close text finishes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.ralbenex.album

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralbenex.album.datasource.bean.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AlbumRequest
import unnamed.ImageDecoder
import unnamed.MediaType

/**
 * The app's album, which the album picker (PickMediaContract) opens: the media store's files of
 * the asked type in a grid, newest first. When one file is asked for, a tap picks it; else taps
 * select up to the asked count and Done returns them. The picked files go back under
 * KEY_RESULT_MULTIPLE, which MediaPickerBase reads; closing returns nothing.
 */
class GalleryActivity : ComponentActivity() {
    private val viewModel: GalleryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to IMAGE. A name the enum doesn't hold makes valueOf throw.
        val mediaType = MediaType.valueOf(intent.getStringExtra(AlbumRequest.KEY_MEDIA_TYPE) ?: MediaType.IMAGE.name)
        val spanCount = intent.getIntExtra(AlbumRequest.KEY_SPAN_COUNT, 4)
        viewModel.maxSelectCount = intent.getIntExtra(AlbumRequest.KEY_MAX_COUNT, 1)
        // With a max count of 1, a tap picks the file immediately. A max count of 9 or of 0 puts
        // the page in selection mode with a Done label.
        viewModel.autoSelect = viewModel.maxSelectCount == 1
        viewModel.switchMediaType(mediaType)
        setContent { Gallery(spanCount) }
    }

    /** A tap on a file: picked at once in single mode, else added to or taken from the selection. */
    fun openFile(file: MediaFile) {
        // In single mode the tapped file is returned on its own, and the selection is never
        // touched.
        if (viewModel.autoSelect) {
            requestFinishWithFiles(arrayOf(file))
        } else if (!viewModel.selectedFiles.remove(file)) {
            viewModel.tryAddFile(file)
        }
    }

    fun requestFinishWithFiles(files: Array<MediaFile>) {
        // The array goes back even when empty. Tapping Done with nothing selected returns
        // RESULT_OK with zero files.
        setResult(RESULT_OK, Intent().putExtra(KEY_RESULT_MULTIPLE, files))
        finish()
    }

    @Composable
    private fun Gallery(spanCount: Int) {
        // Keyed on mediaType, so a new pager flow is built only when the type changes. Without
        // remember, every recomposition would create a fresh pager and restart loading.
        val files = remember(viewModel.mediaType) { viewModel.pagedFiles(viewModel.mediaType) }.collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize().background(viewModel.backgroundColor)) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.album_close), Modifier.clickable { finish() }, viewModel.iconColor, 16.sp)
                Text(
                    viewModel.folderDisplayName(viewModel.folderTitleState.value),
                    Modifier.weight(1f).padding(horizontal = 16.dp), viewModel.textColorStrong, 18.sp
                )
                if (!viewModel.autoSelect) {
                    Text(
                        stringResource(R.string.album_done, viewModel.selectedFiles.size, viewModel.maxSelectCount),
                        Modifier.clickable { requestFinishWithFiles(viewModel.selectedFiles.toTypedArray()) },
                        viewModel.iconColor, 16.sp
                    )
                }
            }
            // The empty message appears only after a finished refresh with no items. It doesn't
            // show while the first load runs, because refresh is then Loading, and it doesn't show
            // after an error, because refresh is then Error.
            if (files.itemCount == 0 && files.loadState.refresh is LoadState.NotLoading) {
                Text(stringResource(R.string.album_empty), Modifier.padding(16.dp), viewModel.textColorWeak)
            }
            LazyVerticalGrid(GridCells.Fixed(spanCount)) {
                items(files.itemCount) { index ->
                    files[index]?.let { Thumbnail(it) }
                }
            }
        }
    }

    @Composable
    private fun Thumbnail(file: MediaFile) {
        // Decodes the thumbnail off the main thread and restarts when the file's Uri changes. A
        // failed decode becomes null, so the cell stays a plain tinted square.
        val bitmap by produceState<Bitmap?>(null, file.uri) {
            value = withContext(Dispatchers.IO) { runCatching { ImageDecoder.decodeUri(file.uri, 256, 0) }.getOrNull() }
        }
        val selected = file in viewModel.selectedFiles
        Box(
            Modifier.aspectRatio(1f).padding(1.dp).background(viewModel.dividerColor)
                .then(if (selected) Modifier.border(3.dp, viewModel.iconColor) else Modifier)
                .semantics { contentDescription = file.displayName }
                .clickable { openFile(file) }
        ) {
            bitmap?.let {
                Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
    }

    companion object {
        /** The picked files, a MediaFile array. */
        const val KEY_RESULT_MULTIPLE = "KEY_RESULT_MULTIPLE"
    }
}
