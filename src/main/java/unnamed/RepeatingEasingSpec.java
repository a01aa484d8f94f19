/*
 * Repeats an inner duration-based spec a fixed number of times, either restarting or reversing
 * each pass, with an extra start offset added to play time.
 */
package unnamed;

public final class RepeatingEasingSpec implements FiniteVectorSpec {
    public final int iterations;
    public final DurationVectorSpec spec;
    public final LoopMode repeatMode;
    public final long durationNanos;
    public final long delayNanos;

    public final long toLocalTime(long playTime) {
        // Play time is shifted by the delay; any time at or before zero maps to the start of the
        // first pass.
        long time = playTime + delayNanos;
        if (time <= 0) {
            return 0L;
        }
        long duration = durationNanos;
        // The pass index is capped at the last pass, so times past the end keep counting within
        // the last pass.
        long min = Math.min(time / duration, iterations - 1L);
        // Reverse mode runs odd passes backward; with duration 1000 a time of 1500 is pass 1 and
        // maps to 2000 - 1500 = 500, while 2500 is pass 2 and maps to 500.
        return (repeatMode == LoopMode.Restart || min % 2 == 0) ? time - (min * duration) : ((min + 1) * duration) - time;
    }

    public final FloatTransform getCycleVector(long playTime, FloatTransform initialValue, FloatTransform startVelocity, FloatTransform targetValue) {
        long delay = delayNanos;
        long duration = durationNanos;
        // Past the first pass this calls getVelocity at duration - delay, where the shifted time
        // equals duration exactly, so the nested call returns its argument and recursion stops
        // after one level.
        return (playTime + delay > duration) ? getVelocity(duration - delay, initialValue, startVelocity, targetValue) : startVelocity;
    }

    @Override
    public final long getDurationNanos(FloatTransform initialValue, FloatTransform targetValue, FloatTransform velocity) {
        // Total time is all passes minus the start offset.
        return (iterations * durationNanos) - delayNanos;
    }

    public RepeatingEasingSpec(int i, DurationVectorSpec easing, LoopMode loopMode, long delay) {
        this.iterations = i;
        this.spec = easing;
        this.repeatMode = loopMode;
        if (iterations < 1) {
            LogUtils.error("Iterations count can't be less than 1");
            // Fewer than one pass is logged and then the constructor throws.
            throw null;
        }
        int delayMillis = easing.getDelayMillis();
        // Each pass covers the inner spec's delay plus its duration, converted from milliseconds
        // to nanoseconds.
        durationNanos = (easing.getDurationMillis() + delayMillis) * 1000000L;
        delayNanos = delay * 1000000L;
    }

    @Override
    public final FloatTransform getVelocity(long playTime, FloatTransform initialValue, FloatTransform targetValue, FloatTransform velocity) {
        long localtime = toLocalTime(playTime);
        FloatTransform cycleVector = getCycleVector(playTime, initialValue, velocity, targetValue);
        return spec.getVelocity(localtime, initialValue, targetValue, cycleVector);
    }

    @Override
    public final FloatTransform getValue(long playTime, FloatTransform initialValue, FloatTransform targetValue, FloatTransform velocity) {
        long localtime = toLocalTime(playTime);
        FloatTransform cycleVector = getCycleVector(playTime, initialValue, velocity, targetValue);
        return spec.getValue(localtime, initialValue, targetValue, cycleVector);
    }
}
