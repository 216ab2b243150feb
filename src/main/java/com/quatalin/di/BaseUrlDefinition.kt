package com.quatalin.di

import lz.a_2

/**
 * Always returns the same fixed string, whatever scope or parameters hold.
 */
internal object BaseUrlDefinition : Function2<a_2, iz.a_2, String> {
    override fun invoke(scope: a_2, parameters: iz.a_2): String = "https://api.example/base/"
}
