package com.quatalin.referralLink

/**
 * Its invocation does nothing, so it can fill any required no-argument callback slot.
 */
private object NoOpAction : () -> Unit { override fun invoke() { } }
