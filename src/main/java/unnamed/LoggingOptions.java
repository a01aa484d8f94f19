/*
 * Value type with no fields: every instance equals every other, hashCode is a constant so equal
 * instances agree, and toString returns one fixed description.
 */
package unnamed;

public final class LoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1599063946;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=optional-module-face, enableFirelog=true, firelogEventType=1}";
    }
}
