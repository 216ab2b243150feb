package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import androidx.compose.material.Typography;
import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import canvas.h0_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;

public final class LogoComposables {

    /**
     * Holds one shared LogoTextContent instance; the composable body below is stateless.
     */
    public static final ComposableLambdaImpl logoContent =
        new ComposableLambdaImpl(
            -2005899095, false,
            LogoTextContent.INSTANCE
        );

    public static final class LogoTextContent implements Function2 {
        public static final LogoTextContent INSTANCE = new LogoTextContent();

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            Composer composable = (Composer) composerObject;
            int flags = ((Number) changedObject).intValue();

            // When the changed bits equal 2 and composable.getSkipping() holds, the body is skipped and
            // nothing is emitted.
            if ((flags & 3) == 2 && composable.getSkipping()) {
                composable.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            Modifier surfaceModifier = ComposeJava.background(
                SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                PrimaryColor.primary,
                h0_2.a
            );
            MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(
                Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getCenterVertically(),
                composable,
                48
            );

            int currentCompositeKeyHash = composable.getCompoundKeyHash();
            CompositionLocalMap currentLocalMap = composable.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composable, surfaceModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();

            // If ComposablesKt.invalidApplier() ever returns, throw null raises a NullPointerException, so a node is
            // never built while composable.getApplier() is null.
            if (composable.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // Each node block follows the same order: A(), then E(constructor) or n(), then
            // measure policy, local map, key hash and modifier, all applied to that node.
            composable.startReusableNode();
            if (composable.getInserting()) {
                composable.createNode(constructor);
            } else {
                composable.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composable, columnMeasurePolicy, setMeasurePolicy);

            Function2 updateLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composable, currentLocalMap, updateLocalMap);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composable.getInserting() holds or the stored value differs
            // from the current hash, which avoids redundant writes on recomposition.
            if (composable.getInserting() || !Intrinsics.areEqual(composable.rememberedValue(), currentCompositeKeyHash)) {
                ComposeJava.set(composable, currentCompositeKeyHash, setCompositeKeyHash);
            }

            Function2 updateModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composable, composedModifier, updateModifier);

            int iconSize = 80;
            float iconDp = DimensionUtils.scaledDp(composable, iconSize);
            Modifier.Companion sizeModifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeJava.width(sizeModifier, iconDp), composable, 0);

            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(),
                composable,
                0
            );
            // Same block as the outer column, here with a row policy and the plain size modifier.
            int currentCompositeKeyHash_Row = composable.getCompoundKeyHash();
            CompositionLocalMap currentLocalMap_Row = composable.getCurrentCompositionLocalMap();
            Modifier composedModifier_Row = ComposedModifierKt.materializeModifier(composable, sizeModifier);

            if (composable.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composable.startReusableNode();
            if (composable.getInserting()) {
                composable.createNode(constructor);
            } else {
                composable.useNode();
            }
            ComposeJava.set(composable, rowMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(composable, currentLocalMap_Row, updateLocalMap);

            if (composable.getInserting() || !Intrinsics.areEqual(composable.rememberedValue(), currentCompositeKeyHash_Row)) {
                ComposeJava.set(composable, currentCompositeKeyHash_Row, setCompositeKeyHash);
            }
            ComposeJava.set(composable, composedModifier_Row, updateModifier);

            int spacing = 3;
            float spacingDp = DimensionUtils.scaledDp(composable, spacing);
            MeasurePolicy columnMeasurePolicy_Inner = RowKt.rowMeasurePolicy(
                ComposeJava.spacedBy(spacingDp),
                Alignment.Companion.getTop(),
                composable,
                0
            );
            // Same block again for the inner column, whose children are spaced by spacingDp.
            int currentCompositeKeyHash_Inner = composable.getCompoundKeyHash();
            CompositionLocalMap currentLocalMap_Inner = composable.getCurrentCompositionLocalMap();
            Modifier composedModifier_Inner = ComposedModifierKt.materializeModifier(composable, sizeModifier);

            if (composable.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composable.startReusableNode();
            if (composable.getInserting()) {
                composable.createNode(constructor);
            } else {
                composable.useNode();
            }
            ComposeJava.set(composable, columnMeasurePolicy_Inner, setMeasurePolicy);
            ComposeJava.set(composable, currentLocalMap_Inner, updateLocalMap);

            if (composable.getInserting() || !Intrinsics.areEqual(composable.rememberedValue(), currentCompositeKeyHash_Inner)) {
                ComposeJava.set(composable, currentCompositeKeyHash_Inner, setCompositeKeyHash);
            }
            ComposeJava.set(composable, composedModifier_Inner, updateModifier);

            int iconImageResourceId = 2131232283;
            float iconPaddingDp = DimensionUtils.scaledDp(composable, 12);
            String contentDescription = "";
            float padding = 0.0F;

            androidx.compose.foundation.ImageKt.Image(
                PainterResources_androidKt.painterResource(iconImageResourceId, composable, 0),
                contentDescription,
                ComposeJava.size(sizeModifier, iconPaddingDp),
                null,
                ContentScale.Companion.getFit(),
                padding,
                null,
                composable,
                24624,
                104
            );

            int appNameResourceId = 2132017812;
            String appName = StringResources_androidKt.stringResource(appNameResourceId, composable, 0);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle baseBodyStyle = ((Typography) composable.consume(typography)).getBody2();

            int spSize = 10;
            long fontSize = DimensionUtils.scaledSp(spSize, composable, 6);

            TextStyle textStyle = ComposeJava.copy(
                baseBodyStyle,
                0L,
                fontSize,
                FontWeight.q,
                null,
                16777209
            );

            long textColorWhite = PrimaryColor.white;
            ComposeJava.M3Text(
                appName,
                null,
                textColorWhite,
                0L, null,
                null, null,
                0L, null,
                null,
                0L,
                0,
                false,
                1,
                0, null,
                textStyle,
                composable,
                384,
                3072,
                57338
            );

            // One of three p() calls, one per node block opened above; the first text comes before
            // it and the second text after it.
            composable.endNode();
            SpacerKt.Spacer(ComposeJava.height(sizeModifier, DimensionUtils.scaledDp(composable, 3)), composable, 0);

            int packageNameResourceId = 2132019452;
            String packageName = StringResources_androidKt.stringResource(packageNameResourceId, composable, 0);
            spSize = 10;
            long spDimension = DimensionUtils.scaledSp(spSize, composable, 6);
            // Built like textStyle, differing only in the fourth argument.
            TextStyle hintStyle = ComposeJava.copy(
                ((Typography) composable.consume(typography)).getBody2(),
                0L,
                spDimension,
                FontWeight.D,
                null,
                16777209
            );

            ComposeJava.M3Text(
                packageName,
                null,
                textColorWhite,
                0L, null,
                null, null,
                0L, null,
                null,
                0L,
                0,
                false,
                1,
                0, null,
                hintStyle,
                composable,
                384,
                3072,
                57338
            );

            // These last two calls pair with the row and the outer column blocks, in reverse order
            // of opening.
            composable.endNode();
            composable.endNode();
            return Unit.INSTANCE;
        }
    }
}
