/*
 * One Function1 class serves many unrelated callbacks. kind picks the branch, first and second are
 * the two captured values, and the invoke argument is the call's input; each branch casts them to
 * the types it expects. The branches cover a filter selection update, lazy-list item setup, bitmap
 * drawing, listener and observer registration, thread-aware dispatch, a one-shot dialog launch, a
 * purchase launch, job cleanup, database writes and view lifecycle binding. Several branches take
 * a Scope and return a lambda built from the same pair, in the shape of an effect that hands back
 * its cleanup. Case 6 builds a kind-7 instance of this class.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.unlockVip.Commodity;
import com.ralbenex.database.bean.TutorialAllBean;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class MultiLambda implements Function1 {
    /**
     * Selects the branch in invoke. Any value without its own case falls to the placement branch
     * at the end, which casts first to Placeable.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * first, second and the argument must have the types the chosen branch casts them to, or
     * invoke throws ClassCastException at that cast.
     */
    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // Case 0 handles a tap on filter label index. The text comes from the string resource
            // stored in vm.labelIds, or stays empty for an out-of-range index. Tapping the
            // selected index again clears the selection; tapping any other index selects it.
            case 0: {
                FilterViewModel vm = (FilterViewModel) first;
                Context ctx = (Context) second;
                int index = (Integer) p;
                String text = "";
                Resources resources = ctx.getResources();
                resources.getClass();
                ArrayList ids = vm.labelIds;
                CacheStateFlow flow = vm.stateFlow;
                // The bounds check keeps an index of -1, or one past the list, from reaching
                // ids.get; in that case text stays empty.
                if (index >= 0 && index < ids.size()) {
                    text = resources.getString(((Number) ids.get(index)).intValue());
                    text.getClass();
                }
                if (((FilterState) flow.getValue()).selectedIndex == index) {
                    LogUtils.error("ljs", "inverse");
                    // Selecting the current entry again clears the selection
                    Object current;
                    FilterState s;
                    String prev;
                    int len;
                    // compareAndSet retries until no other writer has changed the state between
                    // the read and the write. Clearing keeps the typed text and puts a collapsed
                    // cursor at its end (text "abc" gives range 3 to 3). It also empties the label
                    // and sets the index to -1.
                    do {
                        current = flow.getValue();
                        s = (FilterState) current;
                        prev = s.text;
                        len = prev.length();
                    } while (!flow.compareAndSet(current, FilterState.copy(s, new TextFieldValue2(prev, TextRangeHelper.create(len, len), 4), "", -1, 0, 18)));
                } else {
                    Object current;
                    FilterState s;
                    // Selecting puts the label text in the field with both range ends at
                    // Integer.MAX_VALUE, stores it as the label and records index. It uses the
                    // same retry loop.
                    do {
                        current = flow.getValue();
                        s = (FilterState) current;
                    } while (!flow.compareAndSet(current, FilterState.copy(s, new TextFieldValue2(text, TextRangeHelper.create(0x7FFFFFFF, 0x7FFFFFFF), 4), text, index, 0, 16)));
                }
                // Both branches then refresh vm and set loadingState to true.
                vm.refresh();
                vm.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Case 1 adds one lazy-list item per entry in vm.items, each drawn by a composable
            // that captures vm and tab. The count is read once, when this branch runs.
            case 1: {
                FilterViewModel vm = (FilterViewModel) first;
                AnimatedValue2 tab = (AnimatedValue2) second;
                LazyListBuilder lb = (LazyListBuilder) p;
                lb.getClass();
                int count = vm.items.size();
                FilterViewModel$ListContent$1$1$1 c = new FilterViewModel$ListContent$1$1$1(vm, tab, (byte) 7);
                LazyListBuilder.addItemsInternal(lb, count, null, null, ComposableLambdaKt.composableLambdaInstance(-875290267, true, c), 6);
                return Unit.INSTANCE;
            }
            // Case 2 draws bmp on the surface's canvas at style.position, using the Paint held in
            // style.paintState as read at draw time.
            case 2: {
                Bitmap bmp = (Bitmap) first;
                BrushStyle style = (BrushStyle) second;
                DrawSurface surface = (DrawSurface) p;
                surface.getClass();
                CanvasHelper.wrap(surface.getSize().toCanvas()).drawBitmap(bmp, style.position, (Paint) style.paintState.getValue());
                return Unit.INSTANCE;
            }
            // Case 3 launches with UNDISPATCHED, so the coroutine runs on the calling thread until
            // its first suspension before launch returns.
            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                Listener7 enter = (Listener7) second;
                Scope s = (Scope) p;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new AbsCustomPlugin$initPlugin$1$1$1(enter, null));
                return new ConstantLambda((byte) 17);
            }
            // Case 4 registers enter in exit.listeners and then returns an ActionLambda over the
            // same pair; case 5 registers nothing and only returns one.
            case 4: {
                Listener7 exit = (Listener7) first;
                Listener7 enter = (Listener7) second;
                Scope s = (Scope) p;
                exit.listeners.add(enter);
                return new ActionLambda(exit, enter, (byte) 6);
            }
            case 5: {
                Listener7 exit = (Listener7) first;
                SlotHolder slot = (SlotHolder) second;
                Scope s = (Scope) p;
                return new ActionLambda(exit, slot, (byte) 7);
            }
            // Case 6 records the current thread, then submits to writer, which must be a
            // ProcessorTask, a runnable wrapping a kind-7 MultiLambda. The result is a
            // DisposableAction2 over writer.
            case 6: {
                OutputWriter writer = (OutputWriter) first;
                CoroutineScope scope = (CoroutineScope) second;
                Scope s = (Scope) p;
                Thread thread = Thread.currentThread();
                ThreadRunnable runnable = new ThreadRunnable(new MultiLambda(thread, scope, (byte) 7));
                ProcessorTask task = (ProcessorTask) writer;
                task.submit(runnable);
                return new DisposableAction2(writer, (byte) 21);
            }
            // Case 7 runs factory at once when called on the thread captured by case 6. On any
            // other thread it hands factory to a coroutine launched on scope instead.
            case 7: {
                Object thread = first;
                CoroutineScope scope = (CoroutineScope) second;
                Function0 factory = (Function0) p;
                if (thread == Thread.currentThread()) {
                    factory.invoke();
                } else {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedInvokeLambda(factory, null, (byte) 9));
                }
                return Unit.INSTANCE;
            }
            // Case 8 adds cb to exit.callbacks and returns an ActionLambda over the pair, as case
            // 4 does for listeners.
            case 8: {
                Listener7 exit = (Listener7) first;
                ListenerCallback cb = (ListenerCallback) second;
                Scope s = (Scope) p;
                exit.callbacks.add(cb);
                return new ActionLambda(exit, cb, (byte) 8);
            }
            // Case 11 sets state.started before launching on the main dispatcher. As a result,
            // only the first commodity passed for a given state starts the dialog coroutine; later
            // calls return Unit and do nothing.
            case 11: {
                SettingsState state = (SettingsState) first;
                CoroutineScope scope = (CoroutineScope) second;
                Commodity commodity = (Commodity) p;
                Unit result = Unit.INSTANCE;
                commodity.getClass();
                if (!state.started) {
                    state.started = true;
                    CoroutineContext dispatcher = Dispatchers.DEFAULT;
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SettingsState$showDialog$1(state, commodity, null, (byte) 13));
                }
                return result;
            }
            // Case 12 zeroes driver.pending before handing the old value to listener, boxed as a
            // Float. With pending at 3.5, the listener gets 3.5 and the driver holds 0. The Long
            // argument is only null-checked.
            case 12: {
                AnimationDriver driver = (AnimationDriver) first;
                Function1 listener = (Function1) second;
                ((Long) p).getClass();
                float pending = driver.pending;
                driver.pending = 0.0f;
                listener.invoke(pending);
                return Unit.INSTANCE;
            }
            // Case 13 starts a purchase for details in a coroutine on the scope tied to vm, on the
            // main dispatcher.
            case 13: {
                Activity activity = (Activity) first;
                SubscriptionViewModel vm = (SubscriptionViewModel) second;
                ProductDetails3 details = (ProductDetails3) p;
                Unit result = Unit.INSTANCE;
                details.getClass();
                LambdaDispatcher7 gate = BaseActivity.dispatcher;
                // The purchase flow starts only when BaseActivity.isQuickTap() is false and an activity
                // is present; otherwise nothing happens.
                if (!BaseActivity.isQuickTap() && activity != null) {
                    vm.getClass();
                    ViewModelScope scope = ViewModelScopes.getOrCreateViewModelScope(vm);
                    CoroutineContext dispatcher = Dispatchers.DEFAULT;
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubscriptionViewModel$onSubscriptionPurchaseClicked$1(vm, activity, details, null, (byte) 9));
                }
                return result;
            }
            // Case 14 removes job from registry.jobs while holding registry.lock. The Throwable
            // argument is not read.
            case 14: {
                JobRegistry registry = (JobRegistry) first;
                CancellableJob job = (CancellableJob) second;
                Throwable err = (Throwable) p;
                Object lock = registry.lock;
                synchronized (lock) {
                    registry.jobs.remove(job);
                }
                return Unit.INSTANCE;
            }
            // Case 15 runs action once immediately. Only if page has a fragment manager does it
            // also add action to that manager's listeners, so with no manager it still runs once.
            case 15: {
                UserCenterMainPage page = (UserCenterMainPage) first;
                CoroutineScope scope = (CoroutineScope) second;
                ((Scope) p).getClass();
                SwitchedAction2 action = new SwitchedAction2(scope, page, (byte) 23);
                action.invoke();
                VirtualFragmentManager fm = page.fragmentManager;
                if (fm != null) {
                    fm.listeners.add(action);
                }
                return new ActionLambda(page, action, (byte) 9);
            }
            // Case 16 registers setter on holder and then pushes holder.value through it at once,
            // so state holds the current value without waiting for the next change.
            case 16: {
                StateHolder holder = (StateHolder) first;
                MutableState state = (MutableState) second;
                ((Scope) p).getClass();
                StateSetter setter = new StateSetter(state, (byte) 19);
                holder.getClass();
                holder.observers.add(setter);
                setter.invoke(holder.value);
                return new ActionLambda(holder, setter, (byte) 10);
            }
            // Case 17 passes the plain text to the controller before storing the full value,
            // selection included, in state.
            case 17: {
                WatermarkStyleController ctrl = (WatermarkStyleController) first;
                MutableState state = (MutableState) second;
                TextFieldValue2 value = (TextFieldValue2) p;
                value.getClass();
                ctrl.updateText(value.annotated.text);
                state.setValue(value);
                return Unit.INSTANCE;
            }
            // Case 18 stores holder in ctrl.watermarkSlot, replacing any earlier one, and returns
            // a WatermarkLambda over ctrl.
            case 18: {
                WatermarkStyleController ctrl = (WatermarkStyleController) first;
                FocusRequesterHolder holder = (FocusRequesterHolder) second;
                ((Scope) p).getClass();
                ctrl.watermarkSlot = holder;
                return new WatermarkLambda(ctrl, (byte) 1);
            }
            // cases 19 and 20 (BodyBeautifyFragment9's whiten colour callbacks) are in BodyBeautifyFragment9.
            case 21: {
                // Case 21 binds view immediately and returns an ActionLambda over binder and view.
                ViewBinder binder = (ViewBinder) first;
                View view = (View) second;
                Scope s = (Scope) p;
                binder.bind(view);
                return new ActionLambda(binder, view, (byte) 11);
            }
            // Cases 22, 23, 25 and 27 each null-check the connection and then insert one entity
            // through an inserter on it.
            case 22: {
                StringPairDaoImpl dao = (StringPairDaoImpl) first;
                StringPair pair = (StringPair) second;
                SqlConnection conn = (SqlConnection) p;
                conn.getClass();
                dao.inserter.insert(conn, pair);
                return Unit.INSTANCE;
            }
            case 23: {
                WorkProgressDao dao = (WorkProgressDao) first;
                WorkProgress progress = (WorkProgress) second;
                SqlConnection conn = (SqlConnection) p;
                conn.getClass();
                dao.inserter.insert(conn, progress);
                return Unit.INSTANCE;
            }
            // Case 24 writes the serialized data into the output column of the row whose id
            // matches. The statement is closed in finally, even when binding or execution throws.
            // Positions are 1-based, so 1 is output and 2 is id.
            case 24: {
                DataMap data = (DataMap) first;
                String id = (String) second;
                SqlConnection conn = (SqlConnection) p;
                conn.getClass();
                String sql = "UPDATE workspec SET output=? WHERE id=?";
                Cursor2 stmt = conn.prepareStatement(sql);
                try {
                    DataMap empty = DataMap.EMPTY;
                    stmt.bindBlob(1, DataMapSerializer.serialize(data));
                    stmt.bindString(2, id);
                    stmt.executeUpdate();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                WorkSpecDaoImpl dao = (WorkSpecDaoImpl) first;
                WorkSpec spec = (WorkSpec) second;
                SqlConnection conn = (SqlConnection) p;
                conn.getClass();
                dao.inserter.insert(conn, spec);
                return Unit.INSTANCE;
            }
            // Case 26 stores state as its integer code. It returns the DatabaseUtils.changesCount
            // value taken right after the update, boxed as an Integer; it is the only branch here
            // that returns a number.
            case 26: {
                WorkState state = (WorkState) first;
                String id = (String) second;
                SqlConnection conn = (SqlConnection) p;
                conn.getClass();
                String sql = "UPDATE workspec SET state=? WHERE id=?";
                Cursor2 stmt = conn.prepareStatement(sql);
                int count;
                try {
                    stmt.bindLong(1, ColorAlphaHelper.stateToInt(state));
                    stmt.bindString(2, id);
                    stmt.executeUpdate();
                    count = DatabaseUtils.changesCount(conn);
                } finally {
                    stmt.close();
                }
                return count;
            }
            case 27: {
                EntityInserter inserter = (EntityInserter) first;
                PreferenceEntity entity = (PreferenceEntity) second;
                SqlConnection conn = (SqlConnection) p;
                conn.getClass();
                inserter.converter.insert(conn, entity);
                return Unit.INSTANCE;
            }
            // Case 28 does nothing once binder is released; otherwise it stores composable as the
            // content. With no lifecycle yet, it attaches binder as an observer on the view's
            // looper thread, posting there from other threads. With a lifecycle already set, it
            // calls setContent only when that lifecycle is at least CREATED.
            case 28: {
                ViewLifecycleBinder binder = (ViewLifecycleBinder) first;
                ComposableLambda composable = (ComposableLambda) second;
                ViewHolderInfo info = (ViewHolderInfo) p;
                if (!binder.released) {
                    LifecycleHolder holder = info.getLifecycleHolder();
                    View view = info.view;
                    Lifecycle lifecycle = holder.getLifecycle();
                    binder.content = composable;
                    if (binder.lifecycle == null) {
                        if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new PostedLambda(binder, lifecycle, (byte) 13));
                        } else {
                            binder.lifecycle = lifecycle;
                            lifecycle.addObserver(binder);
                        }
                    } else if (((LifecycleRegistry) lifecycle).state.isAtLeast(LifecycleState.CREATED)) {
                        Session session = binder.session;
                        ContentLambda content = new ContentLambda(binder, info, composable, (byte) 2);
                        session.setContent(ComposableLambdaKt.composableLambdaInstance(-1723985096, true, content));
                    }
                }
                return Unit.INSTANCE;
            }
            // Places placeable at x 0, y 0, passing spec.offset as the fourth argument.
            default: {
                Placeable placeable = (Placeable) first;
                PlacementSpec spec = (PlacementSpec) second;
                ((PlacementHelper) p).placeAt(placeable, 0, 0, spec.offset);
                return Unit.INSTANCE;
            }
        }
    }
}
