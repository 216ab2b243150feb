/*
 * Compose item content that renders the HeaderStory at the given index as a GradientButton, marked
 * favorite when its id is in the current favorite ids, with a click action built from the story,
 * view model, favorite flag and user state.
 */
package com.quatalin

import androidx.compose.runtime.MutableState as S_2
import androidx.compose.runtime.State as y0_2
import androidx.compose.runtime.Composer
import app.player.HeaderStoryClickAction
import com.quatalin.core.models.HeaderStory
import com.quatalin.core.models.User
import com.quatalin.dashboard.DashboardViewModel
import kotlin.jvm.internal.Lambda

class DashboardItemsLambda4(
    private val items: List<HeaderStory?>,
    private val viewModel: DashboardViewModel,
    private val user: S_2<User?>,
    private val favoriteIds: y0_2<List<String>>
) : Lambda<Unit>(4), (Any?, Int, Composer, Int) -> Unit {
    override operator fun invoke(
        interactionSource: Any?,
        it: Int,
        modifier: Composer,
        number: Int
    ) {
        var number = number
        // When a parameter's change bits are 0, Composer.changed fills them: 4 or 0x20 if changed,
        // 2 or 0x10 if not.
        if ((number and 6) == 0) {
            number = number or if (modifier.changed(interactionSource)) 4 else 2
        }
        if ((number and 0x30) == 0) {
            number = number or if (modifier.changed(it)) 0x20 else 0x10
        }
        if ((number and 0x93) == 0x92 && modifier.skipping) {
            modifier.skipToGroupEnd()
            return
        }

        val headerStory: HeaderStory = items[it]!!
        val contains = favoriteIds.value.contains(headerStory.id)
        val user = user.value
        val is7Day = headerStory.id.equals("7_day_free_trial", ignoreCase = true)
        // The secondary image is used when the id is 7_day_free_trial and the user has an
        // unexpired seven-day purchase, or when the id is umrah and umrahOptIn is true; a null
        // user or purchase gives the primary image, and a null URL reaches GradientButton as "".
        val primaryUrl =
            if (is7Day && user?.purchase?.let { it.purchaseTenure == User.PurchaseTenure.SEVEN_DAYS.tenure && !it.isExpired() } == true)
                headerStory.secondaryImageUrl
            else if (headerStory.id.equals("umrah", ignoreCase = true) && (user?.umrahOptIn ?: false))
                headerStory.secondaryImageUrl
            else headerStory.primaryImageUrl

        PrayerCardViewsKt.GradientButton(
            primaryUrl ?: "",
            contains,
            HeaderStoryClickAction(headerStory, viewModel, contains, this.user) as () -> Unit,
            modifier,
            0
        )
    }
}
