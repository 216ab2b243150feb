package com.quatalin.core.models

import wb.b_2

/**
 * Triggered is a var, so it can change after construction; policies cannot.
 */
data class AppRatingPolicies(
    @b_2("list_of_policies")     val policies: List<Policy>,
    @b_2("triggered")     var triggered: Boolean)
