/*
 * Declares a Koin module whose builder block is empty, so it registers no definitions.
 */
package com.quatalin.di

import org.koin.dsl.module

val applicationMainModule = module { }
