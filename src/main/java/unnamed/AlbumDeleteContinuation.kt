/*
 * Deletes a list of photos and reports the outcome on the host's toast dialog. Mode 0 hands the
 * ids to PhotoDeleteTask, and any other mode hands them, with the host's current album, to
 * AlbumPhotoTask. Either task runs through runInTransactionBlock on the repository's database.
 * runCatching turns any exception into the fail message, except cancellation, which shows nothing.
 */
package unnamed

import com.zalnero.removal.R
import java.util.concurrent.CancellationException

class AlbumDeleteContinuation(
    private val owner: PhotoAlbumFooter,
    private val photoIds: List<Long>,
    private val mode: Byte,
) {
    suspend fun run() {
        val result = runCatching {
            val repository = CloudPhotoRepository.sentinelState.getInstance()
            if (mode == 0.toByte()) {
                // With no ids nothing runs, yet the result still counts as a success and the
                // success message is shown.
                if (photoIds.isNotEmpty()) {
                    runInTransactionBlock(
                        repository.getDatabase(),
                        PhotoDeleteTask(photoIds, repository, null, 4)
                    )
                }
            } else {
                val album = owner.host.album
                if (photoIds.isNotEmpty()) {
                    runInTransactionBlock(
                        repository.getDatabase(),
                        AlbumPhotoTask(photoIds, repository, album, null, 2)
                    )
                }
            }
            Unit
        }
        // a cancelled deletion shows no result message
        if (result.exceptionOrNull() !is CancellationException) {
            val value = owner.host.toastDialog.value as ActionToastDialog
            val failed = result.isFailure
            value.showResult(
                if (!failed) R.string.album_delete_success else R.string.album_delete_fail,
                !failed
            )
        }
    }
}
