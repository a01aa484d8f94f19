/*
 * Runs one of several small suspend bodies, chosen by a kind byte, using the state-machine form of
 * a suspend lambda. create copies the captured fields into a fresh instance bound to a completion,
 * invoke calls create and starts the copy, and invokeSuspend later resumes that copy with whatever
 * unblocked it. Each body has at most two phases. The first call, with started false, stores what
 * it needs in owner or context, sets started and makes one suspending call. If that call returns
 * COROUTINE_SUSPENDED the body returns it; otherwise it falls straight into the second phase,
 * which a later resume also reaches. The companion's sendAndMark follows the same pattern with an
 * explicit label kept in its own frame.
 */
package unnamed

import kotlin.coroutines.Continuation

import com.ralbenex.codeutils.ToastUtils

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.account.subscribe.UpgradeVip
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.TutorialAllBean
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block shared by several screens; [kind] selects which body runs.
 * [owner], [context] and [extra] hold the captured values, and [started]
 * tells whether the body has already suspended once.
 */
class ActionSuspendLambda : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before each body's suspending call, so a resume takes the second phase.
     * create never copies it, so every fresh instance starts in the first phase.
     */
    @JvmField
    var started = false

    /**
     * Picks the branch in both create and invokeSuspendRaw. create passes the same value to its
     * copy, except that any value other than 0–11, 13 and 14 is made as 15.
     */
    @JvmField
    val kind: Byte

    /**
     * For kinds 0, 2, 5, 6 and 13 this holds the argument given to create; for the others it holds
     * a captured value. Some bodies clear it before suspending, and kind 1 reuses it to keep its
     * mutex across the suspension.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Captured value. Kinds 1 and 6 overwrite it in the first phase so the resume phase can read
     * back the task or holder from here.
     */
    @JvmField
    var context: Any? = null

    /**
     * The only field every constructor sets and the only one that never changes after
     * construction.
     */
    @JvmField
    val extra: Any?

    constructor(owner: Any?, context: Any?, extra: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.context = context
        this.extra = extra
    }

    /**
     * Leaves owner null; for the kinds that use this form, create assigns the argument to owner
     * right after construction.
     */
    constructor(context: Any?, extra: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.context = context
        this.extra = extra
    }

    /**
     * Leaves owner and context null. Kind 1 fills both itself before suspending, and kind 6 gets
     * owner from create.
     */
    constructor(extra: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.extra = extra
    }

    /**
     * Builds the per-run instance. Kinds 0, 2, 5, 6 and 13 put value into owner, replacing any
     * captured owner. Kind 1 keeps only extra. All other kinds copy all three fields and ignore
     * value. For example, a kind 6 copy has owner = value and context = null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                val lambda = ActionSuspendLambda(context, extra, completion, 0.toByte())
                lambda.owner = value
                return lambda
            }
            1 -> return ActionSuspendLambda(extra, completion, 1.toByte())
            2 -> {
                val lambda = ActionSuspendLambda(context, extra, completion, 2.toByte())
                lambda.owner = value
                return lambda
            }
            3 -> return ActionSuspendLambda(owner, context, extra, completion, 3.toByte())
            4 -> return ActionSuspendLambda(owner, context, extra, completion, 4.toByte())
            5 -> {
                val lambda = ActionSuspendLambda(context, extra, completion, 5.toByte())
                lambda.owner = value
                return lambda
            }
            6 -> {
                val lambda = ActionSuspendLambda(extra, completion, 6.toByte())
                lambda.owner = value
                return lambda
            }
            7 -> return ActionSuspendLambda(owner, context, extra, completion, 7.toByte())
            8 -> return ActionSuspendLambda(owner, context, extra, completion, 8.toByte())
            9 -> return ActionSuspendLambda(owner, context, extra, completion, 9.toByte())
            10 -> return ActionSuspendLambda(owner, context, extra, completion, 10.toByte())
            11 -> return ActionSuspendLambda(owner, context, extra, completion, 11.toByte())
            // 12: is in WhitenConfirmTask.kt (the whiten brush's confirm)
            13 -> {
                val lambda = ActionSuspendLambda(context, extra, completion, 13.toByte())
                lambda.owner = value
                return lambda
            }
            14 -> return ActionSuspendLambda(owner, context, extra, completion, 14.toByte())
            else -> return ActionSuspendLambda(owner, context, extra, completion, 15.toByte())
        }
    }

    /**
     * Because the copy's started is false, passing Unit as the first resume value lets the first
     * phase's throwOnFailure pass through.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        // every call runs a fresh copy of the block that receives the new argument
        return (create(argument, completion as Continuation<Any?>?) as ActionSuspendLambda).invokeSuspendRaw(Unit)
    }

    /**
     * A failed Result is wrapped with ContinuationLambda.failure so each body's throwOnFailure
     * rethrows it; a successful Result is passed as its plain value.
     */
    override fun invokeSuspend(resumeValue: Result<Any?>): Any? =
        invokeSuspendRaw(resumeValue.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: resumeValue.getOrNull())

    /**
     * resumed is read once, before the branch, so setting started in the first phase does not
     * change which phase this call runs. The return is COROUTINE_SUSPENDED, Unit, or a
     * body-specific value: kind 2 yields a Boolean, and kind 3 yields the continuation's result.
     */
    fun invokeSuspendRaw(resumeValue: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        var result: Any? = null
        when (kind.toInt()) {
            0 -> {
                // The producer is read from owner before owner is cleared below; after that, the
                // CollectBlock is what still holds it.
                val producer = owner as ChannelProducer?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    // These holders are made fresh for each run and handed to CollectBlock
                    // together with the producer and the state in extra. source is then collected
                    // with this instance as the continuation.
                    val latest = RefUtils.checkedHolder(resumeValue)
                    val pending = ObjectHolder()
                    val source = context as SourceFlow?
                    val block = CollectBlock(latest, extra as SampleState?, pending, producer, null, 14.toByte())
                    owner = null
                    started = true
                    // If collection finishes without suspending, control falls through to the Unit
                    // result directly.
                    if (FlowOps.collectWith(source, block, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            1 -> {
                // On resume, the task is read from context instead. It is the same object, because
                // the first phase stores it there.
                var task = extra as PendingTask?
                val lock: LockApi
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    task = context as PendingTask?
                    lock = owner as MutexLock
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val impl = task as PendingTaskImpl
                    val listener = impl.listener
                    if (listener != null) {
                        // The START event fires before the mutex is awaited, so listeners see it
                        // even when the lock suspends.
                        listener.onEvent(impl, TaskEvent.START, impl.payload)
                    }
                    val mutex = impl.mutex
                    // The mutex and task are parked in owner and context so the resume phase can
                    // recover them.
                    owner = mutex
                    context = task
                    started = true
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                // In both phases the mutex is held at this point. The finally releases it even if
                // reading the state or resuming the waiter throws.
                try {
                    val impl = task as PendingTaskImpl
                    // The value is copied and the waiter is resumed while the lock is held. The
                    // waiter is then cleared, so this path resumes any one waiter only once.
                    impl.value = impl.currentState.getValue()
                    val waiter = impl.waiter
                    if (waiter != null) {
                        waiter.resumeWith(impl.currentState.getValue())
                    }
                    impl.waiter = null
                } finally {
                    lock.unlock(null)
                }
                result = Unit
                return result
            }
            2 -> {
                // Failures from either phase are caught into error rather than thrown. They end as
                // a FailureResult and, further down, as a plain false.
                var value = resumeValue
                var error: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val appContext = context as Context?
                    try {
                        // The query goes through DbCalls.execute on the DAO's database with two
                        // flags and a ValueLambda carrying a fixed label and the tutorial flag;
                        // this instance is the continuation.
                        val dao = TelsaTecDatabase.Companion.getInstance(appContext).tutorialDao()
                        val flag = AppConfig.tutorialFlag()
                        owner = null
                        started = true
                        value = DbCalls.execute(this, (dao as TutorialDaoImpl).database, true, false,
                                ValueLambda("AI人脸去模糊", flag, 14.toByte()))
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                }
                if (error == null) {
                    try {
                        // A value of the wrong type also lands in error instead of escaping.
                        result = value as TutorialAllBean?
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                }
                if (error != null) {
                    result = FailureResult(error)
                }
                // On success the bean is logged and result becomes a Boolean: true when a tutorial
                // row came back, false for null.
                if (result !is FailureResult) {
                    val bean = result as TutorialAllBean?
                    LogUtils.INSTANCE
                    // The settings read here are written back before logging. The values read
                    // under the lock are restored afterwards only if the settings still match.
                    val priority = LogUtils.config().priority
                    val style = LogUtils.config().style
                    if (LogUtils.config().enabled) {
                        val savedPriority: Byte
                        val savedStyle: Byte
                        synchronized(LogUtils.config()) {
                            savedPriority = LogUtils.config().priority
                            savedStyle = LogUtils.config().style
                        }
                        LogUtils.config().priority = priority
                        LogUtils.config().style = style
                        try {
                            LogUtils.log("isShow", "queryTutorialByBaseSign", bean)
                        } catch (throwable: Throwable) {
                            // put the previous settings back unless someone else changed them meanwhile
                            synchronized(LogUtils.config()) {
                                LogUtils.INSTANCE
                                if (LogUtils.config().priority == priority && LogUtils.config().style == style) {
                                    LogUtils.config().priority = savedPriority
                                    LogUtils.config().style = savedStyle
                                }
                            }
                            throw throwable
                        }
                        synchronized(LogUtils.config()) {
                            if (LogUtils.config().priority == priority && LogUtils.config().style == style) {
                                LogUtils.config().priority = savedPriority
                                LogUtils.config().style = savedStyle
                            }
                        }
                    }
                    result = bean != null
                }
                // The tutorial key in extra is recorded only when the lookup succeeded and found a
                // row.
                val tutorialKey = extra as String?
                val failed = result is FailureResult
                if (!failed && result as Boolean) {
                    TutorialPrefs.record(tutorialKey)
                }
                // Example: the database call throws, so error is set, result becomes a
                // FailureResult, the failure is logged and false is returned, with nothing
                // recorded. The caller therefore always gets a Boolean.
                val failure = ResultBox.exceptionOrNull(result)
                if (failure != null) {
                    LogUtils.log("isShow", "error", failure)
                }
                if (failed) {
                    result = false
                }
                return result
            }
            3 -> {
                var value = resumeValue
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Shows an ad and suspends on a cancellable continuation that the callback
                    // resumes.
                    val activity = context as AppCompatActivity?
                    val ad = extra as AdConfig?
                    started = true
                    val continuation = CancellableCont(1, ContinuationIntrinsics.intercepted(this))
                    continuation.initCancellability()
                    val callback = AdResultCallback()
                    callback.continuation = continuation
                    callback.config = ad
                    // When show returns false, the continuation is failed at once with a "no ad"
                    // exception, so no cancellation handler is registered.
                    if (!AdShower.show(activity, callback)) {
                        val error = Exception("no ad")
                        continuation.resumeWith(FailureResult(error))
                    } else {
                        continuation.invokeOnCancellation(CancelHandlers.onCancel)
                    }
                    // getResult yields the suspension marker while the callback has not resumed
                    // yet; otherwise it yields the value already delivered.
                    value = continuation.getResult()
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            4 -> {
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                    // On resume, the loader's outcome arrives boxed and is unwrapped here; in the
                    // first phase the loader's direct return is used as is.
                    outcome = (resumeValue as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val loader = (owner as AdManager).loader
                    val activity = context as ComponentActivity?
                    started = true
                    outcome = loader.load(activity, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The outcome is re-wrapped in a ResultBox for the callback. A null callback just
                // skips delivery.
                val callback = extra as Callback1?
                if (callback != null) {
                    callback.invoke(ResultBox(outcome))
                }
                result = Unit
                return result
            }
            5 -> {
                val scope = owner as TaskScope?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val source = context as StateSource?
                    val flow = FlowBuilders.fromBlock(SourceLambda(source, 10.toByte()))
                    val collector = FlowCollectorLambda(extra as StateSink?, scope, 25.toByte())
                    owner = null
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            6 -> {
                // The holder is the argument create stored in owner.
                var holder = owner as MutableValueHolder?
                var value = resumeValue
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    holder = context as MutableValueHolder?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val session = extra as BillingSession
                    owner = null
                    // The holder moves from owner to context before suspending, which is why the
                    // resume phase reads it from context.
                    context = holder
                    started = true
                    value = session.fetch(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both phases end by storing the fetched value. The holder must not be null here,
                // or the !! throws.
                holder!!.setValue(value)
                result = Unit
                return result
            }
            7 -> {
                var value = resumeValue
                var error: Throwable? = null
                var hasPurchases = false
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    try {
                        // Awaits the session's purchases future. Failures are caught, including
                        // those from obtaining the future.
                        val future = (owner as BillingSession).purchasesFuture.getValue() as CompletableFuture<*>
                        started = true
                        value = FutureAwait.await(future, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                }
                if (error == null) {
                    try {
                        // hasPurchases is true only for a non-null, non-empty list. A failed cast
                        // leaves it false and sets error.
                        val list = value as List<*>?
                        hasPurchases = list != null && !list.isEmpty()
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                }
                // the callback only runs when no purchase was found or the lookup failed
                if (!hasPurchases) {
                    if (error != null) {
                        // A CancellationException is rethrown and skips both the toast and the
                        // callback. Any other error shows a toast and the callback still runs.
                        if (error is CancellationException) {
                            throw error
                        }
                        Toasts.show(context as Context?, R.string.label_purchase_error_6, 1)
                    }
                    ((extra as LazyValue).getValue() as Callback0).invoke()
                }
                result = Unit
                return result
            }
            8 -> {
                // On resume, any Exception ends the body with Unit, and the unlock callback does
                // not run.
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    try {
                        ResultChecks.throwOnFailure(resumeValue)
                    } catch (exception: Exception) {
                        return Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // Stops at once unless getFormUnlock reports true, so no future is awaited.
                    if (!(owner as UpgradeVip).getFormUnlock()) {
                        return Unit
                    }
                    try {
                        // Waits for the session's purchase result future. Exceptions while
                        // obtaining or awaiting it end the body silently.
                        val future = (context as BillingSession).purchaseResultFuture.getValue() as CompletableFuture<*>
                        started = true
                        if (FutureAwait.await(future, this) === suspended) {
                            return suspended
                        }
                    } catch (exception: Exception) {
                        return Unit
                    }
                }
                // Reached only after the future completed without error in either phase.
                try {
                    ((extra as LazyValue).getValue() as Callback0).invoke()
                } catch (exception: Exception) {
                    // a failing unlock callback is ignored
                }
                result = Unit
                return result
            }
            9 -> {
                // The event bus and billing module are read on every call, in both phases.
                val events = Events.purchaseEvents
                val billing = BillingModules.billing
                val product = extra as ProductInfo
                val session = owner as BillingSession
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                    // On resume, the purchase outcome arrives inside a ResultBox.
                    outcome = (resumeValue as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val helper = billing.components().purchaser as PurchaseHelper
                    val activity = context as Activity?
                    val options = arrayOf<PurchaseOption>()
                    started = true
                    // The purchase is started with an empty option array and this instance as the
                    // continuation.
                    outcome = helper.purchase(activity, product, options, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // On success, completing the session's purchase result future with the product id
                // releases any kind 8 body awaiting that future on the same session.
                if (outcome !is FailureResult) {
                    val productId = product.getProductId()
                    LogUtils.log("purchaseSuccess id = " + productId)
                    ToastUtils.showRes(R.string.label_purchase_sub_success)
                    if (productId != null) {
                        events.post(ValueLambda(true, productId, 12.toByte()))
                    }
                    (session.purchaseResultFuture.getValue() as CompletableFuture<String?>).complete(productId)
                }
                // For a failure, the toast uses the resource chosen by errorMessageRes, or the
                // generic error string when that is null. A failure event is posted only for a
                // non-null product id.
                val failure = ResultBox.exceptionOrNull(outcome)
                if (failure != null) {
                    val productId = product.getProductId()
                    billing.components().purchaser
                    val messageRes = PurchaseHelper.errorMessageRes(failure)
                    LogUtils.log(Strings.concat("purchaseError id = ", productId))
                    ToastUtils.showRes(messageRes ?: R.string.label_purchase_sub_err)
                    if (productId != null) {
                        events.post(ValueLambda(false, productId, 12.toByte()))
                    }
                }
                result = Unit
                return result
            }
            10 -> {
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val refresher = owner as VipRefresher
                    started = true
                    // Refreshes first, then checks VIP status; the callback runs only if the user
                    // is VIP after the refresh.
                    if (refresher.refresh(this) === suspended) {
                        return suspended
                    }
                }
                if (AccountStore.INSTANCE.currentUser().isVip()) {
                    (extra as Callback0).invoke()
                }
                result = Unit
                return result
            }
            11 -> {
                val host = owner as TaskHost
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // Runs a TaskBlock in the host's task context through the provided runner.
                    val runner = TaskRunner.provider.get()
                    val taskContext = host.taskContext
                    val block = TaskBlock(host, context as EditInput?, extra as StepListener?, null, 14.toByte())
                    started = true
                    if (runner.runIn(taskContext, block, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the block completes in either phase. If the resume carries a failure,
                // throwOnFailure throws before this line.
                host.finishTask()
                result = Unit
                return result
            }
            // 12 (the whiten brush's confirm): is in WhitenConfirmTask.kt
            13 -> {
                // registry is read before the phase check because both phases use it.
                val registry = context as ListenerRegistry
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val producer = owner as ChannelProducer?
                    val forwarder = ChannelForwarder(producer, 13.toByte())
                    (registry.client as ListenerClient).register(extra as Context?, RegisterOptions(5.toByte()), forwarder)
                    // The unregister block captures the same forwarder that was registered, so the
                    // listener removed later is the one added here.
                    val unregister = UnregisterBlock(registry, forwarder, 0.toByte())
                    started = true
                    // keeps the channel open until it is closed, then unregisters
                    if (ChannelUtils.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            14 -> {
                val key = context as ItemKey?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(resumeValue)
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // Observes the item key from the repository in owner and collects it into a
                    // collector built from the sink in extra and the key.
                    val flow = (owner as ItemRepository).observe(key)
                    val collector = FlowCollectorLambda(extra as ItemSink?, key, 28.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            // 15 (the else): is in WrinkleConfirmTask.kt (the wrinkle brush's confirm); no other kind is made.
            else -> error("kind $kind")
        }
    }

    companion object {
        /**
         * Sends [item] through [producer], then stores it in [latest], clears [pending]
         * and marks [state] as done.
         */
        @JvmStatic
        fun sendAndMark(producer: ChannelProducer, latest: ObjectHolder, pending: ObjectHolder, state: SampleState, item: EmittedItem?, continuation: BaseContinuation): Any? {
            // The caller's continuation is reused only when it is this method's own frame with the
            // top bit of label set. Clearing that bit marks the frame as taken. Example: label
            // 0x80000001 becomes 1, which selects the resume path. Any other continuation is
            // wrapped in a new frame with label 0.
            var frame: SendAndMarkContinuation? = null
            if (continuation is SendAndMarkContinuation) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    frame = continuation
                }
            }
            if (frame == null) {
                frame = SendAndMarkContinuation(continuation)
            }
            val outcome = frame.result
            val label = frame.label
            var latestRef = latest
            var pendingRef = pending
            var stateRef = state
            var itemValue = item
            // Label 1 means the send had suspended. The arguments are restored from the frame,
            // because a resume supplies only the frame.
            if (label != 0) {
                if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                itemValue = frame.savedItem
                stateRef = frame.savedState
                pendingRef = frame.savedPending
                latestRef = frame.savedLatest
                ResultChecks.throwOnFailure(outcome)
            } else {
                ResultChecks.throwOnFailure(outcome)
                // The arguments are saved and the label is set before sending, so a resume after
                // suspension can rebuild them.
                frame.savedLatest = latestRef
                frame.savedPending = pendingRef
                frame.savedState = stateRef
                frame.savedItem = itemValue
                frame.label = 1
                val sent = producer.send(frame, itemValue)
                val suspended = COROUTINE_SUSPENDED
                if (sent === suspended) {
                    return suspended
                }
            }
            // The holders and state change only after send returns. The item becomes latest, and
            // pending and done are updated, only once it has been handed to the producer.
            latestRef.element = itemValue
            pendingRef.element = null
            stateRef.done = true
            return Unit
        }
    }
}
