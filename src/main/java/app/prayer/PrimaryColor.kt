package app.prayer

import colors.CardTextColor
import colors.ZikrTextColor
import palette.ErrorText
import colors.GridAccentDark
import colors.GridAccentLight
import colors.ItemContentDark
import colors.closeIconTint
import colors.checkboxColor
import colors.ItemContentLight
import colors.OnPrimary
import colors.OverlayColor
import colors.SelectedBorder
import colors.SelectedItemBorder
import colors.SurfaceDark
import colors.SurfaceLight
import colors.UnselectedItemBorder
import colors.Primary
import colors.SubtitleColor
import theme.CoinGradientEnd
import theme.CoinGradientStart
import designsystem.LightAccent
import designsystem.LightSurface
import designsystem.LightBackground
import designsystem.LightText
import designsystem.HighlightColor
import designsystem.DefaultLightGradient1
import designsystem.DefaultLightGradient2
import designsystem.MagribLightGradient1
import designsystem.AsrLightGradient2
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
    @JvmField val zikrTextColor: Long = ZikrTextColor.value.toLong()
    @JvmField val errorColor: Long = ErrorText.value.toLong()
    @JvmField val muted: Long = SubtitleColor.value.toLong()
    @JvmField val checkboxChecked: Long = LightAccent.value.toLong()
    // The home-screen widgets' tint and card header text (Glance widget rows).
    @JvmField val VALUE: Long = LightAccent.value.toLong()
    // The prayer-location search card: title row and the focused field outline.
    @JvmField val value: Long = LightAccent.value.toLong()
    @JvmField val headerTextColor: Long = CardTextColor.value.toLong()
    @JvmField val lastSeenHeaderTextColor: Long = CardTextColor.value.toLong()
    // The subscription screens (plan cards, plan rows, loading scrim).
    @JvmField val gridAccentLight: Long = GridAccentLight.value.toLong()
    @JvmField val gridAccentDark: Long = GridAccentDark.value.toLong()
    @JvmField val surfaceLight: Long = SurfaceLight.value.toLong()
    @JvmField val surfaceDark: Long = SurfaceDark.value.toLong()
    @JvmField val selectedBorder: Long = SelectedBorder.value.toLong()
    @JvmField val selectedItemBorder: Long = SelectedItemBorder.value.toLong()
    @JvmField val unselectedItemBorder: Long = UnselectedItemBorder.value.toLong()
    @JvmField val itemContentLight: Long = ItemContentLight.value.toLong()
    @JvmField val itemContentDark: Long = ItemContentDark.value.toLong()
    @JvmField val overlay: Long = OverlayColor.value.toLong()
    // The referral card's coin circle (app/lanrolix/ReferralStatsCard), a gradient between these two.
    @JvmField val GradientStart: Long = CoinGradientStart.value.toLong()
    @JvmField val GradientEnd: Long = CoinGradientEnd.value.toLong()
    // The dashboard's account panel (app/dashboard/ui2/SubscriptionScreen): light cards with dark text; the
    // status buttons tell active (teal), expiring (amber) and expired (light red) apart.
    @JvmField val cardBackground: Long = LightSurface.value.toLong()
    @JvmField val contentColor: Long = LightText.value.toLong()
    @JvmField val accountBackground: Long = DefaultLightGradient1.value.toLong()
    @JvmField val loginBackground: Long = LightBackground.value.toLong()
    @JvmField val activeAccent: Long = DefaultLightGradient2.value.toLong()
    @JvmField val warningAccent: Long = AsrLightGradient2.value.toLong()
    @JvmField val expiredAccent: Long = MagribLightGradient1.value.toLong()
    @JvmField val progressColor: Long = LightAccent.value.toLong()
    @JvmField val subscribeAccent: Long = LightAccent.value.toLong()
    @JvmField val promoText: Long = LightText.value.toLong()
    @JvmField val promoButton: Long = DefaultLightGradient2.value.toLong()
    // The purchase screens' buttons: text on the primary fill, and the light theme's second button
    // (primary text on a light fill).
    @JvmField val secondary: Long = OnPrimary.value.toLong()
    @JvmField val contrast: Long = OnPrimary.value.toLong()
    @JvmField val lightVariant: Long = LightBackground.value.toLong()
    // The purchase screens' close icon (app/dashboard/ui/CancelIcon).
    @JvmField val iconTint: Long = closeIconTint.value.toLong()
    // The purchase screens' back arrow (app/dashboard/ui/BackIcon): the app's accent.
    @JvmField val arrowTint: Long = LightAccent.value.toLong()
    // The plan card's check mark (app/dashboard/ui/CheckedMessage), the app's checkbox colour.
    @JvmField val checkMark: Long = checkboxColor.value.toLong()
    // The purchase sheet's plan row (app/dashboard/ui/ResultRow): the tenure label on its border colour
    // (white on the selected teal, dark on the unselected grey) and the selected radio's tint.
    @JvmField val selectedText: Long = OnPrimary.value.toLong()
    @JvmField val unselectedText: Long = LightText.value.toLong()
    @JvmField val selectedIndicator: Long = SelectedItemBorder.value.toLong()
    // Text selection in the profile-deletion confirmation field (the tasbeeh dialog's selection colours).
    @JvmField val selectionHandle: Long = colors.AppColors.accent.value.toLong()
    @JvmField val selectionBackground: Long = colors.AppColors.selectionBackground.value.toLong()
    // The filled button of the profile-deletion card and dialog (background, label).
    @JvmField val buttonBackground: Long = colors.ButtonBackgroundColor.value.toLong()
    @JvmField val buttonContent: Long = colors.ButtonContentColor.value.toLong()
    // The tasbeeh counter's highlight: the selected target count and the ring's count text.
    @JvmField val main: Long = palette.CounterHighlightColor.value.toLong()
    // The points centre's cards (app/lanrolix/ReferralComposables): the score card and the winners card, and the
    // refer-a-friend card.
    @JvmField val pointCard: Long = colors.PointCardColor.value.toLong()
    @JvmField val earnPointsCard: Long = colors.EarnPointsCardColor.value.toLong()
}
