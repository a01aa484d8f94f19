/*
 * A suspend lambda object that runs one of six jobs, chosen by kind, and reads its three untyped
 * arguments with casts that fit that job. The jobs are: rendering a face warp onto a bitmap,
 * refreshing font data, storing config values, returning the editor's result, seeding the stickers
 * table from an asset, and running an action under a timeout. Database work goes through Room's
 * performSuspending, and each call is awaited before the next starts. Every branch returns Unit,
 * except the font job when it has no callback.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import android.content.Context
import android.graphics.Bitmap
import androidx.room.util.performSuspending
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.GetStickersIdBean
import com.zalnero.removal.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The meaning of first, second and third depends on kind; a mismatched argument fails with
 * ClassCastException inside its branch.
 */
class SuspendTask2(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : suspend () -> Any? {
    /**
     * Leaves first and second null, so it only suits kinds 3 and 4, whose branches read just
     * third.
     */
    constructor(third: Any?, kind: Byte) : this(null, null, third, kind)

    override suspend fun invoke(): Any? {
        // Any kind outside 0 to 4, such as 7, falls through to runPreventInput.
        when (kind.toInt()) {
            4 -> return runStickers()
            1 -> return runFontRemote()
            2 -> return runConfig()
            0 -> return runFaceWarp()
            3 -> return runGetResult()
            else -> return runPreventInput()
        }
    }

    private suspend fun runFaceWarp(): Any? {
        val renderer = first as FaceWarpRenderer
        val context = second as Context
        val bitmap = third as Bitmap
        renderer.detectLandmarks(context, bitmap)
        // With no faces detected, resources are never loaded and nothing is rendered.
        if (renderer.faceCache.faceCount == 0) {
            return Unit
        }
        if (!renderer.loadResources(context)) {
            return Unit
        }
        // The conflated buffer keeps only the newest landmark value, so a slow collector skips
        // intermediate ones.
        val flow = renderer.lazyLandmarkModel.value.buffer(Channel.CONFLATED)
        BitmapCollectorFlow(flow, renderer, bitmap, 0).collect(CollectorDispatcher(renderer, bitmap, 20))
        return Unit
    }

    private suspend fun runFontRemote(): Any? {
        val mediator = first as FontRemoteMediator
        val locale = mediator.language
        val region = mediator.region
        val dao = mediator.fontDao
        performSuspending(dao.db, false, true, KeyPairTask(region, locale, 1))
        performSuspending(dao.db, false, true, QueryTask(QueryTaskHelper.build(region, locale), 10))
        val ids = second as List<String>
        performSuspending(dao.db, false, true, HotSearchTask(dao, ids, 3))
        // A null callback makes this branch return null instead of Unit, after all three database
        // steps have already run.
        val callback = third as FontCallback? ?: return null
        callback.onComplete?.invoke(callback)
        return Unit
    }

    private suspend fun runConfig(): Any? {
        val holder = first as ConfigHolder6
        val flags = second as ConfigFlags
        performSuspending(holder.db, false, true, DispatchLambda8(flags.primary, flags.secondary, 3))
        val list = third as List<*>
        performSuspending(holder.db, false, true, HotSearchTask(holder, list, 9))
        return Unit
    }

    private suspend fun runGetResult(): Any? {
        val source = third as ArtistHolder
        val viewModel = source.activity.getViewModel()
        val session = viewModel.session()
        session.begin()
        LogUtils.log("onForward", viewModel.useSourceImage())
        // The source image's uri, when present, is returned as is and nothing is encoded.
        if (viewModel.useSourceImage()) {
            val uri = viewModel.editor.imageSource?.uri
            if (uri != null) {
                source.activity.returnResult(uri)
                return Unit
            }
        }
        try {
            val current = source.activity.getViewModel()
            // A null result is turned into an exception so it takes the same failure path, with
            // the toast.
            val bitmap = current.editor.getResult(current.resultFlag) ?: throw Exception("result is null")
            LogUtils.log("getResult end", bitmap)
            // Encoding the bitmap to a uri runs on the IO dispatcher.
            val uri = withContext(Dispatchers.IO, ThumbEncodeCoroutine(bitmap, null, 7))
            LogUtils.log("setResult", uri)
            source.activity.returnResult(uri)
            return Unit
        } catch (e: Exception) {
            // Cancellation shows no toast but cleans up the session, and it is swallowed here, so
            // the branch still returns Unit.
            if (e !is CancellationException) {
                ToastUtils.showToastRes(R.string.save_result_fail)
            } else {
                session.cleanUp()
            }
            LogUtils.log("getResult", e)
            return Unit
        }
    }

    private suspend fun runStickers(): Any? {
        val manager = (third as TelsaTecDatabase).stickersDao()
        // Seed the table from the bundled asset only when it is still empty.
        val existing = performSuspending(manager.db, true, false, StickerSelectTask(11))
        // A non-empty table means seeding already happened, so the asset is not read again.
        if (!(existing as Collection<*>).isEmpty()) {
            return Unit
        }
        val map = JsonUtils.readAsset(
            "StickerIdLocalData.json",
            JsonUtils.mapType(JsonUtils.listType(GetStickersIdBean::class.java))
        ) as Map<String, List<GetStickersIdBean>>
        for ((key, value) in map.entries) {
            // Any other key throws, but lists for keys handled earlier have already been inserted.
            require(key == "domestic" || key == "foreign")
            val localList = ArrayList<GetStickersIdBean>()
            for (bean in value) {
                bean.setDomestic(key == "domestic")
                // Beans with the class names hair, maleHair or tip are marked but never stored.
                if (!setOf("hair", "maleHair", "tip").contains(bean.getClassName())) {
                    localList.add(bean)
                }
            }
            // Each key gets its own insertAll call.
            manager.insertAll(localList)
        }
        return Unit
    }

    private suspend fun runPreventInput(): Any? {
        val dialog = first as DialogController
        val callback = second as PendingAction
        val source = third as InputSource2
        try {
            // After 1500 ms the action is cancelled and null is returned, and that result is
            // discarded.
            withTimeoutOrNull(1500L, ActionRunner(callback, null, 25))
        } finally {
            // Runs even when the action throws; the dialog stays open only for the
            // PreventUserInput source.
            if (source != InputSource2.PreventUserInput)
                dialog.dismiss()
        }
        return Unit
    }
}
