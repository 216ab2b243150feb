/*
 * Exposes the worker module, built from WorkerModuleDefinition, for loading into Koin.
 */
package com.quatalin.di

import org.koin.core.module.Module
import org.koin.dsl.module

val workerModule: Module = module(moduleDeclaration = WorkerModuleDefinition)
