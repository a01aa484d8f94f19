/*
 * Suspend helpers that do small jobs for UI classes: running a callback, eroding a bitmap through
 * a pool, sharing an exported file to a chosen app, applying local-adjust settings, saving an
 * album sort order and showing a toast. They share no state with each other, apart from the static
 * toast slot in ToastUtils. Several take (target, payload, value) and report the outcome as a
 * status code or a Boolean rather than by throwing.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.Toast
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.imagehelper.ImageHelperKit
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Kotlin's first throws NoSuchElementException when no element has typeId equal to value, so
 * callers must pass a value present in payload.
 */
suspend fun invokeFirstMatch(target: Function1<TypeMatch, Unit>, payload: List<TypeMatch>, value: Int) {
    target(payload.first { it.typeId == value })
}

/**
 * Returns a pooled bitmap the caller then owns, or null. If erode fails, the bitmap goes back to
 * the pool so it is not lost from it.
 */
suspend fun recycleDirtyBitmap(target: BitmapEditor, payload: Bitmap, value: Int): Bitmap? {
    val bitmapPool = target.view.bitmapPool()
    val bitmap = bitmapPool.getDirty(payload.width, payload.height, payload.config)
    val result = ImageHelperKit.erode(payload, bitmap, value)
    LogUtils.error("edge level = $value result = $result")
    return when {
        // The double negation reduces to result, so success returns the eroded bitmap.
        !result.not() -> bitmap
        else -> {
            target.view.bitmapPool().put(bitmap)
            return null
        }
    }
}

/**
 * Returns a status code: 5 when the target app is not installed, 0 when shareContent succeeds and
 * 6 when it fails.
 */
suspend fun shareToApp(target: ExportImageFragment2, payload: File, value: Int): Int {
    val type = ShareTypes.resolveType(value)
    val packageName: String?
    when (type) {
        1002 -> {
            packageName = "com.facebook.katana"
        }

        1003 -> {
            packageName = "com.tumblr"
        }

        1004 -> {
            packageName = "com.twitter.android"
        }

        1005 -> {
            packageName = "com.instagram.android"
        }

        1006 -> {
            packageName = "com.sina.weibo"
        }

        1007 -> {
            packageName = "com.qzone"
        }

        1008 -> {
            packageName = "com.tencent.mobileqq"
        }

        1009 -> {
            packageName = "com.tencent.mm"
        }

        else -> {
            packageName = null
        }
    }

    LogUtils.debugWithTag(
        "ExportHandle",
        {
            "shareType: $type"
        },
        {
            "packageName: $packageName"
        }
    )

    val result = when {
        // Types outside 1002..1009 are shared with a null package name.
        packageName == null -> {
            ShareUtils.shareContent(target.requireContext(), type, null, payload, target)
        }

        else -> {
            // The install check only runs when a package is known, so a missing app ends here
            // before any share is attempted.
            if (ShareUtils.isPackageInstalled(target.requireContext(), packageName).not()) return 5
            ShareUtils.shareContent(target.requireContext(), type, packageName, payload, target)
        }
    }

    return if (result) 0 else 6
}

suspend fun showFixTip(target: ImageFixFragment, payload: FixTipArgs, value: Int) {
    target.showTip(value, payload)
}

/**
 * value chooses the mode. Value 0 keeps the current mode but maps 3 or 4 to 1, so current mode 4
 * becomes 1; value 1 gives 3, value 2 gives 4 and any other value gives 1.
 */
private suspend fun applyConfiguration(target: LocalAdjustController, payload: List<FloatArrayKey>, value: Int) {
    val maskHelper = target.maskHelper
    for (item in payload) {
        when (val view = maskHelper.findView(item.type)) {
            is ShapeMaskView -> view.setOptions(item)
        }
    }

    val mode = when (value) {
        0 -> {
            val mode = target.currentMode.intValue
            when {
                mode == 3 || mode == 4 -> 1
                else -> mode
            }
        }

        1 -> 3
        2 -> 4
        else -> 1
    }

    // onModeChanged only fires on a real change, so repeated calls with the same value don't
    // retrigger it.
    if (mode != target.currentMode.intValue) {
        target.onModeChanged(mode)
    }

    // When bindSlider returns false, the value is applied directly to the render delegate's
    // configuration instead. The lock on that configuration object keeps the write from
    // overlapping other code that synchronizes on it, and the delegate then re-renders.
    if (!maskHelper.bindSlider(value, target::configurationSliderState)) {
        target.currentRenderDelegate()?.let { delegate ->
            val adjustState = delegate.adjustState
            synchronized(adjustState.configuration) {
                adjustState.configuration.applyConfiguration(value)
            }
            delegate.requestRender()
        }
    }

    payload.firstOrNull { it.type == value }?.let { options ->
        (target.previewFlow.value as SnappingSlider).applySize(options.size)
    }

    // commit runs last, after the mode, configuration and slider size have all been set.
    maskHelper.commit()

}

/**
 * The copy is written first, and target's sortType changes only if updateAlbum returns without
 * throwing. On failure the in-memory album keeps its old sort.
 */
suspend fun updateAlbumSort(target: PhotoAlbum, payload: CloudPhotoRepository, value: Int): Boolean {
    return try {
        val newAlbum = target.copy(sortType = value)
        payload.getAlbumDao().updateAlbum(newAlbum)
        target.sortType = value
        true
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates; any other exception
        // becomes false.
        if (e !is CancellationException) {
            false
        } else {
            throw e
        }
    }
}

private suspend fun showToastText(target: Context, text: String?, duration: Int) {
    // Null or empty text shows nothing.
    if (text.isNullOrEmpty()) return

    try {
        // The previous toast held in ToastUtils is cancelled and replaced, so only the latest one
        // stays on screen; exceptions are swallowed.
        ToastUtils.toast?.cancel()

        Toast.makeText(target.applicationContext, text, duration)?.let { toast ->
            ToastUtils.toast = toast
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    } catch (e: Exception) {
        return
    }
}
