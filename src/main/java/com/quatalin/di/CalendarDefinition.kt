package com.quatalin.di

import java.util.Calendar
import org.koin.core.module.Module

// Calendar, a fresh instance on every request
internal fun Module.calendarDefinition() {
    // Calendar is mutable and holds creation time, so sharing one would leak changes.
    factory {
        Calendar.getInstance()
    }
}
