/*
 * Implements VideoQuranService by declaring a VideoQuranRepository that Koin resolves once, on
 * first access, under synchronized lazy initialization.
 */
package com.quatalin.service

import data.VideoQuranRepository
import domain.VideoQuranService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.LazyThreadSafetyMode

class VideoQuranServiceImpl : KoinComponent, VideoQuranService {
    private val videoQuranRepository by inject<VideoQuranRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
}
