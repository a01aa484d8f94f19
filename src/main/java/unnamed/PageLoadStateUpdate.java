/*
 * Paging event that carries the source load states and an optional set of mediator load states;
 * equality, hashing and the text form all cover both, and a null mediator is allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PageEvent;

public final class PageLoadStateUpdate extends PageEvent {
    public final LoadStates sourceLoadStates;
    public final LoadStates mediatorLoadStates;

    public PageLoadStateUpdate(LoadStates sourceLoadStates, LoadStates mediatorLoadStates) {
        this.sourceLoadStates = sourceLoadStates;
        this.mediatorLoadStates = mediatorLoadStates;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PageLoadStateUpdate) {
            PageLoadStateUpdate stateUpdate = (PageLoadStateUpdate) other;
            // sourceLoadStates is dereferenced directly, so it must be non-null, while the
            // mediator side is compared null-safely.
            return sourceLoadStates.equals(stateUpdate.sourceLoadStates) &&
                    Intrinsics.areEqual(mediatorLoadStates, stateUpdate.mediatorLoadStates);
        }
        return false;
    }

    public int hashCode() {
        int hash = sourceLoadStates.hashCode();
        // A null mediator adds 0, which keeps hashCode consistent with equals.
        hash = 31 * hash + (mediatorLoadStates != null ? mediatorLoadStates.hashCode() : 0);
        return hash;
    }

    public String toString() {
        // Margin-prefixed text, trimmed before returning
        StringBuilder builder = new StringBuilder();
        builder.append("PageEvent.LoadStateUpdate (\n");
        // Each line after the header starts with padding and then '|', the margin prefix handed to
        // trimMargin; with a null mediator the text has three lines: the header, the source line
        // and the closing "|)".
        builder.append("                    |   sourceLoadStates: ").append(sourceLoadStates).append("\n                    ");

        if (mediatorLoadStates != null) {
            builder.append("|   mediatorLoadStates: ").append(mediatorLoadStates).append('\n');
        }

        builder.append("|)");

        return MarginTrimmer.trimMargin(builder.toString());
    }
}
