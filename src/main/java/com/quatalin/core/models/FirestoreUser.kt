/*
 * Holds one user's profile and two flags; only phone may be null.
 */
package com.quatalin.core.models

data class FirestoreUser(
    val id: String,
    val name: String,
    val email: String,
    val phone: String?,
    val migrated:Boolean,
    val umrahOptIn:Boolean
) {
    /**
     * Defaults: empty text, null phone, both flags false.
     */
    constructor() : this(
        "", "", "", null,false,false
    )
}
