/*
 * Runs one of four bodies that [kind] selects: a timeout check on a pending open attempt, opening
 * a connection and running a block on it, and two album update passes. Each invoke call builds a
 * fresh instance through create with the same captured values and kind, then runs its
 * invokeSuspend once with Unit. The album kinds copy each PhotoAlbum and pass the copy through
 * every AlbumUpdater in order. They write the copy to the album DAO and back into the original
 * only if some updater reported changes. No body checks for suspension, so no resume label is
 * kept.
 */
package unnamed

import android.util.Log
import com.ralbenex.database.bean.PhotoAlbum

// Several coroutine bodies share this class; [kind] selects the one that runs.
class AlbumEditContinuation(
    val target: Any?,
    val repository: Any?,
    val helper: Any?,
    completion: Completion?,
    val kind: Byte,
) : CoroutineLambda(1, completion), Lambda1 {
    /**
     * Any kind other than 0, 1 or 2 becomes 3, which matches the else branch of invokeSuspend.
     */
    override fun create(completion: Completion?): Completion = when (kind.toInt()) {
        0 -> AlbumEditContinuation(
            target,
            repository,
            helper,
            completion,
            0
        )
        1 -> AlbumEditContinuation(
            target,
            repository,
            helper,
            completion,
            1
        )
        2 -> AlbumEditContinuation(
            target,
            repository,
            helper,
            completion,
            2
        )
        else -> AlbumEditContinuation(
            target,
            repository,
            helper,
            completion,
            3
        )
    }

    override fun invoke(completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // Kind 2 discards its body's result and returns Unit, while the other kinds return
            // what the body produced, such as kind 3's album copy.
            2 -> {
                (create(completion as Completion) as AlbumEditContinuation).invokeSuspend(unit)
                unit
            }
            else -> (create(completion as Completion) as AlbumEditContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 runs after the wait: a non-null value still in the repository holder means
            // the open did not finish, so the attempt is aborted and an error result is returned;
            // otherwise the result is null.
            0 -> {
                ResultChecks.throwOnFailure(result)
                Log.d("CXCP", "tryOpenCamera: 3000ms elapsed")
                (target as ObjectHolder).value = null
                if ((repository as ObjectHolder).value != null) {
                    Log.e("CXCP", "tryOpenCamera: openCamera() timed out")
                    (helper as OpenAttempt).abort()
                    return OpenResult(null, CameraError(13), 1)
                }
                null
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // The repository value serves as the string argument to the driver's open call.
                val connection = (target as ConnectionSource).driver.open(repository as String)
                val block = helper as Lambda1
                // If the block throws, the connection is closed with that throwable and the
                // throwable is rethrown; on success it is closed with null and the block's value
                // is returned.
                val value = try {
                    block.invoke(connection)
                } catch (th: Throwable) {
                    try {
                        throw th
                    } finally {
                        CloseHelper.closeFinally(connection, th)
                    }
                }
                CloseHelper.closeFinally(connection, null)
                value
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                val database = repository as AlbumDatabase
                val updaters = helper as Array<AlbumUpdater>
                for (photoAlbum in target as List<PhotoAlbum>) {
                    // The updaters are copied once for each album, and an empty array skips the
                    // album without copying it.
                    val updatersCopy = updaters.copyOf()
                    if (updatersCopy.isEmpty()) {
                        continue
                    }
                    val photoAlbumCopy = photoAlbum.copy()
                    var changed = false
                    for (updater in updatersCopy) {
                        updater.reset()
                        updater.check(database, photoAlbumCopy)
                        // Placing hasChanges first queries it for every updater, and changed stays
                        // true once any updater reports a change; for example, false, true, false
                        // gives true.
                        changed = updater.hasChanges() || changed
                        updater.finish(database, photoAlbumCopy)
                    }
                    if (changed) {
                        // The DAO update happens before the original album takes the copy's
                        // values, so an update that throws leaves the in-memory album unchanged.
                        database.albumDao().updateAlbum(photoAlbumCopy)
                        photoAlbum.set(photoAlbumCopy)
                    }
                }
                Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                // Kind 3 is the single-album version with swapped slots: repository holds the
                // updaters and helper holds the database. It returns the copy whether or not it
                // changed.
                val photoAlbumCopy: PhotoAlbum = (target as PhotoAlbum).copy()
                val updaters = repository as Array<AlbumUpdater>
                val database = helper as AlbumDatabase
                var changed = false
                for (updater in updaters) {
                    updater.reset()
                    updater.check(database, photoAlbumCopy)
                    changed = updater.hasChanges() || changed
                    updater.finish(database, photoAlbumCopy)
                }
                if (changed) {
                    database.albumDao().updateAlbum(photoAlbumCopy)
                    target.set(photoAlbumCopy)
                }
                photoAlbumCopy
            }
        }
    }
}
