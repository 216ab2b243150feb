/*
 * Supplies the widget with one Alriro entry and its translation, read from an injected
 * WidgetHadeesRepository. English is tried first unless Urdu is preferred, and Urdu is the
 * fallback.
 */
package com.quatalin.service

import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AlriroWithTranslation
import data.WidgetHadeesRepository
import domain.WidgetHadeesService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class WidgetAlriroServiceImpl : KoinComponent, WidgetHadeesService {
    private val widgetAlriroRepository: Lazy<WidgetHadeesRepository> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * With preferUrdu false, the English lookup wins if it returns data; otherwise, or when Urdu
     * is preferred, the Urdu result is returned, which may be null.
     */
    override fun getTranslation(preferUrdu: Boolean): AlriroWithTranslation? {
        var dataGet = if (!preferUrdu) getAlriroDao().getAlriroWithTranslation(
            Language.ENGLISH.alriroLanguageId)
        else null
        if(dataGet != null) return dataGet
        dataGet = getAlriroDao().getAlriroWithTranslation(Language.URDU.alriroLanguageId)
        return dataGet
    }

    /**
     * The first call resolves the repository from Koin under a lock; later calls reuse the same
     * instance.
     */
    fun getAlriroDao(): WidgetHadeesRepository = widgetAlriroRepository.value
}
