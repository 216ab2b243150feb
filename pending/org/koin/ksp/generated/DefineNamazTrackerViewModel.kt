/*
 * Registers NamazTrackerViewModel with Koin; its only dependency is a DuaDataSource fetched from
 * the container at creation.
 */
package org.koin.ksp.generated

import com.quatalin.namazTracker.NamazTrackerViewModel
import data.DuaDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineNamazTrackerViewModel() = viewModel { _ -> NamazTrackerViewModel(get<DuaDataSource> (null, null)) }
