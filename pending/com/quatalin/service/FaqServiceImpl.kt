/*
 * Binds the FaqService contract to a FaqRepository that Koin injects lazily on first use.
 */
package com.quatalin.service

import jn.FaqRepository
import nn.FaqService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FaqServiceImpl: FaqService, KoinComponent{
    private val faqRepository: FaqRepository by inject()
}
