/*
 * Tracks the app-rating policy counters kept in PoliciesStore. Each check of a policy either adds
 * one to that policy's counter and saves, or, once the counter has reached its target, sets the
 * shared triggered flag and saves. The flag covers the whole rating policy set, so once it is set
 * every policy check returns false until the stored policies change. Both methods read the live
 * policies first and fall back to the cached copy.
 */
package app.data4;

import app.data2.PoliciesStore;
import app.repository.PoliciesRepository;
import com.quatalin.core.models.AppRatingPolicies;
import com.quatalin.core.models.Policies;
import com.quatalin.core.models.PoliciesEnum;
import com.quatalin.core.models.Policy;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingPolicyManager implements PoliciesRepository {
    public final PoliciesStore policyStore;

    public AppRatingPolicyManager(PoliciesStore policyStore) {
        this.policyStore = policyStore;
    }

    @Override
    public final void resetPolicies() {
        PoliciesStore policyStore = this.policyStore;
        Policies currentPolicies = policyStore.getPolicies();
        if (currentPolicies == null) {
            currentPolicies = policyStore.getCachedPolicies();
        }
        AppRatingPolicies appRatingPolicies = currentPolicies.getAppRatingPolicies();
        // This method sets triggered rather than clearing counters, so every later
        // isPolicyAccepted call returns false at once.
        appRatingPolicies.setTriggered(true);
        // The modified policies are written back through setPolicies so that the flag reaches the
        // store.
        policyStore.setPolicies(currentPolicies);
    }

    @Override
    public final boolean isPolicyAccepted(PoliciesEnum policy) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        PoliciesStore policyStore = this.policyStore;
        Policies currentPolicies = policyStore.getPolicies();
        if (currentPolicies == null) {
            currentPolicies = policyStore.getCachedPolicies();
        }
        AppRatingPolicies appRatingPolicies = currentPolicies.getAppRatingPolicies();
        if (appRatingPolicies.getTriggered()) {
            return false;
        }
        Iterable policyList = appRatingPolicies.getPolicies();
        Object obj;
        // Linear search for the first Policy whose enum matches. Later duplicates are ignored, and
        // no match leaves obj null.
        Iterator it = policyList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Policy) obj).getPolicy() == policy) {
                break;
            }
        }
        Policy foundPolicy = (Policy) obj;
        if (foundPolicy != null) {
            // fires once the policy has been hit its configured number of times
            if (foundPolicy.getTriggeredCount() == foundPolicy.getTriggerCount()) {
                appRatingPolicies.setTriggered(true);
                policyStore.setPolicies(currentPolicies);
                return true;
            } else {
                // Example with triggerCount 3: the first three calls see triggeredCount 0, 1 and
                // 2, count up and return false. The fourth call sees 3 and returns true.
                foundPolicy.setTriggeredCount(foundPolicy.getTriggeredCount() + 1);
                policyStore.setPolicies(currentPolicies);
                return false;
            }
        }
        // An unknown policy is neither counted nor saved.
        return false;
    }
}
