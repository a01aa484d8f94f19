/*
 * Immutable value holding a mixing mode number, background and foreground PoissonValue inputs, and
 * one MatrixUpdater per layer. equals compares all five fields, hashCode folds them with
 * multiplier 31, and toString prints them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PoissonMixEvent {
    public final int mixedMode;

    public final PoissonValue backgroundBitmap;

    public final PoissonValue foregroundBitmap;

    public final MatrixUpdater backgroundTransformableEvent;

    public final MatrixUpdater foregroundTransformableEvent;

    public PoissonMixEvent(
            int mixedMode,
            PoissonValue backgroundBitmap,
            PoissonValue foregroundBitmap,
            MatrixUpdater backgroundTransformableEvent,
            MatrixUpdater foregroundTransformableEvent
    ) {
        this.mixedMode = mixedMode;
        this.backgroundBitmap = backgroundBitmap;
        this.foregroundBitmap = foregroundBitmap;
        this.backgroundTransformableEvent = backgroundTransformableEvent;
        this.foregroundTransformableEvent = foregroundTransformableEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoissonMixEvent)) return false;

        PoissonMixEvent that = (PoissonMixEvent) other;
        if (mixedMode != that.mixedMode) return false;
        // Intrinsics.areEqual accepts nulls on either side, so equals itself puts no null rule on
        // the fields.
        if (!Intrinsics.areEqual(backgroundBitmap, that.backgroundBitmap)) return false;
        if (!Intrinsics.areEqual(foregroundBitmap, that.foregroundBitmap)) return false;
        if (!Intrinsics.areEqual(backgroundTransformableEvent, that.backgroundTransformableEvent)) return false;
        if (!Intrinsics.areEqual(foregroundTransformableEvent, that.foregroundTransformableEvent)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each reference field, so all four must be non-null. Example: mode 2
        // with every field hash 1 gives 63, then 1954, then 60575, then 1877826.
        int result = mixedMode;
        result = 31 * result + backgroundBitmap.hashCode();
        result = 31 * result + foregroundBitmap.hashCode();
        result = 31 * result + backgroundTransformableEvent.hashCode();
        result = 31 * result + foregroundTransformableEvent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PoissonMixEvent(" +
                "mixedMode=" + mixedMode + ", " +
                "backgroundBitmap=" + backgroundBitmap + ", " +
                "foregroundBitmap=" + foregroundBitmap + ", " +
                "backgroundTransformableEvent=" + backgroundTransformableEvent + ", " +
                "foregroundTransformableEvent=" + foregroundTransformableEvent + ")";
    }
}
