/*
 * Supplies the Ayat widget with Quran data by delegating to a QuranLineRepository that Koin
 * resolves lazily.
 */
package com.quatalin.service

import com.quatalin.core.models.QuranModel
import data.QuranLineRepository
import domain.WidgetAyatService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class WidgetAyatServiceImpl : KoinComponent, WidgetAyatService {
    private val widgetAyatRepository: Lazy<QuranLineRepository> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Suspends while the repository loads the model; the result is passed through unchanged.
     */
    override suspend fun getQuran(): QuranModel {
        return widgetAyatRepository.value.getQuran()
    }
}
