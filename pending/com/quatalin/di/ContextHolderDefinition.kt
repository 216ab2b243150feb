/*
 * Registers one ContextHolder singleton wrapping the Context resolved from Koin.
 */
package com.quatalin.di

import android.content.Context
import com.quatalin.core.ContextHolder
import org.koin.core.module.Module

internal fun Module.contextHolderDefinition() {
    single { ContextHolder(get<Context>()) }
}
