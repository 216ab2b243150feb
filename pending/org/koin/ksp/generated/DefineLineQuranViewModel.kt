package org.koin.ksp.generated

import app.analytics2.ContentRouter as AnalyticsManager
import com.quatalin.quran.LineQuranViewModel
import app.repository.QuranReadingRepository as QuranRemoteApi
import app.ads.ThemeResolver as LocalRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.data.AnalyticsDateHelper as DateProvider

/**
 * SplashViewModel also resolves QuranRemoteApi; whether they share an instance depends on that
 * binding.
 */
internal fun Module.defineLineQuranViewModel() = viewModel { _ -> LineQuranViewModel(get<QuranRemoteApi> (null, null), get<AnalyticsManager> (null, null), get<DateProvider> (null, null), get<LocalRepository> (null, null)) }
