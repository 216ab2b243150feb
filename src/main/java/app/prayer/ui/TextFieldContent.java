/*
 * Decoration-box content for a text field. Given the inner text field, it draws a Material 3
 * decoration around it with the current text, a shared title lambda and an icon from
 * TintedIconContent tinted with tint. The container comes from SettingsBodyContent and uses the
 * same interaction source.
 */
package app.prayer.ui;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.PaddingValues;

import dimens.DimensionUtils;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import app.compose.ComposeJava;

public final class TextFieldContent implements Function3 {

    /**
     * Read during composition, so a change to the text recomposes this content.
     */
    public final MutableState<String> text;
    public final MutableInteractionSource state;
    public final long tint;

    public TextFieldContent(MutableState<String> text, MutableInteractionSource state, long tint) {
        this.text = text;
        this.state = state;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Function2 innerTextField = (Function2) o;
        Composer composer = (Composer) o2;
        int i = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When bits 1–2 are unset, 4 or 2 is recorded from composer.changedInstance(innerTextField). This must
        // run before the check below, which reads those bits.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Bit 1 is set above only when innerTextField is unchanged (i gets 2; a changed instance
        // gives 4 instead). With bit 4 also set, i & 19 equals 18 and the body may be skipped; a
        // changed innerTextField always leads to redrawing.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String value = text.getValue();
            float padding12 = DimensionUtils.scaledDp(composer, 12);
            float padding7 = DimensionUtils.scaledDp(composer, 7);
            // Padding values are 8, 12, 0 and 7 scaled dp, in argument order.
            PaddingValues padding = ComposeJava.PaddingValues(DimensionUtils.scaledDp(composer, 8), padding12, 0.0f, padding7);
            ComposableLambdaImpl title = ComposableSingletons.titleLambda;
            // rememberComposableLambda keeps one lambda per key across recompositions and updates
            // the block it wraps, so a new tint reaches the same instance.
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(-2015572072, true, new TintedIconContent(tint), composer, 54);
            ComposableLambda container = ComposableLambdaKt.rememberComposableLambda(1826588612, true, new SettingsBodyContent(state), composer, 54);
            ComposeJava.M3TextFieldDecorationBox(value, innerTextField, state, title, icon, null, padding, container, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
