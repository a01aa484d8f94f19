/*
 * Kotlin one-argument function whose behaviour is picked by kind: kind 0 maps a PositionValue
 * through the owner's screen transform, and every other kind tests whether a ScreenState's state
 * for the owner's config differs from ImageMetadataWriter.HIDDEN. Both branches read the owner
 * afresh on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.time.TimeSource;

public final class ShapeTransformFunction implements Function1
{
    public final byte kind;
    public final DensityDelegate owner;

    public ShapeTransformFunction(DensityDelegate densityDelegate, byte b) {
        this.kind = b;
        this.owner = densityDelegate;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final DensityDelegate owner = this.owner;
        switch (kind) {
            default: {
                return !((ScreenState)o).stateFor(owner.config).equals(ImageMetadataWriter.HIDDEN);
            }
            case 1: {
                return !((ScreenState)o).stateFor(owner.config).equals(ImageMetadataWriter.HIDDEN);
            }
            case 0: {
                final PositionValue positionValue = (PositionValue)o;
                ScreenConfig screenConfig;
                if ((screenConfig = owner.delegate.getScreenConfig()) == null) {
                    screenConfig = null;
                }
                // Starts from the input, so the position comes back unchanged when there is no
                // screen config or the transform is inactive.
                long result = positionValue.packed;
                if (screenConfig != null) {
                    final ConnectionFinder finder = screenConfig.transform;
                    final long original = positionValue.packed;
                    final AnimatedValueState2 animatedValueState2 = (AnimatedValueState2)finder.connectingPlans;
                    final long nextAttemptNanos = finder.nextAttemptNanos;
                    // The transform is applied only while this TimeSource call returns true.
                    if ((boolean)((TimeSource)finder.taskRunner).invoke()) {
                        final float[] array = (float[])finder.pendingResults;
                        // Size packs two ints in its high and low halves, while nextAttemptNanos
                        // packs two float factors; factors 0.5 and 0.25 with a size of 200 and 100
                        // give 100 and 25 as the first two arguments.
                        final long size = ((DelayState)((TimeSource)finder.call).invoke()).packed;
                        final int defaultValue = Timeouts.defaultValue;
                        // scale the packed point by the current size and animated scale before mapping it
                        ListFactory2.setTransform(array, Float.intBitsToFloat((int)(nextAttemptNanos >> 32)) * (int)(size >> 32), Float.intBitsToFloat((int)(nextAttemptNanos & 0xFFFFFFFFL)) * (int)(size & 0xFFFFFFFFL), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((Number)animatedValueState2.currentValue()).floatValue(), ((Number)animatedValueState2.currentValue()).floatValue(), 1276);
                        // Each half of the packed position is read as an int, turned into a float
                        // and re-packed as raw float bits, so a position of (3, 5) is mapped as
                        // (3.0f, 5.0f).
                        result = InAppReviewUtils.toPosition(ListFactory2.mapPoint((long)Float.floatToRawIntBits((int)(original >> 32)) << 32 | (Float.floatToRawIntBits((int)(original & 0xFFFFFFFFL)) & 0xFFFFFFFFL), array));
                    }
                }
                return new PositionValue(result);
            }
        }
    }
}
