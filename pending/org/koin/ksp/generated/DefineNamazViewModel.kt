/*
 * Registers NamazViewModel with Koin, built from content, namaz and progress dependencies resolved
 * by type.
 */
package org.koin.ksp.generated

import data.ContentRepository
import data.NamazRepository
import data.ProgressStore
import namaz.NamazViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The ignored lambda argument means no runtime parameters reach the constructor.
 */
internal fun Module.defineNamazViewModel() = viewModel { _ -> NamazViewModel(get<ContentRepository> (null, null), get<NamazRepository> (null, null), get<ProgressStore> (null, null)) }
