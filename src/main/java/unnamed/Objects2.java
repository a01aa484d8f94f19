package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's list index check and a few Compose layout calls, under the names the Java code uses.
 * The layout calls hand on to foundation-layout.
 */
public final class Objects2 {
    private Objects2() {
    }

    /** Throws for an index outside 0 until size, as Kotlin's lists do. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    // Compose layout

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /** A weight in a Row or Column (both read the same parent data), filling its share. */
    public static Modifier weight(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** The emitted node's compositeKeyHash update: applies block when the hash changed. */
    public static void setCompositeHash(int hash, Composer composer, Function2 block, Composer applier) {
        ComposeSlot.set(composer, block, hash);
    }
}
