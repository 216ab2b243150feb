/*
 * Assembles a FirestoreManager for Koin from three scope lookups: the FirebaseFirestore client,
 * the PreferenceStore, and a CoroutineScope passed as the application scope.
 */
package com.quatalin.di

import com.google.firebase.firestore.FirebaseFirestore
import com.quatalin.core.common.FirestoreManager

import kotlinx.coroutines.CoroutineScope

import mo.PreferenceStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FirestoreManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        // Each lookup uses the type alone, so only an unqualified definition of that type can
        // satisfy it.
        return FirestoreManager(
            firebaseFirestore = scope.get<FirebaseFirestore>(FirebaseFirestore::class, null, null),
            preferenceStore = scope.get<PreferenceStore>(PreferenceStore::class, null, null),
            applicationScope = scope.get<CoroutineScope>(CoroutineScope::class, null, null)
        )
    }
}
