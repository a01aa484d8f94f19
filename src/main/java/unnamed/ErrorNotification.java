/*
 * Wraps a throwable as a serializable value; equality compares the wrapped throwables, and
 * toString prints them in a fixed error format.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {

    public final Throwable throwable;

    public ErrorNotification(Throwable error) {
        this.throwable = error;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            return Objects.equals(this.throwable, ((ErrorNotification) obj).throwable);
        }
        return false;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "NotificationLite.Error[" + throwable + "]";
    }
}
