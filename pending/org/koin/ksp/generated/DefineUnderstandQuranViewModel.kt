/*
 * Registers UnderstandQuranViewModel with Koin, which constructs it from the
 * UnderstandQuranRepository bound in the container.
 */
package org.koin.ksp.generated

import data.UnderstandQuranRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import understandquran.UnderstandQuranViewModel

internal fun Module.defineUnderstandQuranViewModel() = viewModel { _ -> UnderstandQuranViewModel(get<UnderstandQuranRepository> (null, null)) }
