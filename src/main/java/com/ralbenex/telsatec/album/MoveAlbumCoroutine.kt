/*
 * Moves files into the album named by bean.albumName under ALBUM_ROOT_DIR. Each file is copied
 * concurrently on IO, and the source is deleted only if its copy succeeded. On Main, moved files
 * are removed from _list and from the adapter, then a success toast is shown. Any non-cancellation
 * error shows the failure toast instead.
 */
package com.ralbenex.telsatec.album

import config.AppDirs
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.database.bean.AlbumBean
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class MoveAlbumCoroutine(
    private val bean: AlbumBean,
    private val fragment: AlbumFragment,
    private val _list: MutableList<File>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(fragment) {
        try {
            val _parent = File(AppDirs.ALBUM_ROOT_DIR, bean.albumName)
            val deferredList = _list.mapConcurrently(
                context = Dispatchers.IO,
                block = {
                    if (FileUtils.copyDiffDir(it, File(_parent, it.name))) {
                        // The delete result becomes the file's result, so a copy followed by a
                        // failed delete counts as not moved.
                        FileUtils.net2DeleteFile(it)
                    } else {
                        false
                    }
                }
            )
            val results = deferredList.awaitAll()
            withContext(Dispatchers.Main) {
                // If the adapter is not an AlbumItemAdapter, this exits the block without removing
                // items or showing the success toast.
                val adapter = binding.recyclerView.adapter as? AlbumItemAdapter ?: return@withContext
                LogUtils.log("test_", results)

                val iterator = _list.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    // The index pairs each result with the file at the same position, which
                    // assumes results follow _list's order. For example, with [a,b,c] and results
                    // [true,false,true], only b stays in _list.
                    val needDel = results[index]
                    val item = iterator.next()

                    LogUtils.log("test_", item, index)
                    if (needDel) {
                        // Removing through the iterator lets _list change while it is being
                        // walked.
                        iterator.remove()
                        val findDel = adapter.data.indexOfFirst { it.sourceFile == item }
                        LogUtils.log("test_", item, findDel)
                        // A moved file that has no matching adapter entry is left out of the
                        // adapter update.
                        if (findDel != -1) {
                            adapter.removeAt(findDel)
                        }
                    }
                    index++
                }
                showToast(R.string.toast_move_success)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            showToast(R.string.toast_move_failed)
        }
    }

}
