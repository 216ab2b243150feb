/*
 * Registers one shared Gson instance with default settings for every consumer.
 */
package com.quatalin.di

import com.google.gson.Gson
import org.koin.core.module.Module

// Gson
internal fun Module.gsonDefinition() {
    single {
        Gson()
    }
}
