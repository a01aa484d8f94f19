/*
 * Runs one album-deletion step chosen by code: 0 toasts the stored success flag, 1 deletes each
 * album list the repository flow emits and hands each result to the host, and any other code
 * reruns step 1 while the host view is STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AlbumDeleteJob(val code: Byte, val host: AlbumManagerFragment, private val success: Boolean) {

    constructor(host: AlbumManagerFragment, code: Byte) : this(code, host, false)

    suspend operator fun invoke() {
        when (code.toInt()) {
            0 -> {
                // 提示删除结果
                ResultToast(host.hostActivity!!).show(
                    if (success) R.string.album_delete_success else R.string.album_delete_fail,
                    success
                )
            }

            1 -> {
                val repository = CloudPhotoRepository.instance
                val albums = repository.getAlbumsFlow2()
                // flowOn puts the album fetch and deleteAlbums on the IO dispatcher, and
                // collectLatest cancels an unfinished showDeleteResult when a newer list arrives.
                albums.map { list ->
                    repository.deleteAlbums(list)
                }.flowOn(Dispatchers.IO).collectLatest { result ->
                    host.showDeleteResult(result)
                }
            }

            else -> {
                val stateOwner = host.viewLifecycleOwner
                // 视图处于 STARTED 时执行删除流程
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each restart builds a new code-1 job, and the outer call suspends until the
                    // view is destroyed.
                    AlbumDeleteJob(host, 1).invoke()
                }
            }
        }
    }
}
