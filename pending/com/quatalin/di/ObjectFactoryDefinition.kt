/*
 * Registers one ObjectFactory instance, created on first resolution and then reused.
 */
package com.quatalin.di

import objects.ObjectFactory
import org.koin.core.module.Module

// ObjectFactory
internal fun Module.objectFactoryDefinition() {
    single { ObjectFactory() }
}
