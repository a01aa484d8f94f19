package unnamed;

/**
 * Maps a percentage distance onto stroke width, e.g. distance 50 with strokeWidth 8 gives 4.0.
 */
public final class StrokeOutlineCalculator extends SuspendLambdaBase implements ComposableLambda3 {
    public float distance;
    public float strokeWidth;

    public StrokeOutlineCalculator(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        float a1 = ((Number) p1).floatValue();
        float a2 = ((Number) p2).floatValue();
        // Each invocation builds a fresh instance, so concurrent calls never share the distance
        // and strokeWidth fields.
        StrokeOutlineCalculator copy = new StrokeOutlineCalculator(3, (Continuation) p3);
        copy.distance = a1;
        copy.strokeWidth = a2;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float distance = this.distance;
        float strokeWidth = this.strokeWidth;
        // Rethrows a failed resume result before doing any work.
        ResultKt.throwIfFailure(result);
        Logger2 logger = Logger2.instance;
        byte prev = Logger2.getConfig().primary;
        byte prev2 = Logger2.getConfig().secondary;
        if (Logger2.getConfig().enabled) {
            byte savedPrimary;
            byte savedSecondary;
            // Takes a snapshot of the config under its lock so it can be restored after logging.
            synchronized (Logger2.getConfig()) {
                savedPrimary = Logger2.getConfig().primary;
                savedSecondary = Logger2.getConfig().secondary;
            }
            Logger2.getConfig().primary = prev;
            Logger2.getConfig().secondary = prev2;
            float mid = distance * strokeWidth / 100f;
            try {
                Logger2.debug("OutlineHelper distance=" + distance + " strokeWidth=" + strokeWidth + " mapDistance=" + mid);
            } catch (Throwable throwable) {
                // Restores the snapshot even when logging throws, but only if no other thread has
                // changed the fields in the meantime.
                synchronized (Logger2.getConfig()) {
                    Logger2 logger2 = Logger2.instance;
                    if (Logger2.getConfig().primary == prev && Logger2.getConfig().secondary == prev2) {
                        Logger2.getConfig().primary = savedPrimary;
                        Logger2.getConfig().secondary = savedSecondary;
                    }
                }
                throw throwable;
            }
            synchronized (Logger2.getConfig()) {
                if (Logger2.getConfig().primary == prev && Logger2.getConfig().secondary == prev2) {
                    Logger2.getConfig().primary = savedPrimary;
                    Logger2.getConfig().secondary = savedSecondary;
                }
            }
        }
        // Logging has no effect on the value: the same product is returned whether or not logging
        // is enabled.
        return new Float(strokeWidth * distance / 100f);
    }
}
