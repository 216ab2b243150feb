package com.quatalin.di

import lz.a_2
import preference.DateProvider

/**
 * let returns its block's value, so each call yields a new DateProvider.
 */
internal object DateProviderDefinition : Function2<a_2, iz.a_2, DateProvider> {
    override fun invoke(scope: a_2, parameters: iz.a_2): DateProvider = applicationMainModule.let {
        DateProvider()
    }
}
