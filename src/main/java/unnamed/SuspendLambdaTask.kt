/*
 * Packs many unrelated coroutine bodies into one suspend function object. The private constructor
 * stores a byte kind, a target object and a boolean, and invoke dispatches on the kind to a
 * private runCaseN method that casts the target to the type that body expects. Nothing checks the
 * kind against the target, so each kind must be paired with a matching target or the cast throws
 * ClassCastException when the block runs. Most bodies return Unit; kinds 6, 24, 25 and 29 pass
 * through the value of the call they make, and kind 2 can return null. No body uses the scope
 * argument passed to invoke.
 */
package unnamed

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.beautycamera.BeautyCameraActivity
import com.ralbenex.beautycamera.BeautyCameraCameraActivity
import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding
import com.ralbenex.bodybeautify.BodyBeautifyActivity
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.telsatec.aicore.exception.AiException
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.ralbenex.beautycamera.BeautyCameraFragment

/** Runs one of several coroutine bodies, chosen by [kind], against [target]. */
class SuspendLambdaTask private constructor(
    private val kind: Byte,
    private val target: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves flag false (read only by kind 21's callback).
     */
    constructor(target: Any?, kind: Byte) : this(kind, target, false)

    /**
     * The only way to give flag a caller-chosen value; it fixes kind to 21, so the boolean reaches
     * the callback's invoke.
     */
    constructor(callback: ToggleCallback, value: Boolean) : this(21, callback, value)

    /**
     * Kinds 13 and 15 have no branch, so they fall into the else and run case 29 with the target
     * cast to ConstraintTrackingWorker. So does any byte above 28 or below 0.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7()
            8 -> runCase8()
            9 -> runCase9()
            10 -> runCase10()
            11 -> runCase11()
            12 -> runCase12()
            14 -> runCase14()
            16 -> runCase16()
            17 -> runCase17()
            18 -> runCase18()
            19 -> runCase19()
            20 -> runCase20()
            21 -> runCase21()
            22 -> runCase22()
            23 -> runCase23()
            24 -> runCase24()
            25 -> runCase25()
            26 -> runCase26()
            27 -> runCase27()
            28 -> runCase28()
            else -> runCase29()
        }
    }

    private suspend fun runCase0(): Any? {
        val c = target as StateGate
        val state = c.owner.state
        // Suspends until the owner's state flow emits a value the predicate accepts, so the
        // listener is notified only after that match; if the flow completes without a match, first
        // throws NoSuchElementException.
        state.first(StatePredicate(2, null, 0))
        c.listener.onReady()
        return Unit
    }

    private suspend fun runCase1(): Any? {
        val c = target as PageLoader
        PageLoader.load(c, 0)
        return Unit
    }

    private suspend fun runCase2(): Any? {
        val c = target as AiEditor
        // Decodes the source image with 1024 as the argument; a null result aborts the whole body
        // with a plain Exception before any preview or AI work starts.
        val bitmap = c.imageSource.decode(1024) ?: throw Exception("decode failed")

        val p = c.preview
        val k = RenderFrame().apply {
            this.bitmap = bitmap
        }
        // The pending state is installed before render, with both selection bounds set to -1.
        p.pendingState = FrameState(k).apply { selectionStart = -1; selectionEnd = -1 }
        p.render(k)

        try {
            // A null task ends the body with Unit without awaiting. Only the first model is used;
            // an empty models list throws NoSuchElementException, which is not an AiException and
            // is rethrown by the check below.
            val b = c.aiClient.createTask(
                c.models.first() as AiModel,
                AiRequestParams(c.input),
                c.options,
            ) ?: return Unit
            b.await()
        } catch (e: Exception) {
            // Only AiException is handled here; every other exception propagates to the caller.
            if (e !is AiException) throw e
            if (e is AiException) {
                // Code -3 both marks detection as failed and, below, selects the detection error
                // message.
                if (e.code == -3) {
                    c.detectionFailed = true
                }

                // Maps the error code to a string resource. For example, code -4 yields
                // network_timeout, while code -5 matches no branch, so the body returns null
                // without calling onError.
                val msg = when (e.code) {
                    -8, -6, -7, -1, -9 -> {
                        R.string.ai_core_error
                    }

                    //网络超时
                    -4 -> {
                        R.string.network_timeout
                    }
                    //网络出错，请重试
                    -2 -> {
                        R.string.network_fail_retry
                    }

                    -3 -> {
                        R.string.ai_core_detected_error
                    }

                    -10 -> {
                        R.string.ai_core_queuing_is_hot
                    }

                    else -> null
                } ?: return null

                // The body still returns Unit after the error callback has received the chosen
                // resource.
                c.onError.invoke(msg)
            }
        }
        return Unit
    }

    private suspend fun runCase3(): Any? {
        val c = target as StartupStep
        c.execute()
        return Unit
    }

    private suspend fun runCase4(): Any? {
        val c = target as SyncHost
        c.repository().refresh()
        return Unit
    }

    private suspend fun runCase5(): Any? {
        val c = target as ListScreen
        val f = c.listState
        if (f != null) {
            // A null list state is a silent no-op.
            f.scrollToTop()
        }
        return Unit
    }

    private suspend fun runCase6(): Any? {
        val c = target as AIArtistActivity
        // Runs the setup on the main dispatcher, suspends until it finishes, and returns whatever
        // that task produces.
        return withContext(Dispatchers.Main, ArtistSetupTask(c, null))
    }

    private suspend fun runCase7(): Any? {
        val b = Tracking.events

        val c = target as ArtworkResultScreen
        // The saved Uri is produced on the IO dispatcher; a null result skips the export and shows
        // a failure toast instead.
        val uri = withContext(Dispatchers.IO, IoTask(c, null, 4)) as Uri?
        if (uri != null) {

            val parameters = ExportParams().apply {
                actionName = "Save"
                type = "SaveAction"

                put(uri, "UriParcelableParameter")
                put(0, "FormatParameter")
                // The same uri is stored under two keys, once as the item and once as the origin.
                put(uri, "ORIGiN_URI")
                val aigc = c.aigcTaskId
                // The AIGC parameter is added only when a task id exists, is not blank, and
                // AigcFlags does not report disabled; otherwise the export carries no AIGC info.
                if (aigc != null && !aigc.isBlank() && !AigcFlags.isDisabled()) {

                    // Text-to-image tasks use the txtToImg path and all other tasks use imgToImg.
                    val api = if (c.isTextToImage()) {
                        "/api/sd/txtToImg"
                    } else {
                        "/api/sd/imgToImg"
                    }

                    put(AigcInfo(aigc, api = api), "AIGCParameter")
                }
            }
            // The export starts only after all parameters are set and before the usage and click
            // events are recorded.
            ExportRequest(parameters).start(null)

            Tracking.usage.record("Ai绘画", UsageRecordCallback("Ai绘画", 12))

            // With an input image, the image-to-image click event is logged; without one, the
            // text-to-image event is logged.
            if (c.input.image != null) {
                b.log("图生图点击事件", "导出", null)
            } else {
                b.log("文生图点击事件", "导出", null)
            }

        } else {
            Toasts.show(0, "Save failed")
        }
        return Unit
    }

    private suspend fun runCase8(): Any? {
        val c = target as RetainDialog
        // Retention is refused for VIP users, or when the cancel_retain flag stored in MMKV is
        // true (default false); the exception leaves retainEnabled untouched.
        if (UserRepository.currentUser().isVip() ||
            MMKV.defaultMMKV().decodeBool("cancel_retain", false)
        ) {
            throw IllegalStateException("not enable")
        }
        c.retainEnabled = true
        return Unit
    }

    private suspend fun runCase9(): Any? {
        val c = (target as TaskHost).task
        c.start()
        return Unit
    }

    private suspend fun runCase10(): Any? {
        val c = target as FlowHost
        val value = c.sources.value
        // collect suspends for the life of the flow, so this body returns only when that flow
        // completes or the coroutine is cancelled.
        val flow = FlowOperators.distinct(MappedFlow(value, 1))
        flow.collect(StateCollector(c, 3))
        return Unit
    }

    private suspend fun runCase11(): Any? {
        val c = target as BackgroundSearchHost

        // Applies the current log settings while logging, then restores the previous ones
        // unless they were changed meanwhile.
        val level = LogUtils.config().level
        val mode = LogUtils.config().mode
        // When logging is disabled, the whole save-and-restore is skipped.
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousMode: Byte
            // The previous level and mode are read together under the config lock, so they form
            // one consistent pair.
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.d("BackgroundState", "search invoked")
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mode = previousMode
                    }
                }
            }
        }
        // The search runs whether or not logging is enabled.
        c.searcher.search()
        return Unit
    }

    private suspend fun runCase12(): Any? {
        val c = target as RefreshHost
        c.refresh()
        return Unit
    }

    private suspend fun runCase14(): Any? {
        val c = target as SettingsHost
        val store = c.store()
        store.update(SettingsUpdate(0))
        return Unit
    }

    private suspend fun runCase16(): Any? {
        val c = target as BeautyCameraActivity
        // Resets the selected filter to origin before preparing the model loader with the
        // application context rather than the activity; kinds 17 and 19 repeat these steps for
        // their own activities.
        FilterState.current.select("origin")
        val g = ModelLoader.instance
        val applicationContext = c.getApplicationContext()
        g.prepare(applicationContext)
        return Unit
    }

    private suspend fun runCase17(): Any? {
        val c = target as BeautyCameraCameraActivity
        FilterState.current.select("origin")
        val g = ModelLoader.instance
        val applicationContext = c.getApplicationContext()
        g.prepare(applicationContext)
        return Unit
    }

    private suspend fun runCase18(): Any? {
        val c = target as BeautyCameraFragment
        (c.binding() as FragmentBeautyCameraBinding).cameraView.stop()

        // The view is stopped before it is started, so the same camera view is restarted.
        val r = (c.binding() as FragmentBeautyCameraBinding).cameraView
        r.start()
        return Unit
    }

    private suspend fun runCase19(): Any? {
        val c = target as BodyBeautifyActivity
        FilterState.current.select("origin")
        val g = ModelLoader.instance
        val applicationContext = c.getApplicationContext()
        g.prepare(applicationContext)
        return Unit
    }

    private suspend fun runCase20(): Any? {
        val c = target as SplashAnimator

        val zk = RepeatingSpec(
            TimedSpec(375, 1125, LinearCurve())
        )
        val n = ProgressUpdate(c, 10)
        // Animates from 0f to 1f with the repeating spec built above, feeding each value to the
        // progress update for the splash animator.
        ValueAnimations.animate(0f, 1f, zk, n)
        return Unit
    }

    private suspend fun runCase21(): Any? {
        (target as ToggleCallback).invoke(flag)
        return Unit
    }

    private suspend fun runCase22(): Any? {
        val c = target as EventHost
        val b = c.events
        // Like kind 10, this collect suspends until the events flow completes or the coroutine is
        // cancelled.
        b.collect(StateCollector(c, 6))
        return Unit
    }

    private suspend fun runCase23(): Any? {
        val c = target as CameraBackends
        Log.d("CXCP", "CameraBackends#shutdown")

        // Sized to the backend count, holding one Deferred per backend.
        val arrayList = ArrayList<Deferred<*>>(c.backends.size)
        val entries = c.backends.entries
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val backend = iterator.next().value as Camera2Backend

            Log.d("CXCP", "Camera2Backend#shutdownAsync")

            // Each backend's controller scope is cancelled before its shutdown task is launched on
            // the backend's global scope, so all backend shutdowns run concurrently.
            backend.controller.scope.cancel(null)
            val a = backend.threads.globalScope.async(block = BackendShutdownTask(backend, null, 11))
            arrayList.add(a)
        }

        // Suspends until every shutdown finishes and fails as soon as any one fails; with no
        // backends the list is empty and it returns at once.
        arrayList.awaitAll()
        return Unit
    }

    private suspend fun runCase24(): Any? {
        val c = target as CameraOpener
        val u = c.cameraState
        // Waits for the first camera state the predicate accepts and maps that state to a result.
        val cameraState = u.first(StatePredicate(2, null, 9))
        return when (cameraState) {
            is OpenState -> {
                // Only the open state keeps the camera; every other state releases it first.
                OpenResult(c)
            }

            is ClosingState -> {
                c.release()
                // A closing state supplies its cause as the failure, and a closed state supplies
                // its error.
                OpenResult(failure = cameraState.cause)
            }

            is ClosedState -> {
                c.release()
                OpenResult(failure = cameraState.error)
            }

            is UnopenedState -> {
                c.release()
                // An unopened state is passed to Errors.unexpected with a message prefix, and the
                // body returns null instead of a result.
                Errors.unexpected(cameraState, "Unexpected CameraState: ")
                null
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun runCase25(): Any? {
        val c = (target as DataHost).source
        // Returns the loaded value unchanged.
        return c.load()
    }

    private suspend fun runCase26(): Any? {
        val c = target as PagingHost
        Pagers.loadPage(c, 0)
        return Unit
    }

    private suspend fun runCase27(): Any? {
        val store = MaterialStore.provider.get()
        // Only the query runs on the IO dispatcher; its result is copied into a new mutable list
        // before the adapter receives it.
        val list = withContext(Dispatchers.IO, MaterialQueryTask(store, null, 0))
        (target as MaterialAdapter).setNewInstance(list.toMutableList())
        return Unit
    }

    private suspend fun runCase28(): Any? {
        val c = target as ColorEditFragment
        // Waits 300 ms before touching the views; cancellation during this delay skips everything
        // below.
        delay(300L)
        val anchor = c.binding.anchor
        anchor.visibility = View.INVISIBLE
        var picker = c.colorPicker
        // A missing picker is created from the activity and added to the anchor's grandparent when
        // that is a ViewGroup. If the anchor has no grandparent, the picker stays unattached.
        if (picker == null) {
            picker = ColorPickerView(Objects.requireNonNull(c.requireActivity()))
            (c.binding.anchor.parent?.parent as? ViewGroup)?.addView(picker)
            picker.setOnColorChangeListener(c)
        }
        // Re-attach the picker under the anchor's grandparent when it is detached or elsewhere.
        val parent = picker.parent
        if (parent == null) {
            (c.binding.anchor.parent?.parent as? ViewGroup)?.addView(picker)
            picker.setOnColorChangeListener(c)
        } else {
            // A picker whose parent is a different ViewGroup is moved. A parent that is not a
            // ViewGroup cannot remove it, so a new picker replaces it.
            if (parent !== c.binding.anchor.parent?.parent) {
                if (parent is ViewGroup) {
                    parent.removeView(picker)
                    (c.binding.anchor.parent?.parent as? ViewGroup)?.addView(picker)
                    picker.setOnColorChangeListener(c)
                } else {
                    picker = ColorPickerView(Objects.requireNonNull(c.requireActivity()))
                    (c.binding.anchor.parent?.parent as? ViewGroup)?.addView(picker)
                    picker.setOnColorChangeListener(c)
                }
            }
        }
        // Stores the possibly new picker back so later runs reuse it, then shows it.
        c.colorPicker = picker
        picker.show()
        return Unit
    }

    private suspend fun runCase29(): Any? {
        val c = target as ConstraintTrackingWorker
        return c.b()
    }

}
