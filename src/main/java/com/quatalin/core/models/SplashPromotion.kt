/*
 * Carries splash promotion settings: an enabled flag, an interval kept as text and a limit.
 */
package com.quatalin.core.models

data class SplashPromotion(val enabled: Boolean, val interval: String, val limit: Int)
