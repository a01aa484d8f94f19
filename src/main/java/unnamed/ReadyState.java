/*
 * Wraps a LoadResult2 as a ready state. equals compares modelSource by reference, and hashCode
 * uses modelSource.hashCode(), so equal states hash alike.
 */
package unnamed;

public final class ReadyState implements ExtendedStateHolder {

    public final LoadResult2 modelSource;

    public ReadyState(LoadResult2 modelSource) {
        this.modelSource = modelSource;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) other;
        return this.modelSource == readyState.modelSource;
    }

    public final int hashCode() {
        // Dereferences modelSource, so a state built with null fails here.
        return modelSource.hashCode();
    }

    public final String toString() {
        return "Ready(modelSource=" + modelSource + ')';
    }
}
