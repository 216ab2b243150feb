/*
 * Draws a centered column holding the play icon in the theme accent color, a small scaled gap, and
 * the localized play label in semi-bold body text. INSTANCE is the content that ComposeIconLambdas
 * wraps in playIconLambda. Unless the change flags allow skipping, invoke emits one layout node
 * and sets its measure policy, locals, key hash and modifier. It then emits the three children and
 * closes the node.
 */
package app.namaz.ui;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import dimens.DimensionUtils;

import com.quatalin.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

public final class PlayIconContent implements Function2 {
    public static final PlayIconContent INSTANCE = new PlayIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String label;
        Composer composer = (Composer) composerArg;
        // Draws only when the low two bits of the flags are not 2, or when the composer cannot
        // skip. For example, flags 2 while skipping go straight to skipToGroupEnd, while flags 0
        // always draw.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so the code falls through to
            // invalidApplier, which throws.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // The node is created on first insertion and reused on later recompositions.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered value, so an unchanged hash costs no node update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeJava.set(composer, keyHash, function2);
                }
                ComposeJava.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // Play drawable with a content description, tinted with the current theme's accent
                // color.
                ComposeJava.M3Icon(PainterResources_androidKt.painterResource(R.drawable.play_icon, composer, 0), "play icon", null, ExtensionKtKt.currentColors(composer, 0).getAccentColor(), composer, 48, 4);
                SpacerKt.Spacer(ComposeJava.size(Modifier.Companion, DimensionUtils.scaledDp(composer, 4)), composer, 0);
                label = StringResources_androidKt.stringResource(R.string.play, composer, 0);
                // Body2 style copied with only the weight changed to semi-bold, then used for the
                // label in the theme's text color.
                TextStyle textStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 16777211);
                ComposeJava.Text(label, null, ExtensionKtKt.currentColors(composer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.endNode();
                return Unit.INSTANCE;
            }
            ComposablesKt.invalidApplier();
            throw null;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
