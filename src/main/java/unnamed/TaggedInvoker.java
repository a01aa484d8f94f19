/*
 * Packs many unrelated one-argument callbacks into one Function1, with the behaviour chosen by the
 * kind byte fixed at construction. invoke casts its argument to the type that kind expects, so an
 * argument of another type throws ClassCastException. Some kinds read a field, some log, run
 * cleanup, reset a Canvas or assemble strings, and many only return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;

import com.zalnero.removal.R;

import java.util.ArrayList;
import com.ralbenex.codeutils.ToastUtils;

public final class TaggedInvoker implements Function1 {
    public final byte kind;

    public TaggedInvoker(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Any kind number without a case of its own lands here and reads
            // removeLawPatternIntensity from a BeautyParams.
            default: {
                final BeautyParams params = (BeautyParams) o;

                return params.removeLawPatternIntensity;
            }
            case 28: {
                final BeautyParams params = (BeautyParams) o;

                return params.removePouchIntensity;
            }
            // Kinds 0, 13 and 27 do nothing with the PlacementHelper beyond the cast, which still
            // rejects arguments of other types.
            case 27: {
                final PlacementHelper helper = (PlacementHelper) o;

                return Unit.INSTANCE;
            }
            // Kinds 12 and 26 ignore the Throwable and run the shared Cleanup step.
            case 26: {
                final Throwable throwable = (Throwable) o;
                Cleanup.run();
                return Unit.INSTANCE;
            }
            case 25: {
                final Exception error = (Exception) o;

                // The toast is shown before the enabled check, so it appears even when logging is
                // off.
                ToastUtils.show(R.string.network_fail_retry);
                final LogUtils logger = LogUtils.INSTANCE;
                final byte level = LogUtils.state().level;
                final byte mode = LogUtils.state().mode;
                // When logging is disabled, this returns before any level or mode is swapped.
                if (!(LogUtils.state().enabled || false)) {
                    return Unit.INSTANCE;
                }
                byte previousLevel, previousMode;
                synchronized (LogUtils.state()) {
                    previousLevel = LogUtils.state().level;
                    previousMode = LogUtils.state().mode;
                }
                // log with the captured level and mode, then restore the previous ones if nobody changed them
                LogUtils.state().level = level;
                LogUtils.state().mode = mode;
                try {
                    LogUtils.logError("EyeCurveState", "download error", error);
                    return Unit.INSTANCE;
                } finally {
                    // The comparison and restore run under the state's lock, so they cannot
                    // interleave with another thread's locked snapshot of level and mode.
                    synchronized (LogUtils.state()) {
                        final LogUtils lockedLogger = LogUtils.INSTANCE;
                        if (LogUtils.state().level == level) {
                            if (LogUtils.state().mode == mode) {
                                LogUtils.state().level = previousLevel;
                                LogUtils.state().mode = previousMode;
                            }
                        }
                    }
                }
            }
            case 24: {
                final EyeCurveMaterial material = (EyeCurveMaterial) o;
                return material.remote.getId();
            }
            // Kinds 21, 22 and 23 behave the same way: each logs the FailureResult under the same
            // two tags.
            case 23: {
                final FailureResult failure = (FailureResult) o;
                LogUtils.logFailure("test_", "reviewApp", failure);
                return Unit.INSTANCE;
            }
            case 22: {
                final FailureResult failure = (FailureResult) o;
                LogUtils.logFailure("test_", "reviewApp", failure);
                return Unit.INSTANCE;
            }
            case 21: {
                final FailureResult failure = (FailureResult) o;
                LogUtils.logFailure("test_", "reviewApp", failure);
                return Unit.INSTANCE;
            }
            case 20: {
                // Keeps the low 32 bits of the size, scales them by 8/7 in int arithmetic, then
                // masks the widened result back to 32 bits. For a low half of 700: 700*8=5600, and
                // 5600/7=800. The division truncates, and a low half above 268435455 wraps in the
                // multiply.
                return new PositionValue((int) (((SizeValue) o).value & 4294967295L) * 8 / 7 & 4294967295L);
            }
            case 19: {
                final AbstractCollectionState state = (AbstractCollectionState) o;
                return state.collection.value;
            }
            case 18: {
                // Same computation as kind 20.
                return new PositionValue((int) (((SizeValue) o).value & 4294967295L) * 8 / 7 & 4294967295L);
            }
            case 17: {
                ((Curve3) o).getClass();
                // getClass only rejects a null argument. The Curve3 does not affect the result,
                // which combines one enter transition and one exit transition.
                return ScaffoldLayout2.combine(Transitions.enter(AnimationSpecs.create(0, 90, null, 5), 2), Transitions.exit(AnimationSpecs.create(90, 0, null, 6), 2));
            }
            case 16: {
                final Canvas canvas = (Canvas) o;
                // Detaches the bitmap and clears the matrix and draw filter, then reports success
                // with TRUE.
                canvas.setBitmap(null);
                canvas.setMatrix(null);
                canvas.setDrawFilter(null);
                return Boolean.TRUE;
            }
            case 15: {
                // Kinds 14 and 15 keep only the low 32 bits of the size, unscaled, so 700 stays
                // 700.
                return new PositionValue((int) (((SizeValue) o).value & 4294967295L) & 4294967295L);
            }
            case 14: {
                return new PositionValue((int) (((SizeValue) o).value & 4294967295L) & 4294967295L);
            }
            case 13: {
                final PlacementHelper helper = (PlacementHelper) o;
                return Unit.INSTANCE;
            }
            case 12: {
                final Throwable throwable = (Throwable) o;
                Cleanup.run();
                return Unit.INSTANCE;
            }
            case 11: {
                // Unboxing throws NullPointerException on a null argument.
                final int intValue = (int) o;
                final ArrayList<String> list = new ArrayList<String>(4);
                // Adds one entry per channel, in r, g, b, a order, and joins them with newlines,
                // so the result always has four entries.
                for (char channel = 0; channel < 4; ++channel) {
                    list.add(SignatureUtils.buildToothStrengthSnippet(String.valueOf(intValue), "rgba".charAt((int) channel)));
                }
                return ListUtils.joinToString(list, "\n", null, null, 0, null, 62);
            }
            case 10: {
                final int value = (int) o;
                // The value is passed twice, once after each of the two declaration fragments.
                return CircleSolver.concat(value, "uniform sampler2D rtTeeth", value, ";uniform vec4 rtToothStrength", ";");
            }
            // case 9 (the group row's default click) is EditorPanels.renderItemList
            case 8: {
                return ((BaseOperate) o).next;
            }
            case 7: {
                final Acceptor acceptor = (Acceptor) o;
                return Boolean.TRUE;
            }
            case 6: {
                final DistanceUtil distanceUtil = (DistanceUtil) o;
                return Unit.INSTANCE;
            }
            case 5: {
                final RenderTarget target = (RenderTarget) o;
                RenderTargets.apply(target, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                o = ValueMapper.map(o);
                return o;
            }
            // Kinds 2 and 3 only reject a null argument through getClass, then return Unit.
            case 3: {
                ((Object[]) o).getClass();

                return Unit.INSTANCE;
            }
            case 2: {
                ((PlacementHelper) o).getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                final Throwable throwable = (Throwable) o;
                // Clears the shared LoadingFlags.active flag without inspecting the Throwable.
                LoadingFlags.active = false;
                return Unit.INSTANCE;
            }
            case 0: {
                final PlacementHelper helper = (PlacementHelper) o;
                return Unit.INSTANCE;
            }
        }
    }
}
