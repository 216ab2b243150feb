/*
 * Resolves a FahmulQuranDao and a PreferenceStore from the scope and returns a
 * FahmulQuranRepositoryImpl built from them in that order.
 */
package com.quatalin.di

import com.quatalin.repository.FahmulQuranRepositoryImpl
import database.FahmulQuranDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceStore

object RepositoryDefinition39 : (Scope, ParametersHolder) -> FahmulQuranRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FahmulQuranRepositoryImpl {
        // Looked up by class alone, with no qualifier or parameters.
        val fahmulQuranDao: FahmulQuranDao = scope.get(FahmulQuranDao::class, null, null)
        return FahmulQuranRepositoryImpl(fahmulQuranDao, scope.get(PreferenceStore::class, null, null))
    }
}
