package app.prayer

import colors.CardTextColor
import colors.Primary
import colors.SubtitleColor
import designsystem.LightAccent
import designsystem.LightAccentVariant

/**
 * The app's fixed colours as the Java composables read them: static fields holding the packed
 * colour value (a Compose Color's bits), which Java passes wherever Compose takes a Color.
 * They are the design-system colours under the names those files use.
 */
object PrimaryColor {
    @JvmField val brand: Long = LightAccentVariant.value.toLong()
    @JvmField val accent: Long = LightAccent.value.toLong()
    @JvmField val primary: Long = Primary.value.toLong()
    @JvmField val cardTextColor: Long = CardTextColor.value.toLong()
    @JvmField val muted: Long = SubtitleColor.value.toLong()
    @JvmField val checkboxChecked: Long = LightAccent.value.toLong()
    // The home-screen widgets' tint and card header text (Glance widget rows).
    @JvmField val VALUE: Long = LightAccent.value.toLong()
    @JvmField val headerTextColor: Long = CardTextColor.value.toLong()
    @JvmField val lastSeenHeaderTextColor: Long = CardTextColor.value.toLong()
}
