/*
 * Gets a policy repository lazily from Koin, under the PolicyService alias.
 */
package com.quatalin.policies

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.PoliciesRepository as PolicyService

class PolicyTrigger : KoinComponent {
    private val lazyPolicyService by inject<PolicyService>()
}
