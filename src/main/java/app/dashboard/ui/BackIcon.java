/*
 * Draws a left-pointing arrow icon as a Compose content lambda. Unless the composer can skip, it
 * builds the arrow vector from path commands on its first draw and stores it in a static field. It
 * then draws it through ComposeJava.Icon with the arrowTint color and a mirror modifier. Later
 * draws reuse the stored vector, so changes to the path commands show only in a fresh process.
 */
package app.dashboard.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import app.prayer.PrimaryColor;

import kotlin.Unit;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.PathNode;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.vector.VectorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public final class BackIcon implements Function2 {
    public static final BackIcon INSTANCE = new BackIcon();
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
                // Defines a 24 by 24 icon with a 24 by 24 viewport, so the path coordinates below
                // are in icon units.
                ImageVector.Builder builder = ComposeJava.imageVectorBuilder("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F);
                List emptyPath = VectorKt.getEmptyPath();
                Brush fill = ComposeJava.SolidColor(ComposeJava.black());
                PathBuilder path = new PathBuilder();
                path.moveTo(20.0F, 11.0F);
                // Two horizontal steps are appended straight to the node list between builder
                // calls, and their place in the sequence sets the drawing order. Trace: start
                // (20,11), across to x 7.83, diagonal to (13.42,5.41), then (12,4), down-left to
                // (4,12), down-right to (12,20), to (13.41,18.59), back to (7.83,13), across to x
                // 20, up 2 to (20,11).
                PathNode.HorizontalTo step = new PathNode.HorizontalTo(7.83F);
                List<PathNode> nodes = path.getNodes();
                nodes.add(step);
                path.lineToRelative(5.59F, -5.59F);
                path.lineTo(12.0F, 4.0F);
                path.lineToRelative(-8.0F, 8.0F);
                path.lineToRelative(8.0F, 8.0F);
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                nodes.add(new PathNode.HorizontalTo(20.0F));
                path.verticalLineToRelative(-2.0F);
                path.close();
                // The node list taken from the builder, together with the black fill, becomes the
                // icon's single path.
                ComposeJava.addPath(builder, nodes, fill);
                icon = builder.build();
                cached = icon;
            }

            long tint = PrimaryColor.arrowTint;
            ComposeJava.Icon(icon, null, ExtensionKtKt.mirror(Modifier.Companion), tint, composer, 3120, 0);
        }

        return Unit.INSTANCE;
    }
}
