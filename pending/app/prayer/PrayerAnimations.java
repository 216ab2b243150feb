/*
 * Builds ten fixed prayer palettes when the class loads, a default and an alternate for each of
 * Fajr, Dhuhr, Asr, Maghrib and Isha. It also offers five composable entry points, each picking
 * one palette of its pair by a boolean. Each show method opens a restart group and folds change
 * results for its two arguments into the caller's flags. It then either skips or supplies the
 * chosen palette through defaultTransition, wrapping the caller's content in a per-prayer content
 * object. Before returning, each show method attaches an update block carrying its own arguments
 * to the restart scope, when one exists.
 */
package app.prayer;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import canvas.ColorValue;

import collections.ArrayUtils;

import colors.ColorUtils;

import compose.ComposeUtils;

import runtime.RestartScope;
import runtime.StaticLocal;

import theme.AppColors;

public final class PrayerAnimations {
    /**
     * Within a pair, the gradient, card background, shared colours and animation file name are the
     * same. Only the theme colours, accents, content colour and highlight differ. All ten are
     * assigned once in the static block below, so every caller reads the same instances.
     */
    public static final PrayerAnimation fajrDefault;
    public static final PrayerAnimation fajrAlternate;
    public static final PrayerAnimation dhuhrDefault;
    public static final PrayerAnimation dhuhrAlternate;
    public static final PrayerAnimation asrDefault;
    public static final PrayerAnimation asrAlternate;
    public static final PrayerAnimation maghribDefault;
    public static final PrayerAnimation maghribAlternate;
    public static final PrayerAnimation ishaDefault;
    public static final PrayerAnimation ishaAlternate;
    /**
     * Starts with a PrayerTransitionSpec built with 0. The show methods below hand the selected
     * PrayerAnimation to provides on it.
     */
    public static final StaticLocal defaultTransition = new StaticLocal(new PrayerTransitionSpec(0));

