package com.quatalin.referralLink

/**
 * Forwards every invocation to the wrapped onClick callback and returns its result.
 */
private class ReferralToolBarOnClick(val onClick: () -> Unit) : () -> Unit { override fun invoke() = onClick() }
