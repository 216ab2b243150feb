/*
 * Shows one tab's title as a composable lambda. It resolves the tab's string resource, converts it
 * to upper case and draws it with the current typography's body2 style, copied with 12 scaled sp
 * and bold weight.
 */
package com.quatalin.lansalor;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontWeight;

import dimens.DimensionUtils;

import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeJava;

public final class LansalorTabTitle implements Function2 {
    public final LansalorTab tab;

    public LansalorTabTitle(LansalorTab tab) {
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Only the low two bits decide skipping. Flags of 2, 6 or 10 give 2 and skip when
        // getSkipping() is true, while 0 or 3 always draw the text.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String upperCase = StringResources_androidKt.stringResource(tab.stringResId, composer, 0);
            // A null string is passed to Text unchanged; toUpperCase() without arguments uses the
            // default locale.
            if (upperCase != null) {
                upperCase = upperCase.toUpperCase();
            }
            ComposeJava.Text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBody2(), 0L, DimensionUtils.scaledSp(12, composer, 6), FontWeight.Companion.getBold(), null, 16777209), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
