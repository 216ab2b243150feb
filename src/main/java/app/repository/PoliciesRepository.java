package app.repository;

import com.quatalin.core.models.PoliciesEnum;

/** Resets policies and checks whether a specific policy is accepted. */
public interface PoliciesRepository {
    void resetPolicies();
    /**
     * Acceptance is checked one policy type at a time and reported as a boolean.
     */
    boolean isPolicyAccepted(PoliciesEnum policyType);
}
