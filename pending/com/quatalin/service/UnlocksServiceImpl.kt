/*
 * Implements UnlocksService by declaring an UnlocksRepository that Koin resolves once, on first
 * access, under synchronized lazy initialization.
 */
package com.quatalin.service

import data.UnlocksRepository
import domain.UnlocksService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class UnlocksServiceImpl : KoinComponent, UnlocksService {
    private val unlocksRepository by inject<UnlocksRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
}
