/*
 * Serves do-and-don't entries and page ranges from a repository, with all three dependencies
 * resolved lazily through Koin. Only the list query checks setup readiness first.
 */
package com.quatalin.service

import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.models.DoAndDoNotData
import hu.PageRange
import jn.DoAndDontRepository
import nn.ApplicationSetupService
import nn.DoAndDontService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DoAndDontServiceImpl: DoAndDontService, KoinComponent {
    private val setupService: ApplicationSetupService by inject()
    private val doAndDontRepository: DoAndDontRepository by inject()
    private val preferenceHelper: SharedPreferenceHelper by inject()

    /**
     * Whenever the setup service is not yet ready, the databases are copied before this query. Any
     * failure returns null rather than an empty list.
     */
    override fun getDoAndDonts(intRange: PageRange): List<DoAndDoNotData>? {
        return try {
            // Readiness is checked on every call, so the copy runs again on any call made while
            // isReady stays false.
            if (!setupService.isReady) {
                setupService.copyDatabase()
            }
            doAndDontRepository.findAll(intRange)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike getDoAndDonts, there is no readiness check or catch here, so repository exceptions
     * reach the caller.
     */
    override fun findRangeBySurah(surahNameEnglish: String): PageRange {
        return doAndDontRepository.findRangeBySurah(surahNameEnglish)
    }

    override fun findRangeByKey(surahNameEnglish: String): PageRange {
        return doAndDontRepository.findRangeByKey(surahNameEnglish)
    }
}
