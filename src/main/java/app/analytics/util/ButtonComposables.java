/*
 * Holds two prebuilt composable lambdas that run with a RowScope receiver and draw a full-width
 * row with a leading image and a label. Both content classes share one body. They skip when the
 * changed flags and the composer allow it. Otherwise they emit a row layout node by hand: create
 * or reuse the node, set its measure policy, composition locals, key hash and modifier, emit an
 * Image and a Text inside it, and close the node. The two differ only in the drawable and string
 * resource ids they load, so a change to the layout has to be made in both.
 */
package app.analytics.util;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ButtonComposables {
    /**
     * Created once in the static block and shared by every user. The false argument turns off
     * tracking for the wrapped lambda.
     */
    public static final ComposableLambdaImpl buttonIconLambda;
    public static final ComposableLambdaImpl buttonTextLambda;

    static {
        buttonIconLambda = new ComposableLambdaImpl(1029921709, false, ButtonIconContent.INSTANCE);
        buttonTextLambda = new ComposableLambdaImpl(920278120, false, ButtonAltContent.INSTANCE);
    }

    public static final class ButtonIconContent implements Function3 {
        public static final ButtonIconContent INSTANCE = new ButtonIconContent();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            RowScope rowScope = (RowScope) p1;
            Composer composer = (Composer) p2;
            int intValue = ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // The receiver argument p1 must be non-null. Flags of 16 give 16 & 17 = 16, so the
            // body is skipped if the composer is skipping. Flags of 0, 1 or 17 give 0, 1 or 17,
            // and the body always runs.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // Children are placed from the start edge and centered vertically.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                // The key hash, the locals and the materialized modifier are captured here and
                // written onto the node once it has been created or reused below.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // A missing applier ends composition. If invalidApplier ever returned, throw null
                // would raise a NullPointerException.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // When inserting, a new node is built from the constructor; on recomposition the
                // existing node is reused. The setters that follow run on both paths.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written on insertion, or later only when it differs from the
                // remembered value. For example, a remembered 42 and a current hash of 42 skip the
                // write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                Modifier modifier2 = ComposeJava.padding(modifierCompanion, 10, 0.0f, 0.0f, 0.0f);
                // The image has no content description, and its painter comes from a fixed
                // drawable resource id.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232063, composer, 0), null, modifier2, null, null, 0.0f, null, composer, 432, 120);
                Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // The label is black and gets the full-width modifier, aligned through
                // textAlign(3) exactly as in ButtonAltContent.
                ComposeJava.Text(StringResources_androidKt.stringResource(2132018498, composer, 0), modifier3, ComposeJava.black(), 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130552);
                // This pairs with startReusableNode above, so anything new inside the row must be
                // emitted between the two calls.
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The same row, image and label structure as ButtonIconContent, with only the resource ids
     * changed.
     */
    public static final class ButtonAltContent implements Function3 {
        public static final ButtonAltContent INSTANCE = new ButtonAltContent();

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            RowScope rowScope = (RowScope) p1;
            Composer composer = (Composer) p2;
            int intValue = ((Number) p3).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                Modifier modifier2 = ComposeJava.padding(modifierCompanion, 10, 0.0f, 0.0f, 0.0f);
                // Apart from the string id two lines below, this drawable id is the only
                // difference from ButtonIconContent.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232082, composer, 0), null, modifier2, null, null, 0.0f, null, composer, 432, 120);
                Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                ComposeJava.Text(StringResources_androidKt.stringResource(2132018499, composer, 0), modifier3, ComposeJava.black(), 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130552);
                composer.endNode();
            }
            return Unit.INSTANCE;
        }
    }
}
