/*
 * Runs one of many unrelated small callbacks as a single Function1. The callback is chosen by
 * caseIndex, with receiver and argument fixed at construction and the invoke input supplied on
 * each call. Each case casts the three objects to the types it expects, so a dispatcher must be
 * built with a caseIndex whose case fits the objects given, or the cast throws ClassCastException.
 * Cases that take a Scope set something up and return an object that undoes it on disposal. Cases
 * that take an SqlConnection insert rows. The rest return Unit, except case 23, which returns a
 * Boolean.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.activity.ComponentActivity;

import com.ralbenex.database.bean.PuzzleTextureBean;
import com.ralbenex.database.bean.PuzzleTypeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the switch branch in invoke. Any value without its own case, such as 10 or 12, runs
     * the default search branch.
     */
    public final byte caseIndex;
    public final Object receiver;
    public final Object argument;

    /**
     * Takes receiver first. The four-argument constructor below takes argument first, so callers
     * must match the order to the constructor they use.
     */
    public ActionDispatcher3(Object receiver, Object argument, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The input's type depends on the case. The result is Unit for most cases, a disposable object
     * for the Scope cases, and a Boolean for case 23.
     */
    @Override
    public final Object invoke(Object input) {
        byte caseIndex = this.caseIndex;
        // index is the true/false result in case 23. Each call starts it at 0.
        int index = 0;
        // Both stay null for the whole call. fallback is the painter function case 1 uses when its
        // receiver is null, and activity is what the default case passes when the argument is not
        // a ComponentActivity.
        Function0 fallback = null;
        ComponentActivity activity = null;
        switch (caseIndex) {
            case 0:
                {
                    MutableState receiver = (MutableState) this.receiver;
                    ArrayList arg = (ArrayList) argument;
                    PlacementHelper helper = (PlacementHelper) input;
                    ListAction action = new ListAction(arg, (byte) 3);
                    // Clipping is on only while the list action runs. The flag is left false
                    // afterwards, even if it was true before this call.
                    helper.shouldClip = true;
                    action.invoke(helper);
                    helper.shouldClip = false;
                    receiver.getValue();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PainterFactory receiver = (PainterFactory) this.receiver;
                    PressState arg = (PressState) argument;
                    ((Scope) input).getClass();
                    // With a null receiver no painter is made, and the returned disposable wraps a
                    // null function.
                    Function0 fn = receiver != null ? receiver.createPainter(arg) : fallback;
                    return new CallbackDisposable(fn, (byte) 0);
                }
            case 2:
                {
                    ItemList receiver = (ItemList) this.receiver;
                    Function1 arg = (Function1) argument;
                    ComposeScope scope = (ComposeScope) input;
                    scope.getClass();
                    List items = receiver.items;
                    int size = items.size();
                    ItemComparator typeFn = new ItemComparator(items, (byte) 20, false);
                    ItemLambda itemsLambda = new ItemLambda(items, arg, (byte) 1);
                    // Registers size items in one call, with a null key function, a type function
                    // and a content lambda, all built over the same list and arg.
                    scope.addItems(size, null, typeFn, new ComposableLambda(802480018, itemsLambda, true));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    EditorHost receiver = (EditorHost) this.receiver;
                    ItemList arg = (ItemList) argument;
                    ((Scope) input).getClass();
                    ObserverLambda observer = new ObserverLambda(arg, (byte) 2);
                    // The same observer instance goes into the returned DisposeAction with the
                    // host, so disposal can remove exactly what was added here.
                    receiver.getLifecycle().addObserver(observer);
                    return new DisposeAction(receiver, observer, (byte) 26);
                }
            case 4:
                {
                    Function1 receiver = (Function1) this.receiver;
                    PermissionDialog arg = (PermissionDialog) argument;
                    Boolean bool = (Boolean) input;
                    bool.getClass();
                    // The boolean result is forwarded before any dismissal. After that, the dialog
                    // itself is dismissed if it is showing; otherwise its pending dialog is
                    // dismissed, if there is one.
                    receiver.invoke(bool);
                    if (arg.isShowing()) {
                        arg.dismiss();
                    } else {
                        PendingDialog pending = arg.pendingTask;
                        if (pending != null) {
                            pending.dismiss();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ScreenColorPicker receiver = (ScreenColorPicker) this.receiver;
                    SourceHolder3 arg = (SourceHolder3) argument;
                    Throwable throwable = (Throwable) input;
                    // The request leaves the gate before picking stops, so the queue size logged
                    // below is read after the removal.
                    receiver.stateGate.remove(arg);
                    receiver.stopPicking();
                    LogUtils logger = LogUtils.instance;
                    // The config's sequence and generation are saved before logging. They are
                    // written back around the debug call, and afterwards the pair read under the
                    // lock is restored, but only if the fields still hold the saved pair.
                    byte savedSeq = LogUtils.getConfig().sequence;
                    byte savedGen = LogUtils.getConfig().generation;
                    // With logging disabled, no lock is taken and the config is not written.
                    if (LogUtils.getConfig().enabled) {
                        byte lockSeq;
                        byte lockGen;
                        synchronized (LogUtils.getConfig()) {
                            lockSeq = LogUtils.getConfig().sequence;
                            lockGen = LogUtils.getConfig().generation;
                        }
                        LogUtils.getConfig().sequence = savedSeq;
                        LogUtils.getConfig().generation = savedGen;
                        try {
                            LogUtils.debugWithTag("PickColorPen", "cancelPickColor: request removed, queue size = " + receiver.stateGate.queueSize);
                        } catch (Throwable inner) {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logger2 = LogUtils.instance;
                                if (LogUtils.getConfig().sequence == savedSeq && LogUtils.getConfig().generation == savedGen) {
                                    LogUtils.getConfig().sequence = lockSeq;
                                    LogUtils.getConfig().generation = lockGen;
                                }
                            }
                            throw inner;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().sequence == savedSeq && LogUtils.getConfig().generation == savedGen) {
                                LogUtils.getConfig().sequence = lockSeq;
                                LogUtils.getConfig().generation = lockGen;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CoroutineScope arg = (CoroutineScope) argument;
                    MutableState receiver = (MutableState) this.receiver;
                    SurfaceView view = (SurfaceView) input;
                    view.getClass();
                    // The sync coroutine starts only on API level 34, and only when the build
                    // fingerprint does not contain robolectric in any letter case. Every other
                    // level, and Robolectric runs, return without launching.
                    if (Build.VERSION.SDK_INT == 34 && !StringUtils3.containsIgnoreCase(Build.FINGERPRINT, "robolectric", true)) {
                        CoroutineContext context = Dispatchers.defaultConfig;
                        BuildersKt.launch(arg, DefaultDispatcher.instance, CoroutineStart.DEFAULT, new SurfaceSyncAttachCoroutine(view, receiver, null));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    DynamicFeatureManagerViewModel receiver = (DynamicFeatureManagerViewModel) this.receiver;
                    SourceRequest arg = (SourceRequest) argument;
                    ((Scope) input).getClass();
                    // The launcher is set when the effect starts, and the returned
                    // DisposableAction2 is given the same view model.
                    receiver.setConfirmInstallLauncher(arg);
                    return new DisposableAction2(receiver, (byte) 11);
                }
            case 8:
                {
                    ModelPipeline receiver = (ModelPipeline) this.receiver;
                    TouchController arg = (TouchController) argument;
                    MotionEvent event = (MotionEvent) input;
                    // Only on ACTION_DOWN (masked action 0) is the handler's Boolean result kept,
                    // marking the gesture Dispatching or NotDispatching. For later actions the
                    // handler still runs but its result is ignored, so the mark holds until the
                    // next down event. A handler result that is not a Boolean throws here.
                    if (event.getActionMasked() == 0) {
                        receiver.secondaryRef = ((Boolean) ((TouchHandler) arg.getTouchHandler()).invoke(event)).booleanValue() ? TouchDispatch.Dispatching
                                : TouchDispatch.NotDispatching;
                    } else {
                        ((TouchHandler) arg.getTouchHandler()).invoke(event);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Table receiver = (Table) this.receiver;
                    PreferenceEntry arg = (PreferenceEntry) argument;
                    SqlConnection connection = (SqlConnection) input;
                    connection.getClass();
                    // Inserts the preference entry through the receiver's DAO, using the
                    // connection given as input.
                    receiver.dao.insert(connection, arg);
                    return Unit.INSTANCE;
                }
            // case 11 (the puzzle board's placement of its cells) is in PuzzlePlacement.kt
            case 13:
                {
                    PuzzleTextureUpdater receiver = (PuzzleTextureUpdater) this.receiver;
                    List arg = (List) argument;
                    SqlConnection connection = (SqlConnection) input;
                    connection.getClass();
                    // Inserts every element of the list through the bitmap cache, passing the list
                    // as an Iterable on the given connection.
                    receiver.bitmapCache.insert(connection, (Iterable) arg);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    StateHolder5 receiver = (StateHolder5) this.receiver;
                    List arg = (List) argument;
                    SqlConnection connection = (SqlConnection) input;
                    connection.getClass();
                    // Inserts the whole list through the DAO as an Iterable. Case 15 inserts a
                    // single PuzzleTypeBean through the same DAO.
                    receiver.dao.insert(connection, (Iterable) arg);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    StateHolder5 receiver = (StateHolder5) this.receiver;
                    PuzzleTypeBean arg = (PuzzleTypeBean) argument;
                    SqlConnection connection = (SqlConnection) input;
                    connection.getClass();
                    receiver.dao.insert(connection, arg);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    PhotoEraseProcessor receiver = (PhotoEraseProcessor) this.receiver;
                    CoroutineScope arg = (CoroutineScope) argument;
                    ((Scope) input).getClass();
                    // The scope is stored on the processor before the disposable is created, and
                    // the disposable gets the same processor.
                    receiver.coroutineScope = arg;
                    return new DisposableAction2(receiver, (byte) 13);
                }
            case 17:
                {
                    PhotoRectifyView receiver = (PhotoRectifyView) this.receiver;
                    PhotoEraseProcessor arg = (PhotoEraseProcessor) argument;
                    ((Scope) input).getClass();
                    // The field is set before bindPhotoEffect runs, so the binding can reach the
                    // processor both as a parameter and through the view.
                    receiver.controller = arg;
                    PhotoRectifyView.bindPhotoEffect(receiver, arg, null, 2);
                    return new DisposableAction2(receiver, (byte) 14);
                }
            case 18:
                {
                    PhotoEraseProcessor receiver = (PhotoEraseProcessor) this.receiver;
                    BoxedInt arg = (BoxedInt) argument;
                    Throwable throwable = (Throwable) input;
                    // The throwable input is not read, so the controller is updated with arg's
                    // value as it is at call time, whether or not a throwable was given.
                    receiver.getController().update(arg.value);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    EditorHost receiver = (EditorHost) this.receiver;
                    QuickFeaturesTagFragment arg = (QuickFeaturesTagFragment) argument;
                    ((Scope) input).getClass();
                    // The fragment itself is the lifecycle observer. The returned DisposeAction
                    // gets the same host and fragment.
                    receiver.getLifecycle().addObserver(arg);
                    return new DisposeAction(receiver, arg, (byte) 28);
                }
            case 20:
                {
                    Session receiver = (Session) this.receiver;
                    EmitterRegistry arg = (EmitterRegistry) argument;
                    // The input goes to the session first and then to the registry. A null
                    // registry only skips the second step.
                    receiver.dispatch(input);
                    if (arg != null) {
                        arg.emit(input);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Flags receiver = (Flags) this.receiver;
                    Throwable arg = (Throwable) argument;
                    Throwable throwable = (Throwable) input;
                    // Under the lock, a non-null arg gets the input throwable added as suppressed,
                    // unless that throwable is null or a CancellationException. The failure is
                    // then recorded and the state set to ShutDown. For example, arg an IOException
                    // and input a CancellationException records that IOException with nothing
                    // suppressed. A null arg records null.
                    synchronized (receiver.lock) {
                        if (arg != null) {
                            if (throwable != null) {
                                if (throwable instanceof CancellationException) {
                                    throwable = null;
                                }
                                if (throwable != null) {
                                    ThrowableUtils.addSuppressedSafely(arg, throwable);
                                }
                            }
                        } else {
                            arg = null;
                        }
                        receiver.failure = arg;
                        MutableFloatState state = receiver.state;
                        LifecycleState shutDown = LifecycleState.ShutDown;
                        state.getClass();
                        state.set(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    EditorHost receiver = (EditorHost) this.receiver;
                    LifecycleCallback callback = (LifecycleCallback) argument;
                    Scope scope = (Scope) input;
                    ObserverLambda observer = new ObserverLambda(callback, (byte) 3);
                    // The observer is attached only when both the host and its lifecycle are
                    // non-null.
                    if (receiver != null) {
                        Lifecycle lifecycle = receiver.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(observer);
                        }
                    }
                    // With no host, the callback is instead given the ON_RESUME value and
                    // dispatched at once. A host whose lifecycle is null gets neither the observer
                    // nor the dispatch.
                    if (receiver == null) {
                        StateValue ap = StateValue.ON_RESUME;
                        callback.getClass();
                        callback.value = ap.getValue();
                        callback.dispatch();
                    }
                    // The ResumeAction is returned even when the host is null, carrying the same
                    // observer and callback.
                    return new ResumeAction(receiver, observer, callback, (byte) 4);
                }
            case 23:
                {
                    RefreshMode refresh = RefreshMode.REFRESH;
                    RefreshMode receiver = (RefreshMode) this.receiver;
                    PagingState arg = (PagingState) argument;
                    RefreshStateMachine machine = (RefreshStateMachine) input;
                    machine.getClass();
                    receiver.getClass();
                    ListenerList queue = machine.queue;
                    Iterator iterator = queue.iterator();
                    Object found;
                    // Linear search for the first queued pair whose request is the same object as
                    // receiver. found ends as null when none matches.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((RequestPair) found).request != receiver);
                    RequestPair pair = (RequestPair) found;
                    if (pair != null) {
                        // A request that is already queued only has its callback replaced, and the
                        // result stays false.
                        pair.callback = arg;
                    } else {
                        // With nothing queued, the request's state decides. REQUIRES_REFRESH
                        // queues a non-REFRESH request but returns false. UNBLOCKED, or any
                        // REFRESH request, queues it only when no pending entry exists, and
                        // returns true. Any other state queues nothing.
                        RefreshState state = machine.states[receiver.ordinal()];
                        if (state == RefreshState.REQUIRES_REFRESH && receiver != refresh) {
                            queue.addLast(new RequestPair(receiver, arg));
                        } else if (state == RefreshState.UNBLOCKED || receiver == refresh) {
                            if (receiver == refresh) {
                                // A REFRESH request runs applyRefresh first. For example, REFRESH
                                // in state REQUIRES_REFRESH skips the first branch, applies the
                                // refresh, then queues and returns true if pendings has no entry
                                // at its ordinal.
                                machine.applyRefresh(refresh, null);
                            }
                            if (machine.pendings[receiver.ordinal()] == null) {
                                queue.addLast(new RequestPair(receiver, arg));
                                index = 1;
                            }
                        }
                    }
                    return index != 0;
                }
            // case 24 (the reshape body grid's content) is ComposableLambdaBranch.bodyGridContent.
            case 25:
                {
                    MutableState state = (MutableState) this.receiver;
                    LinearGradientShader arg = (LinearGradientShader) argument;
                    DrawScope drawScope = (ContentDrawScope) input;
                    drawScope.getClass();
                    CanvasDrawScope canvas = drawScope.getSize().getCanvas();
                    Event value = (Event) state.getValue();
                    // Draws only when the state holds a non-null Event; a null value leaves the
                    // canvas untouched.
                    if (value != null) {
                        DrawHelper.drawWithDefaults(value.payload, canvas, arg, 0.0F, null, null, null, 124);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    LoadingDialog receiver = (LoadingDialog) this.receiver;
                    CancellableCallback arg = (CancellableCallback) argument;
                    Object[] os = new Object[1];
                    // The input must be an Integer. It is always logged at error level, a non-zero
                    // code dismisses the dialog while 0 leaves it shown, and the callback's
                    // listener is cleared in every case.
                    int intValue = (Integer) input;
                    os[0] = MiscUtils.appendInt(intValue, "showRewardedWithLoad state change ");
                    LogUtils.error(os);
                    if (intValue != 0) {
                        receiver.dismiss();
                    }
                    arg.stateListener = null;
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    DelegatingIntrinsicMeasurable receiver = (DelegatingIntrinsicMeasurable) this.receiver;
                    IntrinsicWidthStrategy arg = (IntrinsicWidthStrategy) argument;
                    IntrinsicWidthStrategy other = (IntrinsicWidthStrategy) input;
                    // Pairs the argument strategy with the input strategy, in that order, and
                    // stores the pair as the delegate's value.
                    IntrinsicPair pair = new IntrinsicPair(arg, other);
                    receiver.delegate.setValue(pair);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    FlingHandler receiver = (FlingHandler) this.receiver;
                    PlayerController2 arg = (PlayerController2) argument;
                    TimedFlagEvent event = (TimedFlagEvent) input;
                    // Direction is -1 when the event came from the user and +1 otherwise. The
                    // offset, built with the event time and passing 1 for Horizontal orientation
                    // or 2 otherwise, is scaled by that direction and dispatched with 1.
                    float direction = event.fromUser ? -1.0F : 1.0F;
                    long time = event.timeUs;
                    receiver.dispatch(1, DistanceUtil.scale(arg.orientation == Orientation2.Horizontal ? DistanceUtil.offset(0.0F, 0.0F, 1, time) : DistanceUtil.offset(0.0F, 0.0F, 2, time), direction));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SearchScaffoldState receiver = (SearchScaffoldState) this.receiver;
                    Activity arg = (Activity) argument;
                    String query = (String) input;
                    // A null query throws NullPointerException here, before any search runs.
                    query.getClass();
                    // An argument that is not a ComponentActivity, null included, is passed on as
                    // null.
                    receiver.search(arg instanceof ComponentActivity ? (ComponentActivity) arg : activity, query);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the same fields as the three-argument constructor, but argument comes first and flag
     * is not kept.
     */
    public ActionDispatcher3(Object argument, Object receiver, boolean flag, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.receiver = receiver;
    }
}
