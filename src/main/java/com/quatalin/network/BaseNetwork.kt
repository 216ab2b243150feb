/*
 * Gives subclasses a mutable url, initialised from a Koin-injected base URL.
 */
package com.quatalin.network

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseNetwork : KoinComponent {

    private val baseUrl: String by inject()

    var url: String = baseUrl
}
