package com.quatalin.lansalor;

import com.quatalin.R;

import androidx.compose.ui.layout.MeasurePolicy;

import Na.F_2;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.res.Configuration;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.RippleKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.components.ArrowImageKt;

import app.dashboard.ui.SoundIconClickLambda;

import dimens.DimensionUtils;

import app.lansalor.ui.ActionLambda;
import app.lansalor.ui.ArrowImageLambdas;
import app.lansalor.ui.CountSelectorItem;
import app.lansalor.ui.ResetLambda;
import app.lansalor.ui.LansalorButtonsContent;
import app.lansalor.ui.LansalorCounterContent;
import app.lansalor.ui.LansalorHeaderContent;
import app.lansalor.ui.LansalorItemContent;
import app.lansalor.ui.LansalorRingDrawer;
import app.lansalor.ui.LansalorScreenContent;
import app.lansalor.ui.LansalorSpacedContent;
import app.lansalor.ui.LansalorViewModel;
import app.lansalor.ui.ViewModelContent;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.LansalorModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import canvas.B_2;
import canvas.M_2;
import canvas.Z_2;
import canvas.n0_2;
import canvas.o_2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

/**
 * Composables for the lansalor screen. Each one follows Compose's changed-flag protocol. Every
 * parameter owns a group of bits in $changed and in the local flags: the lower bit means
 * unchanged, the higher bit means changed, and the first bit is reserved. Each function ends by
 * registering a restart lambda that re-invokes it with the same arguments.
 */
