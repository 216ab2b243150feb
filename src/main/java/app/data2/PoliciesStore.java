/*
 * Gets and sets Policies, with a separate getter for cached Policies.
 */
package app.data2;

import com.quatalin.core.models.Policies;

public interface PoliciesStore {
    Policies getPolicies();

    void setPolicies(Policies policies);

    Policies getCachedPolicies();
}
