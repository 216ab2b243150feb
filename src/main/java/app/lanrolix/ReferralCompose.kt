@file:JvmName("ReferralCompose")

package app.lanrolix

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quatalin.authentication.ui.theme.mirror
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/*
 * Compose calls the referral screens' Java composables (ReferralComposables, ReferralDialogContent) make and Java
 * can't reach in their Kotlin form (value-class names are mangled, defaults are Kotlin's).
 */

@JvmName("gray") fun gray() = Color.Gray
@JvmName("green") fun green() = Color.Green

/** The bounded ripple the watch-video button shows (material's `ripple()`). */
@JvmName("ripple") fun rippleIndication(): Indication = androidx.compose.material.ripple()

/** The top bar's gradient: the theme's gradient colours from the top-left corner to the bottom-right. */
@JvmName("linearGradient") fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

/** The `composed` factory of the theme's `Modifier.mirror()`: flips the element horizontally in RTL layouts. */
@JvmField val mirrorFactory: @Composable Modifier.() -> Modifier = { mirror() }
