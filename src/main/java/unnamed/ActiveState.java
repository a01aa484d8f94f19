/*
 * Singleton not-completed marker whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements NotCompletedMarker {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
