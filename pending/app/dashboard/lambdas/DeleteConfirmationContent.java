package app.dashboard.lambdas;

import androidx.compose.ui.res.StringResources_androidKt;
import app.prayer.ThemeColors;

import material.AppColors;
import material.FieldColors;
import material.ThemeAccess;

import text.TextStyle2;

import dimens.DimensionUtils;

import graphics.ColorUtils;

import state.DynamicLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import state.StaticLocal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import canvas.ColorValue;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;

/**
 * Text field for the typed deletion confirmation. inputState holds the text, and confirmState
 * decides whether the error line is shown below it.
 */
public final class DeleteConfirmationContent implements Function2 {
    public final MutableState<String> inputState;
    public final MutableState<Boolean> confirmState;

    public DeleteConfirmationContent(MutableState inputState, MutableState confirmState) {
        this.inputState = inputState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object ovArg1, Object ovArg2) {
        Composer composer = (Composer) ovArg1;
        if ((((Number)ovArg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State inputStateRead = inputState;
            String inputText = (String) inputStateRead.getValue();
            // The copied label style differs from the theme's only in its 12 sp font size.
            TextStyle2 style = TextStyle2.copy(ThemeAccess.typography(composer).labelStyle, 0L, DimensionUtils.scaledSp(12, composer, 6), null, null, 0L, 0L, null, null, 16711677);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The same 64 and 8 padding is reused for the error text so it lines up under the
            // field.
            float horizontalPadding = 64;
            float verticalPadding = 8;
            Modifier inputModifier = ComposeJava.padding(fillWidth, horizontalPadding, verticalPadding);

            TextFieldDefaults defaults = TextFieldDefaults.a;

            long textColor = ThemeColors.colors(composer).textPrimary;
            long placeholderColor = ColorValue.unspecified;
            long errorTextColor = ColorValue.red;
            long focusedIndicatorColor = ThemeColors.colors(composer).textPrimary;
            long cursorFallback = ThemeColors.colors(composer).textPrimary;
            // The default mask is a constant; each bit picks between a computed colour and the fallback above.
            if ((0x17fe96 & 1) != 0) {
                // 0x17fe96 & 1 is 0, so this never runs and textColor stays textPrimary.
                textColor = ColorValue.withAlpha(((ColorValue) composer.consume(ContentColorKt.getLocalContentColor())).value, ((Number) composer.consume(ContentAlphaKt.a)).floatValue());
            }
            DynamicLocal contentColorLocal = ContentColorKt.getLocalContentColor();
            long contentColor = ((ColorValue) composer.consume(contentColorLocal)).value;
            StaticLocal colorsLocal = ColorsKt.getLocalColors();
            if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                ColorUtils.luminance(contentColor);
            } else {
                ColorUtils.luminance(contentColor);
            }
            // The disabled text colour is the chosen text colour at 38% alpha.
            long disabledTextColor = ColorValue.withAlpha(textColor, 0.38F);
            long backgroundColor = ColorValue.transparent;
            // 0x17fe96 & 8 is 0, so the cursor always takes cursorFallback, which is textPrimary.
            long cursorColor = (0x17fe96 & 8) != 0 ? ((AppColors) composer.consume(colorsLocal)).primary() : cursorFallback;
            long errorCursorColor = ((AppColors) composer.consume(colorsLocal)).error();
            // 0x17fe96 & 0x20 is 0, so focusedIndicatorColor keeps textPrimary.
            if ((0x17fe96 & 0x20) != 0) {
                long primary = ((AppColors) composer.consume(colorsLocal)).primary();
                long focusedContent = ((ColorValue) composer.consume(contentColorLocal)).value;
                focusedIndicatorColor = ColorValue.withAlpha(primary, (((AppColors) composer.consume(colorsLocal)).isLight() ? ColorUtils.luminance(focusedContent) > 0.5 : ColorUtils.luminance(focusedContent) < 0.5) ? 1.0F : 0.87F);
            }
            long unfocusedIndicatorColor;
            // 0x17fe96 & 0x40 is 0, so the else branch is taken.
            if ((0x17fe96 & 0x40) != 0) {
                long onSurface = ((AppColors) composer.consume(colorsLocal)).onSurface();
                long unfocusedContent = ((ColorValue) composer.consume(contentColorLocal)).value;
                if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                    ColorUtils.luminance(unfocusedContent);
                } else {
                    ColorUtils.luminance(unfocusedContent);
                }
                unfocusedIndicatorColor = ColorValue.withAlpha(onSurface, 0.38F);
            } else {
                // Reads placeholderColor before the placeholder block below can reassign it, so
                // this is ColorValue.unspecified.
                unfocusedIndicatorColor = placeholderColor;
            }
            long disabledIndicatorContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                ColorUtils.luminance(disabledIndicatorContent);
            } else {
                ColorUtils.luminance(disabledIndicatorContent);
            }
            // Derived from unfocusedIndicatorColor, so it follows whatever value that branch
            // chose.
            long disabledIndicatorColor = ColorValue.withAlpha(unfocusedIndicatorColor, 0.38F);
            // 0x17fe96 & 0x100 is 0, so the error indicator uses errorTextColor (ColorValue.red),
            // matching the error text below.
            long errorIndicatorColor = (0x17fe96 & 0x100) != 0 ? ((AppColors) composer.consume(colorsLocal)).error() : errorTextColor;
            long leadingIconColor = ColorValue.withAlpha(((AppColors) composer.consume(colorsLocal)).onSurface(), 0.54F);
            long leadingIconContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                ColorUtils.luminance(leadingIconContent);
            } else {
                ColorUtils.luminance(leadingIconContent);
            }
            long disabledLeadingIconColor = ColorValue.withAlpha(leadingIconColor, 0.38F);
            long trailingIconColor = ColorValue.withAlpha(((AppColors) composer.consume(colorsLocal)).onSurface(), 0.54F);
            long trailingIconContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                ColorUtils.luminance(trailingIconContent);
            } else {
                ColorUtils.luminance(trailingIconContent);
            }
            long disabledTrailingIconColor = ColorValue.withAlpha(trailingIconColor, 0.38F);
            long errorTrailingIconColor = ((AppColors) composer.consume(colorsLocal)).error();
            long labelPrimary = ((AppColors) composer.consume(colorsLocal)).primary();
            long focusedLabelContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            // Full alpha when content contrast is on the expected side, otherwise 0.87. For
            // example, a light theme with content luminance 0.8 gives 1.0.
            long focusedLabelColor = ColorValue.withAlpha(labelPrimary, (((AppColors) composer.consume(colorsLocal)).isLight() ? ColorUtils.luminance(focusedLabelContent) > 0.5 : ColorUtils.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F);
            long labelOnSurface = ((AppColors) composer.consume(colorsLocal)).onSurface();
            long unfocusedLabelContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            // Same contrast test, with alpha 0.74 when it holds and 0.6 otherwise.
            long unfocusedLabelColor = ColorValue.withAlpha(labelOnSurface, (((AppColors) composer.consume(colorsLocal)).isLight() ? ColorUtils.luminance(unfocusedLabelContent) > 0.5 : ColorUtils.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F);
            long disabledLabelContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                ColorUtils.luminance(disabledLabelContent);
            } else {
                ColorUtils.luminance(disabledLabelContent);
            }
            long disabledLabelColor = ColorValue.withAlpha(unfocusedLabelColor, 0.38F);
            long errorLabelColor = ((AppColors) composer.consume(colorsLocal)).error();
            // 0x17fe96 & 0x80000 is 0, so placeholderColor stays ColorValue.unspecified.
            if ((0x17fe96 & 0x80000) != 0) {
                long placeholderOnSurface = ((AppColors) composer.consume(colorsLocal)).onSurface();
                long placeholderContent = ((ColorValue) composer.consume(contentColorLocal)).value;
                placeholderColor = ColorValue.withAlpha(placeholderOnSurface, (((AppColors) composer.consume(colorsLocal)).isLight() ? ColorUtils.luminance(placeholderContent) > 0.5 : ColorUtils.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F);
            }
            long disabledPlaceholderContent = ((ColorValue) composer.consume(contentColorLocal)).value;
            if (((AppColors) composer.consume(colorsLocal)).isLight()) {
                ColorUtils.luminance(disabledPlaceholderContent);
            } else {
                ColorUtils.luminance(disabledPlaceholderContent);
            }
            long disabledPlaceholderColor = ColorValue.withAlpha(placeholderColor, 0.38F);

            // Arguments are positional and all longs, so a reordering still compiles.
            // leadingIconColor fills two consecutive positions.
            FieldColors fieldColors = new FieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor);

            State confirmStateRead = this.confirmState;
            boolean confirmValue = (Boolean) confirmStateRead.getValue();

            // The handler lookup and creation sit between composer.startReplaceGroup(692856319) and composer.endReplaceGroup();
            // these two calls must stay paired.
            composer.startReplaceGroup(692856319);
            Object updateHandler = composer.rememberedValue();
            // A handler is built only when composer.rememberedValue() returns Composer.Companion.getEmpty(). Otherwise
            // the returned object is reused, so it must stay a StateUpdateHandler.
            if (updateHandler == Composer.Companion.getEmpty()) {
                // Kind 0 clears the error flag and then stores the new text on each change.
                updateHandler = new StateUpdateHandler(0, confirmStateRead, inputStateRead);
                composer.updateRememberedValue(updateHandler);
            }

            Function1 onValueChangeLambda = (Function1)updateHandler;
            composer.endReplaceGroup();

            androidx.compose.material.m_2.a(
                    inputText,
                    onValueChangeLambda,
                    inputModifier,
                    false,
                    style,
                    null,
                    ProfileDeletionComposables.titleLambda,
                    confirmValue,
                    null,
                    null,
                    null,
                    true,
                    1,
                    0,
                    null,
                    fieldColors,
                    composer,
                    12582960,
                    221184,
                    473944
            );

            // The flag is read again here. ValidateDeleteRunnable sets it on a mismatch, and the
            // value-change handler clears it on any edit.
            if ((Boolean) confirmStateRead.getValue()) {
                ComposeJava.Text(StringResources_androidKt.stringResource(2132018960, composer, 0), ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), horizontalPadding, verticalPadding), errorTextColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(5), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
            }
        }
        return Unit.INSTANCE;
    }
}
