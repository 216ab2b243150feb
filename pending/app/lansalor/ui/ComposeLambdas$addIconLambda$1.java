/*
 * Composable body that draws a plus icon. The first call traces the plus outline into a 24 by 24
 * vector and stores it in the static AddIcon.cached, so every later call in any composition reuses
 * that vector. The vector is then handed to IconKt.b with a modifier and the theme's iconTint.
 * ComposeLambdas.addIconLambda wraps the shared instance.
 */
package app.lansalor.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import dimens.ScaledDimensions;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import icons.AddIcon;
import kotlin.Unit;
import theme.AppTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import vector.VectorDefaults;

public final class ComposeLambdas$addIconLambda$1 implements Function2 {

    /**
     * Holds no state, so this single instance serves every call.
     */
    public static final ComposeLambdas$addIconLambda$1 instance = new ComposeLambdas$addIconLambda$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The low two bits of obj2 hold the changed flags; the value 2 while the composer is
        // skipping means no input changed, so the group is skipped and its earlier output kept.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ImageVector icon = AddIcon.cached;
            // Builds the "Filled.Add" vector once and caches it
            if (icon == null) {
                // Width, height and viewport are all 24, so path coordinates map one to one onto
                // dp.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EmptyPath;
                SolidColor fill = new SolidColor(Color.Black);
                PathBuilder pathBuilder = new PathBuilder();
                // Starting at (19,13), the relative steps reach (13,13), (13,19), (11,19) and
                // (11,13), which traces the lower arm of the plus.
                pathBuilder.moveTo(19.0F, 13.0F);
                pathBuilder.horizontalLineToRelative(-6.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(-6.0F);
                // Absolute nodes go straight into the builder's node list; HorizontalTo(5) moves
                // to (5,13), and the next two steps reach (5,11) and (11,11).
                PathNode.HorizontalTo horizontalTo = new PathNode.HorizontalTo(5.0F);
                ArrayList<PathNode> nodes = pathBuilder.nodes;
                nodes.add(horizontalTo);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(6.0F);
                // VerticalTo(5) climbs to (11,5), the top of the plus; the steps after it pass
                // (13,5), (13,11) and (19,11), and close() returns to (19,13).
                nodes.add(new PathNode.VerticalTo(5.0F));
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(6.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                // The whole outline becomes one path with a solid black fill.
                ImageVector.Builder.addPath(builder, nodes, fill);
                icon = builder.build();
                AddIcon.cached = icon;
            }
            // Arguments are the cached vector, null, a modifier built from SizeKt.c and a
            // dimension scaled from 6, and iconTint read from the current theme.
            IconKt.b(icon, null, PaddingKt.f(SizeKt.c, ScaledDimensions.scaledDp($composer, 6)), AppTheme.colors($composer).iconTint,
                    $composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
