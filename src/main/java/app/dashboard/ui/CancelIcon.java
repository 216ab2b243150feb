/*
 * Draws a round cancel icon as a Compose content lambda. Unless the composer can skip, it builds a
 * circle with an X mark from path commands on its first draw and keeps it in a static field. It
 * then draws the icon through ComposeJava.Icon with the iconTint color and a content description.
 * The vector is built once and reused, while the description string is read from resources on
 * every non-skipped pass.
 */
package app.dashboard.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import app.prayer.PrimaryColor;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.collections.EmptyList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.ComposeJava;

public final class CancelIcon implements Function2 {
    public static final CancelIcon INSTANCE = new CancelIcon();
    // The icon is built once per process and kept here.
    private static ImageVector cached;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Mask 3 equal to 2 means bit 1 set and bit 0 clear; only then, and if composer.getSkipping() is
        // true, is drawing skipped.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is built once and then reused from the cache.
            ImageVector icon = cached;
            if (icon == null) {
                ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Rounded.Cancel", 24.0F, 24.0F, 24.0F, 24.0F);
                List emptyPath = VectorKt.getEmptyPath();
                Brush fill = ComposeJava.SolidColor(ComposeJava.black());
                PathBuilder path = new PathBuilder();
                // The outer subpath is four arcs of radius 10 around (12,12): from (12,2) to
                // (2,12), then relative (10,10) to (12,22), relative (10,-10) to (22,12), and back
                // to (12,2).
                path.moveTo(12.0F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.47F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.53F, 2.0F, 12.0F, 2.0F);
                path.close();
                // The second subpath traces the X. Its arms run 2.89 along diagonals, for example
                // from (12,13.41) to (9.11,16.3), since 12 - 2.89 = 9.11 and 13.41 + 2.89 = 16.3.
                // Short relative curves round the end of each arm.
                path.moveTo(16.3F, 16.3F);
                path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(9.11F, 16.3F);
                path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(7.7F, 9.11F);
                path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineToRelative(2.89F, -2.89F);
                path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.lineTo(13.41F, 12.0F);
                path.lineToRelative(2.89F, 2.89F);
                path.curveToRelative(0.38F, 0.38F, 0.38F, 1.02F, 0.0F, 1.41F);
                path.close();
                // Unlike the arrow icon, the nodes are read from the builder only after every step
                // has been added.
                ComposeJava.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                cached = icon;
            }

            long tint = PrimaryColor.iconTint;
            ComposeJava.Icon(icon, StringResources_androidKt.stringResource(2132017610, composer, 0), null, tint, composer, 3072, 4);
        }

        return Unit.INSTANCE;
    }
}
