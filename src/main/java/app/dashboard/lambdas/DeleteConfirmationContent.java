/*
 * Draws the text-entry part of a delete confirmation as a Compose content lambda. It shows an
 * OutlinedTextField bound to inputState, styled with a fully computed TextFieldColors, and below
 * it an error message while confirmState is true. The field's onValueChange is a
 * StateUpdateHandler of kind 0 kept in the composition's remembered slot, so each edit clears
 * confirmState and stores the new text. ValidateDeleteRunnable works on the same pair of state
 * types and sets the confirm flag to true when the entered text is not accepted.
 */
package app.dashboard.lambdas;

import androidx.compose.ui.res.StringResources_androidKt;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.material.Colors;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import dimens.DimensionUtils;

import androidx.compose.material.OutlinedTextFieldKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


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
        // Flags 2 give 2 & 3 = 2, so when composer.getSkipping() is true the whole group is
        // skipped and nothing is redrawn. Flags 3 give 3 and always draw.
        if ((((Number)ovArg2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State inputStateRead = inputState;
            // Reading inputState here, during composition, subscribes this lambda to it, so a
            // change to the text triggers recomposition with the new value.
            String inputText = (String) inputStateRead.getValue();
            // The caption style from the current MaterialTheme is copied through
            // ComposeJava.copyLtr together with a size from DimensionUtils.scaledSp(12, composer,
            // 6).
            TextStyle style = ComposeJava.copyLtr(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getCaption(), DimensionUtils.scaledSp(12, composer, 6));

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = 64;
            float verticalPadding = 8;
            // The field and the error text below both use fillMaxWidth plus ComposeJava.padding
            // with these same 64 and 8 values, so the two line up.
            Modifier inputModifier = ComposeJava.padding(fillWidth, horizontalPadding, verticalPadding);

            TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;

            // These accent, light gray and red values are the fallbacks for the mask tests below.
            // Since 0x17fe96 & 1 = 0, textColor keeps the accent colour.
            long textColor = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            long placeholderColor = ComposeJava.lightGray();
            long errorTextColor = ComposeJava.red();
            long focusedIndicatorColor = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            long cursorFallback = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            // The default mask is a constant; each bit picks between a computed colour and the fallback above.
            if ((0x17fe96 & 1) != 0) {
                textColor = ComposeJava.copy(ComposeJava.colorValue(composer.consume(ContentColorKt.getLocalContentColor())), ((Number) composer.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue());
            }
            ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
            long contentColor = ComposeJava.colorValue(composer.consume(contentColorLocal));
            ProvidableCompositionLocal colorsLocal = ColorsKt.getLocalColors();
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                ComposeJava.luminance(contentColor);
            } else {
                ComposeJava.luminance(contentColor);
            }
            long disabledTextColor = ComposeJava.copy(textColor, 0.38F);
            long backgroundColor = ComposeJava.transparent();
            // 0x17fe96 & 8 = 0, so the cursor takes cursorFallback, the accent colour, instead of
            // the theme primary.
            long cursorColor = (0x17fe96 & 8) != 0 ? ComposeJava.colorsPrimary((Colors) composer.consume(colorsLocal)) : cursorFallback;
            long errorCursorColor = ComposeJava.colorsError((Colors) composer.consume(colorsLocal));
            // 0x17fe96 & 0x20 = 0, so this block is skipped and focusedIndicatorColor stays the
            // accent colour read above.
            if ((0x17fe96 & 0x20) != 0) {
                long primary = ComposeJava.colorsPrimary((Colors) composer.consume(colorsLocal));
                long focusedContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
                focusedIndicatorColor = ComposeJava.copy(primary, (((Colors) composer.consume(colorsLocal)).isLight() ? ComposeJava.luminance(focusedContent) > 0.5 : ComposeJava.luminance(focusedContent) < 0.5) ? 1.0F : 0.87F);
            }
            long unfocusedIndicatorColor;
            // 0x17fe96 & 0x40 = 0, so the else branch below is the one taken.
            if ((0x17fe96 & 0x40) != 0) {
                long onSurface = ComposeJava.colorsOnSurface((Colors) composer.consume(colorsLocal));
                long unfocusedContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
                if (((Colors) composer.consume(colorsLocal)).isLight()) {
                    ComposeJava.luminance(unfocusedContent);
                } else {
                    ComposeJava.luminance(unfocusedContent);
                }
                unfocusedIndicatorColor = ComposeJava.copy(onSurface, 0.38F);
            } else {
                // Reads placeholderColor before the placeholder block below can reassign it, so
                // this is ComposeJava.lightGray().
                unfocusedIndicatorColor = placeholderColor;
            }
            long disabledIndicatorContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                ComposeJava.luminance(disabledIndicatorContent);
            } else {
                ComposeJava.luminance(disabledIndicatorContent);
            }
            // Each disabled variant is the matching enabled colour copied with 0.38F; here that is
            // the light gray unfocused indicator.
            long disabledIndicatorColor = ComposeJava.copy(unfocusedIndicatorColor, 0.38F);
            // 0x17fe96 & 0x100 is 0, so the error indicator uses errorTextColor (ComposeJava.red()),
            // matching the error text below.
            long errorIndicatorColor = (0x17fe96 & 0x100) != 0 ? ComposeJava.colorsError((Colors) composer.consume(colorsLocal)) : errorTextColor;
            long leadingIconColor = ComposeJava.copy(ComposeJava.colorsOnSurface((Colors) composer.consume(colorsLocal)), 0.54F);
            long leadingIconContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                ComposeJava.luminance(leadingIconContent);
            } else {
                ComposeJava.luminance(leadingIconContent);
            }
            long disabledLeadingIconColor = ComposeJava.copy(leadingIconColor, 0.38F);
            long trailingIconColor = ComposeJava.copy(ComposeJava.colorsOnSurface((Colors) composer.consume(colorsLocal)), 0.54F);
            long trailingIconContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                ComposeJava.luminance(trailingIconContent);
            } else {
                ComposeJava.luminance(trailingIconContent);
            }
            long disabledTrailingIconColor = ComposeJava.copy(trailingIconColor, 0.38F);
            long errorTrailingIconColor = ComposeJava.colorsError((Colors) composer.consume(colorsLocal));
            long labelPrimary = ComposeJava.colorsPrimary((Colors) composer.consume(colorsLocal));
            long focusedLabelContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            // In a light theme, content luminance above 0.5 picks 1.0F; in a dark theme, luminance
            // below 0.5 does. For example, a light theme with content luminance 0.2 gives primary
            // copied with 0.87F.
            long focusedLabelColor = ComposeJava.copy(labelPrimary, (((Colors) composer.consume(colorsLocal)).isLight() ? ComposeJava.luminance(focusedLabelContent) > 0.5 : ComposeJava.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F);
            long labelOnSurface = ComposeJava.colorsOnSurface((Colors) composer.consume(colorsLocal));
            long unfocusedLabelContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            // Same luminance test as the focused label, but it chooses 0.74F or 0.6F for the
            // on-surface colour.
            long unfocusedLabelColor = ComposeJava.copy(labelOnSurface, (((Colors) composer.consume(colorsLocal)).isLight() ? ComposeJava.luminance(unfocusedLabelContent) > 0.5 : ComposeJava.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F);
            long disabledLabelContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                ComposeJava.luminance(disabledLabelContent);
            } else {
                ComposeJava.luminance(disabledLabelContent);
            }
            long disabledLabelColor = ComposeJava.copy(unfocusedLabelColor, 0.38F);
            long errorLabelColor = ComposeJava.colorsError((Colors) composer.consume(colorsLocal));
            // 0x17fe96 & 0x80000 is 0, so placeholderColor stays ComposeJava.lightGray().
            if ((0x17fe96 & 0x80000) != 0) {
                long placeholderOnSurface = ComposeJava.colorsOnSurface((Colors) composer.consume(colorsLocal));
                long placeholderContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
                placeholderColor = ComposeJava.copy(placeholderOnSurface, (((Colors) composer.consume(colorsLocal)).isLight() ? ComposeJava.luminance(placeholderContent) > 0.5 : ComposeJava.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F);
            }
            long disabledPlaceholderContent = ComposeJava.colorValue(composer.consume(contentColorLocal));
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                ComposeJava.luminance(disabledPlaceholderContent);
            } else {
                ComposeJava.luminance(disabledPlaceholderContent);
            }
            // placeholderColor is still ComposeJava.lightGray() here, so the disabled placeholder
            // is light gray copied with 0.38F.
            long disabledPlaceholderColor = ComposeJava.copy(placeholderColor, 0.38F);

            // The argument order must match ComposeJava.outlinedTextFieldColors exactly, since
            // every colour is a bare long and a swap would still compile.
            TextFieldColors fieldColors = ComposeJava.outlinedTextFieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor, composer, 0, 0, 0);

            State confirmStateRead = this.confirmState;
            // Read during composition like inputState, so flipping confirmState recomposes this
            // lambda and updates both the field's error look and the message below.
            boolean confirmValue = (Boolean) confirmStateRead.getValue();

            // The handler lookup and creation sit between composer.startReplaceGroup(692856319) and composer.endReplaceGroup();
            // these two calls must stay paired.
            composer.startReplaceGroup(692856319);
            Object updateHandler = composer.rememberedValue();
            // A handler is built only when composer.rememberedValue() returns Composer.Companion.getEmpty(). Otherwise
            // the returned object is reused, so it must stay a StateUpdateHandler.
            if (updateHandler == Composer.Companion.getEmpty()) {
                // The handler captures the State objects, not their values, so one remembered
                // instance stays correct across recompositions. confirmState must be passed first
                // and inputState second, the order in which StateUpdateHandler kind 0 casts them.
                updateHandler = new StateUpdateHandler(0, confirmStateRead, inputStateRead);
                composer.updateRememberedValue(updateHandler);
            }

            Function1 onValueChangeLambda = (Function1)updateHandler;
            composer.endReplaceGroup();

            // The Material arguments are positional: enabled true, readOnly false, titleLambda in
            // the placeholder slot, confirmValue as isError, and singleLine true with maxLines 1.
            // The three trailing ints are Compose flag words.
            OutlinedTextFieldKt.OutlinedTextField(
                    inputText,
                    onValueChangeLambda,
                    inputModifier,
                    true,
                    false,
                    style,
                    null,
                    (Function2) ProfileDeletionComposables.titleLambda,
                    null,
                    null,
                    confirmValue,
                    null,
                    null,
                    null,
                    true,
                    1,
                    0,
                    null,
                    null,
                    fieldColors,
                    composer,
                    12582960,
                    221184,
                    473944
            );

            // The error message appears only while confirmState is true, and it disappears on the
            // next edit because the handler resets the flag to false.
            if ((Boolean) confirmStateRead.getValue()) {
                // The message is a string resource drawn in errorTextColor, the same
                // ComposeJava.red() used for the error indicator, and laid out with the field's
                // width and padding.
                ComposeJava.Text(StringResources_androidKt.stringResource(2132018960, composer, 0), ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), horizontalPadding, verticalPadding), errorTextColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(5), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130552);
            }
        }
        return Unit.INSTANCE;
    }
}
