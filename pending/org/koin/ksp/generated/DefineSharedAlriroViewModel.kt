/*
 * Registers SharedAlriroViewModel with Koin; it takes no constructor dependencies.
 */
package org.koin.ksp.generated

import alriro.SharedAlriroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineSharedAlriroViewModel() = viewModel { _ -> SharedAlriroViewModel() }
