/*
 * Composable lambda that draws the round settings drawable as a Material 3 icon labelled "menu
 * icon". It is sized by menuIconSize passed through DimensionUtils.scaledDp and tinted with the
 * current theme's accent colour.
 */
package com.quatalin.ibadaat.namaz;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import dimens.DimensionUtils;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import com.quatalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeJava;

public final class MenuIconContent implements Function2 {
    public final int menuIconSize;

    public MenuIconContent(int menuIconSize) {
        this.menuIconSize = menuIconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When bits 0 and 1 of the changed flags equal 2, no input changed, so if the composer
        // allows skipping, the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_round_settings, composer, 0);
            float size = DimensionUtils.scaledDp(composer, this.menuIconSize);
            long tint = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            ComposeJava.M3Icon(painter, "menu icon", ComposeJava.size(Modifier.Companion, size), tint, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
