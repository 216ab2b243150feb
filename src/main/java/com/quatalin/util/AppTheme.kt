package com.quatalin.util

/** The theme helper that the activities, fragments and view models inject: app.ads.ThemeResolver. */
typealias AppTheme = app.ads.ThemeResolver
