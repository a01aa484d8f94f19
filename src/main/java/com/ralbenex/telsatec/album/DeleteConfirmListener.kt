/*
 * Deletes the chosen files after the user confirms and then refreshes the album screen. It closes
 * the dialog and starts a coroutine on the IO dispatcher in the fragment's view lifecycle scope.
 * That coroutine deletes all files concurrently with DeleteFileStep and shows a success or failure
 * toast. It then runs DeleteFinishStep on Main, and refresh() is called once the job completes.
 */
package com.ralbenex.telsatec.album

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralbenex.telsatec.R
import dialog.DialogController
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmListener(
    private val fragment: AlbumFragment,
    private val list: List<File>
) : (DialogController, TextView) -> Unit {
    override fun invoke(alertController: DialogController, view: TextView): Unit = with(fragment) {
        alertController.dismiss()
        dismissDialog()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val success = try {
                val deferredList = list.mapConcurrently(
                    context = Dispatchers.IO, // 指定IO线程池
                    block = DeleteFileStep()
                )
                val results = deferredList.awaitAll()
                // The result is true only if every file was deleted, so an empty list also counts
                // as success.
                results.all { it }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled job stops instead of reporting a
                // failed delete.
                if (e is CancellationException) throw e
                false
            }
            if (success) {
                showToast(R.string.toast_del_success)
            } else {
                showToast(R.string.toast_del_failed)
            }
            withContext(Dispatchers.Main, DeleteFinishStep(fragment))
        }.invokeOnCompletion {
            // This runs on any completion, including cancellation or an error, so the list is
            // refreshed in every case.
            refresh()
        }
    }

}
