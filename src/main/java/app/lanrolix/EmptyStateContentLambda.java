/*
 * Emits a button's content as a centred row: a white filled play-arrow icon, a scaled 3 dp gap and
 * a bold white label from a string resource. The Row layout node is built by hand through the
 * composer. It starts a reusable node, creates or reuses it, sets the measure policy, composition
 * locals, key hash and modifier, then emits the children and ends the node. EmptyStateLambdas
 * wraps the single instance, and WinnersComposables.WinnerCard passes it as the watch-video button
 * content.
 */
package app.lanrolix;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class EmptyStateContentLambda implements Function2 {
    public static final EmptyStateContentLambda instance = new EmptyStateContentLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Mask 3 keeps the low two bits. When they equal 2 and the composer is skipping,
        // skipToGroupEnd keeps the previous output; otherwise the whole row is emitted again. For
        // example, flags 2 skip, while 0 or 3 redraw.
        if ((((Number) changed).intValue() & 3) != 2 || !currentComposer.getSkipping()) {
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            // The row fills all the space the button gives it and gets padding of a scaled 6 dp
            // and 0 through ComposeJava.padding.
            Modifier paddedModifier = ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), dimens.DimensionUtils.scaledDp(currentComposer, 6), 0.0f);
            // Centre arrangement plus vertical centring keeps the icon, gap and label together as
            // one group in the middle of the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(centerArrangement, Alignment.Companion.getCenterVertically(), currentComposer, 54);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node starts, so the node set up below receives exactly these values.
            int compositeKeyHash = currentComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier there is nowhere to insert the node, so invalidApplier reports it
            // by throwing before any node is started.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            // On first composition the composer is inserting and builds a fresh node from the
            // factory; on recomposition it reuses the node already in the slot table.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            ComposeJava.set(currentComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(currentComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no write during recomposition.
            if (currentComposer.getInserting() || !Intrinsics.areEqual(currentComposer.rememberedValue(), compositeKeyHash)) {
                ComposeJava.set(currentComposer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(currentComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The material play-arrow icon
            ImageVector playArrow = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            // The icon's content description comes from a string resource, and it is tinted
            // white to contrast with the button colour.
            ComposeJava.Icon(playArrow, StringResources_androidKt.stringResource(2132017624, currentComposer, 0), ComposeJava.size(Modifier.Companion, dimens.DimensionUtils.scaledDp(currentComposer, 20)), ComposeJava.white(), currentComposer, 3072, 0);
            // A scaled 3 dp gap separates the icon from the label.
            SpacerKt.Spacer(ComposeJava.width(Modifier.Companion, dimens.DimensionUtils.scaledDp(currentComposer, 3)), currentComposer, 0);
            String label = StringResources_androidKt.stringResource(2132019806, currentComposer, 0);
            // Typography is read through LocalTypography, so a theme provided above this point
            // changes the label's base style.
            TextStyle bodyStyle = ((Typography) currentComposer.consume(TypographyKt.getLocalTypography())).getBody2();
            // The body style copied with the bold weight, the same bold weight used for the list title
            // and winner names.
            TextStyle boldStyle = ComposeJava.copy(bodyStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 16777211);
            ComposeJava.Text(label, null, ComposeJava.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, boldStyle, currentComposer, 384, 0, 65530);
            // Closes the node opened by startReusableNode; the icon, spacer and text emitted in
            // between become its children, so the two calls must stay paired.
            currentComposer.endNode();
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
