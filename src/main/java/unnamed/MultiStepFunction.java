/*
 * A single Function1 class acts as several different callbacks, each chosen by the kind byte and
 * given a target object and a boolean flag at construction. invoke casts its argument and target
 * to the types its branch expects. Depending on kind, it refreshes selection outlines, toggles
 * downloads or tracking, launches a camera frame request, pins an item, draws circles, fills
 * slider accessibility properties, or changes the status-bar font colour. A wrong pairing of kind,
 * target and argument fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.ralbenex.commont.detection.DetectionResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import android.hardware.camera2.CaptureResult;
import androidx.compose.runtime.MutableState;
import androidx.startup.Initializer;

public final class MultiStepFunction
    implements Function1 {

    /**
     * Fixed dispatch key: 0 to 6 have their own cases, and any other value runs the status-bar
     * branch.
     */
    public final byte kind;

    public final boolean flag;

    public final Object target;

    /**
     * Any non-zero id sets flag, so id 7 pins the item when invoked and id 0 does not.
     */
    public MultiStepFunction(int id, PinnedItem item) {
        kind = 3;
        flag = id != 0;
        target = item;
    }

    @Override
    public final Object invoke(Object closeable) {
        switch (kind) {
        case 0: {
            // Default index written at the end, replaced by the mode checks below.
            int clock = 2;

            DeleteSelectionController policy =
                    (DeleteSelectionController) target;

            boolean holder = flag;

            Boolean selected = (Boolean) closeable;

            boolean settings = selected;

            // getClass serves as a null check, throwing NullPointerException before any state is
            // touched.
            policy.getClass();

            LogUtils logger = LogUtils.instance;

            byte level = LogUtils.getConfig().level;

            byte depth = LogUtils.getConfig().depth;

            if (LogUtils.getConfig().enabled) {
                byte savedLevel;

                byte savedDepth;

                // Saves the current values under the config lock so they can be put back after the
                // log call.
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;

                    savedDepth = LogUtils.getConfig().depth;
                }

                // Writes the level and depth read at the start of this call, which the restore
                // step below uses as its marker.
                LogUtils.getConfig().level = level;

                LogUtils.getConfig().depth = depth;

                try {
                    LogUtils.error(
                            selected,
                            holder,
                            policy.mode.getIntValue(),
                            policy.selectedIndex.getIntValue());
                }
                catch (final Throwable t2) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils method0 = LogUtils.instance;

                        // Restores the saved values only if the config still holds the ones this
                        // call wrote, so a change made by another thread in the meantime is kept.
                        // The throwable is then rethrown unchanged.
                        if (LogUtils.getConfig().level == level
                                && LogUtils.getConfig().depth == depth) {
                            LogUtils.getConfig().level = savedLevel;

                            LogUtils.getConfig().depth = savedDepth;
                        }
                    }

                    throw t2;
                }

                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level
                            && LogUtils.getConfig().depth == depth) {
                        LogUtils.getConfig().level = savedLevel;

                        LogUtils.getConfig().depth = savedDepth;
                    }
                }
            }

            MutableState data = policy.outlines;

            OutlineSelectTool appName = policy.selectTool;

            List list;

            // Any null link from selectTool through to the outline map's values yields EmptyList3,
            // so outlines is never set to null here.
            if (appName != null) {
                DetectionResult detectionResult = appName.detectionResult;
                if (detectionResult != null) {
                    HashMap<Integer, OutlineShape> outlines = detectionResult.getOutlines();
                    if (outlines != null) {
                        Collection<OutlineShape> values = outlines.values();
                        if (values != null) {
                            list = CollectionsKt.toList((Iterable) values);
                        } else {
                            list = EmptyList3.INSTANCE;
                        }
                    } else {
                        list = EmptyList3.INSTANCE;
                    }
                } else {
                    list = EmptyList3.INSTANCE;
                }
            } else {
                list = EmptyList3.INSTANCE;
            }

            data.setValue(list);

            // Multi mode stays at 2, or selects -1 and becomes 5 when selected. Single mode
            // becomes 3, or selects 3 and becomes 5 when selected.
            if (policy.multiMode) {
                if (settings) {
                    policy.select(-1);
                    clock = 5;
                }
            }
            else {
                clock = 3;
                if (settings) {
                    policy.select(3);
                    clock = 5;
                }
            }

            policy.selectedIndex.setIntValue(clock);

            return Unit.INSTANCE;
        }

        case 1: {
            DownloadCallback download =
                    (DownloadCallback) target;

            boolean active = flag;

            ExportResult exportResult = (ExportResult) closeable;

            // Both download holders receive the same flag before the result is wrapped with byte
            // 0; kind 4 toggles a single tracker and wraps with byte 1.
            download.primary.activateDownloads(active);

            download.secondary.setActive(active);

            return new ExportCallbackResult(
                    exportResult,
                    download,
                    (byte) 0);
        }

        case 2: {
            final CaptureTask task =
                    (CaptureTask) target;

            final boolean isLive =
                    flag;

            final CaptureResult captureResult =
                    (CaptureResult) closeable;

            captureResult.getClass();

            // Pairs the capture result with the task and launches the request on the task's frame
            // handler, with flag as the live argument.
            FrameCallback frameCallback = new FrameCallback(captureResult, task);

            FrameHandler frameHandler = task.frameHandler;

            captureResult.cameraResult.getFrameNumber();

            return CaptureFutures.launch(
                    new FrameRequest(frameHandler, frameCallback), isLive);
        }

        case 3: {
            final boolean flag3 = flag;

            final PinnedItem item =
                    (PinnedItem) target;

            ((Scope) closeable).getClass();

            PinnedItem pinned = null;

            // Pins only when the id flag was set and an item exists; otherwise the releaser
            // receives null.
            if (flag3 && item != null) {
                item.pin();
                pinned = item;
            }

            return new ResourceReleaser4(
                    pinned, (byte) 4);
        }

        case 4: {
            ActiveTracker derivedValue =
                    (ActiveChangeTracker) target;

            boolean derivedIsReactive =
                    flag;

            final ExportResult exportResult =
                    (ExportResult) closeable;

            derivedValue.setActive(derivedIsReactive);

            return new ExportCallbackResult(
                    exportResult,
                    derivedValue,
                    (byte) 1);
        }

        case 5: {
            final Object newTag2 =
                    Unit.INSTANCE;

            final DualStyleSpec innerPulsatePaint =
                    (DualStyleSpec) target;

            boolean flags =
                    flag;

            final DrawSurface $this$drawCircleDefaults =
                    (DrawSurface) closeable;

            $this$drawCircleDefaults.getClass();

            // Stroke width in pixels, used both as the ring's width and to pull its radius inward.
            final float dpToPx =
                    $this$drawCircleDefaults.
                            dpToPx(
                                    innerPulsatePaint.strokeWidth);

            // The filled inner circle is drawn only when flag is set.
            if (flags) {
                DrawSurface.drawCircleDefaults(
                        $this$drawCircleDefaults,
                        innerPulsatePaint.color,
                        $this$drawCircleDefaults.dpToPx(innerPulsatePaint.innerRadius),
                        0L,
                        0.0F,
                        EmptyMarker3.INSTANCE,
                        108);
            }

            // The ring radius is half the diameter minus half the stroke, so the stroke's outer
            // edge lands on the diameter. A 40 px diameter with a 4 px stroke gives radius 18,
            // covering 16 to 20 px.
            DrawSurface.drawCircleDefaults(
                    $this$drawCircleDefaults,
                    innerPulsatePaint.color,
                    $this$drawCircleDefaults.dpToPx(innerPulsatePaint.diameter) / 2.0F
                            - dpToPx / 2.0F,
                    0L,
                    0.0F,
                    new BrushStyle(
                            dpToPx,
                            0.0F,
                            0,
                            0,
                            null,
                            30),
                    108);

            return newTag2;
        }

        case 6: {
            Unit unit =
                    Unit.INSTANCE;

            boolean enabled =
                   flag;

            SliderState selection =
                    (SliderState) target;

            final Editor builder =
                    (Editor) closeable;

            // A disabled slider gets the DISABLED property; enabled ones simply omit it.
            if (!enabled) {
                PrefKey[] disabledKeys = LayoutUtil.prefKeys;

                builder.put(PreferenceKeys.DISABLED, unit);
            }

            // The value is scaled by 100, passed through MathUtils3.round and divided back, giving
            // the text at hundredths precision.
            final String text =
                    String.valueOf(MathUtils3.round(selection.value.getFloatValue() * 100.0F) / 100.0F);

            PrefKey[] prefKeys = LayoutUtil.prefKeys;

            PropertyKey meaningCode =
                    PreferenceKeys.VALUE_TEXT;

            final PrefKey key =
                    LayoutUtil.prefKeys[0];

            meaningCode.getClass();

            builder.put(meaningCode, text);

            // The ACTION entry wraps a ValueSetter bound to this same slider state, with a null
            // first argument.
            ValueSetter need =
                    new 
                            ValueSetter(
                                    selection,
                                    (byte) 2);

            builder.put(ExtraKeys.ACTION,
                    new 
                            AccessibilityActionInfo(
                                    null,
                                    need));

            return unit;
        }

        default: {
            Activity navHost =
                    (Activity) target;

            boolean oneLiner = flag;

            ((Scope) closeable).getClass();

            Object result;

            // Each exit without a change returns its own ResultHolder: no activity, no window,
            // appearance already matching, or an exception while changing it.
            if (navHost == null) {
                result = new ResultHolder((byte) 18);
            }
            else {
                Window window = navHost.getWindow();
                if (window == null) {
                    result = new ResultHolder((byte) 19);
                }
                else {
                    try {
                        final View metadata =
                                window.getDecorView();
                        final Initializer initializer =
                                new Initializer(
                                        window,
                                        metadata);
                        final boolean serviceStatus =
                                ((StatusBarAppearance) initializer.impl).
                                        isLightAppearance();
                        // Nothing is changed when the current light appearance already equals
                        // flag.
                        if (serviceStatus == oneLiner) {
                            result = new ResultHolder((byte) 20);
                        }
                        else {
                            initializer.
                                    setFontColor(
                                            oneLiner);
                            // Hands back the initializer together with the appearance it had
                            // before the change.
                            result = new BooleanDisposable(
                                    initializer,
                                    serviceStatus,
                                    (byte) 1);
                        }
                    }
                    catch (Exception ex2) {
                        // Failures are logged with the exception message and the exception itself,
                        // and are not rethrown.
                        Object[]
                                methodName3 =
                                new
                                Object[2];

                        methodName3[0] =
                                MiscUtils.
                                        concat("ApplyStatusFontColor error: ", ex2.getMessage());
                        methodName3[1] = ex2;
                        LogUtils.error(methodName3);

                        result = new ResultHolder((byte) 21);
                    }
                }
            }

            return result;
        }
        }
    }

    /**
     * General constructor; the caller must pair kind with a target of the type that branch casts
     * to.
     */
    public MultiStepFunction(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Slider form: kind 6, with flag as the enabled state.
     */
    public MultiStepFunction(boolean newBar, SliderState state) {
        kind = 6;
        flag = newBar;
        target = state;
    }
}
