package com.quatalin.di

import common.Logger
import lz.a_2

/**
 * Both arguments are ignored, and every invocation yields a new Logger.
 */
internal object LoggerDefinition : Function2<a_2, iz.a_2, Logger> {
    override fun invoke(scope: a_2, parameters: iz.a_2): Logger = Logger()
}
