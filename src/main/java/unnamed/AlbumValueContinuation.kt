/*
 * Loads one figure for an AlbumItem's album into its state holders: mode 0 writes the repository's
 * photo count for the album into photoCount, and any other mode runs AlbumSuspendLambda on
 * Dispatchers.IO and stores its result in albumValue.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class AlbumValueContinuation(
    private val owner: AlbumItem,
    private val mode: Byte,
) {
    suspend fun run() {
        val album = owner.album
        if (mode == 0.toByte()) {
            val state = owner.photoCount
            val repository = CloudPhotoRepository.sentinelState.getInstance()
            state.setIntValue(repository.getAlbumPhotoCount(album))
        } else {
            val state = owner.albumValue
            val repository = CloudPhotoRepository.sentinelState.getInstance()
            val repo = repository
            val result = runBlockingWithContext(Dispatchers.IO, AlbumSuspendLambda(album, repo, null, 2))
            state.value = result
        }
    }
}
