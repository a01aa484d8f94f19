/*
 * A function object that holds three captured objects and a variant byte. invoke casts them and
 * its single argument to the types one branch expects, so whoever constructs it must supply
 * objects that match that branch. The branches are unrelated: launching a transform coroutine,
 * handling app update info, finishing a VIP gate wait, swapping painters for image load states,
 * routing draw events to callbacks, starting a result job, wiring a watermark editor, and loading
 * work records from SQLite. Instances share no state, so each call depends only on the captured
 * fields and the input.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.PendingIntent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import coil3.request.NullRequestDataException;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.ui.graphics.painter.Painter;

// Runs one of several captured lambdas, chosen by variant.
public final class LambdaDispatcher4 implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 runs the SQL query branch.
     */
    public final byte variant;
    /**
     * The types of these captured objects depend on variant; a mismatch shows up as a
     * ClassCastException when invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes its arguments in the order second, third, first and stores each in its matching field,
     * so the CoroutineScope is the third argument at the call site.
     */
    public LambdaDispatcher4(Object second, Object third, CoroutineScope first, byte variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object input) {
        // Unit is the default return value; branches 3 and 6 and the default branch return their
        // own values, and branch 4 can return null.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (this.variant) {
            case 0:
                CoroutineScope scope = (CoroutineScope) first;
                TransformableState transformableState = (TransformableState) second;
                Function0 function0 = (Function0) third;
                ((TextEffectsScope) input).getClass();
                // The input on the line above is only cast and null-checked by getClass. The
                // coroutine starts in an empty context with default start and captures the
                // transform state and the callback.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(transformableState, function0, null, (byte) 7));
                return unit;
            case 1:
                AppUpdateManager appUpdateManager = (AppUpdateManager) first;
                Activity activity = (Activity) second;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) third;
                // Logs a tag, a label and two numbers from the update info; requestCode is read as
                // the version code and flags as the availability.
                Object[] logArgs = new Object[4];
                logArgs[0] = "UpdateUtils";
                logArgs[1] = "appUpdateInfo";
                ActionHolder actionHolder = (ActionHolder) input;
                int versionCode = actionHolder.requestCode;
                int availability = actionHolder.flags;
                logArgs[2] = Integer.valueOf(versionCode);
                logArgs[3] = Integer.valueOf(availability);
                LogUtils.error(logArgs);
                // Only availability 2 or 3 reaches the prompt. Any other value goes straight to
                // the cleanup below, which runs on every path that does not return early.
                if (availability == 3 || availability == 2) {
                    // both required option bits are always set here
                    byte flags = (byte) ((byte) (0 | 1) | 2);
                    if (flags != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((flags & 1) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((flags & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        LogUtils.stateError("Missing required properties:".concat(sb.toString()));
                        return null;
                    }
                    // Without a content intent there is nothing to start, so no prompt is shown
                    // and the stored version code stays unchanged.
                    PendingIntent pendingIntent = actionHolder.contentIntent;
                    if (pendingIntent != null) {
                        AppConfig.instance.getClass();
                        Object[] tipArgs = new Object[3];
                        tipArgs[0] = "UpdateUtils";
                        tipArgs[1] = "lastTipCode";
                        MMKV mmkv = AppConfig.mmkv;
                        // Reads the last prompted version code, which is 0 if none was ever
                        // stored. Example: stored 0 and update version 42 differ, so 42 is written
                        // and the flow starts; a later call with 42 finds the two equal and skips
                        // the prompt.
                        int lastTipCode = mmkv.getInt("availableVersionCode", 0);
                        tipArgs[2] = Integer.valueOf(lastTipCode);
                        LogUtils.error(tipArgs);
                        // only prompt once per available version
                        if (lastTipCode != versionCode) {
                            // The code is stored before the flow starts. If starting then throws
                            // and the exception is swallowed below, the same version is still not
                            // prompted again.
                            mmkv.encode("availableVersionCode", versionCode);
                            byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                            try {
                                if (optionFlags != 3) {
                                    StringBuilder sb = new StringBuilder();
                                    if ((optionFlags & 1) == 0) {
                                        sb.append(" appUpdateType");
                                    }
                                    if ((optionFlags & 2) == 0) {
                                        sb.append(" allowAssetPackDeletion");
                                    }
                                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                                }
                                // Any exception from starting the flow or adding the listener is
                                // caught and ignored, so the cleanup still runs.
                                UpdateTask updateTask = appUpdateManager.startUpdateFlow(actionHolder, activity, new UpdateOptions());
                                MultiFunction multiFunction = new MultiFunction((byte) 16);
                                ListenerAdapter listenerAdapter = new ListenerAdapter(multiFunction, (byte) 29);
                                updateTask.addSuccessListener(ListenerExecutor.INSTANCE, listenerAdapter);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                // The cleanup clears UpdateObserver.updateFlag and detaches the observer from the
                // holder's lifecycle; a failure here is logged, not rethrown.
                UpdateObserver updateObserver = UpdateObserver.INSTANCE;
                try {
                    UpdateObserver.updateFlag = false;
                    lifecycleHolder.getLifecycle().removeObserver(updateObserver);
                } catch (Exception e) {
                    LogUtils.error("UpdateUtils", "endUpdate fail", e);
                }
                return unit;
            case 2:
                VipGateFragment vipGateFragment = (VipGateFragment) first;
                BaseDialog loadingDialog = (LoadingDialog) second;
                View view = (ComposeView) third;
                // The input is unboxed, so a null input throws NullPointerException.
                boolean succeeded = (Boolean) input;
                // A detached fragment gets no UI work, and the dialog is left as it is.
                if (!vipGateFragment.isDetached()) {
                    try {
                        // Both outcomes dismiss the loading dialog. Success marks the fragment
                        // dismissed; failure shows the timeout toast using the ComposeView's
                        // context and then calls handleTimeout. Exceptions from either path are
                        // logged.
                        if (succeeded) {
                            loadingDialog.dismiss();
                            vipGateFragment.dismissed = true;
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToastById(view.getContext(), R.string.time_out, 0);
                            vipGateFragment.handleTimeout();
                        }
                    } catch (Exception e) {
                        LogUtils.error(e);
                    }
                }
                return unit;
            case 3:
                Painter placeholder = (Painter) first;
                Painter fallback = (Painter) second;
                Painter error = (Painter) third;
                // Returns the event itself unless a non-null replacement painter applies; any
                // replacement error event keeps the original errorInfo.
                DrawEvent drawEvent = (DrawEvent) input;
                if (drawEvent instanceof PainterDrawEvent) {
                    if (placeholder != null) {
                        drawEvent = new PainterDrawEvent(placeholder);
                    }
                } else if (drawEvent instanceof ErrorDrawEvent) {
                    ErrorDrawEvent errorDrawEvent = (ErrorDrawEvent) drawEvent;
                    ErrorInfo errorInfo = errorDrawEvent.errorInfo;
                    // A NullRequestDataException uses only the fallback painter. If fallback is
                    // null, the original event stays and the error painter is not tried. Other
                    // throwables use the error painter when it is present.
                    if (errorInfo.throwable instanceof NullRequestDataException) {
                        if (fallback != null) {
                            drawEvent = new ErrorDrawEvent(fallback, errorInfo);
                        }
                    } else if (error != null) {
                        drawEvent = new ErrorDrawEvent(error, errorInfo);
                    }
                }
                return drawEvent;
            case 4:
                Function1 onPainterEvent = (Function1) first;
                Function1 onLayoutEvent = (Function1) second;
                Function1 onErrorEvent = (Function1) third;
                // Each event type goes to its own callback, and a null callback means that event
                // is ignored.
                DrawEvent event = (DrawEvent) input;
                if (event instanceof PainterDrawEvent) {
                    if (onPainterEvent != null) {
                        onPainterEvent.invoke(event);
                    }
                } else if (event instanceof LayoutEvent) {
                    if (onLayoutEvent != null) {
                        onLayoutEvent.invoke(event);
                    }
                } else if (event instanceof ErrorDrawEvent) {
                    if (onErrorEvent != null) {
                        onErrorEvent.invoke(event);
                    }
                } else if (!(event instanceof EmptyPainterSpec)) {
                    KotlinErrors.noWhenBranchMatched();
                    unit = null;
                }
                return unit;
            case 5:
                ResultHolder resultHolder = (ResultHolder) second;
                ConfigState3 configState = (ConfigState3) third;
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Integer result = (Integer) input;
                SecondaryValue pendingJob = resultHolder.pendingJob;
                // A new job starts only when there is no job or the previous one has finished.
                // While a job is running, further results are dropped along with their values.
                if (pendingJob == null || pendingJob.isFinished()) {
                    resultHolder.setResult(result);
                    // Binds resultHolder.dismiss so the started job can close it. The returned job
                    // is stored so the check above sees it on the next call.
                    LambdaDispatcher6 dismissAction = new LambdaDispatcher6(0, resultHolder, ResultHolder.class, "dismiss", "dismiss()V", 0, (byte) 24);
                    resultHolder.pendingJob = (SecondaryValue) configState.settings.start(configState, coroutineScope, result, dismissAction);
                }
                return unit;
            case 6:
                FloatHost floatHost = (FloatHost) second;
                WatermarkStyleController styleController = (WatermarkStyleController) third;
                CoroutineScope editScope = (CoroutineScope) first;
                ((Scope) input).getClass();
                // The input is only cast and null-checked on the line above, and
                // editScope.getClass below likewise only requires a non-null scope.
                WatermarkEditor editor = floatHost.getWatermarkEditor();
                DeferredTask3 deferredTask3 = new DeferredTask3(floatHost, (byte) 2);
                editScope.getClass();
                // The controller becomes the editor's listener, and its text state is seeded from
                // the selected watermark (null when nothing is selected) before the delegate is
                // installed.
                editor.listener = styleController;
                WatermarkView selectedWatermark = editor.getSelectedWatermark();
                Object textParams = selectedWatermark != null ? selectedWatermark.textParams : null;
                styleController.textState.setValue(textParams);
                styleController.setDelegate(new WatermarkController(editor.selectionHolder, new SwitchedAction2(editor, deferredTask3, (byte) 29)));
                // The result is a DisposableAction2 built on the host rather than Unit.
                return new DisposableAction2(floatHost, (byte) 22);
            default:
                String sql = (String) first;
                List list = (List) second;
                WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) third;
                SQLiteConnection connection = (SQLiteConnection) input;
                // The statement is prepared outside the try, so a failing prepare leaves nothing
                // to close; from here on, the finally block closes it on every exit.
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    Iterator iterator = list.iterator();
                    // SQLite parameters are 1-based: for the list ["a", "b"], "a" binds to 1 and
                    // "b" to 2. An empty list binds nothing.
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.bindText(index, (String) iterator.next());
                        index++;
                    }
                    // The first pass over the rows only adds each distinct column 0 value as a key
                    // with an empty list in both maps; a duplicate keeps the first list.
                    BackingMap tagsMap = new BackingMap(0);
                    BackingMap progressMap = new BackingMap(0);
                    while (statement.step()) {
                        String tagsKey = statement.getText(0);
                        if (!tagsMap.containsKey(tagsKey)) {
                            tagsMap.put(tagsKey, new ArrayList());
                        }
                        String progressKey = statement.getText(0);
                        if (!progressMap.containsKey(progressKey)) {
                            progressMap.put(progressKey, new ArrayList());
                        }
                    }
                    // reset rewinds the statement with its bindings kept, so the same rows can be
                    // stepped again after the tags and progress are loaded into the two maps.
                    statement.reset();
                    workSpecDaoImpl.fetchTags(connection, tagsMap);
                    workSpecDaoImpl.fetchProgress(connection, progressMap);
                    ArrayList records = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        // Column layout: 0 is the id, 1 the state code, 2 the output blob, 3 and 4
                        // the attempt count and generation, 5 to 13 the constraints, and 14 to 23
                        // timing, backoff, scheduling, stop reason and trace tag.
                        WorkState state = ColorAlphaHelper.toState((int) statement.getLong(1));
                        byte[] outputBlob = statement.getBlob(2);
                        DataMap emptyData = DataMap.EMPTY;
                        DataMap output = DataMapCodec.decode(outputBlob);
                        int runAttemptCount = (int) statement.getLong(3);
                        int generation = (int) statement.getLong(4);
                        long initialDelay = statement.getLong(14);
                        long intervalDuration = statement.getLong(15);
                        long flexDuration = statement.getLong(16);
                        GrowthMode backoffPolicy = ColorAlphaHelper.toGrowthMode((int) statement.getLong(17));
                        long backoffDelayDuration = statement.getLong(18);
                        long lastEnqueueTime = statement.getLong(19);
                        int periodCount = (int) statement.getLong(20);
                        long nextScheduleTimeOverride = statement.getLong(21);
                        int stopReason = (int) statement.getLong(22);
                        String traceTag = statement.getText(23);
                        NetworkType networkType = ColorAlphaHelper.toNetworkType((int) statement.getLong(5));
                        NetworkRequest networkRequest = ColorAlphaHelper.toNetworkRequest(statement.getBlob(6));
                        // Integer flags count as true for any nonzero value, so both 1 and -1 set
                        // the requirement.
                        boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(9)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(10)) != 0;
                        long contentUpdateDelay = statement.getLong(11);
                        long maxContentDelay = statement.getLong(12);
                        LinkedHashSet contentUriTriggers = ColorAlphaHelper.toTriggers(statement.getBlob(13));
                        Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                        // Every column 0 value was added to both maps in the first pass; the
                        // getClass call throws NullPointerException if a lookup comes back null.
                        Object tagsValue = Assets.get(statement.getText(0), tagsMap);
                        tagsValue.getClass();
                        List tags = (List) tagsValue;
                        Object progressValue = Assets.get(statement.getText(0), progressMap);
                        progressValue.getClass();
                        List progress = (List) progressValue;
                        records.add(new WorkRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, traceTag, progress));
                    }
                    // An empty result set yields an empty list.
                    return records;
                } finally {
                    statement.close();
                }
        }
    }

    /**
     * Stores the three objects in argument order; unlike the other constructor, first may be of
     * any type.
     */
    public LambdaDispatcher4(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
