/*
 * Coordinates suspending work around cache and bitmap state: one helper runs a block under a
 * mutator mutex, one marks items stale after a cache version change, and one repeats an AI cutout
 * with loading and retry UI.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.databinding.DialogLoadingBinding
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.telsatec.video.widget.edit.controller.filter.FilterUtils

/**
 * Registers a CacheStateRef for the current job with the mutex, then runs block on value while
 * holding mutex.mutex, so blocks passed through the same MutatorMutex run one at a time.
 */
suspend fun <T, R> loadInputWithMutex(
    inputPolicy: InputPolicy,
    mutex: MutatorMutex,
    block: suspend T.() -> R,
    value: T,
): R = coroutineScope {
    val cacheStateRef = CacheStateRef(inputPolicy, coroutineContext[Job]!!)
    mutex.tryMutate(cacheStateRef)
    mutex.mutex.withLock {
        try {
            value.block()
        } finally {
            // Clears currentMutator only if it still holds this call's ref, leaving any ref set by
            // a later caller in place.
            mutex.currentMutator.compareAndSet(cacheStateRef, null)
        }
    }
}

suspend fun refreshCacheStates(
    scopeHolder: ScrollState2,
    mapHolder: ModelFactory,
    source: ResourceGroup,
    scope: ResourceLock2
) {
    // any failure, cancellation included, just ends the refresh
    try {
        // With no items, waits one second and asks for a retry only if the list is still empty;
        // the refresh is skipped either way.
        if (scopeHolder.itemCount() == 0) {
            delay(1000L)
            if (scopeHolder.itemCount() == 0) {
                LogUtils.debug("retry", scopeHolder, source, scope)
                scopeHolder.retry()
            }
            return
        }

        val cacheValue = mapHolder.cacheVersion.intValue
        // A source seen for the first time gets Int.MIN_VALUE: with cacheVersion 3 the first call
        // goes on and stores 3, and a second call at 3 returns early.
        val values = mapHolder.cacheKeys.getOrPut(source) { Int.MIN_VALUE }
        LogUtils.debug("cacheKey", cacheValue, values, FilterUtils.formatName(source.getName(), null))

        if (cacheValue == values) {
            return
        }
        // The version is stored before the checks run, so a failure below still counts this
        // version as handled.
        mapHolder.cacheKeys[source] = cacheValue

        val checker = mapHolder.cacheCheckerFor(source)
        val inputValue = ArrayList<CacheOwner>()
        val items = scopeHolder.data().items

        withContext(Dispatchers.IO) {
            items.map { originImageItem ->
                checker(originImageItem)
            }.forEach {
                if (it != null) {
                    inputValue.add(it)
                }
            }

        }
        LogUtils.debug("chaneValues", FilterUtils.formatName(source.getName(), null) + "change count : ${inputValue.size}", inputValue)

        inputValue.forEach { editResourcesQualifier ->

            editResourcesQualifier.getCacheState().value = 1
        }
    } catch (e: Throwable) {
    }
}

suspend fun showLoadingAndRun(
    scope: CoroutineScope,
    aiViewModel: AiCutoutViewModel,
    activity: AppCompatActivity,
    loadingDialog: LoadingDialog,
    bitmap: Bitmap
) {
    val editor = aiViewModel.editor
    // Created only when a retry is first needed, then reused on later attempts.
    val retryPrompt by lazy { RetryPrompt(activity) }

    // repeats the cutout until it succeeds or the user declines to retry
    while (true) {
        val loadingDialogShow = scope.launch(Dispatchers.Main) {
            loadingDialog.show()
        }
        val result = aiViewModel.cutout(bitmap, activity)
        // Cancelling only stops a show that has not run yet; a dialog already shown stays visible.
        loadingDialogShow.cancel()

        result.onSuccess { cutBitmap ->
            editor.setBitmap(cutBitmap, true)
            editor.update { }
            // Returns from showLoadingAndRun itself, since onSuccess is inline.
            return
        }

        val error = result.exceptionOrNull() ?: continue
        LogUtils.debug(error)
        if (error is CancellationException) {
            return
        }

        // Waits on the main thread for the user's answer; false ends the loop.
        val retry = withContext(Dispatchers.Main) { retryPrompt.await() }
        if (!retry) {
            return
        }

        if (loadingDialog.isShowing()) {
            (loadingDialog.getBinding() as DialogLoadingBinding).spinKit.visibility = View.GONE
        }
    }
}
