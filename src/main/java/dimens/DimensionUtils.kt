@file:JvmName("DimensionUtils")
@file:OptIn(InternalComposeApi::class)

package dimens

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes given for a 360 dp wide screen, scaled to the width of the current one: 10 scaled dp
 * is 10 dp at 360 dp, 12 dp at 432 dp and 8 dp at 288 dp. Text sizes scale the same way, and as
 * sp they also follow the user's font scale.
 */
private const val BASE_SCREEN_WIDTH_DP = 360f

private fun Configuration.widthFactor(): Float =
    if (screenWidthDp > 0) screenWidthDp / BASE_SCREEN_WIDTH_DP else 1f

@Composable
@JvmName("scaledDp")
fun scaledDp(value: Int): Dp = (value * LocalConfiguration.current.widthFactor()).dp

@Composable
@JvmName("scaledSp")
fun scaledSp(value: Int): TextUnit = (value * LocalConfiguration.current.widthFactor()).sp

val Int.scaledDp: Dp
    @Composable get() = scaledDp(this)

val Int.scaledSp: TextUnit
    @Composable get() = scaledSp(this)

/** The same scaled dp for Java callers that hand in the composer (the value is a Dp's float). */
@JvmName("scaledDp")
fun scaledDp(composer: Composer, value: Int): Float =
    value * composer.consume(LocalConfiguration).widthFactor()
