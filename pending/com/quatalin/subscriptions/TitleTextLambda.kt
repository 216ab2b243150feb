/*
 * Shows the premium title string resource in the h6 typography style; the text is composed unless
 * the change flags report no change and the composer is skipping, in which case the whole group is
 * skipped.
 */
package com.quatalin.subscriptions

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quatalin.R

internal class TitleTextLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 0xb != 0x2 ||
            !composer.skipping
        ) {
            Text(
                text = stringResource(R.string.become_a_premium_user_of_islam360),
                modifier =
                    Modifier
                        .weight(1f),
                style = MaterialTheme.typography.h6,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
