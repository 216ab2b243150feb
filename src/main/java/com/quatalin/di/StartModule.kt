package com.quatalin.di

import com.quatalin.core.common.SharedPreferenceHelper
import org.koin.dsl.module

/**
 * Definitions the screens on the start path inject that none of the Java definition modules in app/di2 and app/di3
 * holds; each is the one the app's Kotlin module (com/quatalin/di/ApplicationModuleKt.kt) gives.
 */
val startModule = module {
    factory { SharedPreferenceHelper() }
}