public final class LansalorComposablesKt {
    /**
     * This draws the bead ring inside a box of width plateWidth, mirrored horizontally when isUrdu
     * is true, and the whole area calls onClick when tapped. Only onClick is null-checked.
     * modifier is read but not checked.
     */
    public static final void BeadCanvas(
            Modifier modifier,
            long primaryColor,
            long secondaryColor,
            int counterValue,
            float plateWidth,
            float plateHeight,
            int count,
            Function0 onClick,
            boolean isUrdu,
            Composer composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        Composer $composer = composer.startRestartGroup(301_501_193);

        int flags = $changed;
        // A group is filled in only when the caller left it zero. A caller that already knows a
        // parameter's state, as CounterSection does for the two colours, bypasses the comparison.
        if (($changed & 6) == 0) {
            flags |= $composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            flags |= $composer.changed(primaryColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            flags |= $composer.changed(secondaryColor) ? 256 : 128;
        }
        if (($changed & 0xC00) == 0) {
            flags |= $composer.changed(counterValue) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            flags |= $composer.changed(plateWidth) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            flags |= $composer.changed(plateHeight) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            flags |= $composer.changed(count) ? 1048576 : 524288;
        }
        if (($changed & 0xC00000) == 0) {
            flags |= $composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            flags |= $composer.changed(isUrdu) ? 67108864 : 33554432;
        }

        // 38,347,922 is 0x2492492, the value 2 in each of the nine three-bit parameter groups (2,
        // 16, 128, … 33,554,432) with bit 0 clear. The body is skipped only when every argument
        // reports unchanged. Any other combination re-emits the whole canvas.
        if ((flags & 0x2492493) == 38_347_922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-39_946_762);
            Object lastOffset = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (lastOffset == empty) {
                // This holder is created only when the slot is empty. The same instance then
                // survives recompositions and is handed to every rebuilt drawer, so the drawer can
                // read the offset it last stored.
                lastOffset = SnapshotStateKt.mutableStateOf(new s0.c_2(0L), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(lastOffset);
            }
            MutableState lastOffsetDp$delegate = (MutableState) lastOffset;
            $composer.endReplaceGroup();
            // Mirrored for right-to-left (Urdu) layouts
            Modifier rotated = F_2.c(
                    ComposeJava.height(modifier, plateWidth),
                    isUrdu ? -1.0F : 1.0F
            );

            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int ov = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rotated);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set($composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity =
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set($composer, localMap, setDensity);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), ov)) {
                ComposeJava.set($composer, ov, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set($composer, materialized, setModifier);

            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            $composer.startReplaceGroup(1_367_225_108);
            Object interactionSource = $composer.rememberedValue();
            if (interactionSource == empty) {
                // This is kept in the slot, so the same interaction source is reused across
                // recompositions instead of restarting press tracking each time.
                interactionSource = new E.j_2();
                $composer.updateRememberedValue(interactionSource);
            }
            $composer.endReplaceGroup();
            Modifier clickedBead = ComposeJava.clickable(
                    fillMaxSize,
                    (MutableInteractionSource) interactionSource,
                    null,
                    onClick);

            // Recreate the draw lambda when any of its inputs changed
            $composer.startReplaceGroup(1_367_234_364);
            boolean inputsChanged = (flags & 896) == 256; // secondaryColor changed
            inputsChanged = inputsChanged | (flags & 458_752) == 131_072; // plateHeight changed
            inputsChanged = inputsChanged | (flags & 7_168) == 2_048;    // counterValue changed
            inputsChanged = inputsChanged | (flags & 3_670_016) == 1_048_576; // count changed
            inputsChanged = inputsChanged | (flags & 112) == 32;         // primaryColor changed

            // isUrdu and plateWidth are checked after the draw-input group but feed the same
            // decision. Either one changing also forces a new drawer.
            boolean anyChanged = inputsChanged | (flags & 234_881_024) == 67_108_864; // isUrdu changed
            anyChanged = anyChanged | (flags & 57_344) == 16_384;  // plateWidth changed
            Object drawer = $composer.rememberedValue();
            // The drawer captures every parameter except modifier and onClick. Any new value
            // passed to LansalorRingDrawer must also be added to the checks above, or the cached
            // lambda keeps drawing the old one.
            if (anyChanged || drawer == empty) {
                // The constructor takes its arguments in its own order, not this method's. Keep
                // this list aligned with LansalorRingDrawer's constructor.
                drawer = new LansalorRingDrawer(
                        plateHeight,
                        secondaryColor,
                        counterValue,
                        count,
                        primaryColor,
                        lastOffsetDp$delegate,
                        isUrdu,
                        plateWidth
                );
                $composer.updateRememberedValue(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            $composer.endReplaceGroup();

            CanvasKt.a(clickedBead, onDraw, $composer, 0);
            $composer.endNode();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda must carry the arguments in the order LansalorCounterContent
            // expects, together with the original $changed rather than the computed flags.
            endRestartGroup.updateScope(new LansalorCounterContent(
                    modifier,
                    primaryColor,
                    secondaryColor,
                    counterValue,
                    plateWidth,
                    plateHeight,
                    count,
                    onClick,
                    isUrdu,
                    $changed
            ));
        }
    }

    /**
     * This lays out one row of flowerCount flower images, each 40 dp with 4 dp padding, at a
     * full-width row shifted by the two offsets. A flowerCount of 0 or less gives an empty row.
     */
    public static final void FlowerRow(
            int flowerCount,
            float rowHorizontalPadding,
            float rowVerticalOffset,
            Composer composer,
            int $changed
    ) {
        Composer $composer = composer.startRestartGroup(-1_300_625_713);

        int flags = $changed;
        // Unlike BeadCanvas, these comparisons run whatever $changed already holds for each
        // parameter.
        flags |= $composer.changed(flowerCount) ? 4 : 2;
        flags |= $composer.changed(rowHorizontalPadding) ? 32 : 16;
        flags |= $composer.changed(rowVerticalOffset) ? 256 : 128;

        if ((flags & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion modCompanion = Modifier.Companion;

            Modifier offsetApplied = OffsetKt.b(
                    SizeKt.fillMaxWidth(modCompanion, 1.0F),
                    rowHorizontalPadding,
                    rowVerticalOffset
            );

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(),
                    $composer,
                    0
            );
            int ov = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, offsetApplied);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set($composer, rowPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity =
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set($composer, localMap, setDensity);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), ov)) {
                ComposeJava.set($composer, ov, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set($composer, materialized, setModifier);

            $composer.startReplaceGroup(-1_354_026_408);
            for (int i = 0; i < flowerCount; ++i) {
                Painter painterResource = PainterResources_androidKt.painterResource(
                        R.drawable.ic_flower_path,
                        $composer,
                        0
                );

                Modifier flowerSized = ComposeJava.height(modCompanion, DimensionUtils.scaledDp($composer, 40));
                Modifier flowerPadded = ComposeJava.padding(
                        flowerSized,
                        DimensionUtils.scaledDp($composer, 4),
                        0.0F);

                float alpha = 0.0F;
                Modifier finalFlowerModifier = flowerPadded;

                androidx.compose.foundation.ImageKt.Image(
                        painterResource,
                        "Flower",
                        finalFlowerModifier,
                        null,
                        null,
                        alpha,
                        null,
                        $composer,
                        48,
                        120
                );
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Note the argument order: the two floats come first and flowerCount last, unlike this
            // method's signature.
            endRestartGroup.updateScope(new LansalorHeaderContent(
                    rowHorizontalPadding,
                    rowVerticalOffset,
                    flowerCount,
                    $changed
            ));
        }
    }

    /**
     * This renders a card for one zikr: the background image, an arrow, the zikr text at 25 sp,
     * and below it rows of flowers for the progress within the current round of 37. modifier must
     * be non-null, while item may be null.
     */
    public static final void ZikrCard(
            Modifier modifier,
            LansalorModel item,
            int count,
            Composer composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer = composer.startRestartGroup(1_429_775_973);

        int flags = $changed;
        flags |= $composer.changed(modifier) ? 4 : 2;
        // item is compared for identity or equality by the composer. A new LansalorModel instance
        // therefore recomposes the card even if its fields are unchanged.
        flags |= $composer.changedInstance(item) ? 32 : 16;
        flags |= $composer.changed(count) ? 256 : 128;

        if ((flags & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {

            List<M_2> gradientColors = CollectionsKt.listOf(
                    new M_2(ColorKt.Color(4291622102L)),
                    new M_2(ColorKt.Color(4293655279L))
            );

            ComposeJava.Card(
                    ComposeJava.padding(
                            SizeKt.fillMaxWidth(modifier, 1.0F),
                            DimensionUtils.scaledDp($composer, 10)
                    ),
                    null,
                    0L, 0L,
                    null,
                    DimensionUtils.scaledDp($composer, 8), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1_132_648_866, true, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            Composer $composer$iv = (Composer) composerArg;
                            if ((((Number) changedArg).intValue() & 3) == 2 && $composer$iv.getSkipping()) {
                                $composer$iv.skipToGroupEnd();
                            } else {
                                RoundedCornerShape cornerShape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp($composer$iv, 5));
                                Modifier.Companion companion = Modifier.Companion;
                                Modifier cardModifier = BackgroundKt.background(
                                        ClipKt.clip(companion, cornerShape),
                                        new Z_2(gradientColors, null, 0L, 9187343241974906880L), RectangleShapeKt.getRectangleShape(), 1.0f);

                                Alignment boxAlignment = Alignment.Companion.getBottomCenter();
                                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                                int ov = $composer$iv.getCompoundKeyHash();
                                CompositionLocalMap localMap = $composer$iv.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifierKt.materializeModifier($composer$iv, cardModifier);

                                ComposeUiNode.Companion.getClass();
                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                                // If the check fails, invalidApplier runs first. The following
                                // throw null raises a NullPointerException should it return, so no
                                // node is emitted.
                                if ($composer$iv.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }

                                $composer$iv.startReusableNode();
                                if ($composer$iv.getInserting()) {
                                    $composer$iv.createNode(constructor);
                                } else {
                                    $composer$iv.useNode();
                                }

                                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                                        ComposeUiNode.Companion.getSetMeasurePolicy();
                                ComposeJava.set($composer$iv, boxPolicy, setMeasurePolicy);

                                Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity =
                                        ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                ComposeJava.set($composer$iv, localMap, setDensity);

                                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                                        ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), ov)) {
                                    ComposeJava.set($composer$iv, ov, setCompositeKeyHash);
                                }

                                Function2<ComposeUiNode, Modifier, Unit> setModifier =
                                        ComposeUiNode.Companion.getSetModifier();
                                ComposeJava.set($composer$iv, materialized, setModifier);

                                $composer$iv.startReplaceGroup(1_685_322_109);
                                LansalorModel cardItem = item;

                                // A null item still draws the padded surface and the empty
                                // gradient box, but no image, zikr text or flowers.
                                if (cardItem != null) {

                                    Modifier imageSized = SizeKt.fillMaxWidth(companion, 1.0F);
                                    MeasurePolicy imgBox = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                                    int ov1 = $composer$iv.getCompoundKeyHash();
                                    CompositionLocalMap density = $composer$iv.getCurrentCompositionLocalMap();
                                    Modifier materialized1 = ComposedModifierKt.materializeModifier($composer$iv, imageSized);

                                    if ($composer$iv.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.startReusableNode();
                                    if ($composer$iv.getInserting()) {
                                        $composer$iv.createNode(constructor);
                                    } else {
                                        $composer$iv.useNode();
                                    }

                                    ComposeJava.set($composer$iv, imgBox, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density, setDensity);

                                    if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), ov1)) {
                                        ComposeJava.set($composer$iv, ov1, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized1, setModifier);

                                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                                    Painter bgPainter = H3.d_2.g(cardItem.getBackgroundImage(), $composer$iv);

                                    androidx.compose.foundation.ImageKt.Image(
                                            bgPainter,
                                            null,
                                            fillWidth,
                                            null,
                                            ContentScale.Companion.getFillBounds(),
                                            0.0F,
                                            null,
                                            $composer$iv,
                                            25008,
                                            104
                                    );

                                    $composer$iv.endNode();

                                    Modifier columnModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                            Arrangement.INSTANCE.getTop(),
                                            Alignment.Companion.getStart(),
                                            $composer$iv,
                                            6
                                    );

                                    int ov2 = $composer$iv.getCompoundKeyHash();
                                    CompositionLocalMap density2 = $composer$iv.getCurrentCompositionLocalMap();
                                    Modifier materialized2 = ComposedModifierKt.materializeModifier($composer$iv, columnModifier);

                                    if ($composer$iv.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.startReusableNode();
                                    if ($composer$iv.getInserting()) {
                                        $composer$iv.createNode(constructor);
                                    } else {
                                        $composer$iv.useNode();
                                    }

                                    ComposeJava.set($composer$iv, columnPolicy, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density2, setDensity);

                                    if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), ov2)) {
                                        ComposeJava.set($composer$iv, ov2, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized2, setModifier);

                                    ArrowImageKt.ArrowImage(ArrowImageLambdas.arrowImageLambda, $composer$iv, 6);

                                    SpacerKt.Spacer(ComposeJava.size(companion, DimensionUtils.scaledDp($composer$iv, 8)), $composer$iv, 0);

                                    $composer$iv.startReplaceGroup(-884_857_224);

                                    // This is built on the caller's modifier, which the outer card
                                    // also uses. Whatever that modifier carries therefore applies
                                    // to the text box as well.
                                    Modifier alignedModifier = modifier.then(
                                            new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally())
                                    );

                                    Modifier horizontallyPadded = ComposeJava.padding(
                                            alignedModifier,
                                            DimensionUtils.scaledDp($composer$iv, 10),
                                            0.0F);

                                    Modifier scrollableModifier = ScrollKt.verticalScroll(
                                            horizontallyPadded,
                                            ScrollKt.rememberScrollState(0, $composer$iv, 0, 1)
                                    , true, null, false);

                                    MeasurePolicy textBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                                            Alignment.Companion.getTopStart(),
                                            false
                                    );

