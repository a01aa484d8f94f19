/*
 * Wraps one stream event in a single value field. Null means completion, an ErrorNotification
 * means an error carrying a throwable, and any other object is a next value. equals and hashCode
 * follow the wrapped value, and toString names which of the three kinds it holds.
 */
package unnamed;

import java.util.Objects;

public final class Notification2 {

    /**
     * Completion is the notification whose value is null, so any Notification2 built with null
     * equals COMPLETE.
     */
    public static final Notification2 COMPLETE = new Notification2(null);
    public final Object value;

    public Notification2(Object obj) {
        this.value = obj;
    }

    public final Throwable getThrowable() {
        Object obj = this.value;
        if (obj instanceof ErrorNotification) {
            // Only the error kind yields a throwable. Completion and next values return null.
            return ((ErrorNotification) obj).throwable;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Notification2) {
            Object ownValue = this.value;
            Object otherValue = ((Notification2) obj).value;
            // Two completions are equal, and two next notifications are equal when their values
            // are equal.
            return Objects.equals(ownValue, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        // A null value hashes to 0, which matches Objects.equals treating two nulls as equal.
        return 0;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // Null is tested first because instanceof would also reject it and it would otherwise
        // print as a next value.
        if (obj == null) {
            return "OnCompleteNotification";
        }
        if (obj instanceof ErrorNotification) {
            StringBuilder sb = new StringBuilder("OnErrorNotification[");
            sb.append(((ErrorNotification) obj).throwable);
            sb.append("]");
            return sb.toString();
        }
        StringBuilder nextBuilder = new StringBuilder("OnNextNotification[");
        nextBuilder.append(obj);
        nextBuilder.append("]");
        return nextBuilder.toString();
    }
}
