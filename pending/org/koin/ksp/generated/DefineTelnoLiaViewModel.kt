/*
 * Registers TelnoLiaViewModel with Koin, constructing it from an AudioRepository and an
 * AnalyticsManager resolved from the container.
 */
package org.koin.ksp.generated

import analytics.AnalyticsManager
import com.quatalin.settings.telnoLia.TelnoLiaViewModel
import data.AudioRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineTelnoLiaViewModel() = viewModel { _ -> TelnoLiaViewModel(get<AudioRepository> (null, null), get<AnalyticsManager> (null, null)) }
