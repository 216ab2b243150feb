/*
 * Draws a filled clear cross that fills its parent, tinted with PrimaryColor.iconTint and
 * described by a string resource. The ImageVector is built on the first composition that reaches
 * the drawing branch. It is then kept in the static cached field, so later compositions reuse it.
 * ComposableLambdas.clearIconLambda wraps INSTANCE.
 */
package app.lansalor.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import app.prayer.PrimaryColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Composable lambda that draws the filled clear icon. The icon's vector is built on first use
 * and cached for later compositions.
 */
public final class ClearIconContent implements Function2 {
    public static final ClearIconContent INSTANCE = new ClearIconContent();

    /** The clear icon's vector, built on first use. */
    private static ImageVector cached;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Number changed = (Number) arg2;

        int i = changed.intValue();
        // Skips when the low two bits of changed equal 2 and the composer allows skipping; for
        // example 2 or 6 can skip, 0 or 3 cannot.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector imageVector = cached;
            if (imageVector == null) {
                // All four sizes are 24, so the path coordinates below lie in a 24-unit square.
                ImageVector.Builder builder = ComposeJava.imageVectorBuilder(
                        "Filled.Clear", 24.0f, 24.0f,
                        24.0f, 24.0f);
                EmptyList pathNodes = (EmptyList) androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
                androidx.compose.ui.graphics.Brush fillBrush = ComposeJava.SolidColor(ComposeJava.black());
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                // The twelve points trace one closed outline of two bars crossing at (12, 12).
                // Corner pairs such as (19, 6.41) and (17.59, 5) are 1.41 apart on each axis,
                // which gives bars about 2 units wide.
                pathBuilder.moveTo(19.0f, 6.41f);
                pathBuilder.lineTo(17.59f, 5.0f);
                pathBuilder.lineTo(12.0f, 10.59f);
                pathBuilder.lineTo(6.41f, 5.0f);
                pathBuilder.lineTo(5.0f, 6.41f);
                pathBuilder.lineTo(10.59f, 12.0f);
                pathBuilder.lineTo(5.0f, 17.59f);
                pathBuilder.lineTo(6.41f, 19.0f);
                pathBuilder.lineTo(12.0f, 13.41f);
                pathBuilder.lineTo(17.59f, 19.0f);
                pathBuilder.lineTo(19.0f, 17.59f);
                pathBuilder.lineTo(13.41f, 12.0f);
                pathBuilder.close();
                ComposeJava.addPath(builder, pathBuilder.getNodes(), fillBrush);
                imageVector = builder.build();
                // Stored only after build succeeds, so a later composition finds the finished
                // vector.
                cached = imageVector;
            }
            // The icon is stretched to its parent's full size, so the parent decides how large the
            // cross appears.
            Modifier iconModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            long iconTint = PrimaryColor.iconTint;
            ComposeJava.Icon(imageVector, StringResources_androidKt.stringResource(2132017610, composer, 0),
                    iconModifier, iconTint, composer, 3456, 0);
        }
        return Unit.INSTANCE;
    }
}
