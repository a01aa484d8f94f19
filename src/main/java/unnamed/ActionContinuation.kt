/*
 * Runs one of six suspendable jobs, chosen by kind. Each job has two steps: the first call to
 * invokeSuspend does the setup, sets started and calls a suspending function with this object as
 * its continuation. If that returns COROUTINE_SUSPENDED, the call passes it up, and the later
 * resume re-enters with the awaited value in obj and goes straight to the finishing code.
 * Constructors store their arguments in the untyped slots source, extra, payload, receiver and
 * mode, and create casts them back to build a fresh instance for a new completion. invoke chains
 * create and invokeSuspend, so each run starts from its own copy with started false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.database.bean.collection.CollectionBean
import com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectController
import com.zalnero.removal.R
import java.util.concurrent.atomic.AtomicInteger
import androidx.window.embedding.OverlayController
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionContinuation : e4f, xf6 {
    /**
     * started stays false until the branch's suspending call is made. It is set just before that
     * call so that a resume takes the finishing path instead of repeating the setup.
     */
    var started = false

    // Selects which of the merged coroutine bodies this instance runs.
    val kind: Byte
    /**
     * The meaning of these slots depends on kind. With kind 5, source holds the UnlockManager and
     * extra the if6 callback. With kind 4, extra holds the activity and payload the if6.
     */
    val source: Any?
    val extra: Any?
    val payload: Any?
    var receiver: Any? = null
    /**
     * mode carries the Int argument for most kinds; kind 3 reuses it to keep the collection key
     * across a suspension.
     */
    var mode = 0

    /**
     * Builds kind 5, which create reaches through its else branch; any kind outside 0 to 4 also
     * ends up there.
     */
    constructor(viewModel: RewardAdUnlockAction, provider: UnlockManager, barrierDetect: if6, context: AppCompatActivity, What: Int, continuation: u93?) : super(2, continuation) {
        kind = 5
        this.receiver = viewModel
        this.source = provider
        this.extra = barrierDetect
        this.payload = context
        this.mode = What
    }

    /**
     * Builds kind 4. The argument order differs from kind 5: the activity goes into extra and the
     * if6 into payload, and create casts in that order.
     */
    constructor(viewModel: UiState, provider: UnlockManager, context: AppCompatActivity, What: Int, barrierDetect: if6, cont: u93?) : super(2, cont) {
        kind = 4
        this.receiver = viewModel
        this.source = provider
        this.extra = context
        this.mode = What
        this.payload = barrierDetect
    }

    /**
     * Builds kind 2. The i16 flow goes into source, the shared counter into extra, the t6e into
     * receiver and the Int into mode.
     */
    constructor(context: i16, coroutineContext: AtomicInteger, item: t6e, taskScope: z5g, context2: Int, cont: u93?) : super(2, cont) {
        kind = 2
        this.source = context
        this.extra = coroutineContext
        this.payload = taskScope
        this.mode = context2
        this.receiver = item
    }

    /**
     * Builds kind 3. receiver is left null here; create fills it with the value it is passed, and
     * the body later casts that value to CollectionBean.
     */
    constructor(context: SparseArray<Any?>, state: Any?, context2: u93?, viewModel: OverlayController) : super(2, context2) {
        kind = 3
        this.source = context
        this.extra = state
        this.payload = viewModel
    }

    /**
     * General constructor that create uses for kinds 0 and 1; the caller passes the kind
     * explicitly as the last argument.
     */
    constructor(context: Any?, context2: Any?, inner: Int, viewModel: Any?, context3: Any?, continuation: u93?, viewType: Byte) : super(2, continuation) {
        kind = viewType
        this.receiver = context
        this.source = context2
        this.mode = inner
        this.extra = viewModel
        this.payload = context3
    }

    /**
     * Rebuilds an instance of the same kind for a new completion by casting each slot back to the
     * type its branch expects. A slot holding another type throws ClassCastException here. Only
     * kind 3 uses the incoming value, which it stores as receiver.
     */
    override fun create(any: Any?, continuation: u93): u93 {
        return when (kind.toInt()) {
            0 -> ActionContinuation(receiver as BillingManager, source as Activity, mode, extra as Throwable, payload as ProductDetails3, continuation, 0)
            1 -> ActionContinuation(receiver as EraserRouteManager, source as EraserRoute, mode, extra as mf6, payload as DeleteObjectController, continuation, 1)
            2 -> ActionContinuation(source as i16, extra as AtomicInteger, receiver as t6e, payload as z5g, mode, continuation)
            3 -> ActionContinuation(source as SparseArray<Any?>, extra, continuation, payload as OverlayController).also { it.receiver = any }
            4 -> ActionContinuation(receiver as UiState, source as UnlockManager, extra as AppCompatActivity, mode, payload as if6, continuation)
            else -> ActionContinuation(receiver as RewardAdUnlockAction, source as UnlockManager, extra as if6, payload as AppCompatActivity, mode, continuation)
        }
    }

    /**
     * Runs a fresh copy from create with s6g.a as the starting result, so this instance's own
     * started flag is never reused.
     */
    override fun invoke(any: Any?, any2: Any?): Any? {
        return (create(any, any2 as u93) as ActionContinuation).invokeSuspend(s6g.a)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val unit = s6g.a
        var result: Any? = unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 shows a non-cancelable InputDialog with a retry message. It rethrows the
            // stored failure unless the dialog result is true.
            0 -> {
                val failure = extra as Throwable
                val activity: Context = source as Activity
                val confirmed: Any?
                if (started) {
                    if (!started) {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d1j.e(obj)
                    confirmed = obj
                } else {
                    d1j.e(obj)
                    val scope = mode
                    // A product type of 1 picks the other message of each pair. With mode 1 that
                    // is retryable_message3 instead of 1; otherwise it is retryable_message4
                    // instead of 2.
                    val threadScope = (payload as ProductDetails3).type == 1
                    val removeOldSections: String = if (scope == 1) {
                        activity.getString(if (threadScope) R.string.retryable_message3 else R.string.retryable_message1)
                    } else {
                        val messageRes = if (threadScope) R.string.retryable_message4 else R.string.retryable_message2
                        // The second kind of message formats in the text of the error resource for
                        // failure. If toErrorResId gives null, the branch logs and returns null
                        // before any dialog is built.
                        val reasonRes = BillingManager.toErrorResId(failure) ?: run {
                            LogUtils.valueRequired("Required value was null.")
                            return null
                        }
                        activity.getString(messageRes, activity.getString(reasonRes.toInt()))
                    }
                    val inputDialog = InputDialog(activity)
                    // started is set before cli.g, so a resume delivers the dialog answer into
                    // confirmed through the branch above.
                    started = true
                    inputDialog.cancelable = false
                    val mainDispatcher = xe4.a
                    val toggleAction = ToggleAction(inputDialog, removeOldSections, null, 2)
                    confirmed = cli.g(k89.a, toggleAction, this)
                    if (confirmed === suspended) {
                        return suspended
                    }
                }
                // A false answer rethrows the original failure to the caller; true lets the branch
                // end with s6g.a.
                if (!(confirmed as Boolean)) {
                    throw failure
                }
            }
            // Kind 1 runs ToggleAfterCountdown under the route manager's routeLock through
            // runExclusive, then returns s6g.a once that completes.
            1 -> {
                if (started) {
                    if (started) {
                        d1j.e(obj)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d1j.e(obj)
                    val caller = receiver as EraserRouteManager
                    val mutex = caller.routeLock
                    val purge = source as EraserRoute
                    val scope = mode
                    val dismiss = extra as mf6
                    val viewModel = payload as DeleteObjectController
                    val block = ToggleAfterCountdown(purge, caller, scope, dismiss, viewModel, null)
                    started = true
                    // Only the suspended marker is passed up; any other return value of
                    // runExclusive is dropped, and result stays s6g.a.
                    result = if (mutex.runExclusive(true, block, this) === suspended) suspended else result
                }
            }
            // Kind 2 collects the i16 flow into a zs2 built from payload and mode. Whether
            // collection finishes or throws, the shared counter is decremented, and the call that
            // brings it to zero calls target.u(null). For example, three jobs sharing a counter of
            // 3 give 2, 1, then 0, so only the last one to end calls target.u.
            2 -> {
                val target = receiver as t6e
                val atomicInteger = extra as AtomicInteger
                run completed@{
                    val failure: Throwable
                    if (started) {
                        if (!started) {
                            LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            d1j.e(obj)
                            // A resumed run that completed leaves the run block and reaches the
                            // decrement below. If d1j.e throws here, the exception is caught so
                            // the counter is still decremented.
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        d1j.e(obj)
                        try {
                            val flow = source as i16
                            val collector = zs2(payload as z5g, mode, 1)
                            started = true
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // On failure the counter is decremented before rethrowing, so a failed job
                    // still counts toward zero.
                    if (atomicInteger.decrementAndGet() == 0) {
                        target.u(null)
                    }
                    throw failure
                }
                if (atomicInteger.decrementAndGet() == 0) {
                    target.u(null)
                }
            }
            // Kind 3 returns the StickersBean for a collection. It checks stickerCache by
            // collectionKey first, and only then queries the database through sn3.c with a
            // CollectionRepository. Either way the bean gets onCollectionChange with the current
            // collectionVersion and true.
            3 -> {
                val stickerCache = source as SparseArray<Any?>
                val overlayController = payload as OverlayController
                val collectionVersion = overlayController.collectionVersion
                val collection = receiver
                val key: Int
                val loaded: Any?
                if (started) {
                    if (!started) {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = mode
                    d1j.e(obj)
                    loaded = obj
                } else {
                    d1j.e(obj)
                    val collectionBean = collection as CollectionBean
                    key = collectionBean.collectionKey
                    // A cached entry is returned at once, without suspending or querying.
                    val cached = stickerCache.get(key)
                    if (cached != null) {
                        (cached as StickersBean).onCollectionChange(collectionVersion.get(), true)
                        return cached
                    }
                    val dao = overlayController.stickerDao()
                    val sticker = overlayController.queryFlag
                    val animView = collectionBean.collectionKey
                    val jobScheduler = CollectionRepository(animView, sticker, 0)
                    // receiver is cleared and the key moved into mode, because only the key is
                    // needed after resuming.
                    receiver = null
                    mode = key
                    started = true
                    loaded = sn3.c(this, dao.db, true, false, jobScheduler)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val loadedIcon = loaded as StickersBean?
                var animatedIcon: StickersBean? = null
                if (loadedIcon != null) {
                    loadedIcon.onCollectionChange(collectionVersion.get(), true)
                    animatedIcon = loadedIcon
                }
                // When the query yields null, the value held in extra is returned instead and
                // nothing is cached.
                if (animatedIcon == null) {
                    return extra
                }
                // Only non-null results are cached, so a later call for the same key takes the
                // fast path above.
                stickerCache.put(key, animatedIcon)
                return animatedIcon
            }
            // Kind 4 first sets isVisible to false. It then passes xnl.j a duration of 30
            // un4.SECONDS together with an ActionSuspendLambda for the activity and a
            // TaskRunnable7 built from mode and the if6.
            4 -> {
                val unlockManager = source as UnlockManager
                if (started) {
                    if (started) {
                        d1j.e(obj)
                        // Unlike most kinds, the resumed value itself becomes the return value.
                        result = obj
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d1j.e(obj)
                    val uiState = receiver as UiState
                    val mutableLiveData = uiState.isVisible
                    mutableLiveData.setValue(false)
                    val activity2 = extra as AppCompatActivity
                    val durationCompanion = pn4.b
                    val timeout = thl.o(30, un4.SECONDS)
                    val nameUpperCase = mode
                    val drawable = payload as if6
                    val enumValueOf = TaskRunnable7(unlockManager, nameUpperCase, drawable, 12)
                    started = true
                    result = xnl.j(timeout, ActionSuspendLambda(unlockManager, activity2, enumValueOf, null, 3), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // Kind 5, and any unknown kind, builds an UnlockRequest from the current unlock
                // state and mode. It inserts the request into the repository for the activity,
                // then waits on its resultDeferred.
                val unlockRequester = source as UnlockManager
                val requestResult: Any?
                if (started) {
                    if (!started) {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d1j.e(obj)
                    requestResult = obj
                } else {
                    d1j.e(obj)
                    val unlockState = unlockRequester.getUnlockState()
                    val context2 = payload as AppCompatActivity
                    val inner = mode
                    val beaconTag = UnlockRequest(unlockState)
                    LogUtils.log("test_", "分享")
                    beaconTag.mode = inner
                    unlockRequester.repository.insert(context2, beaconTag)
                    started = true
                    // The awaited value must be a Number, or the cast below throws.
                    requestResult = beaconTag.resultDeferred.E(this)
                    if (requestResult === suspended) {
                        return suspended
                    }
                }
                // A result of 2 invokes the if6 in extra; any other value ends with s6g.a and no
                // callback.
                if ((requestResult as Number).toInt() == 2) {
                    (extra as if6).invoke()
                }
            }
        }
        // Every kind except 3 ends here; result is s6g.a unless kind 4 stored its awaited value in
        // it.
        return result
    }
}
