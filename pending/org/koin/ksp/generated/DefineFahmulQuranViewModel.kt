/*
 * Registers FahmulQuranViewModel with Koin, which builds it on demand from the unqualified
 * FahmulQuranRepository binding.
 */
package org.koin.ksp.generated

import data.FahmulQuranRepository
import fahmulquran.FahmulQuranViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineFahmulQuranViewModel() = viewModel { _ -> FahmulQuranViewModel(get<FahmulQuranRepository> (null, null)) }
