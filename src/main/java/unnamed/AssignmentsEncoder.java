/*
 * Writes an assignments wrapper to a value writer as one field under the "assignments" key. The
 * shared INSTANCE holds no per-call state. The value must be an AssignmentsWrapperImpl and the
 * sink a ValueWriter2, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements PlaceholderMarker {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldKey ASSIGNMENTS_KEY = FieldKey.of("assignments");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        unnamed.AssignmentsWrapper assignmentsWrapper = (unnamed.AssignmentsWrapper) object;
        ((unnamed.ValueWriter2) object2).add(ASSIGNMENTS_KEY, ((AssignmentsWrapperImpl) assignmentsWrapper).assignments);
    }
}
