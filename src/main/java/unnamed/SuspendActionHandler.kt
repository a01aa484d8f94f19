/*
 * Runs one of many small suspending bodies from a single coroutine state machine. The Byte variant
 * picks the body in both create and invokeSuspend, and firstArg and secondArg hold the values that
 * body works on. invoke builds a fresh handler through create for the given continuation and
 * drives it at once with a successful Unit result. invokeSuspend then either starts the body,
 * setting started just before the suspending call, or, once started is true, unwraps the resumed
 * result and finishes. Some variants take their input from create's value argument and store it in
 * firstArg, and some clear firstArg before they suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.databinding.DialogUnlockDiscountBinding
import com.ralbenex.commont.unlock.widget.UnlockButton
import com.ralbenex.commont.unlockVip.Commodity
import com.ralbenex.commont.widget.ShapeView
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.FontBean
import com.zalnero.removal.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.ralbenex.commont.unlock.dialog.UnlockDiscountDialog

/**
 * Suspend block shared by several call sites; [variant] selects which body runs,
 * [firstArg] and [secondArg] carry that body's captured values.
 */
class SuspendActionHandler(
    var firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before a body's suspending call. When the continuation is resumed and
     * invokeSuspend runs again, this flag sends control to the resume path, which rethrows a
     * failed result or uses the resumed value instead of starting the work a second time.
     */
    var started = false

    /**
     * Leaves firstArg null. create fills it afterwards with its value argument for variants 3, 4,
     * 8 and 16.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, variant: Byte) :
        this(null, secondArg, completion, variant)

    /**
     * Copies this handler's captured arguments into a new handler bound to completion, casting
     * them to the types the chosen variant expects; a mismatched type fails here with
     * ClassCastException. Only variants 3, 4, 8 and 16 use value, storing it as firstArg; the
     * others ignore it. Any variant without its own branch goes to the else branch and is built as
     * variant 24.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant.toInt()) {
            0 -> SuspendActionHandler(
                firstArg as ActionRunner,
                secondArg as RunnerAction,
                completion as Continuation<Any?>,
                0
            )
            2 -> SuspendActionHandler(
                firstArg as RequestHolder,
                secondArg as LoadRequest,
                completion as Continuation<Any?>,
                2
            )
            // The create value becomes firstArg, which invokeSuspend reads as a ProducerChannel.
            3 -> SuspendActionHandler(
                secondArg as CallbackRegistry,
                completion as Continuation<Any?>,
                3
            ).apply { firstArg = value }
            // firstArg is later passed to the task as its SyncInput.
            4 -> SuspendActionHandler(
                secondArg as SyncTask,
                completion as Continuation<Any?>,
                4
            ).apply { firstArg = value }
            5 -> SuspendActionHandler(
                firstArg as SyncTask,
                secondArg as Callback,
                completion as Continuation<Any?>,
                5
            )
            6 -> SuspendActionHandler(
                firstArg as Context,
                secondArg as String,
                completion as Continuation<Any?>,
                6
            )
            7 -> SuspendActionHandler(
                firstArg as Hideable,
                secondArg as Callback,
                completion as Continuation<Any?>,
                7
            )
            // firstArg carries the value that invokeSuspend emits.
            8 -> SuspendActionHandler(
                secondArg as ValueEmitter,
                completion as Continuation<Any?>,
                8
            ).apply { firstArg = value }
            9 -> SuspendActionHandler(
                firstArg as UnlockDiscountDialog,
                secondArg as DialogUnlockDiscountBinding,
                completion as Continuation<Any?>,
                9
            )
            10 -> SuspendActionHandler(
                firstArg as DiscountSync,
                secondArg as UnlockDiscountDialog,
                completion as Continuation<Any?>,
                10
            )
            11 -> SuspendActionHandler(
                firstArg as ComponentActivity,
                secondArg as AdLauncher,
                completion as Continuation<Any?>,
                11
            )
            12 -> SuspendActionHandler(
                firstArg as AppCompatActivity,
                secondArg as PurchaseMode,
                completion as Continuation<Any?>,
                12
            )
            13 -> SuspendActionHandler(
                firstArg as PurchaseDialog,
                secondArg as Commodity,
                completion as Continuation<Any?>,
                13
            )
            14 -> SuspendActionHandler(
                firstArg as SuspendSupplier,
                secondArg as ItemTarget,
                completion as Continuation<Any?>,
                14
            )
            15 -> SuspendActionHandler(
                firstArg as ItemListSupplier,
                secondArg as java.util.ArrayList<*>,
                completion as Continuation<Any?>,
                15
            )
            // firstArg carries the scope whose activity bounds the countdown.
            16 -> SuspendActionHandler(
                secondArg as CountdownState,
                completion as Continuation<Any?>,
                16
            ).apply { firstArg = value }
            17 -> SuspendActionHandler(
                firstArg as ContactCard,
                secondArg as ClipboardProvider,
                completion as Continuation<Any?>,
                17
            )
            18 -> SuspendActionHandler(
                firstArg as StateStream,
                secondArg as StateSink,
                completion as Continuation<Any?>,
                18
            )
            19 -> SuspendActionHandler(
                firstArg as ObservedHost,
                secondArg as FontPicker,
                completion as Continuation<Any?>,
                19
            )
            20 -> SuspendActionHandler(
                firstArg as FontPicker,
                secondArg as FontBean,
                completion as Continuation<Any?>,
                20
            )
            21 -> SuspendActionHandler(
                firstArg as FontStore,
                secondArg as FontBean,
                completion as Continuation<Any?>,
                21
            )
            22 -> SuspendActionHandler(
                firstArg as ViewportHost,
                secondArg as ViewportSpec,
                completion as Continuation<Any?>,
                22
            )
            23 -> SuspendActionHandler(
                firstArg as CompositionOwner,
                secondArg as View,
                completion as Continuation<Any?>,
                23
            )
            else -> SuspendActionHandler(
                firstArg as MessageTask,
                secondArg as String,
                completion as Continuation<Any?>,
                24
            )
        }

    /**
     * p2 serves as the completion. The new handler is started with Result.success(Unit), so its
     * first invokeSuspend call takes the not-started path. The return value is COROUTINE_SUSPENDED
     * or the body's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (this.create(p1, p2 as Continuation<*>) as SuspendActionHandler).invokeSuspend(Result.success(Unit))

    /**
     * Returning COROUTINE_SUSPENDED tells the caller the body is parked. The callee later resumes
     * this continuation, which calls invokeSuspend again with started true and the callee's
     * result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {

            // Runs ActionRunner.run with the captured action and finishes with Unit. A resumed
            // call only checks the result for failure.
            0 -> {
                if (this.started) {
                    // Rethrows a failure from the resumed call. On success there is nothing left
                    // to do.
                    result.getOrThrow()
                    return Unit
                }
                // Rethrows if the handler is started with a failed result.
                result.getOrThrow()
                val c = firstArg as ActionRunner
                val action = secondArg as RunnerAction
                // Set before run is called, so that if run suspends and later resumes this
                // continuation, the started path runs instead of calling run again.
                started = true
                if (ActionRunner.run(c, action, this) == suspended) return suspended
                return Unit
            }

            2 -> {
                if (this.started) {
                    // The loader's resumed value becomes this body's result.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val c = (firstArg as RequestHolder).loader
                val request = secondArg as LoadRequest
                started = true
                val loaded = c.load(request, this)
                return if (loaded == suspended) suspended else loaded
            }

            3 -> {
                if (this.started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val channel = firstArg as ProducerChannel
                val registry = secondArg as CallbackRegistry
                // The registry's callback is replaced with one built around the channel before the
                // wait begins. The clearer built next receives the registry and is handed to
                // awaitClose.
                registry.callback = ChannelSendCallback(channel, 4.toByte())
                val clearer = CallbackClearer(registry, 18.toByte())
                // Cleared before suspending, so this continuation no longer refers to the channel
                // while awaitClose waits.
                this.firstArg = null
                this.started = true
                if (ChannelAwaits.awaitClose(channel, clearer, this) == suspended) return suspended
                return Unit
            }

            4 -> {
                if (this.started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val input = firstArg as SyncInput
                val task = secondArg as SyncTask
                started = true
                // The task receives the create value as its input. Its result, whether immediate
                // or resumed, is returned unchanged.
                val applied = task.apply(input, this)
                return if (applied == suspended) suspended else applied
            }

            5 -> {
                val onComplete = secondArg as Callback
                // the callback runs once the task finishes or fails, not while it is suspended
                if (this.started) {
                    // A failure delivered on resume still runs onComplete before it propagates.
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onComplete.invoke()
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // Covers both a failed cast and an exception thrown synchronously by
                    // collectPending; either one runs onComplete and is rethrown.
                    try {
                        val task = firstArg as SyncTask
                        this.started = true
                        // When collectPending suspends, onComplete is deferred to the resumed
                        // call. Across the failure and success paths, onComplete runs once per run
                        // of this body.
                        if (task.collectPending(this) == suspended) return suspended
                    } catch (e: Throwable) {
                        onComplete.invoke()
                        throw e
                    }
                }
                onComplete.invoke()
                return Unit
            }

            6 -> {
                if (this.started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val context = firstArg as Context
                // Gets the record DAO from the shared database instance for this context.
                val dao = TelsaTecDatabase.Companion.getInstance(context).recordDao()
                val keyword = secondArg as String
                val languageId = AppFlags.isEnabled()
                this.started = true
                // Runs a RecordQuery built from the keyword and the flag through
                // DbCalls.performSuspending, on the db of the DAO cast to RecordDaoImpl, with the
                // boolean arguments true and false. The query result, or COROUTINE_SUSPENDED, is
                // returned.
                val p = DbCalls.performSuspending(
                    this,
                    (dao as RecordDaoImpl).db,
                    true,
                    false,
                    RecordQuery(keyword, languageId, 14.toByte())
                )
                if (p == suspended) return suspended
                return p
            }

            7 -> {
                if (this.started) {
                    // A failed or cancelled delay rethrows here, so the callback is skipped.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    (firstArg as Hideable).hide()
                    this.started = true
                    // If the 150 ms delay suspends, the callback runs on resume. If the delay
                    // returns without suspending, execution falls through to the callback in this
                    // same call.
                    if (CoroutineKit.delay(150L, this) == suspended) return suspended
                }
                (secondArg as Callback).invoke()
                return Unit
            }

            8 -> {
                // Read before the branch, because firstArg is cleared below before emitting.
                val list = firstArg
                if (this.started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val p = secondArg as ValueEmitter
                // Cleared so the continuation does not hold the emitted value during the
                // suspension; the local list still passes it to emit.
                this.firstArg = null
                this.started = true
                if (p.emit(list, this) == suspended) return suspended
                return Unit
            }

            9 -> {
                val binding = secondArg as DialogUnlockDiscountBinding
                val dialog = firstArg as UnlockDiscountDialog
                val offered: Any?
                if (this.started) {
                    // On resume, the Boolean from the offer check arrives through the result.
                    offered = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.started = true
                    val settings = UnlockSettings.INSTANCE
                    // The switch is read through a property delegate with
                    // UnlockSettings.properties[8]. When it is off, the offer counts as
                    // unavailable and nothing suspends.
                    if (!(UnlockSettings.singlePaymentSwitch.getValue(settings, UnlockSettings.properties[8]) as Boolean)) {
                        LogUtils.d("test_sign_in", "\u5355\u6b21\u4ed8\u8d39\u5f00\u5173\u5df2\u7ecf\u5173\u95ed")
                        offered = false
                    } else if (!settings.isDiscountUnused()) {
                        LogUtils.d("test_sign_in", "\u6298\u6263\u5df2\u7ecf\u88ab\u4f7f\u7528\u4e86")
                        offered = false
                    } else {
                        // Only this path can suspend; the two false cases go straight to the check
                        // below.
                        offered = ViewKit.checkDiscountOffer(this)
                    }
                    if (offered == suspended) return suspended
                }
                // Trial UI changes are made only when an offer exists and the dialog is still
                // showing, since the check may finish after the dialog has closed.
                if (offered as Boolean && dialog.isShowing) {
                    (dialog.getBinding() as DialogUnlockDiscountBinding).unlockButton.setStrokeEnabled(false)
                    val button: UnlockButton = (dialog.getBinding() as DialogUnlockDiscountBinding).unlockButton
                    val context = dialog.context
                    val settings = UnlockSettings.INSTANCE
                    // Trial length comes from the AD_PRODUCT_FREE_TRIAL_DAY preference, defaulting
                    // to 0, when useAdProduct is true, and from trialDays() otherwise. For
                    // example, a stored 7 is formatted into the button text as 7.
                    val trialDays = if (settings.useAdProduct()) {
                        settings.prefs().getInt("AD_PRODUCT_FREE_TRIAL_DAY", 0)
                    } else {
                        settings.trialDays()
                    }
                    button.setText(
                        TextKit.format(
                            context,
                            R.string.invite_friends_state_title,
                            trialDays
                        )
                    )
                    // Reveals every view in the dialog's trialViews array, then the discount text
                    // and shape from the binding this body captured.
                    ViewKit.setAllVisible(
                        true,
                        dialog.trialViews.value as Array<View>
                    )
                    val discountText: TextView = binding.discountText
                    val discountShape: ShapeView = binding.discountShape
                    ViewKit.setVisible(true, discountText, discountShape)
                    dialog.onTrialShown()
                }
                return Unit
            }

            10 -> {
                if (this.started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val sync = firstArg as DiscountSync
                (secondArg as UnlockDiscountDialog).activity
                this.started = true
                // Finishes with Unit once sync completes, either at once or on resume.
                if (sync.sync(this) == suspended) return suspended
                return Unit
            }

            11 -> {
                val activity: Activity = firstArg as ComponentActivity
                if (this.started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // A destroyed activity ends the body with false, and no ad is shown.
                if (activity.isDestroyed) {
                    return false
                }
                // AdSession.pendingSlot is reset to -1 before showing.
                AdSession.pendingSlot = -1
                val launcher = secondArg as AdLauncher
                val config = launcher.config.value as AdConfig
                this.started = true
                // The ad block runs on the main-thread dispatcher with the launcher's current
                // config. Its result, or COROUTINE_SUSPENDED, becomes this body's result.
                val p2 = ContextSwitch.withContext(
                    MainThread.dispatcher,
                    AdShowBlock(launcher, activity, config, null, 6.toByte()),
                    this
                )
                if (p2 == suspended) return suspended
                return p2
            }

            12 -> {
                // On resume, the result is cast to Outcome and its value is taken. On the first
                // call, awaitResult's return is used as it is.
                val outcome: Any? = if (this.started) {
                    (result.getOrThrow() as Outcome).value
                } else {
                    result.getOrThrow()
                    // Creates a new PurchaseDialog for the activity and passes the purchase mode's
                    // ordinal to awaitResult.
                    val dialog: ResultDialog = PurchaseDialog(firstArg as AppCompatActivity)
                    val ordinal = (this.secondArg as PurchaseMode).ordinal
                    this.started = true
                    val awaited = dialog.awaitResult(this, ordinal)
                    if (awaited == suspended) return suspended
                    awaited
                }
                // An OutcomeFailure is reported as false; any other value is returned unchanged.
                return if (outcome is OutcomeFailure) false else outcome
            }

            13 -> {
                val dialog = firstArg as PurchaseDialog
                val purchased: Any?
                if (this.started) {
                    purchased = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val center = PurchaseCenter.Companion.getInstance()
                    val activity = dialog.activity
                    val commodity = secondArg as Commodity
                    this.started = true
                    // Purchases the commodity through the PurchaseCenter singleton for the
                    // dialog's activity.
                    purchased = center.purchase(activity, commodity, this)
                    if (purchased == suspended) return suspended
                }
                val success = purchased as Boolean
                LogUtils.d(success)
                // The dialog receives the result before it is dismissed. purchasing is reset only
                // after dismissal, on both success and failure.
                dialog.setResult(success)
                dialog.dismiss()
                dialog.purchasing = false
                return Unit
            }

            14 -> {
                val loaded: Any?
                if (this.started) {
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.started = true
                    // The supplier loads an item, either at once or on resume, and the item is
                    // then bound to the captured target.
                    val a = (firstArg as SuspendSupplier).invoke(this)
                    if (a == suspended) return suspended
                    loaded = a
                }
                ItemBinder.bindTarget(loaded as LoadedItem, secondArg as ItemTarget)
                return Unit
            }

            15 -> {
                // Position in list3, advanced once per loaded item.
                var i = 0
                val items: Any?
                if (this.started) {
                    items = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.started = true
                    val value = (firstArg as ItemListSupplier).invoke(this)
                    if (value == suspended) return suspended
                    items = value
                }
                val list3 = secondArg as java.util.ArrayList<*>
                // Items are paired with slots by position: the first item binds to list3[0], the
                // second to list3[1], and so on. If there are more items than slots, get throws
                // IndexOutOfBoundsException.
                for (item in items as Iterable<*>) {
                    val j = i + 1
                    // i becomes negative only after Int overflow, which the helper reports.
                    if (i < 0) {
                        IndexChecks.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val loaded = item as LoadedItem
                    i = j
                    ItemBinder.bindSlot(
                        loaded,
                        list3.get(j - 1) as ItemSlot
                    )
                }
                return Unit
            }

            16 -> {
                val countdown = secondArg as CountdownState
                val scope = firstArg as TaskScope
                if (this.started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Does nothing if the count is already zero or less, or if the scope is no
                    // longer active. Otherwise it waits one second before the first decrement.
                    if ((countdown.remaining.value as Number).toInt() <= 0) return Unit
                    if (!ScopeKit.isActive(scope)) return Unit
                    // Stored in firstArg before each delay so the resumed call reads the same
                    // scope.
                    this.firstArg = scope
                    started = true
                    if (CoroutineKit.delay(1000L, this) == suspended) return suspended
                }
                // count down once per second until zero or until the scope is no longer active
                do {
                    val state = countdown.remaining
                    val value2 = state.value as Number
                    // Example: remaining 3 becomes 2, then 1, then 0 over three one-second waits.
                    // At 0, counting becomes false and onFinished runs once.
                    state.value = value2.toInt() - 1
                    // onFinished runs only when a decrement lands exactly on 0; a non-positive
                    // count returns earlier, before any decrement.
                    if ((countdown.remaining.value as Number).toInt() == 0) {
                        countdown.counting.value = false
                        countdown.onFinished.invoke()
                    }
                    if ((countdown.remaining.value as Number).toInt() <= 0) return Unit
                    if (!ScopeKit.isActive(scope)) return Unit
                    this.firstArg = scope
                    started = true
                } while (CoroutineKit.delay(1000L, this) != suspended)
                return suspended
            }

            17 -> {
                if (this.started) {
                    try {
                        // Any Exception from the resumed result ends the body quietly, with no
                        // toast.
                        result.getOrThrow()
                    } catch (e: Exception) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // Builds a plain-text clip labelled email from the card's email and sets
                        // it as the primary clip through the clipboard manager of the provider's
                        // host.
                        val data = ClipData.newPlainText(
                            "email",
                            (firstArg as ContactCard).email
                        )
                        val provider = secondArg as ClipboardProvider
                        this.started = true
                        (provider as ClipboardProviderImpl).host.getClipboardManager()
                            .setPrimaryClip(data)
                    } catch (e: Exception) {
                        // A failure while building or setting the clip ends the body without a
                        // toast.
                        return Unit
                    }
                }
                // The toast appears only after the clip was set, and any exception from showing it
                // is ignored.
                try {
                    ToastKit.show(
                        R.string.label_copied_successfully
                    )
                } catch (e: Exception) {
                }
                return Unit
            }

            18 -> {
                if (this.started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val p = secondArg as StateSink
                // Values collected from the stream are forwarded to the sink through a
                // StateForwarder.
                val forwarder = StateForwarder(p, 5.toByte())
                this.started = true
                (firstArg as StateStream).collect(forwarder, this)
                return suspended
            }

            19 -> {
                val host = firstArg as ObservedHost
                if (this.started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Builds a flow from an observed read of host and collects it into a collector
                // that gets both host and the font picker. The body finishes only when that
                // collection ends.
                val read = ObservedRead(host, 4.toByte())
                val flow = CoroutineKit.observe(read)
                val collector = ObservedCollector(
                    host,
                    this.secondArg as FontPicker,
                    26.toByte()
                )
                this.started = true
                if (flow.collect(collector, this) == suspended) return suspended
                return Unit
            }

            20 -> {
                val bean = secondArg as FontBean
                val picker = firstArg as FontPicker
                val prepared: Any?
                if (this.started) {
                    prepared = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.started = true
                    val p = picker.prepare(bean, this)
                    if (p == suspended) return suspended
                    prepared = p
                }
                // The font is selected only if preparation succeeded and the picker's pendingFont
                // is still this same bean by identity. This keeps a preparation that finishes late
                // from overriding a newer choice.
                if ((prepared as Boolean) && picker.pendingFont === bean) {
                    picker.selectedFont.setValue(bean)
                }
                return Unit
            }

            21 -> {
                if (this.started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // The downloader is taken from the store's downloader holder at call time.
                val downloader = (firstArg as FontStore).downloader.value as FontDownloader
                val bean = secondArg as FontBean
                this.started = true
                val downloaded = downloader.download(bean, this)
                if (downloaded == suspended) return suspended
                // The download result, or COROUTINE_SUSPENDED, becomes this body's result.
                return downloaded
            }

            22 -> {
                if (this.started) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val target = (firstArg as ViewportHost).target
                // Only an AnimatedViewportTarget is animated to the spec's scale; any other target
                // ends the body at once with Unit.
                if (target is AnimatedViewportTarget) {
                    val scale = (secondArg as ViewportSpec).getScale()
                    this.started = true
                    if (target.animateTo(scale, this) == suspended) return suspended
                    return Unit
                }
                return Unit
            }

            23 -> {
                val owner = firstArg as CompositionOwner
                val view = secondArg as View
                // the composition tag is cleared once waiting ends or fails, not while suspended
                if (this.started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // The tag is cleared only if it still points to this owner, so a
                        // composition context set on the view by someone else is kept.
                        if (ViewCompositionTags.get(view) === owner) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        this.started = true
                        // Waits on owner.state until the first value accepted by the ShutdownCheck
                        // predicate.
                        val p = FlowKit.firstMatching(owner.state, ShutdownCheck(2, null, 18.toByte()), this)
                        if (p == suspended) return suspended
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.get(view) === owner) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // The same owner check applies on normal completion, whether the wait finished at
                // once or on resume.
                if (ViewCompositionTags.get(view) === owner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }

            else -> {
                // Runs the message task once with the captured string. A resumed call only
                // rethrows a failure, and both paths end with Unit.
                if (!this.started) {
                    result.getOrThrow()
                    val task = firstArg as MessageTask
                    val message = secondArg as String
                    this.started = true
                    if (task.execute(message, this) == suspended) return suspended
                } else {
                    result.getOrThrow()
                }
                return Unit
            }
        }
    }
}
