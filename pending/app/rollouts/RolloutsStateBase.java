/*
 * Abstract view of rollout state as a set of assignments.
 */
package app.rollouts;

import java.util.Set;

public abstract class RolloutsStateBase {
    public abstract Set<RolloutAssignment> getAssignments();
}
