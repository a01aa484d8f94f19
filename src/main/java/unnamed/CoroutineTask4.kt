/*
 * Runs one of many small suspending jobs as a single coroutine state machine, picking the job by
 * kind and acting on subject cast to the type that kind needs. create copies subject and kind into
 * a new instance tied to a completion, and invoke builds that copy and starts it with Unit.
 * invokeSuspendRaw is entered first with that start value and again whenever a suspending call
 * resumes it. The resumed flag separates the first pass, which starts the suspending work, from
 * the second, which checks the delivered result and finishes the job. Most bodies end in Unit,
 * while kinds 7 and 22 return the value their awaited call produced.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.databinding.DialogSuperBinding
import com.ralbenex.commont.dialog.layoutManager.ScrollLinearLayoutManager
import com.ralbenex.commont.widget.autofit.AutoFitTextView
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.puzzle.PuzzleActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.removal.R
import unnamed.CoroutineSignal.UNDECIDED
import java.util.ArrayList
import java.util.Objects
import androidx.camera.core.ZoomState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.platform.AndroidClipboard

/**
 * Coroutine body shared by several callers; [kind] selects which body runs on [subject].
 */
class CoroutineTask4(
    val subject: Any, completion: Continuation<*>?, val kind: Byte
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on the first entry. Each body sets it just before its suspending call, so a later
     * resumption takes the finishing branch instead of starting the work a second time. It is per
     * instance, which is why create makes a fresh copy for each launch.
     */
    var resumed: Boolean = false

    /**
     * value is ignored; only subject and kind carry over to the copy, bound to the new completion.
     * Each branch casts subject to the type its body needs, so a subject of the wrong type fails
     * here with ClassCastException before any work starts. Any kind value without its own branch
     * falls to the last one, which expects a TimedTask and stores kind 29 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val subject = this.subject
        return when (kind.toInt()) {
            0 -> CoroutineTask4(subject as SuspendHost, completion, 0)
            1 -> CoroutineTask4(subject as TaskOwner, completion, 1)
            2 -> CoroutineTask4(subject as DelayedStarter, completion, 2)
            4 -> CoroutineTask4(subject as ListScreenModel, completion, 4)
            5 -> CoroutineTask4(subject as ScrollController, completion, 5)
            6 -> CoroutineTask4(subject as FlowHost, completion, 6)
            7 -> CoroutineTask4(subject as EnhanceHost, completion, 7)
            8 -> CoroutineTask4(subject as PreviewModel, completion, 8)
            9 -> CoroutineTask4(subject as StateWatcher, completion, 9)
            10 -> CoroutineTask4(subject as EditorPage, completion, 10)
            11 -> CoroutineTask4(subject as DrawProxy, completion, 11)
            12 -> CoroutineTask4(subject as LayerSaveTask, completion, 12)
            13 -> CoroutineTask4(subject as ZoomState, completion, 13)
            14 -> CoroutineTask4(subject as SaveAction, completion, 14)
            15 -> CoroutineTask4(subject as LoadAction, completion, 15)
            16 -> CoroutineTask4(subject as CounterScreen, completion, 16)
            17 -> CoroutineTask4(subject as ScopeRunner, completion, 17)
            18 -> CoroutineTask4(subject as PositionAnimator, completion, 18)
            19 -> CoroutineTask4(subject as SelectionManager, completion, 19)
            20 -> CoroutineTask4(subject as EventBridge, completion, 20)
            21 -> CoroutineTask4(subject as DelayedRunnable, completion, 21)
            22 -> CoroutineTask4(subject as SuspendingSource, completion, 22)
            23 -> CoroutineTask4(subject as CountingObserver, completion, 23)
            24 -> CoroutineTask4(subject as LayerCommitTask, completion, 24)
            25 -> CoroutineTask4(subject as SuspendAction, completion, 25)
            26 -> CoroutineTask4(subject as CleanupAction, completion, 26)
            27 -> CoroutineTask4(subject as TutorialState, completion, 27)
            28 -> CoroutineTask4(subject as ActivityDialog, completion, 28)
            else -> CoroutineTask4(subject as TimedTask, completion, 29)
        }
    }

    /**
     * Each invocation builds a fresh instance through create, so every launch keeps its own
     * resumed flag; p2 must be a Continuation<Any?> or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is the first-pass value. Whatever the body returns, COROUTINE_SUSPENDED or its
        // result, goes straight back to the caller.
        return (create(p1, p2 as Continuation<Any?>) as CoroutineTask4).invokeSuspendRaw(Unit)
    }

    /**
     * Turns the Result into the raw form invokeSuspendRaw expects: a failure is wrapped through
     * ContinuationLambda.failure, and a success passes its plain value. This way each body sees
     * the same shape on resumption as on the first call, and every body checks it with
     * ResultChecks.throwOnFailure before doing anything else.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * A body that returns COROUTINE_SUSPENDED leaves resumed set, and the next call brings the
     * awaited value. For example, with kind 2, when delay suspends, the first call returns
     * COROUTINE_SUSPENDED. About 100 ms later the resumption takes the resumed branch, falls
     * through, and marks the starter ready. If delay instead returns at once, the same steps run
     * within the first call.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 always returns COROUTINE_SUSPENDED after passing itself to awaitResume,
                // so it finishes only when SuspendHost resumes it. That resumption only checks the
                // result and returns Unit.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                resumed = true
                (subject as SuspendHost).awaitResume(this)
                return COROUTINE_SUSPENDED
            }

            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 1 starts ScopedBlock undispatched in a ChildScope built from this
                    // continuation and its context. When the block completes without suspending,
                    // Unit is returned in this same call.
                    val owner = subject as TaskOwner
                    resumed = true
                    val block = ScopedBlock(owner, null)
                    val scope = ChildScope(this, getContext())
                    if (CoroutineStarter.startUndispatched(scope, true, scope, block) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // Kind 2 waits 100 ms. The ready flag and notifyChanged follow the if/else, so
                    // they run both when delay returns at once and after resumption.
                    if (CoroutineUtils.delay(100L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val starter = subject as DelayedStarter
                starter.ready = true
                starter.trigger.notifyChanged()
                return Unit
            }

            // Case 3 (PuzzleActivity's start task) is in unnamed/PuzzleLaunchTasks.kt.

            4 -> {
                // failures while scrolling are ignored
                if (resumed) {
                    // After resuming, a failed scroll is swallowed here, so kind 4 still completes
                    // with Unit.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (ignored: Exception) {
                    }
                } else {
                    // This check sits outside the try, so a failure passed in as the start value
                    // still propagates. Only errors from reading the list state or starting the
                    // scroll are ignored. If one of those is thrown before resumed is set, the
                    // flag stays false.
                    ResultChecks.throwOnFailure(result)
                    try {
                        val value = ((subject as ListScreenModel).getUiState().listState.getValue()) as ListState
                        resumed = true
                        // Index 0 scrolls the list back to its first item.
                        if (ListState.scrollToItem(value, 0, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (ignored: Exception) {
                    }
                }
                return Unit
            }

            5 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = subject as ScrollController
                    val runner = controller.runner
                    val block = CollectBlock(controller, null, 14)
                    resumed = true
                    // Kind 5 runs CollectBlock through the controller's runner and waits until
                    // mutate finishes.
                    if (runner.mutate(1, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            6 -> {
                val host = subject as FlowHost
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = CoroutineUtils.flowFrom(StateReader(host, 2))
                    val transform = TransformBlock(null, host, 3)
                    val buffered = BufferedFlow(transform, source, EmptyContext.instance, -2, OverflowPolicy.SUSPEND)
                    val adapted = FlowAdapter(buffered, 10)
                    val equality = EqualityCheck(host, 1)
                    val keySelector = FlowOps.identityKey
                    FunctionArity.checkArity(2, equality)
                    val distinct = FlowOps.distinctBy(adapted, keySelector, equality)
                    val collector = ValueCollector(host, 29)
                    resumed = true
                    if (distinct.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            7 -> {
                // Kind 7 shows a three-button confirmation dialog and waits for a click. The
                // resumed branch returns the delivered result as the body's value, so the caller
                // receives whatever the dialog resumes with.
                var outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val enhanceHost = subject as EnhanceHost
                    resumed = true
                    // The wrapper holds the intercepted continuation. The ResumeCallback attached
                    // later resumes the coroutine through it rather than calling this object
                    // directly.
                    val continuation = SafeResumeContinuation(ContinuationHelper.intercepted(this), UNDECIDED)
                    val dialogHost = DialogHost(enhanceHost)
                    val buttonSpecs = ArrayList<ButtonSpec>(4)
                    val style = DialogStyle(dialogHost.getContext())
                    // The message is the two tip strings joined by a newline. Its size and colour
                    // are replaced from the dialog style further down.
                    val message = Strings.concat(
                        Res.string(R.string.resolution_enhance_tip1, null),
                        "\n",
                        Res.string(R.string.resolution_enhance_tip2, null)
                    )
                    // The continue button gets a null colour, while cancel and not-tip carry their
                    // own. The fill step below sets a colour only where a label has none, so only
                    // continue takes the style's item colour.
                    buttonSpecs.add(ButtonSpec(Integer.valueOf(R.string.resolution_enhance_continue), null))
                    buttonSpecs.add(
                        ButtonSpec(
                            Integer.valueOf(R.string.dialog_cancel), Integer(
                                0xFF000000.toInt()
                            )
                        )
                    )
                    buttonSpecs.add(
                        ButtonSpec(
                            Integer.valueOf(R.string.resolution_enhance_not_tip), Integer(
                                0xFF000000.toInt()
                            )
                        )
                    )
                    val messageSpec = TextSpec(null, message, null, null, 505)
                    // With three specs, three items are built. Each item gets its own label and
                    // selectedLabel, both with the same text and colour. buttonItems stays null
                    // only if no spec was added.
                    val size = buttonSpecs.size
                    var buttonItems: ArrayList<ButtonItem>? = null
                    if (size > 0) {
                        buttonItems = ArrayList<ButtonItem>(size)
                        for (spec in buttonSpecs) {
                            val item = ButtonItem()
                            val textRes = spec.textRes
                            val textColor = spec.textColor
                            item.label = TextSpec(textRes, null, textColor, null, 489)
                            item.selectedLabel = TextSpec(textRes, null, textColor, null, 489)
                            buttonItems.add(item)
                        }
                    }
                    messageSpec.textSize = style.titleSize
                    messageSpec.textColor = style.titleColor
                    // The background may be null. In that case no BackgroundSetter is attached,
                    // and nothing is applied to the root later.
                    val backgroundSpec = style.background as BackgroundSpec?
                    val itemTextColor = style.itemColor
                    val itemTextSize = style.itemSize
                    val superDialog =
                        SuperDialog(Objects.requireNonNull(DialogSuperBinding.inflate(LayoutInflater.from(dialogHost.inflaterContext))) as DialogSuperBinding, dialogHost)
                    if (backgroundSpec != null) {
                        (BackgroundSetter(superDialog).also { superDialog.backgroundSetter = it }).spec = backgroundSpec
                    }
                    (TextBinder(superDialog).also { superDialog.messageBinder = it }).bind(messageSpec)
                    // Missing colour and size on each label are filled from the style's item
                    // values, and values already present are kept. selectedLabel is a separate
                    // TextSpec and is left as built.
                    if (buttonItems != null) {
                        for (item in buttonItems) {
                            val label = item.label
                            if (label != null) {
                                val intValue = itemTextColor.toInt()
                                if (label.textColor == null) {
                                    label.textColor = intValue
                                }
                                val floatValue = itemTextSize.toFloat()
                                if (label.textSize == null) {
                                    label.textSize = floatValue
                                }
                            }
                        }
                    }
                    // A ButtonGroup exists only when there is at least one item. Its entries feed
                    // the adapter, and its presence decides whether the button list is visible.
                    if (buttonItems != null && buttonItems.size != 0) {
                        val group =
                            ButtonGroup(superDialog).also { superDialog.buttonGroup = it }
                        for (item in buttonItems) {
                            val entry = ButtonEntry()
                            group.entries.add(entry)
                            entry.enabled = true
                            val label = item.label
                            if (label != null) {
                                (TextBinder(entry).also { entry.labelBinder = it }).bind(label)
                            }
                            val selectedLabel = item.selectedLabel
                            if (selectedLabel != null) {
                                (TextBinder(entry).also { entry.selectedBinder = it }).bind(selectedLabel)
                            }
                        }
                    }
                    val binding = superDialog.binding as DialogSuperBinding
                    val root: View = binding.rootLayout
                    val dialog = Dialog(root.getContext())
                    val window: Window? = dialog.getWindow()
                    window?.setBackgroundDrawableResource(R.color.transparent)
                    val buttonList: RecyclerView = superDialog.buttonList
                    val secondaryText = superDialog.secondaryText
                    val messageText = superDialog.messageText
                    val headerText = superDialog.headerText
                    val headerLabel: AppCompatTextView = binding.headerLabel
                    val contentLabel: AutoFitTextView = binding.contentLabel
                    val hintLabel: AutoFitTextView = binding.hintLabel
                    val footerLabel: AutoFitTextView = binding.footerLabel
                    ViewUtils.prepare(headerLabel, contentLabel, hintLabel, footerLabel)
                    // The header, extra view and secondary text are always hidden. The message
                    // shows because its binder is always set above, and the button list shows only
                    // when a group exists.
                    ViewUtils.setVisible(false, headerText)
                    ViewUtils.setVisible(superDialog.messageBinder != null, messageText)
                    ViewUtils.setVisible(false, superDialog.extraView)
                    ViewUtils.setVisible(false, secondaryText)
                    ViewUtils.setVisible(superDialog.buttonGroup != null, buttonList)
                    val messageBinder = superDialog.messageBinder
                    messageBinder?.applyTo(messageText)
                    val buttonGroup = superDialog.buttonGroup
                    if (buttonGroup != null) {
                        // Scrolling is turned off on the button list. selectedIndex starts at -1,
                        // an index no button has.
                        val manager = ScrollLinearLayoutManager(Objects.requireNonNull(buttonList.getContext()))
                        manager.scrollEnabled = false
                        buttonList.setLayoutManager(manager)
                        val adapter = ButtonAdapter<Any>(R.layout.dialog_item, buttonGroup.entries)
                        adapter.selectedIndex = -1
                        buttonGroup.adapter = adapter
                        buttonList.setAdapter(adapter)
                        val itemAnimator = buttonList.getItemAnimator()
                        if (itemAnimator != null) {
                            itemAnimator.f = 0
                        }
                        buttonList.clearAnimation()
                        Log.e("test_", "=====set  adapter " + (buttonList.getVisibility() == 0))
                    }
                    val backgroundSetter = superDialog.backgroundSetter
                    // The background is applied to the root before the root becomes the dialog's
                    // content.
                    if (backgroundSetter != null) {
                        BackgroundSetter.apply(backgroundSetter, root)
                    }
                    dialog.setContentView(root)
                    // Each host keeps one current dialog. A different previous controller is
                    // dismissed and replaced, and an equal one is left as it is.
                    val controller = DialogController(superDialog, dialog)
                    val host = superDialog.host
                    if (!Equality.areEqual(host.currentDialog, controller)) {
                        host.currentDialog?.dismiss()
                        host.currentDialog = controller
                    }
                    (controller.dialog as Dialog).setCancelable(false)
                    val callback = ResumeCallback(continuation, 1)
                    // Click listeners are created once per controller, and only then is the
                    // adapter bound to the controller for item clicks. error throws
                    // IllegalStateException if a button group exists without an adapter.
                    var listeners = controller.clickListeners
                    if (listeners == null) {
                        listeners = ClickListeners(controller)
                        controller.clickListeners = listeners
                        val group = superDialog.buttonGroup
                        var boundAdapter: BaseQuickAdapter<*, *>? = null
                        if (group != null) {
                            boundAdapter = group.adapter
                            if (boundAdapter == null) {
                                error("No to bind RecyclerView")
                                return null
                            }
                        }
                        boundAdapter?.setOnItemClickListener(controller)
                    }
                    // onResult is reassigned even on reused listeners, so the click resumes this
                    // run's continuation.
                    listeners.onResult = callback
                    controller.show()
                    // If the continuation was already resumed, this returns the value at once.
                    // Otherwise it yields COROUTINE_SUSPENDED, which is passed up, and the click
                    // later re-enters the resumed branch.
                    outcome = continuation.resultOrSuspend()
                }
                return outcome
            }

            8 -> {
                val model = subject as PreviewModel
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val renderer = model.getRenderer()
                    resumed = true
                    // Kind 8 waits for the renderer to be released.
                    if (renderer.release(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This runs after release both when release finishes at once and after resumption.
                // A null frame is skipped.
                model.frame?.recycle()
                return Unit
            }

            9 -> {
                val watcher = subject as StateWatcher
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = watcher.store.state
                    // Kind 9 wraps the store's state as a flow and runs ItemBlock on its values.
                    // It stays suspended while collectLatest runs.
                    val flow = FlowOps.asFlow(FlowSource(state, 1))
                    val block = ItemBlock(watcher, null, 25)
                    resumed = true
                    if (FlowCollectors.collectLatest(flow, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            10 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val page = subject as EditorPage
                    resumed = true
                    // Kind 10 waits for the page to reload.
                    if (page.reload(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            11 -> {
                var outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val proxy = subject as DrawProxy
                    resumed = true
                    // Kind 11 obtains a key string for the current layer bitmap.
                    val bitmap: Bitmap? = proxy.getLayer().getBitmap()
                    val cachedKey = proxy.cachedKey
                    // This reads as (cachedKey non-blank) or (bitmap null), because && binds
                    // tighter than ||. With cachedKey null and a bitmap present, the key is made
                    // by BitmapKeyTask on the background dispatcher. With a non-blank cachedKey,
                    // createKey is used even though a bitmap exists.
                    outcome = if (cachedKey != null && !StringChecks.isBlank(cachedKey) || bitmap == null) {
                        proxy.createKey(this)
                    } else {
                        ContextSwitch.withContext(DispatcherHolder.background, BitmapKeyTask(bitmap, proxy, null), this)
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // On resumption this is the key delivered by whichever call suspended. The cast
                // fails if that value is not a String.
                val key = outcome as String
                // The scope is captured before the enabled check, and it is captured whether or
                // not logging is on.
                val scopeId = LogUtils.state().scopeId
                val scopeLevel = LogUtils.state().scopeLevel
                // logs under the captured scope, then restores the previous scope
                if (LogUtils.state().enabled) {
                    val previousId: Byte
                    val previousLevel: Byte
                    // The previous scope is read under the state's lock, so it can be restored
                    // after the debug call.
                    synchronized(LogUtils.state()) {
                        previousId = LogUtils.state().scopeId
                        previousLevel = LogUtils.state().scopeLevel
                    }
                    LogUtils.state().scopeId = scopeId
                    LogUtils.state().scopeLevel = scopeLevel
                    try {
                        LogUtils.debug("SkinToneTouchDrawProxy", "pushStack: key=" + key)
                    } catch (error: Throwable) {
                        synchronized(LogUtils.state()) {
                            // The previous scope is restored only if no other thread changed it
                            // meanwhile, and then the error is rethrown.
                            if (LogUtils.state().scopeId == scopeId && LogUtils.state().scopeLevel == scopeLevel) {
                                LogUtils.state().scopeId = previousId
                                LogUtils.state().scopeLevel = previousLevel
                            }
                        }
                        throw error
                    }
                    synchronized(LogUtils.state()) {
                        // This is the same conditional restore, done after a successful log call.
                        if (LogUtils.state().scopeId == scopeId && LogUtils.state().scopeLevel == scopeLevel) {
                            LogUtils.state().scopeId = previousId
                            LogUtils.state().scopeLevel = previousLevel
                        }
                    }
                }
                (subject as DrawProxy).getHistory().push(StackEntry(key))
                return Unit
            }

            12 -> {
                val task = subject as LayerSaveTask
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    // Kind 12 saves the layer when one is set.
                    ResultChecks.throwOnFailure(result)
                    val layer = task.layer
                    if (layer != null) {
                        val store = task.getStore()
                        resumed = true
                        if ((store as LayerStoreImpl).save(layer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // close runs on every path that does not throw, including when the layer is null
                // and nothing was saved.
                task.close()
                return Unit
            }

            13 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (subject as ZoomState).animatable
                    resumed = true
                    // Kind 13 waits for the zoom animatable to reach the spring animation's end.
                    if (animatable.animateTo(AnimationSpecs.spring(0.0f, 0.0f, null, 7), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            14 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = subject as SaveAction
                    resumed = true
                    // Kind 14 waits for the save action to finish.
                    if (action.execute(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            15 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = subject as LoadAction
                    resumed = true
                    // Kind 15 waits for the load action to finish.
                    if (action.load(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            16 -> {
                val screen = subject as CounterScreen
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 16 gives CounterReader a counter starting at 1. That same holder is
                    // read each time the flow produces a value, and UpdateBlock handles each
                    // value.
                    val counter = IntHolder()
                    counter.value = 1
                    val flow = CoroutineUtils.flowFrom(CounterReader(screen, counter, 8))
                    val block = UpdateBlock(screen, null, 14)
                    resumed = true
                    if (FlowCollectors.collectLatest(flow, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            17 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = subject as ScopeRunner
                    resumed = true
                    // Kind 17 waits until the coroutineScope around ScopeBlock returns.
                    val outcome = ScopeBuilders.coroutineScope(ScopeBlock(runner, null, 28), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            18 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val offset = (subject as PositionAnimator).offset
                    val target = PackedOffset(9205357640488583168L)
                    resumed = true
                    // Kind 18 snaps the offset to a fixed packed target and waits for the snap to
                    // finish.
                    if (offset.snapTo(this, target) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            19 -> {
                val manager = subject as SelectionManager
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    var selected: RichText? = null
                    // Kind 19 changes the text only when the selection is not collapsed and the
                    // field is editable. The selected text is kept for the clipboard, and the
                    // value is rebuilt from the parts before and after the selection. The new
                    // range is collapsed at the old selection's end. The handle is hidden and
                    // edited is set.
                    if (!RangeOps.isCollapsed(manager.currentValue().selection) && manager.isEditable()) {
                        selected = SelectionText.selected(manager.currentValue())
                        val before = SelectionText.before(manager.currentValue(), manager.currentValue().annotated.text.length)
                        val after = SelectionText.after(manager.currentValue(), manager.currentValue().annotated.text.length)
                        val builder = TextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        val end = RangeOps.end(manager.currentValue().selection)
                        val newValue = SelectionManager.createValue(remaining, RangeFactory.create(end, end))
                        manager.onValueChange.invoke(newValue)
                        manager.setHandleState(HandleState.None)
                        manager.state.edited = true
                    }
                    // The clipboard is written only when something was selected and a clipboard
                    // exists. resumed is set only on that path.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = ClipConverter.toClip(selected)
                            resumed = true
                            (clipboard as AndroidClipboard).setClip(clip)
                            if (Unit === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    return Unit
                }
                // This is reached only on resumption; it checks the delivered result and ends.
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            20 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bridge = subject as EventBridge
                    resumed = true
                    val holder = ObjectHolder()
                    // Kind 20 collects the bridge's events into an EmitCollector that shares a
                    // fresh ObjectHolder. It stays suspended while the collection runs.
                    val outcome = bridge.source.events().collect(EmitCollector(holder, bridge, 1), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            21 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // Kind 21 waits 1000 ms. run follows the if/else, so it runs whether delay
                    // returned at once or resumed later.
                    if (CoroutineUtils.delay(1000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (subject as DelayedRunnable).run()
                return Unit
            }

            22 -> {
                var outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as SuspendingSource
                    resumed = true
                    // Kind 22 returns whatever awaitValue returns. A COROUTINE_SUSPENDED value
                    // passes straight up, and the resumed branch then returns the delivered value.
                    outcome = source.awaitValue(this)
                }
                return outcome
            }

            23 -> {
                val observer = subject as CountingObserver
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 23 gives its collector a fresh counter, so each run starts its count
                    // anew.
                    val counter = IntHolder()
                    val events = observer.source.events()
                    val collector = EmitCollector(counter, observer, 22)
                    resumed = true
                    if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            24 -> {
                val task = subject as LayerCommitTask
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val layer = task.layer
                    if (layer != null) {
                        val store = task.getStore()
                        resumed = true
                        // Kind 24 saves the layer when present. close follows on every path that
                        // does not throw, including a null layer.
                        if ((store as LayerStoreImpl).save(layer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                task.close()
                return Unit
            }

            25 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = subject as SuspendAction
                    resumed = true
                    // Kind 25 waits for the action to complete.
                    if (action.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            26 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = subject as CleanupAction
                    resumed = true
                    // Kind 26 waits for the cleanup to complete.
                    if (action.perform(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            27 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // Kind 27 waits 500 ms. Then it stores the current time under load_tutorial
                    // and hides the tutorial.
                    if (CoroutineUtils.delay(500L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val currentTimeMillis = System.currentTimeMillis()
                KeyValueStore.instance.encode("load_tutorial", currentTimeMillis)
                (subject as TutorialState).showTutorial.setValue(false)
                return Unit
            }

            28 -> {
                val activityDialog = subject as ActivityDialog
                var outcome: Any? = null
                var failure: Exception? = null
                // return@outer skips the Boolean step but still reaches the logging below. Any
                // Exception from the check, the cast or the cancel ends up logged instead of
                // thrown.
                run outer@{
                    if (resumed) {
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (ex: Exception) {
                            failure = ex
                            return@outer
                        }
                    } else {
                        // This start-value check sits outside every try, so a failure passed in as
                        // the start value propagates instead of being logged.
                        ResultChecks.throwOnFailure(result)
                        try {
                            val checker = ActivityCheck.instance
                            val activity: AppCompatActivity = activityDialog.getActivity()
                            resumed = true
                            // Kind 28's check result decides the outcome. A true result sets the
                            // dialog's result to UNKNOWN and cancels it, and a false result leaves
                            // the dialog alone.
                            outcome = checker.check(activity, true, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (ex: Exception) {
                            failure = ex
                            return@outer
                        }
                    }
                    try {
                        // A null or non-Boolean outcome throws here, and that exception is caught
                        // and logged.
                        if (outcome as Boolean) {
                            val cancellable = activityDialog as CancellableDialog
                            cancellable.result = DialogResult.UNKNOWN
                            cancellable.cancel()
                        }
                    } catch (ex: Exception) {
                        failure = ex
                    }
                }
                // When no exception was caught, nothing is logged. Either way, kind 28 completes
                // with Unit.
                if (failure != null) {
                    LogUtils.error("test_", failure)
                }
                return Unit
            }

            else -> {
                // This branch handles kind 29 and any other unlisted value. It waits 2000 ms and
                // then calls finish on the TimedTask, either in the same call or after resumption.
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if (CoroutineUtils.delay(2000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (subject as TimedTask).finish()
                return Unit
            }
        }
    }
}
