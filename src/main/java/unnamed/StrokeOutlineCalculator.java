/*
 * Suspend lambda that takes a distance and a stroke width and returns distance × strokeWidth / 100
 * as a Float, logging the inputs first when LogUtils is enabled. invoke creates a fresh instance
 * per call, copies the two numbers into it and runs invokeSuspend directly. The logging block
 * captures the LogUtils config bytes and puts them back afterwards.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StrokeOutlineCalculator extends SuspendLambda implements ComposableLambda {
    public float distance;
    public float strokeWidth;

    public StrokeOutlineCalculator(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * A new instance per call keeps the distance and strokeWidth fields separate between calls; p3
     * is the caller's continuation.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        float a1 = ((Number) p1).floatValue();
        float a2 = ((Number) p2).floatValue();
        StrokeOutlineCalculator copy = new StrokeOutlineCalculator(3, (Continuation) p3);
        copy.distance = a1;
        copy.strokeWidth = a2;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float distance = this.distance;
        float strokeWidth = this.strokeWidth;
        // Rethrows when result holds a failure. Nothing here suspends, so the body runs through on
        // its first resume.
        ResultKt.throwOnFailure(result);
        LogUtils logger = LogUtils.instance;
        byte prev = LogUtils.getConfig().primary;
        byte prev2 = LogUtils.getConfig().secondary;
        if (LogUtils.getConfig().enabled) {
            byte savedPrimary;
            byte savedSecondary;
            synchronized (LogUtils.getConfig()) {
                savedPrimary = LogUtils.getConfig().primary;
                savedSecondary = LogUtils.getConfig().secondary;
            }
            LogUtils.getConfig().primary = prev;
            LogUtils.getConfig().secondary = prev2;
            // For example, distance 200 and strokeWidth 5 give 10.0.
            float mid = distance * strokeWidth / 100f;
            try {
                LogUtils.debug("OutlineHelper distance=" + distance + " strokeWidth=" + strokeWidth + " mapDistance=" + mid);
            } catch (Throwable throwable) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logger2 = LogUtils.instance;
                    // The saved pair is restored only if the config still holds the values written
                    // above, so a concurrent change made during logging is kept.
                    if (LogUtils.getConfig().primary == prev && LogUtils.getConfig().secondary == prev2) {
                        LogUtils.getConfig().primary = savedPrimary;
                        LogUtils.getConfig().secondary = savedSecondary;
                    }
                }
                // The restore also runs on the failure path before the original throwable is
                // rethrown.
                throw throwable;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().primary == prev && LogUtils.getConfig().secondary == prev2) {
                    LogUtils.getConfig().primary = savedPrimary;
                    LogUtils.getConfig().secondary = savedSecondary;
                }
            }
        }
        // Same value as mid, with the factors in the other order, so 200 and 5 again give 10.0.
        return new Float(strokeWidth * distance / 100f);
    }
}
