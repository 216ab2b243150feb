package com.quatalin.umrah360

import n0.d_2

class RemainingStreaksCardRecomposer(
    private val streaksClaimed: Int,
    private val changedFlags: Int,
    private val modifierFlags: Int
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, ignored: Int) {
        RemainingStreaksCard(
            streaksClaimed,
            changedFlags or 1,
            modifierFlags,
            composer
        )
    }
}
