/*
 * Wraps a Compose Composer as a value: two wrappers are equal when their composers are equal, and
 * the hash and the text form come from the composer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (other instanceof SkippableUpdater && Intrinsics.areEqual(composer, ((SkippableUpdater) other).composer)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + this.composer + ")";
    }
}
