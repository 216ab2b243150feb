package app.lansalor.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ComposeJava;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Cached composable lambda that renders two arrow images in a row, each with its own
 * graphics layer (-1 for the first image, 1 for the second).
 */
public final class ArrowImageContent implements Function2 {
    /**
     * Stateless, so this one shared instance serves every call through the cell.
     */
    public static final ArrowImageContent INSTANCE = new ArrowImageContent();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Number changed = (Number) arg2;

        int i = changed.intValue();
        // Only a changed value whose low two bits equal 2 can reach the skip branch. Any other
        // value always emits the content again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier =
                    androidx.compose.foundation.layout.SizeKt
                            .fillMaxWidth(Modifier.Companion, 1.0f);
            modifier = ComposeJava.padding(modifier, dimens.DimensionUtils.scaledDp(composer, 5),
                    dimens.DimensionUtils.scaledDp(composer, 5));
            MeasurePolicy columnPolicy =
                    RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // If the call before the throw returns, the throw raises a NullPointerException, so
            // nothing below runs when composer.getApplier() is null.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node factory is handed to the composer only on the composer.getInserting() branch. The
            // other branch passes nothing.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> hashSetter =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            // When composer.getInserting() is false and the stored slot already equals compositeKeyHash, the
            // setter is not called again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(),
                    compositeKeyHash)) {
                ComposeJava.set(composer, compositeKeyHash, hashSetter);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            // Keep this composer.M call paired with the composer.endReplaceGroup() after the loop, with the loop
            // between them.
            composer.startReplaceGroup(-695945145);
            // Two passes use the same drawable. Pass 0 gets -1.0f and pass 1 gets 1.0f as the
            // first layer argument, so their order on screen follows the index.
            for (int rowIndex = 0; rowIndex < 2; rowIndex++) {
                Modifier rowModifier =
                        androidx.compose.ui.draw.ScaleKt.scale(Modifier.Companion,
                                rowIndex == 0 ? -1.0f : 1.0f, 1.0f);
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232895, composer, 0),
                        null, rowModifier, null, ContentScale.Companion.getFit(),
                        0f, null, composer, 24624, 104);
            }
            composer.endReplaceGroup();
            // This runs after both images, so they are emitted before the node started above is
            // ended.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
