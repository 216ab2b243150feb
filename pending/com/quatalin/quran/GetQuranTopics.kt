/*
 * Delegates directly to loadQuranTopics and returns whatever that call returns.
 */
package com.quatalin.quran

internal suspend fun QuranViewModel.getQuranTopics() = loadQuranTopics()
