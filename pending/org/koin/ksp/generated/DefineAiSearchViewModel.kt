/*
 * Registers AiSearchViewModel with Koin, which builds it from a ProgressStore and an
 * AiSearchRepository taken from the container.
 */
package org.koin.ksp.generated

import com.quatalin.AiSearchViewModel
import data.AiSearchRepository
import data.ProgressStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineAiSearchViewModel() = viewModel { _ -> AiSearchViewModel(get<ProgressStore> (null, null), get<AiSearchRepository> (null, null)) }
