/*
 * Modifier that joins two modifiers into one node, so longer chains form nested pairs. all and
 * foldIn recurse into both halves, threading a predicate or accumulator through every leaf in
 * order. toString reuses the fold to build the bracketed text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * Combines two elements; folding visits the first, then the second.
 */
public final class ModifierPair implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ModifierPair(Modifier left, Modifier element) {
        this.first = left;
        this.second = element;
    }

    @Override
    public final boolean all(Function1 predicate) {
        // Short-circuits, so the second half is never visited once the first half fails.
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ModifierPair) {
            ModifierPair modifierPair = (ModifierPair) o;
            Modifier left = modifierPair.first;
            Modifier element = this.first;
            if (element.equals(left) && Intrinsics.areEqual(this.second, modifierPair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // The first half's result becomes the initial value for the second half; for pair(A,
        // pair(B, C)) the operation runs on A, then B, then C.
        return this.second.foldIn(this.first.foldIn(initial, operation), operation);
    }

    @Override
    public final int hashCode() {
        // Order matters: swapping first and second generally changes the hash, and equals also
        // treats the two orders as different.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = (StringBuilder) foldIn(new StringBuilder("["), new LambdaDispatcher7((byte) 22));
        sb.append("]");
        return sb.toString();
    }
}
