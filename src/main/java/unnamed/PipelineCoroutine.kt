/*
 * Runs many unrelated suspend bodies from the camera, editing, export and UI code through one
 * continuation class, and its kind field picks the body. Callers get a runnable frame through
 * create or invoke. create copies the captured receiver, primary and secondary values into a new
 * frame with label 0, and invoke starts that frame with Unit. invokeSuspendRaw dispatches on kind,
 * running short bodies inline and longer ones in private helpers. Each body is a label-driven
 * state machine: before a suspending call it spills the locals it still needs into receiver or
 * primary and sets label, and on resumption the matching label branch reloads them and continues.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.Scroller
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import com.ralbenex.bodybeautify.BodyBeautifyActivity
import com.ralbenex.bodybeautify.stack.OperateParcelableTask
import com.ralbenex.commont.adapter.navigation.ControllerNavigationView
import com.ralbenex.commont.render.view.ProxyView
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import com.zalnero.removal.R
import java.io.File
import java.util.concurrent.CancellationException
import me.yokeyword.fragmentation.SupportActivity
import androidx.camera.core.ImageProcessor
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material3.SheetState
import androidx.datastore.core.DataStore
import androidx.paging.PagingSource.LoadResult
import com.ralbenex.beautycamera.BeautyCameraFragment
import com.telsatec.search.document.FunctionItem
import com.telsatec.video.VideoEditFragment
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.Dispatchers
import androidx.paging.LoadState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambdas sharing one class: [kind] selects the body that runs,
 * [label] is the point at which a suspended body resumes.
 */
