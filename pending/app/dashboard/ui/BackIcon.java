package app.dashboard.ui;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import app.prayer.IconModifierFactory;
import app.prayer.PrimaryColor;

import kotlin.Unit;

import canvas.ColorValue;
import canvas.PackEntryReader;

import filled.ArrowBackIconCache;

import inspection.InspectorData;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vector.PathCommands;
import vector.PathStep;
import vector.VectorDefaults;
import vector.VectorImage;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

/**
 * Draws the filled back arrow, tinted with PrimaryColor.arrowTint.
 */
public final class BackIcon implements Function2 {
    public static final BackIcon INSTANCE = new BackIcon();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Mask 3 equal to 2 means bit 1 set and bit 0 clear; only then, and if composer.getSkipping() is
        // true, is drawing skipped.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is built once and then reused from the cache.
            VectorImage icon = ArrowBackIconCache.cached;
            if (icon == null) {
                VectorImage.Builder builder = new VectorImage.Builder("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                PackEntryReader fill = new PackEntryReader(ColorValue.DEFAULT);
                PathCommands path = new PathCommands();
                // Outline: left from (20,11) to x 7.83, up to (12,4), down to the tip (4,12), out
                // to (12,20), back in to (7.83,13), right to x 20, then up 2; the shaft is 2 units
                // thick.
                path.moveTo(20.0F, 11.0F);
                PathStep.HorizontalTo step = new PathStep.HorizontalTo(7.83F);
                // nodes is the same list as path.nodes, so steps added directly and through the
                // path methods keep one shared order.
                ArrayList<PathStep> nodes = path.nodes;
                nodes.add(step);
                path.lineToRelative(5.59F, -5.59F);
                path.lineTo(12.0F, 4.0F);
                path.lineToRelative(-8.0F, 8.0F);
                path.lineToRelative(8.0F, 8.0F);
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                nodes.add(new PathStep.HorizontalTo(20.0F));
                path.verticalLineToRelative(-2.0F);
                path.close();
                VectorImage.Builder.addPath(builder, nodes, fill);
                icon = builder.build();
                ArrowBackIconCache.cached = icon;
            }

            // The tint is read on every pass rather than stored with the cached icon.
            long tint = PrimaryColor.arrowTint;
            IconModifierFactory factory = IconModifierFactory.INSTANCE;
            Function1<InspectorData, Unit> inspectorInfo = InspectableValueKt.getNoInspectorInfo();
            ComposeJava.Icon(icon, null, ComposedModifierKt.composed(Modifier.Companion, inspectorInfo, factory), tint, composer, 3120, 0);
        }

        return Unit.INSTANCE;
    }
}
