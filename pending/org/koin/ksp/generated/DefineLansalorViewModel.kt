/*
 * Registers LansalorViewModel with Koin; each time one is created, a TasbeehRepository and a
 * ProgressStore are fetched from the container.
 */
package org.koin.ksp.generated

import data.ProgressStore
import data.TasbeehRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import lansalor.LansalorViewModel

internal fun Module.defineLansalorViewModel() = viewModel { _ -> LansalorViewModel(get<TasbeehRepository> (null, null), get<ProgressStore> (null, null)) }