                                    int ov3 = $composer$iv.getCompoundKeyHash();
                                    CompositionLocalMap density3 = $composer$iv.getCurrentCompositionLocalMap();
                                    Modifier materialized3 = ComposedModifierKt.materializeModifier(
                                            $composer$iv,
                                            scrollableModifier
                                    );

                                    if ($composer$iv.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.startReusableNode();
                                    if ($composer$iv.getInserting()) {
                                        $composer$iv.createNode(constructor);
                                    } else {
                                        $composer$iv.useNode();
                                    }

                                    ComposeJava.set($composer$iv, textBoxPolicy, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density3, setDensity);

                                    if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), ov3)) {
                                        ComposeJava.set($composer$iv, ov3, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized3, setModifier);

                                    String zikrStr = cardItem.getZikr();
                                    long textColor = PrimaryColor.zikrTextColor;

                                    Modifier textModifier = SizeKt.fillMaxWidth(
                                            companion,
                                            1.0F
                                    );

                                    TextStyle style = ((Typography) $composer$iv
                                            .consume(TypographyKt.getLocalTypography()))
                                            .getBody2();
                                    long fontSize = DimensionUtils.scaledSp(25, $composer$iv, 6);
                                    FontWeight fontWeight = FontWeight.e;

                                    // The family holds one font at the same weight as fontWeight.
                                    // Changing one without the other gives the text a weight that
                                    // no font in the family supplies.
                                    X0.g_2[] fontsArr = {
                                            new X0.w_2(fontWeight, new X0.p_2())
                                    };
                                    X0.i_2 fontFamily = new X0.i_2(kotlin.collections.ArraysKt.asList(fontsArr));

                                    TextStyle finalStyle = ComposeJava.copy(
                                            style,
                                            0L,
                                            fontSize,
                                            fontWeight,
                                            fontFamily,
                                            16_777_177
                                    );

                                    ComposeJava.Text(
                                            zikrStr,
                                            textModifier,
                                            textColor,
                                            0L, null,
                                            null,
                                            null,
                                            0L, null,
                                            ComposeJava.textAlign(3),
                                            0L,
                                            0,
                                            false,
                                            0,
                                            0, null,
                                            finalStyle,
                                            $composer$iv,
                                            432,
                                            0,
                                            65_016
                                    );

                                    $composer$iv.endNode();

                                    // One flower per count of the current round of 37, twelve per row
                                    int mod37 = count % 37;

                                    Modifier countModifier = ComposeJava.padding(
                                            SizeKt.fillMaxWidth(companion, 1.0F),
                                            0.0F,
                                            DimensionUtils.scaledDp($composer$iv, 4),
                                            0.0F,
                                            DimensionUtils.scaledDp($composer$iv, 35));

                                    MeasurePolicy countBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                                            Alignment.Companion.getBottomStart(),
                                            false
                                    );

                                    int ov4 = $composer$iv.getCompoundKeyHash();
                                    CompositionLocalMap density4 = $composer$iv.getCurrentCompositionLocalMap();
                                    Modifier materialized4 = ComposedModifierKt.materializeModifier(
                                            $composer$iv,
                                            countModifier
                                    );

                                    if ($composer$iv.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.startReusableNode();
                                    if ($composer$iv.getInserting()) {
                                        $composer$iv.createNode(constructor);
                                    } else {
                                        $composer$iv.useNode();
                                    }

                                    ComposeJava.set($composer$iv, countBoxPolicy, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density4, setDensity);

                                    if ($composer$iv.getInserting() || !Intrinsics.areEqual($composer$iv.rememberedValue(), ov4)) {
                                        ComposeJava.set($composer$iv, ov4, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized4, setModifier);

                                    $composer$iv.startReplaceGroup(372_592_958);

                                    IntProgression range = RangesKt.l(12, RangesKt.m(
                                            0,
                                            mod37
                                    ));

                                    int first = range.a;
                                    int last = range.b;
                                    int step = range.c;

                                    // The emptiness test accepts both step directions. The loop
                                    // below ends only when first equals last, so last must be
                                    // reachable from first in whole steps, or the loop runs on
                                    // past it.
                                    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                                        while (true) {
                                            // With mod37 = 30 and rows starting at 0, 12 and 24,
                                            // rowCount is 12, 12 and 6. The last row holds
                                            // whatever is left of the round.
                                            int remaining = mod37 - first;
                                            int rowCount = Math.min(12, remaining);

                                            float spacingDp;
                                            float topSpacingDp;

                                            // Only the row starting at 12 is shifted sideways, by
                                            // 10 dp. Every other row keeps a 0 dp horizontal
                                            // offset.
                                            if (first == 12) {
                                                $composer$iv.startReplaceGroup(372_600_341);
                                                spacingDp = DimensionUtils.scaledDp($composer$iv, 10);
                                                $composer$iv.endReplaceGroup();
                                            } else {
                                                $composer$iv.startReplaceGroup(372_600_693);
                                                spacingDp = DimensionUtils.scaledDp($composer$iv, 0);
                                                $composer$iv.endReplaceGroup();
                                            }

                                            // Vertical offsets are 0 dp for the first row, 15 dp
                                            // for a start of 1 to 12, and 35 dp for any start
                                            // after 12. FlowerRow applies these as its row offset,
                                            // not as spacing between flowers.
                                            if (first == 0) {
                                                $composer$iv.startReplaceGroup(-1_334_175_437);
                                                topSpacingDp = DimensionUtils.scaledDp($composer$iv, 0);
                                                $composer$iv.endReplaceGroup();
                                            } else if (first > 12) {
                                                $composer$iv.startReplaceGroup(-1_334_055_374);
                                                topSpacingDp = DimensionUtils.scaledDp($composer$iv, 35);
                                                $composer$iv.endReplaceGroup();
                                            } else {
                                                $composer$iv.startReplaceGroup(-1_333_956_174);
                                                topSpacingDp = DimensionUtils.scaledDp($composer$iv, 15);
                                                $composer$iv.endReplaceGroup();
                                            }

                                            FlowerRow(
                                                    rowCount,
                                                    spacingDp,
                                                    topSpacingDp,
                                                    $composer$iv,
                                                    0
                                            );

                                            if (first == last) {
                                                break;
                                            }

                                            first += step;
                                        }
                                    }

                                    $composer$iv.endReplaceGroup();
                                    $composer$iv.endNode();

                                    Unit unit = Unit.INSTANCE;
                                    $composer$iv.endReplaceGroup();
                                    $composer$iv.endNode();
                                }

                                $composer$iv.endReplaceGroup();
                                $composer$iv.endNode();
                            }

                            return Unit.INSTANCE;
                        }
                    }, $composer, 54),
                    $composer,
                    1_572_864,
                    30
            );
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LansalorItemContent(modifier, item, count, $changed));
        }
    }

    /**
     * This fills the screen with a surface in the theme background colour. The content receives
     * the view model and the current Configuration, so a configuration change recomposes the
     * screen.
     */
    public static final void LansalorScaffold(
            LansalorViewModel viewModel,
            Composer $composer,
            int $changed
    ) {
        Composer composer = $composer.startRestartGroup(-424_480_394);

        int bitmask = $changed;
        bitmask |= composer.changedInstance(viewModel) ? 4 : 2;

        if ((bitmask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            Configuration configuration = (Configuration) composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration()
            );

            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            long color = ThemeColors.getColors(composer).materialColors.e();

            SurfaceKt.a(
                    fillMax,
                    null,
                    color,
                    0L,
                    null,
                    0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-612_636_742, true, new LansalorScreenContent(viewModel, configuration), composer, 54),
                    composer,
                    1_572_870,
                    58
            );
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ViewModelContent(viewModel, $changed));
        }
    }

    /**
     * This is the counter column: the count selector takes the upper half and the bead canvas the
     * lower half. Both use a 0.5 weight, so they split the column evenly. viewModel must be
     * non-null.
     */
    public static final void CounterSection(
            Modifier modifier,
            LansalorViewModel viewModel,
            int imageHeight,
            float containerWidth,
            Composer composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        List<Integer> zikrCountOptions = viewModel.zikrCountOptions;

        Composer $composer = composer.startRestartGroup(239_689_198);

        int flags = $changed;
        flags |= $composer.changed(modifier) ? 4 : 2;
        flags |= $composer.changedInstance(viewModel) ? 32 : 16;
        flags |= $composer.changed(imageHeight) ? 256 : 128;
        flags |= $composer.changed(containerWidth) ? 2048 : 1024;

        // This is the inverse of the skip test used elsewhere. The body runs unless all four
        // parameter groups report unchanged and bit 0 is clear (mask 0x493, expected 1170).
        if ((flags & 0x493) != 1170 || !$composer.getSkipping()) {
            // The language is read on every composition of this body, and a change to it alone
            // does not trigger one.
            final boolean isUrdu = viewModel.settingsRepository.getLanguage() == Language.URDU;

            Modifier rootModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            rootModifier = modifier.then(rootModifier);

            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    $composer,
                    0
            );
            int ov = $composer.getCompoundKeyHash();
            CompositionLocalMap density = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rootModifier);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set($composer, columnPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity =
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set($composer, density, setDensity);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), ov)) {
                ComposeJava.set($composer, ov, setCompositeKeyHash);
            }

            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set($composer, materialized, setModifier);

            // Index of the selected item's zikr count among the options, or -1
            int defaultViewIndex = 0;
            Iterator<Integer> iterator = zikrCountOptions.iterator();

            // When no item is selected, 7 is the value searched for, but 1000 is the value
            // inserted on a miss. So with no selection and no 7 in the list, the last option is
            // replaced by 1000 and that option is shown as selected.
            while (true) {
                if (!iterator.hasNext()) {
                    defaultViewIndex = -1;
                    break;
                }

                int optionValue = iterator.next();
                LansalorModel selectedItem = viewModel.getSelectedItem();
                int selectedCount = (selectedItem != null) ? selectedItem.getZikrCount() : 7;

                if (selectedCount == optionValue) {
                    break;
                }
                defaultViewIndex++;
            }

            // A custom count replaces the last option
            if (defaultViewIndex == -1) {
                // This edits the view model's own list during composition, so the list must be
                // mutable and non-empty. On an empty list getLastIndex is -1 and remove(-1)
                // throws. The change persists, so on the next recomposition the custom value is
                // found by the loop above and nothing is removed again.
                zikrCountOptions.remove(CollectionsKt.getLastIndex(zikrCountOptions));

                int newIndex = zikrCountOptions.size();
                LansalorModel selectedItem = viewModel.getSelectedItem();
                int insertValue = (selectedItem != null) ? selectedItem.getZikrCount() : 1000;

                // Example: options [33, 99, 100] with a selected count of 500 become [33, 99,
                // 500], and defaultViewIndex becomes 2.
                zikrCountOptions.add(newIndex, insertValue);

                defaultViewIndex = CollectionsKt.getLastIndex(zikrCountOptions);
            }

            MutableState currentCount = (MutableState) SnapshotStateKt.collectAsState(viewModel.zikrCountFlow, null, $composer, 0, 1);

            int optionCount = zikrCountOptions.size();
            Modifier.Companion companion = Modifier.Companion;
            Modifier spinnerModifier = ColumnScopeInstance.INSTANCE.weight(
                    companion,
                    0.5F
            , true);

            $composer.startReplaceGroup(-1_048_350_631);
            // The selection callback is rebuilt only when a different view model instance arrives.
            // Otherwise the cached ActionLambda is reused.
            boolean changedVm = $composer.changedInstance(viewModel);
            Object selectionLambda = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            if (changedVm || selectionLambda == empty) {
                selectionLambda = new ActionLambda(viewModel, 0);
                $composer.updateRememberedValue(selectionLambda);
            }

            Function0 onSelectionChange = (Function0) selectionLambda;
            $composer.endReplaceGroup();

            CountSelectorKt.renderItem(
                    zikrCountOptions,
                    optionCount,
                    defaultViewIndex,
                    isUrdu,
                    spinnerModifier,
                    onSelectionChange,
                    ComposableLambdaKt.rememberComposableLambda(
                            -688_001_309, true,
                            new CountSelectorItem(viewModel, currentCount),
                            $composer
                    , 54),
                    $composer,
                    0x180000
            );

            Modifier weightedHalf = ColumnScopeInstance.INSTANCE.weight(companion, 0.5F, true);

            MeasurePolicy contentBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(),
                    false
            );

            int ov2 = $composer.getCompoundKeyHash();
            CompositionLocalMap density2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, weightedHalf);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> ctor2 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ctor2);
            } else {
                $composer.useNode();
            }

            ComposeJava.set($composer, contentBoxPolicy, setMeasurePolicy);
            ComposeJava.set($composer, density2, setDensity);

            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), ov2)) {
                ComposeJava.set($composer, ov2, setCompositeKeyHash);
            }

            ComposeJava.set($composer, materialized2, setModifier);

            Modifier counterModifier = ComposeJava.background(
                    ComposeJava.padding(
                            SizeKt.fillMaxWidth(companion, 1.0F),
                            0.0F,
                            DimensionUtils.scaledDp($composer, 4),
                            0.0F,
                            0.0F),
                    M_2.h,
                    RectangleShapeKt.getRectangleShape()
            );

            long buttonColor = PrimaryColor.accentColor;
            long highlightColor = PrimaryColor.secondaryColor;

            // For a containerWidth of 300, this passes 50 (300 / 6, through MathKt.roundToInt) to the dp
            // conversion. externalPadding below becomes 150.
            float strokeWidthPx = DimensionUtils.scaledDp($composer, MathKt.roundToInt(containerWidth / 6));
            float externalPadding = containerWidth / 2;

            $composer.startReplaceGroup(1_807_827_594);
            boolean changedViewModel = $composer.changedInstance(viewModel);
            Object increment = $composer.rememberedValue();

            if (changedViewModel || increment == empty) {
                // The name and JVM signature strings describe LansalorViewModel.updateCounter. Keep
                // them in step with that method if it is renamed or its parameter type changes.
                LansalorCountViewKt$LansalorCounter$1$3$1$1 onClick =
                        new LansalorCountViewKt$LansalorCounter$1$3$1$1(
                                0,
                                viewModel,
                                LansalorViewModel.class,
                                "updateCounter",
                                "updateCounter(Ljava/lang/Integer;)V",
                                0
                        );
                $composer.updateRememberedValue(onClick);
                increment = onClick;
            }

            Function0 onClick = (Function0) increment;
            $composer.endReplaceGroup();

            // Reading the state's value here ties this section to zikrCountFlow, so each emitted
            // count recomposes it and reaches BeadCanvas as counterValue.
            int currentCountValue = ((Number) currentCount.getValue()).intValue();

            // The argument names differ from BeadCanvas's parameters. externalPadding becomes
            // plateWidth, strokeWidthPx becomes plateHeight, and imageHeight becomes count.
            BeadCanvas(
                    counterModifier,
                    buttonColor,
                    highlightColor,
                    currentCountValue,
                    externalPadding,
                    strokeWidthPx,
                    imageHeight,
                    onClick,
                    isUrdu,
                    $composer,
                    ((flags << 12) & 3_670_016) | 432
            );

            $composer.endNode();
            $composer.endNode();

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LansalorSpacedContent(
                    modifier,
                    viewModel,
                    imageHeight,
                    containerWidth,
                    $changed
            ));
        }
    }

    /**
     * This is the header row: a tinted sound icon, the reset label and a reset icon, spaced by the
     * row arrangement. Both callbacks must be non-null.
     */
    public static final void ActionBar(
            int imageResId,
            Function0<Unit> onSoundIconClick,
            Function0<Unit> resetCounter,
            Composer $composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(onSoundIconClick, "onSoundIconClick");
        Intrinsics.checkNotNullParameter(resetCounter, "resetCounter");

        Composer composer = $composer.startRestartGroup(279_892_447);

        int compositeKey = $changed;
        compositeKey |= composer.changed(imageResId) ? 4 : 2;
        compositeKey |= composer.changedInstance(onSoundIconClick) ? 32 : 16;
        compositeKey |= composer.changedInstance(resetCounter) ? 256 : 128;

        if ((compositeKey & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceAround();
            Modifier.Companion companion = Modifier.Companion;
            Modifier parentModifier = SizeKt.fillMaxWidth(companion, 1.0F);

            Modifier headerModifier = ComposeJava.padding(parentModifier, DimensionUtils.scaledDp(composer, 4));

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    arrangement,
                    Alignment.Companion.getCenterVertically(),
                    composer,
                    54
            );

            int ov = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);

            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity =
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, density, setDensity);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), ov)) {
                ComposeJava.set(composer, ov, setCompositeKeyHash);
            }

            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);

            // Only imageResId's bits (mask 14) are forwarded, so the painter lookup knows whether
            // the resource id changed.
            Painter iconPainter = PainterResources_androidKt.painterResource(
                    imageResId,
                    composer,
                    compositeKey & 14
            );

            String soundIconDesc = StringResources_androidKt.stringResource(R.string.description_sound_icon, composer, 0);

            Modifier soundIconModifier = ComposeJava.size(companion, 25);

            composer.startReplaceGroup(-577_244_942);
            Object clickableSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickableSource == empty) {
                clickableSource = new E.j_2();
                composer.updateRememberedValue(clickableSource);
            }
            MutableInteractionSource soundIconClickableInteractionSource = (MutableInteractionSource) clickableSource;
            composer.endReplaceGroup();

            S.y_2 soundIconClickableIndication = RippleKt.b();

            composer.startReplaceGroup(-577_240_915);
            // The wrapper is rebuilt only when onSoundIconClick reports changed (bit 32 of group
            // 112). Otherwise the cached wrapper keeps invoking the callback it was built with.
            boolean soundClickChanged = (compositeKey & 112) == 32;
            Object onClickObject = composer.rememberedValue();
            if (soundClickChanged || onClickObject == empty) {
                onClickObject = new SoundIconClickLambda(
                        onSoundIconClick,
                        1
                );
                composer.updateRememberedValue(onClickObject);
            }

            Function0 soundIconClickable = (Function0) onClickObject;
            composer.endReplaceGroup();

            Modifier clickableSoundModifier = ComposeJava.clickable(
                    soundIconModifier,
                    soundIconClickableInteractionSource,
                    soundIconClickableIndication,
                    soundIconClickable);

            long iconTintColor = ThemeColors.getColors(composer).accent;
            // Blend mode 5 is SrcIn; BlendModeColorFilter needs API 29
            B_2 colorFilter = new B_2(
                    iconTintColor,
                    5,
                    Build.VERSION.SDK_INT >= 29
                            ? canvas.D_2.a.a(iconTintColor, 5)
                            : new PorterDuffColorFilter(ComposeJava.toArgb(iconTintColor), o_2.b(5))
            );

            androidx.compose.foundation.ImageKt.Image(
                    iconPainter,
                    soundIconDesc,
                    clickableSoundModifier,
                    null,
                    null,
                    0.0F,
                    colorFilter,
                    composer,
                    0,
                    56
            );

            String resetText = StringResources_androidKt.stringResource(R.string.reset, composer, 0);
            long resetTextColor = ThemeColors.getColors(composer).accent;
            TextStyle resetTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();

            ComposeJava.Text(
                    resetText,
                    null,
                    resetTextColor,
                    0L, null,
                    null,
                    null,
                    0L, null,
                    ComposeJava.textAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0, null,
                    resetTextStyle,
                    composer,
                    0,
                    0,
                    65_018
            );

            // Built once and cached
            ImageVector refreshIcon = T.h_2.a;
            if (refreshIcon == null) {
                ImageVector.Builder builder = ComposeJava.imageVectorBuilder(
                        "Filled.Refresh",
                        24.0F,
                        24.0F,
                        24.0F,
                        24.0F);

                EmptyList defaultNodes = z0.j_2.a;
                n0_2 solidBrush = new n0_2(M_2.b);

                z0.d_2 pathBuilder = new z0.d_2();
                pathBuilder.g(17.65F, 6.35F);
                pathBuilder.b(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                pathBuilder.c(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                pathBuilder.i(3.57F, 8.0F, 7.99F, 8.0F);
                pathBuilder.c(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                pathBuilder.d(-2.08F);
                pathBuilder.c(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                pathBuilder.c(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                pathBuilder.i(2.69F, -6.0F, 6.0F, -6.0F);
                pathBuilder.c(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                pathBuilder.e(13.0F, 11.0F);
                pathBuilder.d(7.0F);

                // This node is appended straight to the builder's node list, between the previous
                // and next commands. Moving it changes the outline of the icon.
                z0.e_2.s_2 horizontalLineNode = new z0.e_2.s_2(4.0F);

                ArrayList<z0.e_2> pathNodeList = pathBuilder.a;
                pathNodeList.add(horizontalLineNode);
                pathBuilder.f(-2.35F, 2.35F);
                pathBuilder.a();

                ImageVector.Builder.a(builder, pathNodeList, solidBrush);

                refreshIcon = builder.b();
                // This is stored back, so every later call skips the path building above and
                // shares one vector.
                T.h_2.a = refreshIcon;
            }

            Modifier resetSized = ComposeJava.size(companion, DimensionUtils.scaledDp(composer, 25));

            composer.startReplaceGroup(-577_221_486);
            Object resetSource = composer.rememberedValue();
            if (resetSource == empty) {
                resetSource = new E.j_2();
                composer.updateRememberedValue(resetSource);
            }
            MutableInteractionSource resetInteractionSource = (MutableInteractionSource) resetSource;
            composer.endReplaceGroup();

            S.y_2 resetRippleIndication = RippleKt.b();

            composer.startReplaceGroup(-577_217_071);
            // Same rule as the sound icon: a new resetCounter (bit 256 of group 896) forces a new
            // ResetLambda.
            boolean resetActionChanged = (compositeKey & 896) == 256;
            Object resetActionObj = composer.rememberedValue();
            if (resetActionChanged || resetActionObj == empty) {
                resetActionObj = new ResetLambda(
                        resetCounter,
                        0
                );
                composer.updateRememberedValue(resetActionObj);
            }

            Function0 resetIconClickAction = (Function0) resetActionObj;
            composer.endReplaceGroup();

            Modifier resetClickableModifier = ComposeJava.clickable(
                    resetSized,
                    resetInteractionSource,
                    resetRippleIndication,
                    resetIconClickAction);

            ComposeJava.Icon(
                    refreshIcon,
                    StringResources_androidKt.stringResource(R.string.description_reset, composer, 0),
                    resetClickableModifier,
                    ThemeColors.getColors(composer).accent,
                    composer,
                    0,
                    0
            );

            composer.endNode();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original $changed, not compositeKey, so the next run
            // recomputes the parameter bits itself.
            endRestartGroup.updateScope(new LansalorButtonsContent(
                    imageResId,
                    onSoundIconClick,
                    resetCounter,
                    $changed
            ));
        }
    }
}
