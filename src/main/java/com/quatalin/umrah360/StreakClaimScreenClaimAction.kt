/*
 * A zero-argument callback that calls viewModel.claim() once on every invocation.
 */
package com.quatalin.umrah360

class StreakClaimScreenClaimAction(
    private val viewModel: UmrahViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.claim()
    }
}
