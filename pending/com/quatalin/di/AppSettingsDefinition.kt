package com.quatalin.di

import common.AppSettings
import lz.a_2

/**
 * Both parameters are ignored, and every call constructs a fresh AppSettings.
 */
internal object AppSettingsDefinition : Function2<a_2, iz.a_2, AppSettings> {
    override fun invoke(scope: a_2, parameters: iz.a_2): AppSettings = AppSettings()
}
