package app.handlers;

import app.types.TypeUtilsKt;

import app.prayer.PrimaryColor;

import fonts.FontWeight;

import functions.ComposeFunction3;

import intrinsics.Intrinsics;

import scopes.RowScope;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import lang.Unit;

public final class OutlinedButtonPreview implements ComposeFunction3 {
    public static final OutlinedButtonPreview INSTANCE = new OutlinedButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        RowScope OutlinedButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Same skip test as the other previews: flags masked by 17 must equal 16 and composer.i()
        // must return true.
        if ((intValue & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            // Unlike the plain button, the text takes the primary colour and the button font
            // weight.
            TextKt.a(TypeUtilsKt.getString2(composer, 2132019229), null, PrimaryColor.VALUE, 0L, FontWeight.BUTTON_WEIGHT, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