class PipelineCoroutine : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resumption point of the running body. It is 0 on a fresh frame and is set just before each
     * suspending call, so the next invokeSuspendRaw enters the branch that follows that call. A
     * value the body has no branch for reaches the 'resume before invoke' error.
     */
    var label: Byte = 0
    /**
     * Fixed for the life of the frame, and both invokeSuspendRaw and create switch on it. Values
     * with no explicit branch in invokeSuspendRaw run the final else body, the one that runs a
     * gesture block and then the zoom offset.
     */
    val kind: Byte
    /**
     * Slot with two uses. create puts the call argument here for kinds that read one at label 0,
     * or copies it from this frame for others. Bodies later overwrite it with locals that must
     * survive a suspension, such as a channel, an image source or a stored Throwable, and set it
     * to null before their last suspension.
     */
    var receiver: Any? = null
    /**
     * Captured input for most kinds. Some bodies also reuse it as a spill slot across suspensions,
     * for example the observer registration in the directory watcher and the iterator in the
     * camera emitter and shutdown bodies.
     */
    var primary: Any? = null
    /**
     * Captured at construction and never reassigned, so every resumption of a body reads the same
     * object here.
     */
    val secondary: Any?

    constructor(receiver: Any?, primary: Any?, secondary: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves receiver null. It differs from the next constructor only in parameter order, and
     * create picks one of the two per kind.
     */
    constructor(primary: Any?, completion: CoroutineFrame?, secondary: Any?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Captures only secondary. create then sets receiver to the call argument for the kinds that
     * read it, and primary stays null.
     */
    constructor(secondary: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Kind 25 body. Label 0 adds a change callback for the file to the registry entry of its
     * parent directory and emits Unit into the producer channel. It then suspends in awaitClose,
     * handing it a closer built from the registration. Label 1 is the resumption after a suspended
     * send, and label 2 is the end after awaitClose.
     */
    private fun watchParentDirectory(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        val channel: ProducerChannel
        val registration: ObserverRegistration
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                channel = receiver as ProducerChannel
                val file = secondary as File
                val callback = FileChangeCallback(file, channel, 1)
                // The !! throws NullPointerException when the file has no parent, for example a
                // bare relative name.
                val parentFile = file.parentFile!!
                // The canonical path is the registry key, so two spellings of one directory share
                // a single observer and listener list.
                val path = parentFile.canonicalFile.path
                // Lookup, insertion and listener add all happen under one lock, so two callers for
                // a new directory cannot each create an observer for it.
                synchronized(FileObserverRegistry.LOCK) {
                    val observers = FileObserverRegistry.observers
                    var observer = observers[path]
                    if (observer == null) {
                        observer = FileObserverRegistry(path)
                        observers[path] = observer
                    }
                    val registry = observer as FileObserverRegistry
                    registry.listeners.add(callback)
                    // Only the first listener starts watching. A second file in the same directory
                    // joins the running observer: the list grows to 2 without another
                    // startWatching call.
                    if (registry.listeners.size == 1) {
                        registry.startWatching()
                    }
                }
                // Built from the canonical path and the callback. It is spilled to primary, with
                // the channel in receiver, so label 1 can rebuild both after a suspended send.
                registration = ObserverRegistration(path, callback, 1)
                receiver = channel
                primary = registration
                label = 1
                // Emits Unit once right after registration, before any change is seen. A suspended
                // send resumes at label 1.
                if (channel.send(this, Unit) === suspended) {
                    return suspended
                }
            }
            1 -> {
                registration = primary as ObserverRegistration
                channel = receiver as ProducerChannel
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached from label 0 directly or from label 1. The closer goes to awaitClose together
        // with the registration it was built from.
        val closer = RegistrationCloser(registration, 8)
        receiver = null
        primary = null
        label = 2
        // Suspends until the producer channel is closed. The resumption at label 2 only checks the
        // result and returns Unit.
        if (ChannelScopes.awaitClose(channel, closer, this) === suspended) {
            return suspended
        }
        return Unit
    }

    // applyBitmap (kind 26, the muscle editor's apply) is in MuscleApplyTask.

    // applyBlurMask (kind 27, the muscle brush's stroke) is in BrushController.drawStroke.

    private fun applyBackgroundColor(result: Any?): Any? {
        // Kind 28 body. Label 0 asks the controller to export its layer, and a null layer only
        // dismisses the loading state. Otherwise ApplyArtistTask runs on the IO dispatcher with
        // the exported layer spilled to receiver. After that the layer goes to the fragment's
        // render, the proxy view flashes the controller's theme color, the controller is marked
        // applied and loading is dismissed.
        var outcome = result
        val controller = primary as PullLongLegsTouchProxy
        val fragment = secondary as BodyBeautifyFragment8
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        val layer: RenderLayer
        // Label 2 is the resumption after the IO task. The layer comes back from receiver, and the
        // export and null check are skipped.
        if (state == 2) {
            layer = receiver as RenderLayer
            ResultChecks.throwOnFailure(result)
        } else {
            when (state) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    outcome = controller.exportLayer(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> ResultChecks.throwOnFailure(result)
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached directly from label 0, or from label 1 after a suspended export. Both paths
            // hand the export result here.
            val exported = outcome as RenderLayer?
            if (exported == null) {
                fragment.dismissLoading()
                return done
            }
            val task = ApplyArtistTask(fragment, controller, null, 28)
            receiver = exported
            label = 2
            // A failure from the IO task propagates out of the body, so the render, flash and
            // dismissLoading steps are skipped for it.
            if (CoroutineCalls.withContext(Dispatchers.IO, task, this) === suspended) {
                return suspended
            }
            layer = exported
        }
        fragment.drawRender.setLayer(layer)
        val view: ProxyView = (fragment.binding as FragmentBodyBeautifyBinding).proxyView
        val color = ColorConversions.toColorInt(controller.themeColor)
        val background: Drawable? = view.background
        // Records the current color only when the background is a ColorDrawable. Any other
        // drawable, or no drawable, records 0, and the original drawable is passed on as well.
        val originalColor = if (background is ColorDrawable) background.color else 0
        view.setBackgroundColor(color)
        // Restores the view one second after the flash, using the flash color, the original
        // drawable and the recorded color.
        view.postDelayed(BackgroundFlashRestorer(view, color, background, originalColor), 1000L)
        // Set only after a successful export and IO step, because the null-export path returns
        // before reaching it.
        controller.applied = true
        CubicBezierEasing.notifyChanged()
        fragment.dismissLoading()
        return done
    }

    /**
     * Kind 7 body. It starts the camera, switches lens facing, waits 1000 ms, then waits up to 3
     * seconds on the preview's focus gate. It releases the preview view on every exit. An
     * Exception from those steps is logged and the body still returns Unit; any other Throwable is
     * stored, the view released and the Throwable rethrown.
     */
    private fun toggleCameraLens(result: Any?): Any? {
        val cameraView = secondary as BeautyCameraXView
        val previewView = primary as BeautyCameraXView
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        // Labels 4 and 5 are set right before release on the normal and logged-exception paths.
        // Neither leads to a suspension here, so resuming at them only checks the result.
        if (state == 4 || state == 5) {
            ResultChecks.throwOnFailure(result)
            return done
        }
        // Label 6 marks the path where a Throwable escaped, and resuming rethrows the Throwable
        // stored in receiver.
        if (state == 6) {
            val cause = receiver as Throwable
            ResultChecks.throwOnFailure(result)
            throw cause
        }
        if (state < 0 || state > 6) {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
        }
        var failure: Exception? = null
        try {
            try {
                if (state == 0) {
                    label = 1
                    if (previewView.startCamera(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // The state <= N checks let one block serve every resumption. Resuming at label 2
                // skips the start, the lens switch and the delay and goes straight to the focus
                // wait. Resuming at label 3 skips all of these steps.
                if (state <= 1) {
                    val controller = cameraView.cameraController
                    MainThread.check()
                    val info = controller.info
                    val lensFacing: Int? = info.getLensFacing()
                    // A null facing, or any value other than 0, selects 0. Only a current 0
                    // selects 1, so repeated calls alternate between the two.
                    if (lensFacing == null || lensFacing != 0) {
                        cameraView.setLensFacing(0)
                    } else {
                        cameraView.setLensFacing(1)
                    }
                    val pause = DurationMath.toDuration(1000, TimeUnitKind.MILLISECONDS)
                    label = 2
                    if (Delays.delayDuration(pause, this) === suspended) {
                        return suspended
                    }
                }
                if (state <= 2) {
                    // The gate's timed flag chooses between awaitLocked and awaitUnlocked. Both
                    // get the same 3 second timeout, and any non-suspended return is treated as
                    // Unit.
                    val gate = BeautyCameraXView.focusGate(previewView)
                    val timeout = DurationMath.toDuration(3, TimeUnitKind.SECONDS)
                    label = 3
                    var waited: Any?
                    if (gate.timed) {
                        waited = gate.awaitLocked(timeout, this)
                        if (waited !== suspended) {
                            waited = done
                        }
                    } else {
                        waited = gate.awaitUnlocked(timeout, this)
                        if (waited !== suspended) {
                            waited = done
                        }
                    }
                    if (waited === suspended) {
                        return suspended
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the start, lens switch, delay and gate steps end up here and are
                // logged. The body then finishes through the label 5 release path instead of
                // rethrowing.
                failure = e
            }
            if (failure != null) {
                AppEnv.logError(null, failure)
            }
        } catch (t: Throwable) {
            // Throwables that escape the inner catch, such as Errors or one thrown while logging,
            // are kept in receiver with label 6 before the release and rethrow.
            receiver = t
            label = 6
            previewView.release()
            throw t
        }
        if (failure != null) {
            label = 5
            previewView.release()
            return done
        }
        // Normal completion: label 4, then release of the preview view.
        label = 4
        previewView.release()
        return done
    }

    /** Returns the view's size now, or suspends until it has been laid out. */
    private fun sizeOrSuspend(view: View): Any? {
        // A zero width or height counts as not laid out yet: a view of 1080 by 0 still waits.
        if (view.width != 0 && view.height != 0) {
            return Size(view.width, view.height)
        }
        // The cancellable call wraps this frame's intercepted continuation. The resumption
        // therefore lands in the calling body at the label it set before the call.
        val call = SuspendedCall(1, ContinuationOps.intercepted(this))
        call.initCancellability()
        val resume = ResumeWithSize(call, view, 9)
        // View.post returns false when the runnable could not be queued, and the resume then runs
        // at once on the current thread. Otherwise, cancellation removes the posted runnable from
        // the view.
        if (!view.post(resume)) {
            resume.run()
        } else {
            call.onCancellation(RemoveCallbackHandler(view, resume, 3))
        }
        // Returns the size when the resume already ran, or else the suspension marker for the
        // caller to pass up.
        return call.getResult()
    }

    /**
     * Kind 9 body. It decodes the source bitmap on the IO dispatcher and installs it in the
     * fragment's render. It waits until the top bar and bottom panel have sizes, then sets the
     * proxy view's insets and render. It then either restores a saved undo stack or preselects the
     * function named in the arguments, and finally calls onRenderReady.
     */
    private fun initBodyBeautify(result: Any?): Any? {
        var outcome = result
        val fragment = secondary as BodyBeautifyFragment
        val state = label.toInt()
        val done = Unit
        var selectedItem: FunctionItem? = null
        var found: Any? = null
        val suspended = COROUTINE_SUSPENDED
        if (state == 0 || state == 1) {
            val source: ImageSource
            if (state == 0) {
                ResultChecks.throwOnFailure(result)
                val parcelable = primary as Parcelable
                source = ImageSource.from(parcelable)
                // Stored on the fragment before decoding, so the source is set even when decoding
                // yields no bitmap.
                fragment.srcSource = source
                val task = DecodeSourceTask(source, null, 1)
                // The source is spilled to receiver so label 1 can log it together with the
                // decoded bitmap.
                receiver = source
                label = 1
                outcome = CoroutineCalls.withContext(Dispatchers.IO, task, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                source = receiver as ImageSource
                ResultChecks.throwOnFailure(result)
            }
            val bitmap = outcome as Bitmap?
            LogUtils.print("test_", "bitmap", bitmap, source)
            // A null bitmap finishes the host activity and ends the body before any render setup.
            if (bitmap == null) {
                fragment.hostActivity.finish()
                return done
            }
            fragment.drawRender.params().put(1, "src_preview_size", Size(bitmap.width, bitmap.height))
            fragment.drawRender.setSource(fragment.srcSource, "src_source")
            val render = fragment.drawRender
            // The decoded bitmap serves as both mask layer and current layer. setBitmap receives a
            // mutable ARGB_8888 copy, so drawing on the render's bitmap leaves the layer's pixels
            // unchanged.
            val layer: BitmapLayer = SourceBitmapLayer()
            layer.bitmap = bitmap
            render.maskLayer = layer
            render.setLayer(layer)
            fragment.drawRender.setBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true))
            val topView = (fragment.requireBinding() as FragmentBodyBeautifyBinding).topBar.barView
            receiver = null
            label = 2
            // Acts as a layout barrier, and the returned size is not used. A bar that is already
            // laid out continues at once; otherwise the body resumes at label 2.
            if (sizeOrSuspend(topView) === suspended) {
                return suspended
            }
        } else if (state == 2 || state == 3) {
            ResultChecks.throwOnFailure(result)
        } else {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Runs for labels 0 to 2 and is skipped on resumption at label 3, whose wait has already
        // completed.
        if (state <= 2) {
            val bottomPanel = (fragment.requireBinding() as FragmentBodyBeautifyBinding).bottomPanel
            receiver = null
            label = 3
            if (sizeOrSuspend(bottomPanel) === suspended) {
                return suspended
            }
        }
        (fragment.requireBinding() as FragmentBodyBeautifyBinding).proxyView
            .setInsets(
                (fragment.requireBinding() as FragmentBodyBeautifyBinding).topBar.barView.bottom,
                (fragment.requireBinding() as FragmentBodyBeautifyBinding).contentRoot.height - (fragment.requireBinding() as FragmentBodyBeautifyBinding).bottomPanel.top
            )
        // The insets set just above are the top bar's bottom and the space below the panel's top.
        // With a 2000 px content root and a panel starting at 1700, the bottom inset is 300.
        val proxyView: ProxyView = (fragment.requireBinding() as FragmentBodyBeautifyBinding).proxyView
        proxyView.setProxy(fragment.drawRender)
        val arguments: BaseBundle? = fragment.arguments
        // A true 'restore' argument restores the saved edit state instead of preselecting a
        // function.
        if (arguments != null && arguments.getBoolean("restore")) {
            try {
                val activity: SupportActivity = fragment.hostActivity
                val restoreKey = (activity as BodyBeautifyActivity).restoreKey()
                // Reads the saved task under the key from the host activity, which must be a
                // BodyBeautifyActivity. A failed cast or read goes to the catch below.
                val task = ParcelStore.open("").read(restoreKey, OperateParcelableTask.CREATOR) as OperateParcelableTask
                val provider = UndoStack.provider
                val stack = provider.getInstance()
                stack.restore(task)
                val currentKey = task.currentKey
                if (currentKey != null) {
                    val bytes = provider.getInstance().cache().readBytes("bi_" + currentKey)
                    // Missing or empty cached bytes leave the render on the copy installed above.
                    // decodeByteArray can also return null for unreadable bytes, which is handled
                    // the same way.
                    val bitmap: Bitmap? = if (bytes == null || bytes.isEmpty()) {
                        null
                    } else {
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    }
                    if (bitmap != null) {
                        val render = fragment.drawRender
                        render.setBitmap(bitmap)
                        // The restored bitmap and its mask key are set only together.
                        render.params().put(1, "maskKey", currentKey)
                    }
                }
                val binding = fragment.currentBinding as FragmentBodyBeautifyBinding?
                if (binding != null) {
                    val view: View? = binding.proxyView
                    if (view != null) {
                        view.invalidate()
                    }
                }
            } catch (e: Exception) {
                // Any failure during restore prints the stack trace, shows a toast and finishes
                // the activity. onRenderReady below still runs afterwards.
                e.printStackTrace()
                Toasts.showIn(fragment.hostActivity, 0, "\u6062\u590d\u5931\u8d25")
                fragment.hostActivity.finish()
            }
        } else {
            val args: Bundle? = fragment.arguments
            if (args != null) {
                // Only a FUNCTION_TYPE other than -1 triggers preselection, and a missing key
                // yields -1.
                val type = args.getInt("FUNCTION_TYPE", -1)
                if (type != -1) {
                    val binding = fragment.currentBinding as FragmentBodyBeautifyBinding?
                    if (binding != null) {
                        val navigation: ControllerNavigationView? = binding.navigationView
                        if (navigation != null) {
                            val dataHelper = navigation.dataHelper
                            run search@{
                                if (dataHelper != null) {
                                    val current = dataHelper.selected()
                                    // The current selection is kept when it is already a
                                    // FunctionItem of the wanted type. Otherwise the adapter items
                                    // are scanned in order and the first FunctionItem with that
                                    // type is taken; no match leaves found null.
                                    if (current !is FunctionItem || current.type != type) {
                                        val matches = SequenceOps.filter(
                                            IterableOps.asSequence(dataHelper.adapter().items() as Iterable<*>),
                                            CommonLambdas.IS_FUNCTION_ITEM
                                        )
                                        val iterator = FilteringIterator(matches)
                                        var candidate: Any?
                                        do {
                                            if (!iterator.hasNext()) {
                                                return@search
                                            }
                                            candidate = iterator.next()
                                        } while ((candidate as FunctionItem).type != type)
                                        found = candidate
                                    } else {
                                        found = current
                                    }
                                }
                            }
                            // found is also null when the helper is null. A missing binding,
                            // navigation view or helper therefore leaves nothing selected.
                            selectedItem = found as FunctionItem?
                            found = selectedItem
                        }
                    }
                    if (found != null) {
                        // Selection happens only when the item has a panel. The panel first
                        // receives the parcelable 'Search_Material' argument, then the fragment
                        // selects the item, and the navigation view selects it in a posted
                        // runnable.
                        val panel = selectedItem!!.panel.value as EditPanel?
                        if (panel != null) {
                            panel.searchMaterial = BundleReads.getParcelable(args, "Search_Material", Parcelable::class.java) as Parcelable?
                            fragment.selectFunction(selectedItem)
                            (fragment.requireBinding() as FragmentBodyBeautifyBinding).navigationView.post(SelectItemRunnable(fragment, found, 11))
                        }
                    }
                }
            }
        }
        // Reached on every path that gets past the decode, including after a failed restore that
        // already finished the activity.
        fragment.onRenderReady()
        return done
    }

    /**
     * Kind 10 body. It lists cameras from the starter's enumerator, starts the starter's lifecycle
     * once the list is available, then emits each camera entry to the flow emitter in list order.
     * While an emit is suspended, the emitter lives in receiver and the iterator in primary, so
     * label 2 continues with the next entry.
     */
    private fun emitCameras(result: Any?): Any? {
        val starter = secondary as CameraSessionStarter
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val emitter: FlowEmitter
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                emitter = receiver as FlowEmitter
                val enumerator = starter.source as CameraEnumerator
                receiver = emitter
                label = 1
                val listed = enumerator.listCameras(this)
                if (listed === suspended) {
                    return suspended
                }
                (starter.lifecycle as Startable).start()
                // start runs only after listing completes, both on the immediate path and on the
                // label 1 resumption. An empty list then ends the body at once.
                iterator = (listed as List<*>).iterator()
            }
            1 -> {
                emitter = receiver as FlowEmitter
                ResultChecks.throwOnFailure(result)
                val listed = result as List<*>
                (starter.lifecycle as Startable).start()
                iterator = listed.iterator()
            }
            2 -> {
                iterator = primary as Iterator<*>
                emitter = receiver as FlowEmitter
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The loop keeps going while emit returns without suspending. A suspended emit returns the
        // marker, and label 2 resumes with the same iterator.
        do {
            if (!iterator.hasNext()) {
                return Unit
            }
            val camera = iterator.next() as CameraEntry
            receiver = emitter
            primary = iterator
            label = 2
        } while (emitter.emit(camera, this) !== suspended)
        return suspended
    }

    /**
     * Kind 11 body. It takes the backend's active cameras under its lock and waits for each
     * handle's closure one at a time, logging handles that report false. It then completes the
     * graph's closed signal, queues a close-all request and waits for that request's completion.
     */
    private fun shutdownCameras(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        val iterator: Iterator<*>
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val backend = secondary as Camera2Backend
                // Only the read of activeCameras is locked; the iteration below runs outside the
                // lock.
                val cameras = synchronized(backend.lock) {
                    backend.activeCameras
                }
                iterator = cameras.iterator()
            }
            1 -> {
                val handle = primary as CameraHandle
                iterator = receiver as Iterator<*>
                ResultChecks.throwOnFailure(result)
                // A false result at label 1 only logs a warning, and the loop then continues with
                // the next handle.
                if (!(result as Boolean)) {
                    Log.w("CXCP", "Failed to await closure from $handle!")
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (iterator.hasNext()) {
            val handle = iterator.next() as CameraHandle
            Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $handle")
            receiver = iterator
            primary = handle
            label = 1
            val closed = handle.awaitClosed(this)
            if (closed === suspended) {
                return suspended
            }
            if (!(closed as Boolean)) {
                Log.w("CXCP", "Failed to await closure from $handle!")
            }
        }
        Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        val closer = (secondary as Camera2Backend).cameraCloser
        // The closed signal is completed with this Unit before the close-all request is sent.
        val done = Unit
        (closer.graph.state.closedSignal as CompletableSignal).complete(done)
        val request = CloseAllRequest()
        val completion = request.done
        // If the request channel is closed, the completion is finished here. The await below then
        // returns instead of waiting for a request that was never queued.
        if ((closer.requests.channel as RequestChannel).trySend(request) is ChannelClosed) {
            Log.e("CXCP", "Camera close all request failed!")
            completion.complete(done)
        }
        receiver = null
        primary = null
        label = 2
        // Suspends until the close-all request is done, and label 2 then returns Unit.
        if (completion.await(this) === suspended) {
            return suspended
        }
        return Unit
    }

    // applyBeautyBitmap (case 12: BodyBeautifyFragment3's apply) is in unnamed/BreastApplyTask.kt.

    private fun applyColorLayer(result: Any?): Any? {
        // Kind 13 body, with the same shape as the tone and filter bodies. Label 0 submits a
        // RenderLayerTask through the render queue for the panel's render, label 1 continues to a
        // refresh task on the main dispatcher, and label 2 returns. Here the task gets the color
        // layer from primary and the render layer from secondary.
        val panel: EditPanel = receiver as ColorPanel
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val queue = RenderQueue.provider.get()
                val render = panel.drawRender
                // The last argument differs per body: 1 here, 2 in the tone body and 3 in the
                // filter body.
                val task = RenderLayerTask(panel, primary as ColorLayer, secondary as RenderLayer, null, 1)
                label = 1
                if (queue.run(render, task, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Runs only after the queued render task has returned or resumed. A failure from that task
        // leaves the body before this point.
        val refresh = RefreshPanelTask(panel, null, 24)
        label = 2
        if (CoroutineCalls.withContext(MainDispatcherHolder.MAIN, refresh, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Kind 14 body. It follows the same queue-then-refresh sequence as kind 13, except that the
     * layer is a new ToneLayer built at label 0 from the current values of the adjuster in
     * receiver.
     */
    private fun applyToneLayer(result: Any?): Any? {
        val panel = primary as TonePanel
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val toneLayer = ToneLayer((receiver as ToneAdjuster).currentValues())
                val queue = RenderQueue.provider.get()
                val render = panel.drawRender
                val task = RenderLayerTask(panel, toneLayer, secondary as RenderLayer, null, 2)
                label = 1
                if (queue.run(render, task, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // RefreshToneTask runs on the main dispatcher, and label 2 only checks its result.
        val refresh = RefreshToneTask(panel, null, 1)
        label = 2
        if (CoroutineCalls.withContext(MainDispatcherHolder.MAIN, refresh, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Kind 15 body. It reads the store's current state inside the store's scope and emits the
     * value of a data state. It then collects later changes from the store's state holder through
     * a chain of transforms and forwards them to the same emitter. The distinct step gets the
     * state that was already emitted.
     */
    private fun readDataStore(result: Any?): Any? {
        var outcome = result
        val store = secondary as PreferenceStore
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        val current: StoreState
        val emitter: FlowEmitter
        // Label 2 resumes after the first emit, with the state in primary and the emitter in
        // receiver, and goes straight to building the update flow.
        if (state == 2) {
            current = primary as DataState
            emitter = receiver as FlowEmitter
            ResultChecks.throwOnFailure(result)
        } else {
            when (state) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    emitter = receiver as FlowEmitter
                    receiver = emitter
                    label = 1
                    // The read runs in the context of the store's own scope rather than the
                    // caller's.
                    val read = CoroutineCalls.withContext(store.scope.coroutineContext, ReadStateTask(store, null, 1), this)
                    if (read === suspended) {
                        return suspended
                    }
                    outcome = read
                }
                1 -> {
                    emitter = receiver as FlowEmitter
                    ResultChecks.throwOnFailure(result)
                }
                3 -> {
                    ResultChecks.throwOnFailure(result)
                    return done
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            current = outcome as StoreState
            // A DataState has its value emitted. An uninitialized state raises an error, a read
            // error rethrows its cause, and a final state ends the body without emitting.
            if (current is DataState) {
                val value = current.value
                receiver = emitter
                primary = current
                label = 2
                if (emitter.emit(value, this) === suspended) {
                    return suspended
                }
            } else {
                if (current is UninitializedState) {
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                if (current is ReadErrorState) {
                    throw current.cause
                }
                if (current is FinalState) {
                    return done
                }
            }
        }
        val stateFlow = store.stateHolder.state as MutableState
        val collectStep = StateCollectorStep(store, null, 6)
        val stateUpdates = TransformFlow(collectStep, stateFlow)
        val suspendStep = SuspendStep(2, null, 10)
        val filtered = TransformFlow(stateUpdates, suspendStep, 2)
        // Receives the state read above, whose value was just emitted.
        val distinctStep = DistinctStep(current, null, 29)
        val changes = TransformFlow(filtered, distinctStep, 1)
        val dataFlow = DataFlow(changes, 0)
        val completionStep = CompletionStep(store, null, 1)
        val flow = CatchingFlow(dataFlow, completionStep, 0)
        receiver = null
        primary = null
        label = 3
        // An AbortFlowCollector emitter stops the body with its stored cause before collection
        // starts.
        if (emitter is AbortFlowCollector) {
            throw emitter.cause
        }
        val collected = flow.collect(emitter, this)
        // Any non-suspended collect result becomes Unit.
        if ((if (collected !== suspended) done else collected) !== suspended) {
            return done
        }
        return suspended
    }

    /**
     * Kind 17 body. It follows the queue-then-refresh sequence of kind 13, passing a bitmap layer
     * from primary and filter settings from secondary to the render task, then running
     * PanelRefreshTask on the main dispatcher.
     */
    private fun applyFilterLayer(result: Any?): Any? {
        val panel: EditPanel = receiver as FilterPanel
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val queue = RenderQueue.provider.get()
                val render = panel.drawRender
                val task = RenderLayerTask(panel, primary as BitmapLayer, secondary as FilterSettings, null, 3)
                label = 1
                if (queue.run(render, task, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val refresh = PanelRefreshTask(panel, null, 0)
        label = 2
        if (CoroutineCalls.withContext(MainDispatcherHolder.MAIN, refresh, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Kind 18 body. It exports the video through the fragment's exportVideo, then updates the
     * reward state. The resulting URI, which may be null, goes to VideoSavedTask on the main
     * dispatcher.
     */
    private fun saveVideo(result: Any?): Any? {
        var outcome = result
        val fragment = receiver as VideoEditFragment
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val video = primary as VideoSource
                val options = secondary as VideoExportOptions
                label = 1
                outcome = fragment.exportVideo(video, options, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val uri = outcome as Uri?
        val manager = RewardManager.instance
        val rewardState = manager.rewardState()
        // refresh runs only when consumeRewardTimes returns true, and this happens even when the
        // export produced no URI.
        if (rewardState.rewardCounter.consumeRewardTimes()) {
            rewardState.refresh()
        }
        val task = VideoSavedTask(uri, fragment, null, 18)
        label = 2
        if (CoroutineCalls.withContext(MainDispatcherHolder.MAIN, task, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Kind 19 body, the same as the inline kind 8 except that the source rectangle comes from the
     * viewport's bounds. After an optional job join it computes a matrix that fits the source into
     * the middle 40% of the view and cancels running gesture motion. It then animates over 500 ms
     * from where the current matrix maps the source to where the fitted matrix maps it.
     */
    private fun fitMatrix(result: Any?): Any? {
        val render = primary as RenderState
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // A null job skips the wait and continues in the same call, while a non-null job
                // is joined with label 1.
                val job = receiver as JobHandle?
                if (job != null) {
                    label = 1
                    if (JobOps.join(job, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val matrix = render.currentMatrix()
        val source = RectConversions.toRectF((secondary as Viewport).bounds)
        val width = render.viewWidth
        val height = render.viewHeight
        val target = RectF(0.0f, 0.0f, width, height)
        val centerX = target.centerX()
        val centerY = target.centerY()
        // The target box keeps the view's center and takes 40% of each side: a 1000 by 2000 view
        // gives 400 by 800, spanning (300, 600) to (700, 1400).
        val scaledWidth = target.width() * 0.4f
        val scaledHeight = target.height() * 0.4f
        val halfWidth = scaledWidth / 2.0f
        val halfHeight = scaledHeight / 2.0f
        target.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        val fittedMatrix = Matrix()
        // CENTER scales uniformly and centers the result. A square 100 by 100 source in that box
        // is scaled by 4 to 400 by 400.
        fittedMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER)
        // The fitted matrix is applied only while the gesture state is reset. The matrix read at
        // the start is applied again below.
        render.applyMatrix(fittedMatrix)
        val gestures = render.gestureHandler()
        val tracker = gestures.flingTracker
        tracker.stopTracking()
        tracker.clear()
        val scrollState = gestures.scrollState
        val scroller: Scroller = scrollState.scroller
        val animator: ValueAnimator = scrollState.animator
        // Stops fling tracking, the scroller, the scroll animator and any fling. A running zoom
        // animator is ended at its final value and the gestures are invalidated.
        scroller.forceFinished(true)
        animator.cancel()
        gestures.stopFling()
        scrollState.scroller.forceFinished(true)
        animator.cancel()
        val zoomAnimator: ValueAnimator = gestures.zoomAnimator
        if (zoomAnimator.isRunning) {
            zoomAnimator.end()
            gestures.invalidate()
        }
        render.applyMatrix(matrix)
        // Overwrites target with the source as mapped by the fitted matrix, which is the exact end
        // rectangle. For the square example this is (300, 800) to (700, 1200).
        fittedMatrix.mapRect(target, source)
        val start = RectF()
        // start is the rectangle the source currently covers under the original matrix.
        matrix.mapRect(start, source)
        val startValue = RectConversions.toRectValue(start)
        val converter = Converters.RECT
        val animated = AnimatedValue(converter, startValue, null, 60)
        val targetValue = RectConversions.toRectValue(target)
        val spec = SharedBuilders.tween(500, 0, null, 6)
        val owner = primary as RenderState
        val step = MatrixAnimationStep(start, fittedMatrix, source, matrix, owner, 1)
        label = 2
        // The 500 ms tween moves a rectangle from start to target. MatrixAnimationStep receives
        // both rectangles and both matrices, with 1 as its last argument where kind 8 passes 0.
        if (Animations.animateTo(animated, targetValue, spec, false, step, this, 4) === suspended) {
            return suspended
        }
        return Unit
    }

    // Kind 20 (the face-warp renderer's bitmap step) is FaceWarpRenderer.applyFaceWarp.

    // generateImage (kind 21, the facial-remodeling editor's apply) is in unnamed/RemodelApplyTask.kt.

    private fun exportImage(result: Any?): Any? {
        // Kind 22 body. It checks that the fragment has a result with a bitmap, then builds an
        // export request from the current result's bitmap, the creation time and the source. It
        // then runs ExportNavigateTask with that request on the main dispatcher.
        var outcome = result
        var fragment = primary as FixFragment
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val current = fragment.result
                // No result, or a result without a bitmap, ends the body silently. A null
                // currentResult, checked next, shows a 'save Error' message instead.
                if (current == null || current.bitmap() == null) {
                    return done
                }
                val source = secondary as ImageSource
                val latest = fragment.currentResult()
                if (latest == null) {
                    FragmentMessages.showMessage(fragment, "save Error")
                    return done
                }
                val bitmap = latest.bitmap()
                val activity: SupportActivity = fragment.hostActivity
                val createdAt = fragment.createdTime()
                // The fragment is spilled so label 1 can rebuild it after a suspended request
                // creation.
                receiver = fragment
                label = 1
                outcome = ExportRequests.create(activity, "Fix", bitmap, createdAt, source, true, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                fragment = receiver as FixFragment
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return done
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val request = outcome as ImageExportRequest
        val task = ExportNavigateTask(request, fragment, null, 21)
        receiver = null
        label = 2
        // Returns Unit when the main-dispatcher task completes at once, or else the suspension
        // marker with label 2 already set.
        if (CoroutineCalls.withContext(MainDispatcherHolder.MAIN, task, this) !== suspended) {
            return done
        }
        return suspended
    }

    /**
     * Kind 23 body. It turns the requested distance in receiver into a linear tween whose duration
     * comes from the node's velocity, and wraps that tween in an infinite or counted repeat. It
     * snaps the offset to 0, animates to the distance, then snaps back to 0 whether the animation
     * ends normally or with a Throwable. In the Throwable case the Throwable is rethrown after the
     * snap.
     */
    private fun animateMarquee(result: Any?): Any? {
        val node = secondary as MarqueeModifierNode
        val animatable = node.offsetAnimatable
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        // Label 4 resumes after the final snap of a failed run and rethrows the stored cause.
        // Label 3 is the end of a normal run.
        if (state == 4) {
            val cause = receiver as Throwable
            ResultChecks.throwOnFailure(result)
            throw cause
        }
        if (state == 3) {
            ResultChecks.throwOnFailure(result)
            return done
        }
        var failure: Throwable? = null
        // Label 2 resumes after the animation. Its failure is kept so that the reset snap still
        // runs.
        if (state == 2) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (t: Throwable) {
                failure = t
            }
        } else {
            val target: Float
            val spec: AnimationSpec<Float>
            when (state) {
                1 -> {
                    spec = primary as AnimationSpec<Float>
                    target = receiver as Float
                    ResultChecks.throwOnFailure(result)
                }
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val requested = receiver as Float?
                    if (requested == null) {
                        return done
                    }
                    target = requested
                    val iterations = node.iterations
                    val distance: Float = requested
                    val delayMillis = node.delayMillis
                    val initialDelay = node.initialDelayMillis
                    val velocity = node.velocity
                    // The duration in ms is the distance divided by the speed in px per ms,
                    // rounded up. A velocity of 30 dp at density 2 is 60 px/s, or 0.06 px/ms, so
                    // 300 px takes 5000 ms. A zero velocity turns a positive distance into
                    // Infinity, which toInt converts to Int.MAX_VALUE.
                    val duration = Math.ceil((distance / (Math.abs(NodeLocals.requireLayoutNode(node).density.toPx(velocity)) / 1000.0f)).toDouble()).toFloat().toInt()
                    val easing = Easings.LINEAR
                    val tween = TweenSpec(duration, delayMillis.toInt(), easing)
                    // The start offset equals the initial delay minus the delay: 1200 and 1200
                    // give 0, while 2000 and 1200 give 800.
                    val startOffset = ((-initialDelay + delayMillis) * -1).toLong()
                    // Int.MAX_VALUE iterations means repeat forever; any other count repeats that
                    // many times.
                    spec = if (iterations == Int.MAX_VALUE) {
                        SharedBuilders.infiniteRepeatable(2, startOffset, tween, null)
                    } else {
                        SharedBuilders.repeatable(iterations, tween, startOffset, 4)
                    }
                    receiver = requested
                    primary = spec
                    label = 1
                    // The target and spec are spilled before this first snap so label 1 can
                    // rebuild them.
                    if (animatable.snapTo(this, 0.0f) === suspended) {
                        return suspended
                    }
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                val offset = node.offsetAnimatable
                receiver = null
                primary = null
                label = 2
                // The slots are cleared before the animation, the last suspension that still needs
                // the target and spec.
                if (FloatAnimatable.animateTo(offset, target, spec, null, this, 12) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                failure = t
            }
        }
        // Both outcomes snap to 0 before finishing, so the node ends at offset 0 whether the
        // animation ran through or failed.
        if (failure == null) {
            label = 3
            if (animatable.snapTo(this, 0.0f) === suspended) {
                return suspended
            }
            return done
        }
        receiver = failure
        primary = null
        label = 4
        if (animatable.snapTo(this, 0.0f) !== suspended) {
            throw failure
        }
        return suspended
    }

    /**
     * Kind 24 body. While the job of the context in primary stays active, it invokes the block,
     * waits via awaitNext, and repeats. A CancellationException from the block or the wait is kept
     * and starts recovery. If the context is no longer active, the exception is rethrown;
     * otherwise the body waits once more at label 3 and runs the block again.
     */
    private fun runWhileActive(result: Any?): Any? {
        val context = primary as CoroutineCtx
        val scope = receiver as LoopScope
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        var failure: CancellationException? = null
        // 0: recover after cancellation, 1: run the block, 2: wait before the next run
        var step: Int
        // Each label maps to the step that follows it: 0 and 3 go to running the block, 1 to the
        // wait after the block, and 2 back to the block. A cancellation surfacing at label 1 or 2
        // goes to recovery.
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                step = 1
            }
            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    step = 2
                } catch (e: CancellationException) {
                    failure = e
                    step = 0
                }
            }
            2 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    step = 1
                } catch (e: CancellationException) {
                    failure = e
                    step = 0
                }
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                step = 1
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    if (!JobOps.isActive(context)) {
                        // failure is assigned on every path that selects step 0, so the !! always
                        // finds the stored exception.
                        throw failure!!
                    }
                    receiver = scope
                    label = 3
                    // The recovery wait sits outside any catch, so a failure there propagates
                    // instead of looping.
                    if (LoopWaits.awaitNext(scope, this) === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // An inactive context ends the loop with Unit; this is the loop's only normal
                    // exit.
                    if (!JobOps.isActive(context)) {
                        return Unit
                    }
                    try {
                        val block = secondary as SuspendBlock
                        receiver = scope
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } catch (e: CancellationException) {
                        failure = e
                        step = 0
                    }
                }
                else -> {
                    try {
                        receiver = scope
                        label = 2
                        if (LoopWaits.awaitNext(scope, this) === suspended) {
                            return suspended
                        }
                        step = 1
                    } catch (e: CancellationException) {
                        failure = e
                        step = 0
                    }
                }
            }
        }
    }

    /** Logs through [LogUtils] while restoring the caller settings it had before. */
    private fun logPreservingCaller(tag: String, message: String) {
        // The values set for the log call are read before the lock, and the values restored
        // afterwards are the ones read inside the lock.
        val offset = LogUtils.config().callerOffset
        val depth = LogUtils.config().callerDepth
        // With logging disabled, the call does nothing.
        if (LogUtils.config().enabled) {
            val savedOffset: Byte
            val savedDepth: Byte
            synchronized(LogUtils.config()) {
                savedOffset = LogUtils.config().callerOffset
                savedDepth = LogUtils.config().callerDepth
            }
            LogUtils.config().callerOffset = offset
            LogUtils.config().callerDepth = depth
            try {
                LogUtils.log(tag, message)
            } catch (t: Throwable) {
                synchronized(LogUtils.config()) {
                    // Restores only when the config still holds the values set above, so a change
                    // made meanwhile by another thread is kept.
                    if (LogUtils.config().callerOffset == offset && LogUtils.config().callerDepth == depth) {
                        LogUtils.config().callerOffset = savedOffset
                        LogUtils.config().callerDepth = savedDepth
                    }
                }
                // The failure path restores in the same way and then rethrows.
                throw t
            }
            synchronized(LogUtils.config()) {
                if (LogUtils.config().callerOffset == offset && LogUtils.config().callerDepth == depth) {
                    LogUtils.config().callerOffset = savedOffset
                    LogUtils.config().callerDepth = savedDepth
                }
            }
        }
    }

    /**
     * Each call builds a fresh frame with label 0 and the same captured values. Kinds whose body
     * reads its argument from receiver get value stored there; the others ignore value, and kinds
     * such as 8, 13 and 16 to 19 copy receiver from this frame instead.
     */
    override fun create(value: Any?, completion: CoroutineFrame?): CoroutineFrame {
        when (kind.toInt()) {
            0 -> {
                val frame = PipelineCoroutine(primary, completion, secondary, 0)
                frame.receiver = value
                return frame
            }
            // Kinds 1, 4 to 7, 9, 22 and 28 leave receiver null, and kind 11 also leaves primary
            // null.
            1 -> return PipelineCoroutine(primary, secondary, completion, 1)
            2 -> {
                val frame = PipelineCoroutine(primary, secondary, completion, 2)
                frame.receiver = value
                return frame
            }
            4 -> return PipelineCoroutine(primary, secondary, completion, 4)
            5 -> return PipelineCoroutine(primary, secondary, completion, 5)
            6 -> return PipelineCoroutine(primary, secondary, completion, 6)
            7 -> return PipelineCoroutine(primary, completion, secondary, 7)
            8 -> return PipelineCoroutine(receiver, primary, secondary, completion, 8)
            9 -> return PipelineCoroutine(primary, secondary, completion, 9)
            10 -> {
                val frame = PipelineCoroutine(secondary, completion, 10)
                frame.receiver = value
                return frame
            }
            11 -> return PipelineCoroutine(secondary, completion, 11)
            // 12: in unnamed/BreastApplyTask.kt.
            13 -> return PipelineCoroutine(receiver, primary, secondary, completion, 13)
            14 -> return PipelineCoroutine(receiver, primary, secondary, completion, 14)
            15 -> {
                val frame = PipelineCoroutine(secondary, completion, 15)
                frame.receiver = value
                return frame
            }
            16 -> return PipelineCoroutine(receiver, primary, secondary, completion, 16)
            17 -> return PipelineCoroutine(receiver, primary, secondary, completion, 17)
            18 -> return PipelineCoroutine(receiver, primary, secondary, completion, 18)
            19 -> return PipelineCoroutine(receiver, primary, secondary, completion, 19)
            // 20: in FaceWarpRenderer.applyFaceWarp.
            // 21: in unnamed/RemodelApplyTask.kt.
            22 -> return PipelineCoroutine(primary, secondary, completion, 22)
            23 -> {
                val frame = PipelineCoroutine(secondary, completion, 23)
                frame.receiver = value
                return frame
            }
            24 -> {
                val frame = PipelineCoroutine(primary, secondary, completion, 24)
                frame.receiver = value
                return frame
            }
            25 -> {
                val frame = PipelineCoroutine(secondary, completion, 25)
                frame.receiver = value
                return frame
            }
            // kind 27 is BrushController.drawStroke
            28 -> return PipelineCoroutine(primary, secondary, completion, 28)
            else -> {
                // Every kind without its own branch, 29 among them, yields a kind-29 frame with
                // value stored in receiver.
                val frame = PipelineCoroutine(primary, secondary, completion, 29)
                frame.receiver = value
                return frame
            }
        }
    }

    /**
     * Builds a fresh frame with p1 as the value and p2 as the completion, then starts it with
     * Unit. Label 0 therefore sees a plain result, and throwOnFailure passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineFrame?) as PipelineCoroutine).invokeSuspendRaw(Unit)
    }

    /**
     * Turns a Result into the raw form the bodies expect. A failure is wrapped by
     * ContinuationLambda.failure so throwOnFailure rethrows it, and a success is passed as its
     * plain value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Dispatches on kind. It returns the body's result, or the suspension marker when the body
     * stopped at a suspending call.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        val state = label.toInt()
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Kind 0 collects the source mapped by the transform and forwards each item to the
                // producer held in receiver. Labels 1 and 2 both just finish.
                val producer = receiver as FlowProducer
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = primary as FlowSource
                        val transform = secondary as SuspendTransform
                        val mapped = MappingFlow(source, transform, 0)
                        // flowOn moves only the mapping and the source before it onto the IO
                        // dispatcher; the forwarding collector keeps the caller's context.
                        val flow = SharedBuilders.flowOn(mapped, Dispatchers.IO)
                        val collector = ForwardingCollector(producer, 0)
                        // receiver is cleared before collecting because the collector already
                        // holds the producer.
                        receiver = null
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            1 -> {
                // Kind 1 saves the rendered AI layer and returns an ImageSource for the saved URI,
                // or null. Labels 1, 2 and 3 resume after the info-based save, the fallback plain
                // save and the plain save respectively.
                var uri: Uri? = null
                var failure: Exception? = null
                var bitmap: Bitmap? = null
                when (state) {
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        uri = result as Uri?
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        uri = result as Uri?
                    }
                    1 -> {
                        bitmap = receiver as Bitmap
                        try {
                            ResultChecks.throwOnFailure(result)
                            uri = result as Uri?
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A layer that renders to no bitmap makes the body return null at once.
                        bitmap = AiResultSaver.renderBitmap(secondary as RenderLayer)
                        if (bitmap == null) {
                            return null
                        }
                        val layer = secondary as RenderLayer
                        // info stays null on the channel checked first, and when the layer is not
                        // an AigcLayer or its task id is null or blank. Only a non-blank id builds
                        // an AigcInfo.
                        val info: AigcInfo?
                        if (AppEnv.isGoogleChannel()) {
                            logPreservingCaller("getAiGcInfo", "google channel return null")
                            info = null
                        } else {
                            val aigcLayer = if (layer is AigcLayer) layer else null
                            val taskId: String? = if (aigcLayer != null) aigcLayer.taskId else null
                            if (taskId != null && !TextChecks.isBlank(taskId)) {
                                info = AigcInfo(taskId, null, "/api/sd/imgToImg_01", 2, null)
                            } else {
                                logPreservingCaller("getAiGcInfo", "taskId is null")
                                info = null
                            }
                        }
                        // Without info, the bitmap is saved as a plain PNG at quality 100 on the
                        // IO dispatcher.
                        if (info == null) {
                            receiver = null
                            label = 3
                            val saved = CoroutineCalls.withContext(Dispatchers.IO, SaveImageTask(".png", bitmap, 100, null, null), this)
                            if (saved === suspended) {
                                return suspended
                            }
                            uri = saved as Uri?
                        } else {
                            try {
                                val context = (primary as AiResultSaver).context
                                val progress = SaveProgress(2, null, 2)
                                // The bitmap is spilled so that a failed info-based save resumed
                                // at label 1 can still fall back to the plain save.
                                receiver = bitmap
                                label = 1
                                val saved = CoroutineCalls.withContext(Dispatchers.IO, AigcSaveTask(context, info, progress, bitmap, null, 6), this)
                                if (saved === suspended) {
                                    return suspended
                                }
                                uri = saved as Uri?
                            } catch (e: Exception) {
                                failure = e
                            }
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An exception from the info-based save is logged and replaced by a plain PNG
                // save, whose own failures propagate.
                if (failure != null) {
                    LogUtils.print("save aigc Result error", failure)
                    receiver = null
                    label = 2
                    val saved = if (bitmap == null) {
                        null
                    } else {
                        CoroutineCalls.withContext(Dispatchers.IO, SaveImageTask(".png", bitmap, 100, null, null), this)
                    }
                    if (saved === suspended) {
                        return suspended
                    }
                    uri = saved as Uri?
                }
                // A saved URI is scanned into media, a success toast is shown and the source is
                // returned. A null URI returns null with no message.
                if (uri != null) {
                    MediaScanner.scan(false, uri)
                    (primary as AiResultSaver).showToast.invoke(R.string.ai_core_save_success)
                    return ImageSource.from(uri)
                }
                return null
            }
            2 -> {
                // Kind 2 looks up the AIArtistActivity behind the view's context and lets a
                // launched artist task race a 5000 ms timeout. It then runs the action held by the
                // LazyValue in secondary. Without such an activity, it only waits 5000 ms before
                // the action.
                val scope = receiver as CoroutineScopeRef
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val viewContext = (primary as View).context
                        // A context that is itself an Activity must be the AIArtistActivity.
                        // Otherwise the chain of parent contexts is walked, and the first Activity
                        // found is used only if it is one.
                        val activity: AIArtistActivity? = if (viewContext is Activity) {
                            if (viewContext !is AIArtistActivity) null else viewContext
                        } else {
                            SequenceOps.firstOrNull(
                                SequenceOps.filter(SequenceOps.generate(CommonLambdas.PARENT_CONTEXT, viewContext), CommonLambdas.IS_ACTIVITY)
                            ) as Activity? as? AIArtistActivity
                        }
                        if (activity == null) {
                            receiver = null
                            label = 1
                            if (Delays.delayMillis(5000L, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // The select finishes on whichever comes first: completion of the job
                            // launched in the scope from receiver, or the 5000 ms timeout.
                            val select = SelectBuilder(this.context)
                            select.onClause(
                                CoroutineCalls.launch(scope, null, null, LaunchArtistTask(activity, null, 6), 3).joinClause(),
                                SuspendStep(2, null, 2)
                            )
                            SelectTimeouts.onTimeout(select, 5000L, TimeoutHandler(1, null, 0))
                            receiver = null
                            label = 2
                            if (SelectBuilder.await(select, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ((secondary as LazyValue).value as Action0).invoke()
                // The action has run once the delay or the select has finished, whichever of the
                // two this call took.
                return done
            }
            4 -> {
                // Kind 4 loads one image request for the session and publishes the resulting
                // state. With an interceptor, the request is built with true and the interceptor's
                // result is published unchanged. Without one, it is built with false, executed by
                // the loader, and the load result is converted.
                val request = secondary as ImageRequestHolder
                val session = primary as ImageLoaderSession
                val owner: ImageLoaderSession
                val outcome: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val interceptor = session.interceptor
                        if (interceptor != null) {
                            val built = session.buildRequest(request.request, true)
                            val loader = request.loader
                            label = 1
                            val intercepted = interceptor.intercept(loader, built, this)
                            if (intercepted === suspended) {
                                return suspended
                            }
                            session.publish(intercepted as LoadState)
                            return done
                        }
                        val built = session.buildRequest(request.request, false)
                        val loader = request.loader
                        // The session is spilled so that label 2 can convert the result using its
                        // options.
                        receiver = session
                        label = 2
                        val executed = loader.execute(built, this)
                        if (executed === suspended) {
                            return suspended
                        }
                        owner = session
                        outcome = executed
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        session.publish(result as LoadState)
                        return done
                    }
                    2 -> {
                        owner = receiver as ImageLoaderSession
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A success becomes a state with a painter for its image. An error becomes an
                // error state whose painter is null when the error carries no image. Any other
                // result type reaches Unreachable.fail.
                val loadResult = outcome as LoadResult
                val loadState: LoadState
                if (loadResult is SuccessResult) {
                    val painter = ImageConversions.toPainter(loadResult.image, loadResult.request.context, owner.options)
                    loadState = SuccessState(painter, loadResult)
                } else {
                    if (loadResult !is ErrorResult) {
                        Unreachable.fail()
                        return null
                    }
                    var painter: ImagePainter? = null
                    val image = loadResult.image
                    if (image != null) {
                        painter = ImageConversions.toPainter(image, loadResult.request.context, owner.options)
                    }
                    loadState = ErrorState(painter, loadResult)
                }
                session.publish(loadState)
                return done
            }
            5 -> {
                // Kind 5 updates the progress state, drives the sheet with PreventUserInput
                // priority, and afterwards hides the sheet under the progress lock if it is
                // visible. A failure in the first two steps still leads to the hide, and the
                // failure is then rethrown. Label 3 rethrows the stored cause after a suspended
                // hide.
                val progress = primary as ProgressState
                val sheet = secondary as SheetState
                var failure: Throwable? = null
                when (state) {
                    3 -> {
                        val cause = receiver as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw cause
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val mutable = progress as MutableState
                            mutable.update(null, true)
                            val priority = MutationPriority.PreventUserInput
                            label = 1
                            if (sheet.transitionTo(priority, this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    if (sheet.isVisible) {
                        val hide = HideSheetTask(sheet, null, 1)
                        receiver = failure
                        label = 3
                        if (StateLocks.runLocked(progress, hide, this) === suspended) {
                            return suspended
                        }
                    }
                    // When the sheet is not visible, the failure is rethrown straight away.
                    throw failure
                }
                if (sheet.isVisible) {
                    val hide = HideSheetTask(sheet, null, 1)
                    label = 2
                    if (StateLocks.runLocked(progress, hide, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            6 -> {
                // Kind 6 takes a photo. It may first ask for a reward, then takes the picture with
                // the capturing flag set and stops the preview. It opens a PhotoPreviewFragment
                // with the photo's URI and the camera view's margins, then releases the camera
                // view. Labels 1 and 2 resume after the reward request and the capture; labels 3
                // to 5 come after the capture.
                val cameraView = (secondary as FragmentBeautyCameraBinding).cameraView
                val fragment = primary as BeautyCameraFragment
                var shotUri: Uri? = null
                var saveFailure: Exception? = null
                when (state) {
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    4 -> {
                        shotUri = receiver as Uri
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        shotUri = receiver as Uri
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            saveFailure = e
                        }
                    }
                    0, 1, 2 -> {
                        var captured: Any? = null
                        if (state == 2) {
                            try {
                                ResultChecks.throwOnFailure(result)
                                // A capture resumed at label 2 arrives boxed, so its value is
                                // unwrapped. A throw at this point also clears the capturing flag.
                                captured = (result as ResultBox).value
                            } catch (t: Throwable) {
                                fragment.setCapturing(false)
                                throw t
                            }
                        } else {
                            var rewarded: Any? = null
                            var skipReward = false
                            if (state == 1) {
                                ResultChecks.throwOnFailure(result)
                                rewarded = result
                            } else {
                                ResultChecks.throwOnFailure(result)
                                // A fragment that does not require a reward skips both the request
                                // and the beauty reset below.
                                if (!fragment.requiresReward) {
                                    skipReward = true
                                } else {
                                    RewardScene.current = 12
                                    val activity: SupportActivity = fragment.hostActivity
                                    label = 1
                                    // RewardScene.current is set before the request, and a
                                    // suspended request resumes at label 1 with its Boolean
                                    // result.
                                    rewarded = RewardManager.instance.requestReward(10, activity, true, this)
                                    if (rewarded === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            if (!skipReward) {
                                // A true reward result ends the body without a picture. When the
                                // reward config is on and the user is not VIP, beauty data is
                                // first disabled and every beauty controller reset. A false result
                                // resets the camera view's beauty and goes on to the capture.
                                if (rewarded as Boolean) {
                                    if (RewardConfig.enabled && !UserCenter.INSTANCE.currentUser().isVip) {
                                        LogUtils.print("give up")
                                        cameraView.faceBeautyDataFactory.setEnabled(false)
                                        cameraView.resetBeauty()
                                        val factory = fragment.controllerFactory
                                        val controllers = factory.controllers.values
                                        for (controller in controllers) {
                                            (controller as BeautyController).reset()
                                        }
                                    }
                                    return done
                                }
                                (fragment.requireBinding() as FragmentBeautyCameraBinding).cameraView.resetBeauty()
                            }
                            try {
                                // The capturing flag is set before takePicture and cleared on
                                // every path afterwards, including when takePicture throws.
                                fragment.setCapturing(true)
                                // The binding and shutter lookups feed only the log line. A
                                // missing binding, or a shutter that is enabled or absent, logs
                                // false.
                                val binding = fragment.currentBinding as FragmentBeautyCameraBinding?
                                var shutterDisabled = true
                                if (binding == null) {
                                    shutterDisabled = false
                                } else {
                                    val shutter: View? = binding.shutterButton
                                    if (shutter == null || shutter.isEnabled) {
                                        shutterDisabled = false
                                    }
                                }
                                LogUtils.print("test_", "takePicture======", shutterDisabled)
                                label = 2
                                captured = cameraView.takePicture(this)
                                if (captured === suspended) {
                                    return suspended
                                }
                            } catch (t: Throwable) {
                                fragment.setCapturing(false)
                                throw t
                            }
                        }
                        fragment.setCapturing(false)
                        LogUtils.print("test_", ResultBox(captured))
                        // A ResultFailure capture ends the body without opening the preview.
                        if (captured is ResultFailure) {
                            return done
                        }
                        ResultChecks.throwOnFailure(captured)
                        shotUri = captured as Uri
                        try {
                            receiver = shotUri
                            label = 3
                            // An exception while stopping the preview is logged below and followed
                            // by a 200 ms pause; the preview fragment still opens.
                            cameraView.stopPreview()
                        } catch (e: Exception) {
                            saveFailure = e
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (saveFailure != null) {
                    AppEnv.logError(null, saveFailure)
                    receiver = shotUri
                    label = 4
                    if (Delays.delayMillis(200L, this) === suspended) {
                        return suspended
                    }
                }
                val margins: Rect = cameraView.margins
                val bundle = Bundle()
                bundle.putParcelable("uri_key", shotUri)
                // The comparing-file key is always stored as null.
                bundle.putString("comparingImagesFile_key", null)
                bundle.putParcelable("margins_key", margins)
                val preview = PhotoPreviewFragment()
                preview.arguments = bundle
                fragment.start(preview, 0)
                receiver = null
                label = 5
                // Release runs after the preview fragment has been started.
                cameraView.release()
                return done
            }
            7 -> return toggleCameraLens(result)
            8 -> {
                // Kind 8 is the fitMatrix sequence, with the source rectangle taken straight from
                // a RectValue in secondary.
                val render = primary as RenderState
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = receiver as JobHandle?
                        if (job != null) {
                            label = 1
                            if (JobOps.join(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val matrix = render.currentMatrix()
                val bounds = secondary as RectValue
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                val source = RectF(left, top, right, bottom)
                val width = render.viewWidth
                val height = render.viewHeight
                val target = RectF(0.0f, 0.0f, width, height)
                val centerX = target.centerX()
                val centerY = target.centerY()
                val scaledWidth = target.width() * 0.4f
                val scaledHeight = target.height() * 0.4f
                val halfWidth = scaledWidth / 2.0f
                val halfHeight = scaledHeight / 2.0f
                target.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
                val fittedMatrix = Matrix()
                fittedMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER)
                render.applyMatrix(fittedMatrix)
                val gestures = render.gestureHandler()
                val tracker = gestures.flingTracker
                tracker.stopTracking()
                tracker.clear()
                val scrollState = gestures.scrollState
                val scroller: Scroller = scrollState.scroller
                val animator: ValueAnimator = scrollState.animator
                scroller.forceFinished(true)
                animator.cancel()
                gestures.stopFling()
                scrollState.scroller.forceFinished(true)
                animator.cancel()
                val zoomAnimator: ValueAnimator = gestures.zoomAnimator
                if (zoomAnimator.isRunning) {
                    zoomAnimator.end()
                    gestures.invalidate()
                }
                render.applyMatrix(matrix)
                fittedMatrix.mapRect(target, source)
                val start = RectF()
                matrix.mapRect(start, source)
                val converter = Converters.RECT
                val startValue = RectValue(start.left, start.top, start.right, start.bottom)
                val animated = AnimatedValue(converter, startValue, null, 60)
                val targetValue = RectValue(target.left, target.top, target.right, target.bottom)
                val spec = SharedBuilders.tween(500, 0, null, 6)
                val owner = primary as RenderState
                val step = MatrixAnimationStep(start, fittedMatrix, source, matrix, owner, 0)
                label = 2
                if (Animations.animateTo(animated, targetValue, spec, false, step, this, 4) === suspended) {
                    return suspended
                }
                return done
            }
            9 -> return initBodyBeautify(result)
            10 -> return emitCameras(result)
            11 -> return shutdownCameras(result)
            // 12 (applyBeautyBitmap): in unnamed/BreastApplyTask.kt.
            13 -> return applyColorLayer(result)
            14 -> return applyToneLayer(result)
            15 -> return readDataStore(result)
            16 -> {
                // Kind 16 unbinds the draw render from the receiver binder first, and only then
                // undoes the bind on the secondary binder. Either step may suspend.
                val target = secondary as RenderBinder
                val render = primary as RenderState
                val source = receiver as RenderBinder
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (source.unbindDrawRender(render, target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                if (target.undoBindDrawRender(render, source, this) === suspended) {
                    return suspended
                }
                return done
            }
            17 -> return applyFilterLayer(result)
            18 -> return saveVideo(result)
            19 -> return fitMatrix(result)
            // 20: in FaceWarpRenderer.applyFaceWarp.
            // 21 (generateImage): in unnamed/RemodelApplyTask.kt.
            22 -> return exportImage(result)
            23 -> return animateMarquee(result)
            24 -> return runWhileActive(result)
            25 -> return watchParentDirectory(result)
            28 -> return applyBackgroundColor(result)
            else -> {
                // Any remaining kind runs the gesture block from primary with the scope in
                // receiver. If the zoom factor is above 0, it then animates the offset toward
                // baseOffset times zoomFactor, unless the offset is already there.
                val zoom = secondary as ScrollZoomState
                val scope = receiver as GestureScope
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = primary as Function2<Any?, Any?, Any?>
                        receiver = null
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (zoom.zoomFactor > 0.0f) {
                    val current = FloatHolder()
                    val offset = zoom.offsetState.floatValue
                    current.element = offset
                    // A base offset of 100 with a zoom factor of 1.5 gives 150, and a current
                    // offset of 150 skips the animation.
                    val target = zoom.baseOffset * zoom.zoomFactor
                    if (target != offset) {
                        val animated = AnimationFactory.create(30, zoom.threshold, 0.0f)
                        val start = 0.0f
                        val step = OffsetAnimationStep(zoom, offset, target, current)
                        receiver = null
                        label = 2
                        // The animation runs from 0.0 with no spec. OffsetAnimationStep holds the
                        // start offset, the target and a holder for the current value.
                        if (Animations.animateTo(animated, start, null, false, step, this, 6) === suspended) {
                            return suspended
                        }
                    }
                }
                return done
            }
        }
    }
}
