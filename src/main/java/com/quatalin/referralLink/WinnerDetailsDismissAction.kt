package com.quatalin.referralLink

/**
 * Wraps a dismiss callback and calls it once each time it is invoked.
 */
private class WinnerDetailsDismissAction(val dismiss: () -> Unit) : () -> Unit { 
    override fun invoke() { 
        dismiss()
    } 
}
