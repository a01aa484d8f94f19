/*
 * Turns one stored payload and one argument into a side effect or result, with the branch chosen
 * by the kind byte fixed at construction. invoke casts the payload and its argument to the types
 * that branch expects, so the two must match the kind. Kinds 0 to 5 cover a visibility-gated
 * callback, a boolean result that either closes the host or continues a flow, a logged
 * fragment-key removal, an effect factory and a graphics-layer scale update. Any other kind runs a
 * query that loads work-spec rows with their dependency ids and tags. Every throwable leaves
 * invoke unchecked through rethrowUnchecked.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.VideoSource;
import com.telsatec.video.VideoEditActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import com.telsatec.video.VideoEditFragment;

public final class ActionFactory implements Function1 {
    /**
     * Values 0 to 5 select their own case; every other value falls to the default work-spec query
     * branch.
     */
    public final byte kind;

    public final Object payload;

    /**
     * Payload comes first and kind second, the reverse of the field order.
     */
    public ActionFactory(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets checked exceptions from any branch escape invoke without
        // being declared.
        try {
            switch (this.kind) {
                case 0:
                    ConfigState3 configState3 = (ConfigState3) this.payload;
                    ActionCallback backListener = (ActionCallback) obj;
                    // Calling getClass on a null argument throws NullPointerException, so this
                    // line doubles as a null check.
                    backListener.getClass();
                    // The callback runs only while isVisible holds true; otherwise the call does
                    // nothing and still returns Unit.
                    if (((Boolean) configState3.isVisible.getValue()).booleanValue()) {
                        backListener.onAction();
                    }
                    return Unit.INSTANCE;
                case 1:
                    Activity activityCompat = (VideoEditActivity) this.payload;
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    int i = VideoEditActivity.DEFAULT_FLAG;
                    // When the result is true, a kind-19 callback goes to the static
                    // actionHandler; if no handler is set, nothing happens and the activity stays
                    // open.
                    if (booleanValue) {
                        UriResultHandler activityResultCallback = new UriResultHandler(activityCompat, (byte) 19);
                        LambdaDispatcher7 runnable = BaseActivity.actionHandler;
                        if (runnable != null) {
                            runnable.invoke(activityCompat, activityResultCallback);
                        }
                    } else {
                        activityCompat.finish();
                    }
                    return Unit.INSTANCE;
                case 2:
                    VideoEditFragment videoEditFragment = (VideoEditFragment) this.payload;
                    Object[] objArr = new Object[2];
                    objArr[0] = "test_";
                    Boolean bool = (Boolean) obj;
                    objArr[1] = bool;
                    boolean booleanValue2 = bool.booleanValue();
                    // The "test_" marker and the received flag are logged through the error
                    // channel before either path runs.
                    LogUtils.error(objArr);
                    if (!booleanValue2) {
                        videoEditFragment.hostActivity.finish();
                    } else {
                        Bundle arguments = videoEditFragment.getArguments();
                        // Missing arguments and a missing VIDEO_SOURCE entry both give null and
                        // lead to the fallback branch below.
                        Parcelable parcelable = (arguments != null ? (android.os.Parcelable) BundleCompat.getParcelable(arguments, "VIDEO_SOURCE", android.os.Parcelable.class) : null);
                        if (parcelable != null) {
                            MediaSource.Companion.getClass();
                            VideoSource asVideoSource = VideoSource.asVideoSource(ImageUriFactory.create(2, parcelable));
                            // The import runs in the fragment lifecycle's coroutine scope, so it
                            // is cancelled when that lifecycle is destroyed.
                            BuildersKt.launch(LifecycleKt.getCoroutineScope(videoEditFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoImportContinuation(videoEditFragment, asVideoSource, null, (byte) 3));
                        } else {
                            UriResultHandler activityResultCallback2 = new UriResultHandler(videoEditFragment, (byte) 20);
                            BaseActivity fragmentActivity = videoEditFragment.getBaseActivity();
                            // Without a host BaseActivity the callback is applied directly with
                            // null instead of going through actionHandler.
                            if (fragmentActivity == null) {
                                activityResultCallback2.apply(null);
                            } else {
                                LambdaDispatcher7 runnable2 = BaseActivity.actionHandler;
                                if (runnable2 != null) {
                                    runnable2.invoke(fragmentActivity, activityResultCallback2);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    VirtualFragmentManager virtualFragmentManager = (VirtualFragmentManager) this.payload;
                    Object key = obj;
                    key.getClass();
                    LogUtils logUtils = LogUtils.instance;
                    // Both config bytes are captured before the enabled check and outside any
                    // lock.
                    byte b = LogUtils.getConfig().primary;
                    byte b2 = LogUtils.getConfig().secondary;
                    if (LogUtils.getConfig().enabled) {
                        // Applies the captured values while logging, then restores the saved ones if nobody changed them meanwhile.
                        byte temp1;
                        byte temp2;
                        // The values to restore are read under the config lock so both come from
                        // the same moment.
                        synchronized (LogUtils.getConfig()) {
                            temp1 = LogUtils.getConfig().primary;
                            temp2 = LogUtils.getConfig().secondary;
                        }
                        LogUtils.getConfig().primary = b;
                        LogUtils.getConfig().secondary = b2;
                        try {
                            LogUtils.debugWithTag("VirtualFragmentManager", "Popping fragment key: " + key);
                        } catch (Throwable th) {
                            synchronized (LogUtils.getConfig()) {
                                logUtils = LogUtils.instance;
                                if (LogUtils.getConfig().primary == b && LogUtils.getConfig().secondary == b2) {
                                    LogUtils.getConfig().primary = temp1;
                                    LogUtils.getConfig().secondary = temp2;
                                }
                            }
                            // The restore happens first, and then the original failure still
                            // reaches the outer catch.
                            throw th;
                        }
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().primary == b && LogUtils.getConfig().secondary == b2) {
                                LogUtils.getConfig().primary = temp1;
                                LogUtils.getConfig().secondary = temp2;
                            }
                        }
                    }
                    // The key is removed whether or not logging is enabled.
                    virtualFragmentManager.removeFragmentInstance(key);
                    return Unit.INSTANCE;
                case 4:
                    WatermarkStyleController watermarkStyleController = (WatermarkStyleController) this.payload;
                    ((Scope) obj).getClass();
                    // Unlike the other cases, this one returns a new effect instead of Unit; the
                    // scope argument is only null-checked.
                    return new WatermarkStyleEffect(watermarkStyleController, (byte) 0);
                case 5:
                    AnimatedFloatHolder animatedFloatHolder = (AnimatedFloatHolder) this.payload;
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                    graphicsLayer.getClass();
                    // The current animated float is applied to both axes for uniform scaling; for
                    // example, 0.5 draws the layer at half width and half height.
                    Float f = (Float) ((AnimationScope) animatedFloatHolder.valueHolder.getValue()).valueState.getValue();
                    float floatValue = f.floatValue();
                    graphicsLayer.setScaleX(floatValue);
                    float floatValue2 = f.floatValue();
                    graphicsLayer.setScaleY(floatValue2);
                    return Unit.INSTANCE;
                default:
                    WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) this.payload;
                    SqlConnection sQLiteConnection = (SqlConnection) obj;
                    sQLiteConnection.getClass();
                    // The 24 selected columns fix the indexes read below, from 0 for id to 23 for
                    // worker_class_name.
                    Cursor2 statement = sQLiteConnection.prepareStatement("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason, worker_class_name FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    ArrayList arrayList;
                    try {
                        // The single tag placeholder is bound to a fixed string.
                        statement.bindText(1, "trial_expires_notice");
                        // The first pass gives each distinct id an empty list in both maps;
                        // repeated ids are skipped by containsKey.
                        BackingMap backingMap = new BackingMap(0);
                        BackingMap backingMap2 = new BackingMap(0);
                        while (statement.step()) {
                            String id = statement.getText(0);
                            if (!backingMap.containsKey(id)) {
                                backingMap.put(id, new ArrayList());
                            }
                            String id2 = statement.getText(0);
                            if (!backingMap2.containsKey(id2)) {
                                backingMap2.put(id2, new ArrayList());
                            }
                        }
                        // reset rewinds the statement so the second loop reads the same rows again
                        // once the maps are filled.
                        statement.reset();
                        // These calls fill the per-id lists, the first map with dependency ids and
                        // the second with tags.
                        workSpecDaoImpl.fetchDependencyIds(sQLiteConnection, backingMap);
                        workSpecDaoImpl.fetchTags(sQLiteConnection, backingMap2);
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String id3 = statement.getText(0);
                            // Column reads follow the SELECT order, but the row constructor takes
                            // them in a different order; for example, generation from column 4 is
                            // passed as i3 near the end.
                            WorkSpec workSpecStateStrToEnum = ColorAlphaHelper.toState(((int) statement.getLong(1)));
                            byte[] blob = statement.getBlob(2);
                            DataMap empty = DataMap.EMPTY;
                            DataMap b3 = DataMapCodec.fromBytes(blob);
                            int i2 = (int) statement.getLong(3);
                            int i3 = (int) statement.getLong(4);
                            long j = statement.getLong(14);
                            long j2 = statement.getLong(15);
                            long j3 = statement.getLong(16);
                            GrowthMode backoffPolicyStrToEnum = ColorAlphaHelper.toBackoffPolicy(((int) statement.getLong(17)));
                            long j4 = statement.getLong(18);
                            long j5 = statement.getLong(19);
                            int i4 = (int) statement.getLong(20);
                            long j6 = statement.getLong(21);
                            int i5 = (int) statement.getLong(22);
                            String stringNullable = statement.getText(23);
                            WorkNetworkType networkTypeToEnum = ColorAlphaHelper.toNetworkType((int) statement.getLong(5));
                            WorkNetworkRequest networkRequest = ColorAlphaHelper.toNetworkRequest(statement.getBlob(6));
                            // Each requirement column is stored as an integer, and any nonzero
                            // value becomes true.
                            boolean z = !((int) statement.getLong(7) == 0);
                            boolean z2 = !((int) statement.getLong(8) == 0);
                            boolean z3 = !((int) statement.getLong(9) == 0);
                            boolean z4 = !((int) statement.getLong(10) == 0);
                            long j7 = statement.getLong(11);
                            long j8 = statement.getLong(12);
                            LinkedHashSet triggers = ColorAlphaHelper.toContentUriTriggers(statement.getBlob(13));
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkTypeToEnum, z, z2, z3, z4, j7, j8, triggers);
                            // Every id got a list in the first pass, so this lookup finds one;
                            // getClass would throw if it did not.
                            Object obj2 = Assets.lookup(statement.getText(0), backingMap);
                            obj2.getClass();
                            List dependencyIds = (List) obj2;
                            Object obj3 = Assets.lookup(statement.getText(0), backingMap2);
                            obj3.getClass();
                            List tags = (List) obj3;
                            arrayList.add(new WorkSpecRow(id3, workSpecStateStrToEnum, b3, j, j2, j3, constraints, i2, backoffPolicyStrToEnum, j4, j5, i4, i3, j6, i5, dependencyIds, stringNullable, tags));
                        }
                    } finally {
                        // The statement is closed even when reading or decoding a row throws.
                        statement.close();
                    }
                    return arrayList;
            }
        } catch (Throwable th2) {
            // rethrowUnchecked itself throws the original throwable; the throw keyword here only
            // satisfies the compiler.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * The cast to T is erased at runtime, so the same throwable, checked or not, is thrown without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
