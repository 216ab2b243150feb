package com.quatalin.referralLink

/**
 * Wraps a click callback and runs it once each time it is invoked.
 */
private class WinnerDetailsClickAction(val click: () -> Unit) : () -> Unit { 
    override fun invoke() { 
        click()
    } 
}
