/*
 * Runs one of nineteen suspend bodies chosen by the state byte: toolbar action modes, a task
 * queue, a database transaction, album loading, search, camera parameter changes and more, all in
 * one continuation class. invoke gets a fresh copy bound to the caller's continuation through
 * create, which carries state, extra and data over and casts them to the types that body expects,
 * then starts it with invokeSuspend(Unit). Every body except 8 has the same two-phase shape. On
 * first entry started is false, so the body does its setup, sets started and makes one suspending
 * call, returning COROUTINE_SUSPENDED if that call does. On resume it takes the started branch
 * with the outcome in result. Bodies that need a value after resuming keep it in data, and several
 * wrap the wait in try/catch so their cleanup runs on success and on failure.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Log
import com.ralbenex.album.databinding.FooterPhotoAlbumEditDisabledBinding
import com.ralbenex.database.bean.PhotoAlbum
import com.zalnero.removal.R
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambdas sharing one class; [state] selects which body runs.
 * [started] doubles as the resume flag of every body except body 8.
 */
class MultiStateCoroutine private constructor(
    val state: Byte,
    val extra: Any?,
    completion: Continuation<Any?>?,
) : e4f(1, completion), (Any?) -> Any? {
    /**
     * Per-body payload, usually the body's receiver; bodies 5 and 14 write it themselves before
     * suspending (owner, current TaskKey) because create does not pass data for those states.
     */
    var data: Any? = null
    /**
     * Set just before a body's suspending call, so invokeSuspend can tell a resume from a first
     * run; body 8 instead gets its boolean argument here.
     */
    var started: Boolean = false

    /**
     * Only used for state 8: the renderer goes to extra, the view model to data and value to
     * started, which body 8 later writes to switchState.
     */
    constructor(viewModel: PuzzleViewModel, value: Boolean, renderer: SliderRenderer, completion: Continuation<Any?>?
    ) : this(8, renderer, completion) {
        data = viewModel
        started = value
    }

    /**
     * Leaves data null; create uses it for states 5 and 14, whose bodies fill data themselves.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, state: Byte
    ) : this(state, extra, completion)

    /**
     * Form that create uses for every state except 5, 8 and 14.
     */
    constructor(data: Any?,
        extra: Any?, completion: Continuation<Any?>?, state: Byte,
    ) : this(state, extra, completion) {
        this.data = data
    }

    /**
     * Builds a new instance bound to completion with the same state, extra and data (or the
     * started flag for state 8). The casts check each field against the type its body expects, so
     * a mismatch fails here, not inside invokeSuspend. Any state not listed, including values
     * above 17 and negative bytes, becomes state 18.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val id = state.toInt()
        val h = extra
        return when (id) {
            0 -> MultiStateCoroutine(data as mt, h as zf6, completion, 0)
            1 -> MultiStateCoroutine(data as nt, h as zf6, completion, 1)
            2 -> MultiStateCoroutine(data as c00, h as p9f, completion, 2)
            3 -> MultiStateCoroutine(data as ContentHolder, h as ProcessorTask, completion, 3)
            4 -> MultiStateCoroutine(data as RequestGate, h as Context, completion, 4)
            5 -> MultiStateCoroutine(h as ObjectProvider, completion, 5)
            6 -> MultiStateCoroutine(data as PhotoAlbum, h as ObjectProvider, completion, 6)
            7 -> MultiStateCoroutine(data as n16, h as erc, completion, 7)
            8 -> MultiStateCoroutine(
                data as PuzzleViewModel, started, h as SliderRenderer, completion)

            9 -> MultiStateCoroutine(data as SharedFlowWrapper, h as n16, completion, 9)
            10 -> MultiStateCoroutine(data as ScreenController, h as ScreenState, completion, 10)
            11 -> MultiStateCoroutine(data as AlbumSelectionState, h as aie, completion, 11)
            12 -> MultiStateCoroutine(data as ci0, h as dfb, completion, 12)
            13 -> MultiStateCoroutine(data as ContextLoader, h as Context, completion, 13)
            14 -> MultiStateCoroutine(h as CanvasPresenter, completion, 14)
            15 -> MultiStateCoroutine(data as nad, h as (Any?) -> Any?, completion, 15)
            16 -> MultiStateCoroutine(data as Presenter, h as String, completion, 16)
            17 -> MultiStateCoroutine(data as MutableStateHolder, h as n16, completion, 17)

            else -> MultiStateCoroutine(
                data as fcg, h as List<*>, completion, 18)
        }
    }

    /**
     * The argument is the caller's continuation. This instance is never run itself: each call
     * starts a new copy from create.
     */
    override fun invoke(completion: Any?): Any? {
        val id = state.toInt()
        val c = completion as Continuation<Any?>
        return when (id) {
            // Body 8 never suspends, and invoke returns Unit for it; every other state passes the
            // body's return value through, COROUTINE_SUSPENDED included.
            8 -> {
                (create(c) as MultiStateCoroutine).invokeSuspend(Unit)
                Unit
            }
            else -> (create(c) as MultiStateCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * result is Unit on the first call and the resumed outcome afterwards; every body passes it to
     * d1j.e before anything else.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val id = state.toInt()
        return when (id) {

            // Body 0 waits for ifg.o with a SwitchedCallback over the mt target and a
            // ContinuationLambda holding the zf6 extra, then returns Unit with no further work.
            0 -> {
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val target = data as mt
                    val source = SwitchedCallback(target, 3)
                    val action = ContinuationLambda(extra as zf6, target, null, 13)
                    started = true
                    if (ifg.o(source, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Body 1 waits for ss.b with a HostLambda source and a ContinuationLambda action, then
            // checks whether the host's offset already sits on an anchor.
            1 -> {
                val host = data as nt
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val source = HostLambda(host, 2)
                    val action = ContinuationLambda(extra as zf6, host, null, 14)
                    started = true
                    if (ss.b(source, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val anchors = host.b()
                val offset = host.f
                // anchors.a maps the current offset to an anchor; a null answer leaves host.d and
                // host.c_3 untouched.
                val closest = anchors.a(offset.floatValue)
                if (closest != null) {
                    // Example: an offset of 99.7 against an anchor position of 100 differs by 0.3
                    // and settles, while 99.4 differs by 0.6 and changes nothing.
                    val position = host.b().e(closest)
                    // Settle on the closest anchor when the offset is already on it.
                    if (Math.abs(offset.floatValue - position) < 0.5f) {
                        host.d.value = closest
                        host.c_3.value = closest
                    }
                }
                Unit
            }
            // Body 2 keeps an action mode on toolbar.a open for as long as a b00 session wait
            // lasts, and dismisses it when the wait returns, throws or resumes with a failure.
            2 -> {
                val toolbar = data as c00
                val toolbarState = toolbar.e
                val view = toolbar.a

                // Hides the action mode and drops a pending show request.
                fun dismiss() {
                    toolbarState.a()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // not on the view's thread, post the hide instead
                        var hide = toolbar.j
                        if (hide == null) {
                            hide = DispatchRunnable(toolbar, 8)
                            toolbar.j = hide
                        }
                        view.post(hide)
                    } else {
                        toolbar.h?.finish()
                    }
                    // A show request still queued from the off-thread path is removed, so it
                    // cannot run after the dismissal.
                    val show = toolbar.i
                    if (show != null) {
                        view.removeCallbacks(show)
                    }
                    // With h cleared, a later dismissal on the view thread has no mode to finish.
                    toolbar.h = null
                }

                // d1j.e sits inside try on resume, so a failed wait still dismisses the toolbar
                // before the error is rethrown.
                if (started) {
                    try {
                        d1j.e(result)
                    } catch (e: Throwable) {
                        dismiss()
                        throw e
                    }
                } else {
                    d1j.e(result)
                    val session = b00()
                    val actions = extra as p9f
                    // Two ToolbarActionLambda instances, indexes 0 and 1, bind the toolbar and the
                    // p9f actions into the a00 callback along with the session and view.
                    var callback = a00(session, ToolbarActionLambda(toolbar, actions, 0),
                        ToolbarActionLambda(toolbar, actions, 1), view)
                    // toolbar.b, when set, may replace the callback; a null return keeps the
                    // original.
                    val transform = toolbar.b
                    if (transform != null) {
                        val transformed = transform.invoke(callback) as a00?
                        if (transformed != null) {
                            callback = transformed
                        }
                    }
                    // Off the view's looper the start goes through a StartRunnable cached in
                    // toolbar.i, which dismiss later removes; on that looper the mode starts at
                    // once as a floating action mode (type 1).
                    if (Looper.myLooper() != view.handler?.looper) {
                        var show = toolbar.i
                        if (show == null) {
                            show = StartRunnable(toolbar, callback, session, 2)
                            toolbar.i = show
                        }
                        view.post(show)
                    } else {
                        val mode = view.startActionMode(ToolbarCallback(callback), 1) ?: return Unit
                        toolbar.h = mode
                    }
                    try {
                        started = true
                        // session.a.g is the wait that keeps the mode open; started is set first,
                        // so a resume takes the guarded branch above.
                        if (session.a.g(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        dismiss()
                        throw e
                    }
                }
                // Runs after the wait returns on either phase, so a finished session also ends
                // with dismissal.
                dismiss()
                Unit
            }
            // Body 3 publishes task as the holder's activeTask while waiting on task.finished. It
            // resets activeTask to null after success, after a thrown failure and after a failed
            // resume.
            3 -> {
                val task = extra as ProcessorTask
                val active = (data as ContentHolder).activeTask
                if (started) {
                    try {
                        d1j.e(result)
                    } catch (e: Throwable) {
                        active.value = null
                        throw e
                    }
                } else {
                    d1j.e(result)
                    try {
                        active.value = task
                        started = true
                        if (task.finished.g(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        active.value = null
                        throw e
                    }
                }
                active.value = null
                Unit
            }
            // Body 4 shows one message through RequestGate.showMessage and returns Unit once that
            // call finishes.
            4 -> {
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val gate = data as RequestGate
                    // The text is the too-small crop size label, a space and the string s8l.h
                    // builds from a fixed constant, joined by dx6.n.
                    val text = dx6.n(
                        (extra as Context).getString(R.string.label_custom_crom_size_too_small),
                        " ", s8l.h(85899345940L))
                    started = true
                    if (RequestGate.showMessage(gate, text, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Body 5 loads albums through cli.g with tu3.b and an AlbumLoadLambda, stores them on
            // the owner and then shows its AlbumDialog.
            5 -> {
                val owner = extra as ObjectProvider
                val target: ObjectProvider
                var loaded = result
                if (started) {
                    target = data as ObjectProvider
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val repository = BlendState.provider.get()
                    // Storing owner in data lets the resume branch find the target, since create
                    // does not pass data for this state.
                    data = owner
                    started = true
                    loaded = cli.g(tu3.b, AlbumLoadLambda(repository, null, 0), this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    target = owner
                }
                // loaded is the resumed result or the value cli.g returned directly; either way it
                // must be a List.
                target.albums = loaded as List<Nothing>
                ((owner.dialog as i5f).value as AlbumDialog).show()
                Unit
            }
            // Body 6 unlocks the album through the repository. Only a true answer switches the
            // footer lock button to the lock label and icon and posts the unlock success message
            // through the fragment's AlbumSelectionStateHolder; false leaves the screen unchanged.
            6 -> {
                val owner = extra as ObjectProvider
                var unlocked = result
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val repository = BlendState.provider.get()
                    val album = data as PhotoAlbum
                    started = true
                    unlocked = repository.unlockAlbum(album, null, this)
                    if (unlocked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                if (unlocked as Boolean) {
                    val binding = owner.binding as FooterPhotoAlbumEditDisabledBinding
                    binding.lock.setText(R.string.album_lock_album)
                    binding.lock.setTopDrawable(R.drawable.icon_album_lock)
                    val fragment = owner.host as PhotoAlbumFragment
                    val holder = fragment.messageHost.value as AlbumSelectionStateHolder
                    holder.showMessage(R.string.album_unlock_success, true)
                }
                Unit
            }

            // Body 7 emits the single value held in latest.a to the n16 collector, then clears
            // that slot.
            7 -> {
                val latest = extra as erc
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val collector = data as n16
                    val value = latest.a
                    // qja.a marks "no value", which is emitted as null
                    val emitted: Any? = if (value === qja.a) null else value
                    started = true
                    if (collector.emit(emitted, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The slot is cleared only after the emit has returned or resumed, on both paths.
                latest.a = null
                Unit
            }
            // Body 8 runs without suspending. It writes the stored flag to switchState, sets
            // appliedState, recomputes the renderer's computed value from its source's current
            // value and calls invalidate.
            8 -> {
                d1j.e(result)
                val viewModel = data as PuzzleViewModel
                viewModel.switchState.value = started
                viewModel.appliedState.value = true
                val renderer = extra as SliderRenderer
                renderer.computed = renderer.compute(renderer.source.current())
                renderer.invalidate()
                Unit
            }
            9 -> {
                // Kind 9 is built in SharedFlowWrapper.collect (its one caller), in Java there.
                val wrapper = data as SharedFlowWrapper
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    // The source is a FlowSourceLambda wrapped by psl.a and passed through usl.a
                    // with -1. It is then wrapped in ArtistCollector and given to usl.b with
                    // wrapper.dispatcher, and the body ends when collecting that flow returns.
                    val buffered = usl.a(psl.a(FlowSourceLambda(wrapper, null, 24)), -1)
                    val flow = usl.b(ArtistCollector(buffered, wrapper, 14), wrapper.dispatcher)
                    val collector = extra as n16
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Body 10 runs a SliderAnimationSuspend through o7a.a with session.lock only when
            // session.pending is set; otherwise activeState goes true and back to false without
            // suspending.
            10 -> {
                val controller = data as ScreenController
                if (started) {
                    try {
                        d1j.e(result)
                    } catch (e: Throwable) {
                        controller.activeState.value = false
                        throw e
                    }
                } else {
                    d1j.e(result)
                    try {
                        // activeState is set true before the animation and forced back to false on
                        // failure and after it, so it ends false on every path.
                        controller.activeState.value = true
                        val session = controller.session
                        val screenState = extra as ScreenState
                        started = true
                        val pending = session.pending
                        if (pending != null && o7a.a(session.lock,
                                SliderAnimationSuspend(session, screenState, pending, null, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        controller.activeState.value = false
                        throw e
                    }
                }
                controller.activeState.value = false
                Unit
            }
            11 -> {
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val loader = SelectionLoader.instance
                    val selection = data as AlbumSelectionState
                    // The loader is asked for one more than aie's current value: 4 becomes 5.
                    val count = (extra as aie).intValue + 1
                    started = true
                    if (loader.load(selection, count, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Body 12 moves the ci0 presenter onto a new dfb's receiver and collects its flow into
            // a FlowCollectorLambda until collection ends.
            12 -> {
                val pagingData = extra as dfb
                val presenter = data as ci0
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val receiver = pagingData.b
                    val previous = presenter.c
                    // The new receiver is installed before the old flags are replayed, so
                    // presenter.c already points to it when b() or refresh() run.
                    presenter.c = receiver
                    // Replay retry / refresh requests made on the previous receiver.
                    if (previous is nfb) {
                        if (previous.a) {
                            receiver.b()
                        }
                        if (previous.b) {
                            receiver.refresh()
                        }
                    }
                    val flow = pagingData.a
                    val collector = FlowCollectorLambda(presenter, pagingData, 12)
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Body 13 waits for ContextLoader.load with the Context and returns Unit.
            13 -> {
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val loader = data as ContextLoader
                    val context = extra as Context
                    started = true
                    if (loader.load(context, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Body 14 works through the runner's queue one task at a time, runs each through
            // runner.executor and records each outcome in the TaskRegistry.
            14 -> {
                val runner = extra as CanvasPresenter
                var key: TaskKey
                var outcome = result
                if (started) {
                    key = data as TaskKey
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val queue = runner.queue
                    // Taking the next task and publishing the registry snapshot both happen under
                    // the QueueLock, so StatusFlow gets the state right after the take. An empty
                    // queue ends the body with Unit before anything runs.
                    val next = synchronized(queue.a as QueueLock) {
                        val pending = (queue.c_3 as TaskRegistry).next()
                        (queue.b as StatusFlow).update(null, (queue.c_3 as TaskRegistry).snapshot())
                        pending
                    } ?: return Unit
                    key = next.a as TaskKey
                    val request = next.b as TaskRequest
                    val executor = runner.executor
                    // The key is kept in data across the suspension, because create does not pass
                    // data for this state; the resume branch reads it back to record the outcome.
                    data = key
                    started = true
                    // The lock is not held while execute runs.
                    outcome = executor.execute(key, request, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Record each task's outcome and run the next queued task until none is left.
                while (true) {
                    val taskResult = outcome as TaskResult
                    if (taskResult is TaskSuccess) {
                        val queue = runner.queue
                        synchronized(queue.a as QueueLock) {
                            val registry = queue.c_3 as TaskRegistry
                            // release comes before the status change, and both come before the
                            // snapshot update, so StatusFlow gets them as one change.
                            registry.release(key)
                            registry.setStatus(key, TaskStatus.COMPLETED)
                            (queue.b as StatusFlow).update(null, (queue.c_3 as TaskRegistry).snapshot())
                        }
                    } else {
                        // An outcome that is neither TaskSuccess nor TaskFailure calls fz.p() and
                        // ends the body with null.
                        if (taskResult !is TaskFailure) {
                            fz.p()
                            return null
                        }
                        val queue = runner.queue
                        synchronized(queue.a as QueueLock) {
                            val registry = queue.c_3 as TaskRegistry
                            registry.release(key)
                            registry.setError(key, TaskError(taskResult.error))
                            (queue.b as StatusFlow).update(null, (queue.c_3 as TaskRegistry).snapshot())
                        }
                    }
                    val queue = runner.queue
                    // A null next ends the loop, so the body returns Unit after the last task.
                    val next = synchronized(queue.a as QueueLock) {
                        val pending = (queue.c_3 as TaskRegistry).next()
                        (queue.b as StatusFlow).update(null, (queue.c_3 as TaskRegistry).snapshot())
                        pending
                    } ?: break
                    key = next.a as TaskKey
                    val request = next.b as TaskRequest
                    val executor = runner.executor
                    data = key
                    started = true
                    outcome = executor.execute(key, request, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Body 15 runs the suspend lambda in extra inside a transaction on the nad database
            // and returns the lambda's value.
            15 -> {
                val database = data as nad
                var value = result
                if (started) {
                    try {
                        d1j.e(result)
                    } catch (e: Throwable) {
                        database.endTransaction()
                        throw e
                    }
                } else {
                    d1j.e(result)
                    // beginTransaction comes before the try, so if it throws, no endTransaction
                    // call follows.
                    database.beginTransaction()
                    try {
                        val body = extra as (Any?) -> Any?
                        started = true
                        value = body.invoke(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        database.endTransaction()
                        throw e
                    }
                }
                try {
                    // Reached only after the lambda returned normally on either phase; if
                    // setTransactionSuccessful throws, the transaction is still ended before the
                    // rethrow.
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    database.endTransaction()
                    throw e
                }
                // Once beginTransaction has returned, endTransaction runs exactly once on every
                // path: here on success, or in one of the catch blocks.
                database.endTransaction()
                value
            }
            // Body 16 runs presenter.search. Failures other than CancellationException are logged
            // and replaced by an empty SearchResultData.
            16 -> {
                val presenter = data as Presenter
                var outcome: Any?
                if (started) {
                    d1j.e(result)
                    // On resume, result is an s6d whose a holds the search outcome; on the first
                    // run the value search returned is used directly.
                    outcome = (result as s6d).a
                } else {
                    d1j.e(result)
                    val query = extra as String
                    started = true
                    outcome = presenter.search(query, this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // s6d.b gives the failure carried by outcome, or null when the search succeeded.
                val throwable = s6d.b(outcome)
                if (throwable != null) {
                    LogUtils.error("search error", throwable)
                    // Cancellation is rethrown after logging, so it ends the body as an error
                    // instead of becoming an empty result.
                    if (throwable is CancellationException) throw throwable
                    // fall back to an empty result
                    outcome = SearchResultData(presenter.source, vw4.a, uw4.a)
                }
                d1j.e(outcome)
                outcome
            }
            // Body 17 builds a flow from HolderSourceLambda and HolderFlowLambda, puts it on
            // x0a.c() through usl.b and collects it into a FlowCollectorLambda made from the
            // holder and the n16 in extra.
            17 -> {
                val holder = data as MutableStateHolder
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    // current is reset before the flow is built or collected.
                    holder.current = holder.initial
                    val source = psl.a(HolderSourceLambda(holder, null, 3))
                    val mapped = psl.b(HolderFlowLambda(source, holder, null, 0))
                    val flow = usl.b(mapped, x0a.c())
                    val collector = FlowCollectorLambda(holder, extra as n16, 23)
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            else -> {
                // Body 18 rebuilds the DEFAULT stage of control.k, passing each given
                // CaptureRequest key to builder.b.p (the log names this removeParametersAsync). It
                // then hands all stages to control.q and returns its value.
                val control = data as fcg
                val parameters: LinkedHashMap<vbg, ybg> = control.k
                val keys = extra as List<*>
                val type: vbg = vbg.DEFAULT
                var value = result
                if (started) {
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    // Debug logging only when yik.l allows the CXCP tag.
                    if (yik.l("CXCP")) {
                        Log.d(
                            "CXCP",
                            "UseCaseCameraRequestControlImpl#removeParametersAsync: [" + type + "] keys = " + keys
                        )
                    }
                    var stage: ybg? = parameters.get(type)
                    // A missing DEFAULT stage is created as ybg(null, null, null, 15) and stored
                    // first, so stage is non-null for the reads below.
                    if (stage == null) {
                        stage = ybg(null, null, null, 15)
                        parameters.put(type, stage)
                    }
                    // The new builder starts from stage.a.b and then takes one hui.b option per
                    // key.
                    val builder = o22()
                    builder.c(stage.a.b)
                    for (key in keys as List<CaptureRequest.Key<*>>) {
                        val option = hui.b(key)
                        builder.b.p(option)
                    }
                    // Options go through uf9.m and tags through ro2.M0, while config is reused as
                    // is; the new ybg replaces the stored stage under the same DEFAULT key.
                    val options = uf9.m(stage.b)
                    val tags = ro2.M0(stage.c as Iterable<*>)
                    val config = stage.d
                    parameters.put(type, ybg(builder, options, tags, config))
                    // fcg.n combines every stage in control.k, not only DEFAULT, before control.q
                    // receives them.
                    val merged = fcg.n(control.k)
                    started = true
                    value = control.q(merged, null, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                value
            }
        }
    }

}
