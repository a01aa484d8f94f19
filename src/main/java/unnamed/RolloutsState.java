/*
 * Value holder for a list of rollout assignments, with equality, hash and text form all taken from
 * that list.
 */
package unnamed;

import java.util.List;

/**
 * Implementation of the abstract class {@link AssignmentsWrapper}
 *
 */
public final class RolloutsState extends AssignmentsWrapper {

    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AssignmentsWrapper passes the type test, but it is then cast to RolloutsState to
        // read its list.
        if (o instanceof AssignmentsWrapper) {
            List oRolloutAssignments = ((RolloutsState) (AssignmentsWrapper)
                    o)
                            .rolloutAssignments;
            return rolloutAssignments.equals(oRolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the list, so instances with equal lists hash alike.
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments="
                + rolloutAssignments + "}";
    }
}
