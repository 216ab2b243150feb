/*
 * Composes one layout node that fills the available space, paints it with a two-color linear
 * gradient and holds a single image from iconRes. The node is emitted by hand through the
 * Composer: the measure policy, the composition locals, the composite key hash and the
 * materialized modifier are applied in that order between startReusableNode and endNode. The Image
 * call made before endNode becomes the node's child.
 */
package app.lansalor.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.outline.CompositeKeyHashOutline;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GradientBoxContent implements Function2 {
    public final int iconRes;

    public GradientBoxContent(int i) {
        this.iconRes = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags equal 2, nothing this content reads has
        // changed, so if the composer allows skipping, the whole group is skipped and the earlier
        // node stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = SizeKt.c;
            Color[] colors = new Color[2];
            long topColor = ColorKt.c(4291622102L);
            colors[0] = new Color(topColor);
            long bottomColor = ColorKt.c(4293655279L);
            colors[1] = new Color(bottomColor);
            // The two colors enter the gradient in this order, and the null stops passed below
            // spread them evenly along it.
            List colorList = CollectionsKt.listOf(colors);
            Modifier background = androidx.compose.foundation.a_2.a(fillElement,
                    new LinearGradient(colorList, null, 0L, 9187343241974906880L), null, 6);
            androidx.compose.foundation.layout.h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.d,
                    Alignment.Companion.m, composer, 6);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before the node is created, so
            // composed modifiers resolve within the current composition.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; invalidApplier throws when there is none, and the
            // throw null after it only marks the branch as ending.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is built from the constructor; on
            // recomposition the node already in the slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.p(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.p(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only when the node is new or the remembered value differs
            // from the current hash, so an unchanged hash costs no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeyHashOutline.apply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Updater.p(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            Modifier imageModifier = SizeKt.b(Modifier.Companion, 1.0f);
            // The image has no content description and is sized by SizeKt.b with fraction 1.0f;
            // because it is composed before endNode, it becomes the node's only child.
            ImageKt.Image(PainterResources_androidKt.painterResource(this.iconRes, composer, 0), null, imageModifier, null, ContentScale.Companion.e, 0.0f, null, composer, 25008, 104);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
