/*
 * Runs one of many unrelated suspend bodies from a single class, choosing the body by the byte
 * kind and reusing the untyped fields stateKind, secondArg and started as that body's captured
 * values. create makes a fresh instance for each call, bound to the caller's completion, and for
 * some kinds stores the lambda argument in secondArg. invoke then runs that instance once with
 * Unit. Each body does its start step only while started2 is false, and most return
 * COROUTINE_SUSPENDED when their callee suspends. On resumption, invokeSuspend re-enters the same
 * branch with started2 set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.Continuation

import com.ralbenex.codeutils.ToastUtils

import android.app.Application
import android.content.Context
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity

import com.belroro.ads.AdBannerView
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.database.bean.PhotoAlbum
import com.telsatec.aiextension.AiExtensionActivity
import com.zalnero.removal.R

import java.util.concurrent.CancellationException

import me.yokeyword.fragmentation.SupportActivity
import androidx.compose.animation.core.AnimationScope
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.work.ProgressUpdater
import com.ralbenex.telsatec.impl.AdsConfig
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs and
 * [started2] records whether that body has already suspended once.
 */
class CoroutineTask2(
    @JvmField var stateKind: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val started: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : ContinuationLambda(2, completion), Func2 {
    /**
     * Set to true just before a body's first suspending call, so a resumed entry skips the start
     * step and treats the incoming result as that call's value. Nothing in this class resets it.
     */
    @JvmField var started2: Boolean = false

    /**
     * Kind 20: the flow goes into stateKind and the handler into started. secondArg stays null
     * until create stores the lambda argument there.
     */
    constructor(flow: DataFlow, completion: Continuation<*>?, handler: EventHandler) :
        this(flow, null, handler, completion, 20)

    /**
     * Used for kinds 10 and 11. The action is kept in stateKind, the check in secondArg and the
     * gate in started, matching the casts in invokeSuspendRaw.
     */
    constructor(action: Func0, completion: Continuation<*>?, check: Func2, gate: FeatureGate, kind: Byte) :
        this(action, check, gate, completion, kind)

    /**
     * Kind 9: the callback starts in secondArg with stateKind null. The start step copies it into
     * stateKind so that a resumed entry can still reach it.
     */
    constructor(callback: ResultCallback, activity: AiExtensionActivity, completion: Continuation<*>?) :
        this(null, callback, activity, completion, 9)

    /**
     * Kind 0 captures only the activity. The touch wait later uses stateKind to hold the
     * activity's previous pending continuation.
     */
    constructor(activity: AIArtistActivity, completion: Continuation<*>?) :
        this(null, null, activity, completion, 0)

    /**
     * General form for kinds whose lambda argument create writes into secondArg, so only the first
     * and last captured values are passed here.
     */
    constructor(first: Any?, last: Any?, completion: Continuation<*>?, kind: Byte) :
        this(first, null, last, completion, kind)

    /**
     * Copies the captured fields into a new instance tied to completion, so started2 and any
     * fields changed during a run belong to that run alone. Kinds 0, 3, 13 to 18, 20, 21, 22, 24
     * and the fallback store value in secondArg; the others ignore it. Any kind not listed, such
     * as 25, yields an instance of kind 29, which invokeSuspendRaw runs through its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                val coroutineTask2 = CoroutineTask2(started as AIArtistActivity, completion)
                coroutineTask2.secondArg = value
                return coroutineTask2
            }
            9 -> return CoroutineTask2(secondArg as ResultCallback, started as AiExtensionActivity, completion)
            // Kinds 10 and 11 share one constructor. The current kind byte is passed through so
            // the copy keeps the same branch and its own check argument.
            10, 11 -> return CoroutineTask2(stateKind as PendingAction, completion, secondArg as Func2, started as FeatureGate, kind)
            20 -> {
                val coroutineTask2 = CoroutineTask2(stateKind as DataFlow, completion, started as EventHandler)
                coroutineTask2.secondArg = value
                return coroutineTask2
            }
            1, 2, 4, 5, 6, 7, 8, 12, 19, 23, 26, 27, 28 ->
                return CoroutineTask2(stateKind, secondArg, started, completion, kind)
            3, 13, 14, 15, 16, 17, 18, 21, 22, 24 -> {
                val coroutineTask2 = CoroutineTask2(stateKind, started, completion, kind)
                coroutineTask2.secondArg = value
                return coroutineTask2
            }
            else -> {
                val coroutineTask2 = CoroutineTask2(stateKind, started, completion, 29.toByte())
                coroutineTask2.secondArg = value
                return coroutineTask2
            }
        }
    }

    /**
     * Entry point used as a two-argument function. It builds a fresh instance for this call and
     * runs its body synchronously with Unit until the body finishes or first suspends. It returns
     * either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<Any?>) as CoroutineTask2).invokeSuspendRaw(Unit)
    }

    /**
     * Resumption path. A failed Result is rewrapped with ContinuationLambda.failure so that
     * ResultChecks.throwOnFailure inside the body rethrows it; a successful one passes its plain
     * value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Shared body for all kinds. result is Unit on the first entry from invoke; on a resumed entry
     * it is the awaited call's value or a failure wrapper. Each branch returns its final value or
     * COROUTINE_SUSPENDED.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended: Any? = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 waits for one MotionEvent delivered to the AIArtistActivity. The first entry
            // installs a cancellable call as the activity's pendingTouchContinuation and keeps
            // whatever continuation was there before. When the touch arrives, that earlier
            // continuation is resumed with the same outcome before this body returns or rethrows
            // it.
            0 -> {
                val previous: Continuation<*>?
                val touchResult: Any?
                if (started2) {
                    // Locals do not survive suspension, so the previous continuation saved in
                    // stateKind on the first entry is read back here.
                    previous = stateKind as Continuation<Any?>?
                    touchResult = try {
                        ResultChecks.throwOnFailure(result)
                        result as MotionEvent?
                    } catch (th: Throwable) {
                        // A failed resume is captured rather than thrown, so it can still be
                        // passed on to the previous continuation at the end of this branch.
                        OutcomeFailure(th)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val aIArtistActivity = started as AIArtistActivity
                    previous = aIArtistActivity.pendingTouchContinuation
                    touchResult = try {
                        // This branch does not read secondArg again, so its reference is dropped
                        // before suspending.
                        secondArg = null
                        // Saving previous before the activity's field is replaced is what lets the
                        // earlier waiter be resumed later. Swapping these steps would lose it.
                        stateKind = previous
                        started2 = true
                        val call = SuspendedCall(1, ContinuationUtils.intercepted(this))
                        call.initCancellability()
                        aIArtistActivity.pendingTouchContinuation = call
                        aIArtistActivity.awaitingTouch = true
                        call.invokeOnCancellation(CancellationCallback(aIArtistActivity, call, 0.toByte()))
                        val value = call.getResult()
                        // No touch has arrived yet, so this frame ends. The call later resumes
                        // this instance via invokeSuspend, entering the started2 branch above.
                        if (value === suspended) {
                            return suspended
                        }
                        value as MotionEvent?
                    } catch (th: Throwable) {
                        OutcomeFailure(th)
                    }
                }
                // The previous waiter, if any, receives the same event or the same OutcomeFailure.
                // Only then is a failure rethrown here, so a failure reaches both waiters.
                previous?.resumeWith(touchResult)
                ResultChecks.throwOnFailure(touchResult)
                return touchResult
            }
            // Kind 1 obtains an ImageSource from the Func1 in stateKind, passing this instance as
            // its continuation. A non-null source is routed to the Eraser target with NeedCallback
            // false, and the fragment's host activity is finished. A null source shows the
            // jump-failed toast, using started as the Context.
            1 -> {
                ResultChecks.throwOnFailure(result)
                val value: Any?
                if (started2) {
                    value = result
                } else {
                    started2 = true
                    value = (stateKind as Func1).invoke(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val imageSource = value as ImageSource?
                if (imageSource != null) {
                    val request = RouterRequest()
                    request.target = "Eraser"
                    request.action = "DefaultAction"
                    request.putParam(false, "NeedCallback")
                    request.putParam(imageSource, "ImageParcelableParameter")
                    // The activity is finished only after the router call returns, so the hand-off
                    // is issued before the current screen closes.
                    RouterCall(request).call()
                    (secondArg as PhotoEraserBaseFragment).hostActivity.finish()
                } else {
                    ToastUtils.showToastById(started as Context, R.string.ai_jump_failed, 0)
                }
                return unit
            }
            // Kind 2 waits for UnlockManager.checkAndUnlock on the fragment's host activity. It
            // opens the image source, with the Context in secondArg and the ImageArgs in started,
            // only when that check yields false.
            2 -> {
                val fragment = stateKind as PhotoEraserBaseFragment
                ResultChecks.throwOnFailure(result)
                val value: Any?
                if (started2) {
                    value = result
                } else {
                    val supportActivity: SupportActivity = fragment.hostActivity
                    started2 = true
                    value = UnlockManager.instance.checkAndUnlock(11, supportActivity, true, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                if (!(value as Boolean)) {
                    fragment.openImageSource(secondArg as Context, started as ImageArgs)
                }
                return unit
            }
            // Kind 3 collects the ObservableState into a ForwardingCollector built from the
            // StateTarget, a ValueRef over the incoming result and the ChannelScope. Once
            // collection starts, the start step returns COROUTINE_SUSPENDED. The body then
            // completes through a later resume, which rethrows a failure or returns Unit.
            3 -> {
                val scope = secondArg as ChannelScope
                if (started2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                val ref: ValueRef = RefFactory.create(result)
                val state = stateKind as ObservableState
                val collector = ForwardingCollector(started as StateTarget, ref, scope, 0.toByte())
                // The scope is already held in a local and handed to the collector, so the field
                // is cleared before suspending.
                secondArg = null
                started2 = true
                (state as StateStream).collect(collector, this)
                return suspended
            }
            // Kind 4 emits the InteractionEvent into the stream. It disposes the optional
            // DisposeHandle in started only after the emission completes, either directly or on
            // resume.
            4 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val source = stateKind as InteractionStream
                    val event = secondArg as InteractionEvent
                    started2 = true
                    if (source.emitEvent(event, this) === suspended) {
                        return suspended
                    }
                }
                (started as DisposeHandle?)?.dispose()
                return unit
            }
            // Kind 5 shows or hides an AdBannerView depending on whether the current user is a
            // VIP. This branch never suspends: started2 is set, but the VIP check is synchronous,
            // so one entry runs the whole decision.
            5 -> {
                val loader = stateKind as AdsLoader
                val bannerView = secondArg as AdBannerView
                ResultChecks.throwOnFailure(result)
                val showAds: Any?
                if (started2) {
                    showAds = result
                } else {
                    started2 = true
                    showAds = !UserRepository.INSTANCE.getUserInfo().isVip
                }
                // For non-VIP users the banner is optionally resized and then loaded once; the
                // loaded flag keeps later runs from loading it again.
                if (showAds as Boolean) {
                    if (bannerView.resizeOnInit) {
                        bannerView.post(BannerRunnable(bannerView, 1.toByte()))
                        val builder = StringBuilder("AdBannerView====>Banner\u521d\u59cb\u5316\u5c3a\u5bf8\uff1a")
                        val initSize: Any? = bannerView.initSize
                        builder.append(initSize ?: "null")
                        var bannerSize: Size? = if (AdsConfig.bannerConfig != null) bannerView.initSize else null
                        if (bannerSize == null) {
                            bannerSize = bannerView.initSize
                        }
                        if (bannerSize != null) {
                            val layoutParams: ViewGroup.LayoutParams = bannerView.layoutParams
                            val context: Context = bannerView.context
                            // Converts the size's height to pixels with rounding. A height of 50
                            // at density 2.75 gives 137.5 + 0.5 = 138.0, which becomes 138 pixels.
                            layoutParams.height = (bannerSize.height * context.resources.displayMetrics.density + 0.5f).toInt()
                            bannerView.requestLayout()
                        }
                    }
                    if (!bannerView.loaded) {
                        // The banner is marked loaded before the load attempt. A missing host
                        // activity or a non-AppCompat activity therefore still counts as loaded.
                        bannerView.loaded = true
                        var activity: ComponentActivity? = bannerView.hostActivity
                        // When the view has no host activity, this falls back to the lifecycle
                        // owner in started, accepting it only if it is a ComponentActivity.
                        if (activity == null) {
                            val owner = started as LifecycleHost?
                            activity = if (owner is ComponentActivity) owner else null
                        }
                        if (activity != null) {
                            val bannerType = bannerView.bannerType
                            val adsFrameLayout: FrameLayout = bannerView.adsFrameLayout
                            val compatActivity = if (activity is AppCompatActivity) activity else null
                            var size: Size? = null
                            if (compatActivity != null) {
                                // loadBanner is reached only for an AppCompatActivity. For other
                                // activities size stays null and the existing adSize is kept.
                                size = loader.loadBanner(bannerType, compatActivity, adsFrameLayout, bannerView)
                            }
                            if (size != null) {
                                bannerView.adSize = size
                            }
                            // Visibility 0 is View.VISIBLE. It is set even when no banner size was
                            // returned.
                            bannerView.visibility = 0
                        }
                    }
                } else if (bannerView.loaded) {
                    bannerView.adsBannerViewListener
                    // Visibility 4 is View.INVISIBLE. A VIP's already loaded banner is hidden but
                    // keeps its layout space, while an unloaded banner is left untouched.
                    bannerView.visibility = 4
                } else {
                    bannerView.adsBannerViewListener
                }
                return unit
            }
            // Kind 6 collects the interaction flow into a ValueCollector over the StateTarget and
            // ValueSink. It returns Unit only when that collection ends.
            6 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val interactions: DataFlow = (stateKind as InteractionStream).getInteractions()
                    val target = secondArg as StateTarget
                    val sink = started as ValueSink
                    val collector = ValueCollector(target, sink, 0.toByte())
                    started2 = true
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 7 runs a BackgroundTask over the two SettingsEntry values and the Application
            // on Dispatchers.IO. It waits for the task before returning Unit.
            7 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val first = stateKind as SettingsEntry
                    val second = secondArg as SettingsEntry
                    val application = started as Application
                    val task = BackgroundTask(first, second, application, null, 1.toByte())
                    started2 = true
                    if (CoroutineRunner.withContext(Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 8 validates the dialog's result while the owning activity shows a loading
            // indicator. On true the dialog receives the result value and is dismissed. On false
            // it stays open and only the indicator is hidden.
            8 -> {
                val dialogResult = started as DialogResult
                val dialog = stateKind as ResultDialog
                val activity: BaseActivity = dialog.baseActivity
                ResultChecks.throwOnFailure(result)
                val accepted: Any?
                if (started2) {
                    accepted = result
                } else {
                    activity.showLoading()
                    val validator = secondArg as ResultValidator
                    started2 = true
                    accepted = validator.validate(dialogResult, this)
                    if (accepted === suspended) {
                        return suspended
                    }
                }
                val confirmed = accepted as Boolean
                // Reached on both the immediate and the resumed path. The indicator shown in the
                // start step is hidden once validation has produced a value.
                activity.hideLoading()
                if (confirmed) {
                    dialog.setResult(dialogResult.value)
                    dialog.dismiss()
                }
                return unit
            }
            // Kind 9 asks UnlockManager for access on the AiExtensionActivity. It passes whatever
            // value comes back, not only true, to the ResultCallback.
            9 -> {
                val callback: Func1
                val access: Any?
                if (started2) {
                    callback = stateKind as ResultCallback
                    ResultChecks.throwOnFailure(result)
                    access = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = secondArg as ResultCallback
                    val manager = UnlockManager.instance
                    val activity = started as AiExtensionActivity
                    // The callback moves into stateKind before suspending, because the resumed
                    // entry reads it from there.
                    stateKind = callback
                    started2 = true
                    access = manager.requestUnlock(activity, this)
                    if (access === suspended) {
                        return suspended
                    }
                }
                callback.invoke(access)
                return unit
            }
            // Kind 10 awaits the Func2 check called with 26 and this continuation. It runs the
            // PendingAction only when the check yields true and the FeatureGate is enabled.
            // Because of the &&, isEnabled is not called after a denial.
            10 -> {
                ResultChecks.throwOnFailure(result)
                val granted: Any?
                if (started2) {
                    granted = result
                } else {
                    val check = secondArg as Func2
                    started2 = true
                    granted = check.invoke(26, this)
                    if (granted === suspended) {
                        return suspended
                    }
                }
                if (granted as Boolean && (started as FeatureGate).isEnabled()) {
                    (stateKind as PendingAction).invoke()
                }
                return unit
            }
            // Kind 11 is kind 10 with 25 passed to the check; everything else matches.
            11 -> {
                ResultChecks.throwOnFailure(result)
                val granted: Any?
                if (started2) {
                    granted = result
                } else {
                    val check = secondArg as Func2
                    started2 = true
                    granted = check.invoke(25, this)
                    if (granted === suspended) {
                        return suspended
                    }
                }
                if (granted as Boolean && (started as FeatureGate).isEnabled()) {
                    (stateKind as PendingAction).invoke()
                }
                return unit
            }
            // Kind 12 loads the album's photos through AlbumRepository.loadPhotos with the query.
            // It returns Unit once loading finishes.
            12 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val repository = stateKind as AlbumRepository
                    val query = secondArg as AlbumQuery
                    val album = started as PhotoAlbum
                    started2 = true
                    if (AlbumRepository.loadPhotos(repository, query, album, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 13 invokes the three-argument handler with the gesture node's scope and the
            // PointerInput. This body completes when the handler does.
            13 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val input = secondArg as PointerInput
                    val handler = stateKind as Func3
                    val scope: GestureScope = (started as GestureNode).scope
                    started2 = true
                    if (handler.invoke(scope, input, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 14 matches kind 13 but takes a TransformInput and the transform node's scope.
            14 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val input = secondArg as TransformInput
                    val handler = stateKind as Func3
                    val scope: TransformScope = (started as TransformNode).scope
                    started2 = true
                    if (handler.invoke(scope, input, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 15 unpacks the ValuePair into the PointerInput and an extra value. It hands
            // both to the PairHandler together with the gesture node's scope.
            15 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val pair = secondArg as ValuePair
                    val input = pair.first as PointerInput
                    val extra = pair.second
                    val handler = stateKind as PairHandler
                    val scope: GestureScope = (started as GestureNode).scope
                    started2 = true
                    if (handler.handle(scope, input, extra, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 16 is kind 15 for transforms: it takes a TransformInput from the pair and uses
            // the transform node's scope.
            16 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val pair = secondArg as ValuePair
                    val input = pair.first as TransformInput
                    val extra = pair.second
                    val handler = stateKind as PairHandler
                    val scope: TransformScope = (started as TransformNode).scope
                    started2 = true
                    if (handler.handle(scope, input, extra, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 17 animates the AnimationState with the controller's spec, passing a
            // ProgressUpdater built from the AnimationScope and a FloatHolder.
            17 -> {
                val controller = stateKind as AnimationController
                val scope = secondArg as AnimationScope
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    // The starting progress is read once here, so later changes to the
                    // controller's progress do not alter the holder's initial value.
                    val progress = FloatHolder()
                    progress.value = controller.progress.floatValue
                    val state = started as AnimationState
                    val spec: MotionSpec = controller.animationSpec
                    val updater = ProgressUpdater(scope, progress)
                    secondArg = null
                    started2 = true
                    if (Animations.animateTo(state, spec, false, updater, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 18 builds a producer flow from a ValueProducer over the SnapshotSource. It
            // collects that flow into a ForwardingCollector that also receives the ChannelScope,
            // the source and the StateTarget.
            18 -> {
                val source = stateKind as SnapshotSource
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val scope = secondArg as ChannelScope
                    val flow: ProducerFlow = CoroutineHelpers.producerFlow(ValueProducer(source, 2.toByte()))
                    val target = started as StateTarget
                    val collector = ForwardingCollector(scope, source, target)
                    started2 = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 19 waits 100 milliseconds, then shows the controller's panel for the request's
            // target in the given scope. The show step runs on both paths, whether the delay
            // returns directly or resumes.
            19 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val delayTime = Durations.toDuration(100, TimeUnitKind.MILLISECONDS)
                    started2 = true
                    if (CoroutineHelpers.delay(delayTime, this) === suspended) {
                        return suspended
                    }
                }
                val controller = stateKind as PanelController
                val request = secondArg as PanelRequest
                val scope = started as CoroutineScopeRef
                controller.getPanel().show(request.target, scope, true)
                return unit
            }
            // Kind 20 collects the DataFlow into a ValueCollector. It pairs the DataCollector,
            // which is the lambda argument stored by create, with the EventHandler.
            20 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val collector = secondArg as DataCollector
                    val flow = stateKind as DataFlow
                    val handler = started as EventHandler
                    val forwarder = ValueCollector(collector, handler, 4.toByte())
                    started2 = true
                    if (flow.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 21 runs an IoBlock with the scope, the name and the list on Dispatchers.IO.
            // secondArg is cleared once the block holds the scope.
            21 -> {
                val scope = secondArg as ChannelScope
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val name = stateKind as String
                    val list = started as List<*>
                    val block = IoBlock(scope, name, list, null, 11.toByte())
                    secondArg = null
                    started2 = true
                    if (CoroutineRunner.withContext(Dispatchers.IO, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 22 connects the billing service and returns an Outcome instead of throwing. A
            // connect failure, whether thrown or delivered on resume, becomes an OutcomeFailure
            // that is logged with its cause. A success logs the connection.
            22 -> {
                val logger = started as BillingLogger
                var outcome: Any? = unit
                if (started2) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (th: Throwable) {
                        outcome = OutcomeFailure(th)
                    }
                } else {
                    // A failure passed into the first entry sits outside the try below, so it
                    // propagates rather than becoming an Outcome.
                    ResultChecks.throwOnFailure(result)
                    val connection: BillingConnection = stateKind as BillingClientWrapper
                    try {
                        secondArg = null
                        started2 = true
                        if (connection.connect(this) === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        outcome = OutcomeFailure(th)
                    }
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    logger.info("Failed to connect billing service", error)
                }
                // Success is judged by type, so any outcome other than OutcomeFailure logs the
                // connected message.
                if (outcome !is OutcomeFailure) {
                    logger.info("Connected billing service")
                }
                return Outcome(outcome)
            }
            // Kind 23 runs an EffectBlock through a runner from EffectRunner.factory within the
            // node's effect context, then calls onEffectFinished. That call is reached only when
            // run returns normally, either immediately or on resume.
            23 -> {
                val node = stateKind as EffectNode
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val runner: EffectRunner = EffectRunner.factory.create()
                    val context: EffectContext = node.effectContext
                    val target = secondArg as EffectTarget
                    val params = started as EffectParams
                    val block = EffectBlock(target, params, node, null, 1.toByte())
                    started2 = true
                    if (runner.run(context, block, this) === suspended) {
                        return suspended
                    }
                }
                node.onEffectFinished()
                return unit
            }
            // Kind 24 collects the SharedStream into a ValueCollector holding an OptionSnapshot
            // and the DataCollector.
            24 -> {
                val collector = secondArg as DataCollector
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val options = stateKind as OptionSet
                    // Level, enabled and visible are copied once. The collector therefore works
                    // with the options as they were when collection started.
                    val snapshot = OptionSnapshot(options.level, options.enabled, options.visible)
                    val stream: StreamSource = started as SharedStream
                    val forwarder = ValueCollector(snapshot, collector, 7.toByte())
                    secondArg = null
                    started2 = true
                    if (stream.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // 25 (the puzzle adjust panel's labels) is in AdjustLabelsProducer.kt
            26 -> {
                // Kind 26 scrolls bounds into view. If the requested bounds are null or already
                // fully visible, it finishes at once. Otherwise it queues a ScrollRequest on the
                // node, starts the node's animation if none is running and waits on a cancellable
                // call.
                val target = stateKind as BringIntoViewTarget
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val node: ScrollIntoViewNode = target.node
                    val layout = secondArg as LayoutHandle
                    val calculator = started as BoundsCalculator
                    val boundsProvider = BoundsProvider(target, layout, calculator)
                    started2 = true
                    val requested = boundsProvider.invoke() as Bounds?
                    val outcome: Any?
                    if (requested != null && !ScrollIntoViewNode.isFullyVisible(node, requested, 0L, 0L, 3)) {
                        val call = SuspendedCall(1, ContinuationUtils.intercepted(this))
                        call.initCancellability()
                        val request = ScrollRequest(boundsProvider, call)
                        val requestQueue: RequestQueue = node.requestQueue
                        val queue = requestQueue.requests as ObjectVector
                        // Bounds are read again after the call exists. If they have become null,
                        // the call is completed with Unit immediately and nothing is queued.
                        val current = boundsProvider.invoke() as Bounds?
                        if (current == null) {
                            call.resumeWith(unit)
                        } else {
                            // Registered only for queued requests. The callback is built with the
                            // request queue and this request.
                            call.invokeOnCancellation(CallbackLambda(requestQueue, request, 13.toByte()))
                            // The walk starts at the queue's last index and moves down to index 0.
                            val range: IndexRange = Ranges.until(0, queue.size)
                            val first = range.first
                            var index = range.last
                            // Insert after the newest request that already covers the new bounds.
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    val existing = (queue.content[index] as ScrollRequest).bounds.invoke() as Bounds?
                                    if (existing != null) {
                                        // Example: existing bounds (0,0,100,100) and new bounds
                                        // (10,10,50,50) intersect to the new bounds, so the
                                        // request goes right after the existing one.
                                        val overlap = current.intersect(existing)
                                        if (overlap == current) {
                                            queue.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // The intersection differs from both rectangles when
                                        // neither contains the other, for example (0,0,100,100)
                                        // against a new (50,50,150,150), which overlap in
                                        // (50,50,100,100). Every request from this index to the
                                        // end of the queue is then cancelled with the given cause.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = queue.size - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (queue.content[last] as ScrollRequest).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    // The walk stops after index 0. An existing request whose
                                    // bounds lie inside the new ones is kept, and the walk moves
                                    // on to lower indexes.
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            if (!inserted) {
                                // No queued request covers the new bounds, so the new request goes
                                // in at index 0.
                                queue.add(0, request)
                            }
                            // The animation is started only when none is running, so an animation
                            // already in progress is not restarted.
                            if (!node.animationRunning) {
                                node.startAnimation(0L)
                            }
                        }
                        // Any value other than COROUTINE_SUSPENDED is treated as completion and
                        // replaced with Unit.
                        var pending = call.getResult()
                        if (pending !== suspended) {
                            pending = unit
                        }
                        outcome = pending
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 27 collects the session's shared event stream into a ValueCollector built from
            // the string key and the EventConsumer.
            27 -> {
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val events: StreamSource = (stateKind as SessionState).events as SharedStream
                    val key = secondArg as String
                    val consumer = started as EventConsumer
                    val forwarder = ValueCollector(key, consumer, 9.toByte())
                    started2 = true
                    if (events.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 28 opens a camera by id through the CameraOpener's camera manager with the
            // device callback, then returns null. An Exception from openCamera, or one delivered
            // on resume, is logged under the tag CXCP. It is also reported to the callback through
            // notifyError when its mapped error code is non-zero.
            28 -> {
                val callback = started as CameraDeviceCallback
                val cameraId = secondArg as String
                val error: Exception
                if (started2) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        return null
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val manager = (stateKind as CameraOpener).cameraManager as CameraManagerCompat
                        started2 = true
                        // openCamera is called without this continuation, so this path returns
                        // directly rather than suspending.
                        manager.openCamera(cameraId, callback)
                        return null
                    } catch (e: Exception) {
                        error = e
                    }
                }
                Log.w("CXCP", "Failed to open " + CameraIds.format(cameraId), error)
                val errorCode = CameraErrors.toErrorCode(error)
                // A code of zero skips the callback, leaving only the log entry.
                if (errorCode != 0) {
                    val code = CameraErrorCode(errorCode)
                    val type = CameraErrorType.CAMERA2_EXCEPTION
                    callback.notifyError(null, CameraFailure(type, code, error, 2))
                }
                CameraErrors.toErrorCode(error)
                return null
            }
            else -> {
                // The fallback body is reached by kind 29 and by any other kind byte. It registers
                // a CompletionCallback for the TaskScope on the TaskJob before running the Func2
                // block in that scope, so the callback is attached even if the block finishes at
                // once.
                ResultChecks.throwOnFailure(result)
                if (!started2) {
                    val scope = secondArg as TaskScope
                    (stateKind as TaskJob).onCompletion(CompletionCallback(scope, 15.toByte()))
                    val block = started as Func2
                    started2 = true
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
