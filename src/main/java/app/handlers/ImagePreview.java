/*
 * Composable body that draws one image from a painter resource, with a content description from a
 * string resource, sized by DimensionUtils.scaledDp for 24, and returns Unit either way. Unlike
 * the other previews it takes no receiver, only the composer and flags, so its skip test masks
 * with 3 instead of 17.
 */
package app.handlers;

import androidx.compose.ui.res.StringResources_androidKt;

import dimens.DimensionUtils;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.ComposeJava;

public final class ImagePreview implements Function2 {
    public static final ImagePreview INSTANCE = new ImagePreview();

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        // The icon is skipped only when the low two flag bits equal 2 and composer.getSkipping() returns
        // true. Otherwise it is drawn.
        if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both resource lookups take the composer, so they run again on each composition that
            // is not skipped.
            Painter painter = PainterResources_androidKt.painterResource(2131232008, composer, 0);
            String description = StringResources_androidKt.stringResource(2132017610, composer, 0);
            float size = DimensionUtils.scaledDp(composer, 24);
            androidx.compose.foundation.ImageKt.Image(painter, description, ComposeJava.size(Modifier.Companion, size), null, null, 0.0f, null, composer, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