    static {
        // Built by ColorsKt.c from a fixed flag value and the alternate surface colour; only the
        // five alternate palettes use it.
        AppColors alternateColors = ColorsKt.c(4063, PrimaryColor.alternateSurface);
        
        // Serves as the card background for Fajr, Dhuhr and Asr and is also passed into
        // defaultColors; Maghrib and Isha use a different value.
        long cardBackground = PrimaryColor.cardBackground;
        long primaryDefault = ColorUtils.toColor(4290479868L);
        long accentDefault = PrimaryColor.defaultAccentPrimary;
        long accentAlternate = PrimaryColor.defaultAccentSecondary;

        // Theme colours shared by every default palette, with the raw numbers converted by
        // ColorUtils.toColor. Whatever defaultColors.getAccent() returns becomes the highlight of
        // each default palette, so a change here reaches all five.
        AppColors defaultColors = new AppColors(
                primaryDefault,
                ColorUtils.toColor(4281794739L),
                ColorUtils.toColor(4278442694L),
                ColorUtils.toColor(4278442694L),
                ColorUtils.toColor(4279374354L),
                cardBackground,
                ColorUtils.toColor(4291782265L),
                ColorValue.DEFAULT,
                ColorValue.DEFAULT,
                ColorValue.FALLBACK,
                ColorValue.FALLBACK,
                ColorValue.DEFAULT,
                false
        );

        // Every palette uses one argument order: theme colours, two accents, a two-stop gradient
        // list, card background, content colour, highlight, three shared colours, then the
        // animation file name. Several of these slots share the long type, so swapped arguments
        // still compile.
        fajrDefault = new PrayerAnimation(defaultColors, accentDefault, accentAlternate, 
                ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.fajrGradientStart), new ColorValue(PrimaryColor.fajrGradientEnd)}),
                cardBackground, PrimaryColor.contentDefault, defaultColors.getAccent(), PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "fajr-lottie.lottie");

        // The alternate swaps in alternateColors, the alternate accents, contentAlternate and
        // highlightAlternate. It keeps Fajr's gradient and file name, so toggling useDefault only
        // recolours.
        fajrAlternate = new PrayerAnimation(alternateColors, PrimaryColor.alternateAccentPrimary, PrimaryColor.alternateAccentSecondary,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.fajrGradientStart), new ColorValue(PrimaryColor.fajrGradientEnd)}),
            cardBackground, PrimaryColor.contentAlternate, PrimaryColor.highlightAlternate, PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "fajr-lottie.lottie");

        // Dhuhr repeats the Fajr pattern with its own gradient stops and animation file.
        dhuhrDefault = new PrayerAnimation(defaultColors, accentDefault, accentAlternate,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.dhuhrGradientStart), new ColorValue(PrimaryColor.dhuhrGradientEnd)}),
            cardBackground, PrimaryColor.contentDefault, defaultColors.getAccent(), PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "dhuhr-lottie.lottie");

        dhuhrAlternate = new PrayerAnimation(alternateColors, PrimaryColor.alternateAccentPrimary, PrimaryColor.alternateAccentSecondary,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.dhuhrGradientStart), new ColorValue(PrimaryColor.dhuhrGradientEnd)}),
            cardBackground, PrimaryColor.contentAlternate, PrimaryColor.highlightAlternate, PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "dhuhr-lottie.lottie");

        asrDefault = new PrayerAnimation(defaultColors, accentDefault, accentAlternate,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.asrGradientStart), new ColorValue(PrimaryColor.asrGradientEnd)}),
            cardBackground, PrimaryColor.contentDefault, defaultColors.getAccent(), PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "asr-lottie.lottie");

        asrAlternate = new PrayerAnimation(alternateColors, PrimaryColor.alternateAccentPrimary, PrimaryColor.alternateAccentSecondary,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.asrGradientStart), new ColorValue(PrimaryColor.asrGradientEnd)}),
            cardBackground, PrimaryColor.contentAlternate, PrimaryColor.highlightAlternate, PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "asr-lottie.lottie");

        // Whatever its local name, this value fills the card background position for Maghrib and
        // Isha, the slot that cardBackground fills for the first three prayers.
        long maghribIshaAccent = PrimaryColor.nightCardBackground;
        // Asset names are passed literally, and the Maghrib and Isha names follow a different
        // pattern from the first three, so copy each one exactly when editing.
        maghribDefault = new PrayerAnimation(defaultColors, accentDefault, accentAlternate,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.maghribGradientStart), new ColorValue(PrimaryColor.maghribGradientEnd)}),
            maghribIshaAccent, PrimaryColor.contentDefault, defaultColors.getAccent(), PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "maghrib.lottie");

        maghribAlternate = new PrayerAnimation(alternateColors, PrimaryColor.alternateAccentPrimary, PrimaryColor.alternateAccentSecondary,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.maghribGradientStart), new ColorValue(PrimaryColor.maghribGradientEnd)}),
            maghribIshaAccent, PrimaryColor.contentAlternate, PrimaryColor.highlightAlternate, PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "maghrib.lottie");

        ishaDefault = new PrayerAnimation(defaultColors, accentDefault, accentAlternate,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.ishaGradientStart), new ColorValue(PrimaryColor.ishaGradientEnd)}),
            maghribIshaAccent, PrimaryColor.contentDefault, defaultColors.getAccent(), PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "isha.lottie");

        ishaAlternate = new PrayerAnimation(alternateColors, PrimaryColor.alternateAccentPrimary, PrimaryColor.alternateAccentSecondary,
            ArrayUtils.toList(new ColorValue[]{new ColorValue(PrimaryColor.ishaGradientStart), new ColorValue(PrimaryColor.ishaGradientEnd)}),
            maghribIshaAccent, PrimaryColor.contentAlternate, PrimaryColor.highlightAlternate, PrimaryColor.sharedStart, PrimaryColor.sharedEnd, PrimaryColor.sharedTint, "isha.lottie");
    }

    public static final void showAsr(boolean useDefault, ComposableLambdaImpl composableLambdaImpl, final Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(584017036);
        // When i has neither bit of 6 set, the result of a(useDefault) adds 4 if true or 2 if
        // false; otherwise i2 is i unchanged. For example, i = 0 and a false result give i2 = 2.
        int i2 = (i & 6) == 0 ? (composerImpl.a(useDefault) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            // The content lambda gets the same treatment on bits 48, adding 32 or 16; continuing
            // the example, a false result from x gives i2 = 18.
            i2 |= composerImpl.x(composableLambdaImpl) ? 32 : 16;
        }
        // Mask 19 keeps bits 16, 2 and 1, so equality with 18 needs both false results and a clear
        // bit 1. For example, i2 = 18 reaches the i() check, but a true result for either argument
        // (i2 = 20 or 34) always goes to the else branch.
        if ((i2 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.r0();
            // D() runs here only when bit 1 of i is set and d0() returns false.
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();
            // The selected palette goes both to defaultTransition.provides and into AsrContent
            // with the caller's lambda. The number given to composableLambdaInstance is a
            // per-method key; each show method passes its own.
            CompositionLocalKt.a(defaultTransition.provides(useDefault ? asrDefault : asrAlternate), ComposeUtils.composableLambdaInstance(-2087258164, new AsrContent(useDefault ? asrDefault : asrAlternate, composableLambdaImpl), composerImpl), composerImpl, 56);
        }
        // Y() may return null; only a non-null scope receives an update block holding useDefault,
        // the lambda and the original i.
        RestartScope scope = composerImpl.Y();
        if (scope != null) {
            scope.updateBlock = new ShowAsrUpdate(useDefault, composableLambdaImpl, i);
        }
    }

    /**
     * Mirrors showAsr step for step, with its own group key, FajrContent and ShowFajrUpdate.
     */
    public static final void showFajr(boolean useDefault, ComposableLambdaImpl composableLambdaImpl, final Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(1487064427);
        int i2 = (i & 6) == 0 ? (composerImpl.a(useDefault) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.x(composableLambdaImpl) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.r0();
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();

            CompositionLocalKt.a(defaultTransition.provides(useDefault ? fajrDefault : fajrAlternate), ComposeUtils.composableLambdaInstance(418300075, new FajrContent(useDefault ? fajrDefault : fajrAlternate, composableLambdaImpl), composerImpl), composerImpl, 56);
        }
        RestartScope scope = composerImpl.Y();
        if (scope != null) {
            scope.updateBlock = new ShowFajrUpdate(useDefault, composableLambdaImpl, i);
        }
    }

    /**
     * Mirrors showAsr; IshaContent additionally takes a leading 0 before the palette and lambda.
     */
    public static final void showIsha(boolean useDefault, ComposableLambdaImpl composableLambdaImpl, final Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-1911591251);
        int i2 = (i & 6) == 0 ? (composerImpl.a(useDefault) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.x(composableLambdaImpl) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.r0();
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();
            CompositionLocalKt.a(defaultTransition.provides(useDefault ? ishaDefault : ishaAlternate), ComposeUtils.composableLambdaInstance(1178223469, new IshaContent(0, useDefault ? ishaDefault : ishaAlternate, composableLambdaImpl), composerImpl), composerImpl, 56);
        }
        RestartScope scope = composerImpl.Y();
        if (scope != null) {
            scope.updateBlock = new ShowIshaUpdate(useDefault, composableLambdaImpl, i);
        }
    }

    /**
     * Mirrors showAsr with the Maghrib pair, MaghribContent and ShowMaghribUpdate.
     */
    public static final void showMaghrib(boolean useDefault, ComposableLambdaImpl composableLambdaImpl, final Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(188861208);
        int i2 = (i & 6) == 0 ? (composerImpl.a(useDefault) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.x(composableLambdaImpl) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.r0();
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();
            CompositionLocalKt.a(defaultTransition.provides(useDefault ? maghribDefault : maghribAlternate), ComposeUtils.composableLambdaInstance(1678405592, new MaghribContent(useDefault ? maghribDefault : maghribAlternate, composableLambdaImpl), composerImpl), composerImpl, 56);
        }
        RestartScope scope = composerImpl.Y();
        if (scope != null) {
            scope.updateBlock = new ShowMaghribUpdate(useDefault, composableLambdaImpl, i);
        }
    }

    /**
     * Mirrors showAsr, but wraps the content in ThemedContent, which passes the palette's
     * themeColors on along with text styles and shapes.
     */
    public static final void showDhuhr(boolean useDefault, ComposableLambdaImpl composableLambdaImpl, final Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(1174462475);
        int i2 = (i & 6) == 0 ? (composerImpl.a(useDefault) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.x(composableLambdaImpl) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.r0();
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();
            CompositionLocalKt.a(defaultTransition.provides(useDefault ? dhuhrDefault : dhuhrAlternate), ComposeUtils.composableLambdaInstance(-30690101, new ThemedContent(useDefault ? dhuhrDefault : dhuhrAlternate, composableLambdaImpl), composerImpl), composerImpl, 56);
        }
        RestartScope scope = composerImpl.Y();
        if (scope != null) {
            scope.updateBlock = new ShowDhuhrUpdate(useDefault, composableLambdaImpl, i);
        }
    }
}
