/*
 * Wraps a HashSet of rollout assignments as a RolloutsStateBase; equality and hashing depend only
 * on that set.
 */
package app.rollouts;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState extends RolloutsStateBase {
    public final HashSet<RolloutAssignment> rolloutAssignments;

    /**
     * Keeps the caller's set itself, and getAssignments returns that same instance, so later
     * changes to the set change equals and hashCode results.
     */
    public RolloutsState(HashSet<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final Set<RolloutAssignment> getAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        // Any RolloutsStateBase with an equal assignment set counts as equal, not only another
        // RolloutsState.
        if ((x instanceof RolloutsStateBase) && this.rolloutAssignments.equals(((RolloutsStateBase) x).getAssignments())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
