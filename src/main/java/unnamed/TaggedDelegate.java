/*
 * Stands in for many single-method callbacks. Each instance wraps a target object and a kind byte,
 * and each interface method casts target to the type that callback needs and acts on it. Where one
 * method serves several callbacks, it switches on kind. A delegate must be built with the target
 * type and kind that match the interface it is called through, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.exporter.SaveActivity;
import com.telsatec.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;
import androidx.core.viewtree.ViewTree;
import kotlin.Unit;

public final class TaggedDelegate implements RangeListener, Shape3, ViewCallback, CoroutineConflateCycleTask.TaskListener, EasingAnimation, CloseHandler, Callback5, kxc, StateSink, ItemListener, ChannelHandler, Function1Like, FloatFormatter, EventSink2, Dispatcher, Controller, Observer3 {

    /**
     * Receiver of every callback; its runtime type must match the method invoked.
     */
    public final Object target;
    /**
     * Selects the branch in methods that switch; methods without a switch ignore it.
     */
    public final byte kind;

    public TaggedDelegate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The config holder is not stored; kind 27 makes attachCompleter take its default branch.
     */
    public TaggedDelegate(ConfigHolder2 configHolder, CaptureConfigBuilder captureConfigBuilder) {
        this.kind = 27;
        this.target = captureConfigBuilder;
    }

    @Override
    public Object attachCompleter(ManagedFuture managedFuture) {
        // Kind 1 stages the future for video encoding and returns a fixed tag. Any other kind ties
        // the future to stream updates on the capture config and returns a tag built from the
        // future's hash code.
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                EncoderHolder encoderHolder = (EncoderHolder) target;
                EncoderState encoderState = encoderHolder.encoderState;
                TaggedHolder3 taggedHolder3 = new TaggedHolder3(encoderHolder, managedFuture, false, (byte) 14);
                SurfaceSource surfaceSource = encoderHolder.surfaceSource;
                // Holder and source are set in one block under the state's lock, so a reader
                // holding that lock sees the pair together.
                synchronized (encoderState.lock) {
                    encoderState.pendingHolder = taggedHolder3;
                    encoderState.pendingSource = surfaceSource;
                }
                return "videoEncodingFuture";
            default:
                CaptureConfigBuilder captureConfigBuilder = (CaptureConfigBuilder) target;
                Integer hash = managedFuture.hashCode();
                ((TagMap) captureConfigBuilder.configBuilder.tagBundle).values.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
                // The same AtomicBoolean goes to the listener and to the completion runnable, so
                // both act on one flag.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                StreamListener executionStage = new StreamListener(atomicBoolean, managedFuture, captureConfigBuilder);
                // The runnable runs on ExecutorProvider2's executor once the future completes; the
                // listener is also added as a callback on the config builder.
                managedFuture.addListener(new MultiTaskRunnable(atomicBoolean, captureConfigBuilder, executionStage, (byte) 7), ExecutorProvider2.executor());
                captureConfigBuilder.configBuilder.addCallback(executionStage);
                // e.g. a hash code of 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(managedFuture.hashCode()));
        }
    }

    @Override
    public w0h onApplyWindowInsets(View view, w0h windowInsets) {
        // Returns the incoming insets unchanged; targets are updated only when either computed
        // value differs from the stored one.
        InsetsState insetsState = (InsetsState) this.target;
        ArrayList arrayList = insetsState.targets;
        InsetsCompat insetsCompat = windowInsets.a;
        // Each value is EdgeInsets.min of the insets for masks 519 and 64.
        EdgeInsets insets = EdgeInsets.min(insetsCompat.getInsets(519), insetsCompat.getInsets(64));
        EdgeInsets ignoringVisibilityInsets = EdgeInsets.min(insetsCompat.getInsetsIgnoringVisibility(519), insetsCompat.getInsetsIgnoringVisibility(64));
        if (!insets.equals(insetsState.insets) || !ignoringVisibilityInsets.equals(insetsState.ignoringVisibilityInsets)) {
            insetsState.insets = insets;
            insetsState.ignoringVisibilityInsets = ignoringVisibilityInsets;
            // Pushes the new pair to every registered target, last to first, and has each apply
            // it.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ViewInsetsTarget viewInsetsTarget = (ViewInsetsTarget) arrayList.get(size);
                viewInsetsTarget.insets = insets;
                viewInsetsTarget.ignoringVisibilityInsets = ignoringVisibilityInsets;
                viewInsetsTarget.applyInsets();
            }
        }
        return windowInsets;
    }

    @Override
    public void refreshTooltip() {
        BinderHolder binderHolder = (BinderHolder) this.target;
        // The button's content description is passed as the tooltip text.
        TooltipCompatApi26.setTooltip(binderHolder.iconButton, binderHolder.iconListener, binderHolder.iconButton.getContentDescription());
    }

    @Override
    public void accept(Object obj) {
        ((Subscriber) this.target).onEvent((RemoteEvent) obj);
    }

    @Override
    public void handle(Provider5 provider) {
        RolloutStateUpdater rolloutStateUpdater = (RolloutStateUpdater) this.target;
        ModelPipeline modelPipeline = ((ConfigSource2) (RolloutsInterop) provider.get()).getComponent().rolloutsPipeline;
        ((Set) modelPipeline.subscribers).add(rolloutStateUpdater);
        DeferredResult deferredResult = ((Provider2) modelPipeline.source).fetch();
        deferredResult.addListener((Executor) modelPipeline.executor, new TaggedTask(modelPipeline, deferredResult, rolloutStateUpdater, (byte) 9));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public DatabaseHandle create(DbConfig configuration) {
        Context context = (Context) this.target;
        context.getClass();
        String name = (String) configuration.name;
        TaggedPayload callback = (TaggedPayload) configuration.callback;
        // The getClass() calls throw NullPointerException when context or callback is null.
        callback.getClass();
        // A null or empty name is rejected: LogUtils.fail runs and, if it returns, null is
        // returned.
        if (name != null && name.length() != 0) {
            return new DatabaseImpl(context, name, callback, true, true);
        }
        LogUtils.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onStateChanged(int state, int value) {
        PagerHost pagerHost = (PagerHost) this.target;
        // State 0 resets gravity to 0. Any other state sets 51 only when value is 0 and otherwise
        // leaves gravity unchanged.
        if (state == 0) {
            pagerHost.getContainer().params.gravity = 0;
            return;
        }
        if (value == 0) {
            pagerHost.getContainer().params.gravity = 51;
        }
    }

    @Override
    public void apply() {
        ScreenFlashHolder holder = (ScreenFlashHolder) this.target;
        synchronized (holder.lock) {
            // A missing pending listener is only logged; complete() runs in both cases while the
            // lock is still held.
            if (holder.pendingListener == null) {
                CameraLog.log("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            holder.complete();
        }
    }

    public void registerListener() {
        Function2 binaryInvoker = (Function2) this.target;
        synchronized (ObserverRegistry.lock) {
            // The field is reassigned to the combination of the current observers and this
            // function, under ObserverRegistry.lock.
            ObserverRegistry.observers = ListUtils.combine((Iterable) ObserverRegistry.observers, binaryInvoker);
        }
    }

    public float dpToPx(float f) {
        ViewTree viewTree = (ViewTree) this.target;
        // e.g. density 2.5 turns 16 into 40.
        return viewTree.densityProvider.getDensity() * f;
    }

    @Override
    public Object execute() {
        // Kind 23 clears the dropped-event bookkeeping, and any other kind reschedules each
        // transport context that still has events; both return null.
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 23:
                EventStore eventStore = (EventStore) ((ConfigSnapshot) target).eventStore;
                SQLiteDatabase db = eventStore.getDatabase();
                // endTransaction in the finally block rolls back unless setTransactionSuccessful
                // was reached, so the delete and the update succeed or fail together.
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time from the store's clock is concatenated into the SQL text.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            default:
                MultiRoleHolder holder = (MultiRoleHolder) target;
                SQLiteDatabase database = ((EventStore) holder.secondary).getDatabase();
                database.beginTransaction();
                ArrayList records;
                try {
                    // Lists each distinct transport context joined to at least one event row, with
                    // its backend, priority and extras columns.
                    Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        records = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            AppServices builder = EventRecord.builder();
                            builder.setBackendName(rawQuery.getString(1));
                            builder.priority = j5c.b(rawQuery.getInt(2));
                            // Extras are stored as Base64 text; a null column gives null extras.
                            builder.extras = rawQuery.getString(3) == null ? null : Base64.decode(rawQuery.getString(3), 0);
                            records.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, even when building a
                        // record throws.
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, once per record, with
                // arguments 1 and false.
                for (EventRecord record : (ArrayList<EventRecord>) records) {
                    ((AppServices) holder.tertiary).schedule(record, 1, false);
                }
                return null;
        }
    }

    @Override
    public Object onComplete(DeferredResult deferredResult) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public float interpolate(float f) {
        EasingAnimation easing = (EasingAnimation) this.target;
        // Doubling runs the wrapped easing over its range twice. For example, f = 0.6 gives scaled
        // 1.2, fraction about 0.2 and an odd integer part, so the wrapped curve receives 0.8,
        // while f = 1.0 receives 0.
        float scaled = f * 2.0f;
        float fraction = scaled % 1.0f;
        // odd halves run backwards, so the curve plays forward and then in reverse
        return easing.interpolate((int) scaled % 2 != 0 ? 1.0f - fraction : fraction);
    }

    @Override
    public void consume(long time, BitReader bitReader) {
        byte kind = this.kind;
        AngleHolder angleHolder = (AngleHolder) this.target;
        switch (kind) {
            // Kind 9 feeds consume and any other kind feeds consumeData; both write to the
            // holder's outputs.
            case 9:
                Angle.consume(time, bitReader, angleHolder.outputs);
                return;
            default:
                Angle.consumeData(time, bitReader, angleHolder.outputs);
                return;
        }
    }

    public List getItemsAt(int index) {
        // Fetches the page at index from the repository and returns its items.
        return ((ItemRepository) this.target).pages.getPage(index).getItems();
    }

    @Override
    public void onResult(CoroutineConflateCycleTask.TaskResult taskResult) {
        byte kind = this.kind;
        Object target = this.target;
        // Every kind returns without acting on the result.
        switch (kind) {
            // case 3 (the reshape render task's listener) is ReshapeRenderListener.
            // default (kind 10, the skin-tone render's listener) is SkinToneRenderListener.
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 6 handles the save screen's result, and any other kind the search screen's; the
            // getClass() call on the result is a null check.
            case 6:
                SaveActivity saveActivity = (SaveActivity) target;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = SaveActivity.DEFAULT_MODE;
                activityResult.getClass();
                int mode = ReviewSettings.mode;
                // Does nothing when a questionnaire was shown or the review switch is off.
                if (!ServiceDispatcher.showQuestionnaireIfNeeded(saveActivity) && AppConfig.instance.isReviewAppSwitch()) {
                    UnlockManager unlockManager = UnlockManager.instance;
                    if (unlockManager == null) {
                        // An uninitialized UnlockManager.instance throws here instead of
                        // continuing.
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    try {
                        // Launches the unlock action on the activity's lifecycle scope; any
                        // exception from launching is swallowed.
                        Coroutine.createDeferredCoroutineDefault(LifecycleKt.getCoroutineScope(saveActivity.getLifecycle()), null, null, new ActionSuspendLambda(unlockManager, saveActivity, null, null, (byte) 4), 3);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                SearchActivity searchActivity = (SearchActivity) target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int value = SearchActivity.DEFAULT_VALUE;
                activityResult2.getClass();
                // The handler's outcome is captured as Unit on success, or as a p6d wrapping the
                // throwable on failure.
                try {
                    ((Presenter) searchActivity.viewModel.getValue()).handleActivityResult(activityResult2);
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = new p6d(th);
                }
                // A failure is logged with its cause; success is also logged, through
                // LogUtils.error as well.
                Throwable error = Result2.exceptionOrNull(obj);
                if (error != null) {
                    LogUtils.error("onRouteActivityResult error", error);
                }
                if (!(obj instanceof p6d)) {
                    Unit unit = (Unit) obj;
                    LogUtils.error("onRouteActivityResult success");
                    return;
                }
                return;
        }
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.u) this.target).a();
    }

    @Override
    public void onSuccess(Object obj) {
        ((LambdaDispatcher4) this.target).invoke(obj);
    }
}
