@file:JvmName("GraphicsJava")

package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A linear gradient through the given colours (packed Color values, as the Java composables hold them), from the
 * top-left corner to the bottom-right: Brush.linearGradient for Java callers (app/lanrolix/ReferralStatsCard).
 */
@JvmName("linearGradient")
fun linearGradient(colors: LongArray): Brush = Brush.linearGradient(colors.map { Color(it.toULong()) })

/** A shape with the top two corners rounded (the referral sheet's surface, app/lanrolix/ReferralDialogKt). */
@JvmName("topRoundedCornerShape")
fun topRoundedCornerShape(topStart: Dp, topEnd: Dp) = RoundedCornerShape(topStart = topStart, topEnd = topEnd)
