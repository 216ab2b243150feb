/*
 * Renders the lansalor screen from Compose nodes emitted by hand. LansalorScaffold passes the view
 * model and Configuration to LansalorScreenContent, CounterSection pairs a count selector with
 * BeadCanvas, ZikrCard shows an item's background, zikr text and rows of flowers drawn by
 * FlowerRow, and ActionBar holds a sound icon, reset text and a refresh icon. Each function merges
 * a result for its parameters into a flag word, and skips its body when every group reports
 * unchanged and the composer's i() returns true. Otherwise it emits each layout node by the same
 * fixed steps, then its children. Every function ends by attaching, when Y() returns a scope, an
 * object built from its arguments and the caller's $changed.
 */
package com.quatalin.lansalor;

import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SpacerKt;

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
import androidx.compose.foundation.layout.FillElement;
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

import app.analytics.ComposeNodeUpdater;

import app.components.ArrowImageKt;

import app.dashboard.ui.SoundIconClickLambda;

import app.dimens.DimensionUtils;

import app.settings.ComposeNodeHelper;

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

import app.types.ComposeChecks;
import app.types.TypeUtilsKt;
import app.types.ValueUtils;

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

/**
 * Composables for the lansalor screen. Each one follows Compose's changed-flag protocol. Every
 * parameter owns a group of bits in $changed and in the local flags: the lower bit means
 * unchanged, the higher bit means changed, and the first bit is reserved. Each function ends by
 * registering a restart lambda that re-invokes it with the same arguments.
 */
public final class LansalorComposablesKt {
    /**
     * Draws the counter ring. A box built from modifier, plateWidth and the isUrdu mirror factor
     * holds a canvas that calls onClick on tap and paints through a cached LansalorRingDrawer. The
     * nine parameters own two-bit groups spaced three bits apart, from modifier at 0x6 up to
     * isUrdu at 0x6000000. A group that is already non-zero in $changed is taken as given and is
     * not compared again. Only onClick is checked for null.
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
        // For example, CounterSection passes 432 = 48 + 384, which fills the primaryColor and
        // secondaryColor groups with both bits. Those two colours are therefore never compared
        // here, and they never count as changed in the drawer checks further down.
        if (($changed & 6) == 0) {
            flags |= $composer.L(modifier) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            flags |= $composer.e(primaryColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            flags |= $composer.e(secondaryColor) ? 256 : 128;
        }
        if (($changed & 0xC00) == 0) {
            flags |= $composer.d(counterValue) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            flags |= $composer.b(plateWidth) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            flags |= $composer.b(plateHeight) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            flags |= $composer.d(count) ? 1048576 : 524288;
        }
        if (($changed & 0xC00000) == 0) {
            flags |= $composer.x(onClick) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            flags |= $composer.a(isUrdu) ? 67108864 : 33554432;
        }

        // 0x2492493 selects bit 0 plus the lower bit of each of the nine groups, and 38_347_922 is
        // 0x2492492, the same mask without bit 0. The body is skipped only when every parameter
        // carries its lower bit, bit 0 is clear and $composer.i() returns true. Any group with
        // only its higher bit set, such as modifier at 4, falls through and the body runs.
        if ((flags & 0x2492493) == 38_347_922 && $composer.i()) {
            $composer.D();
        } else {
            $composer.M(-39_946_762);
            // The MutableState wrapping s0.c_2(0L) is created only when the slot holds the empty
            // marker. The same instance then goes into every LansalorRingDrawer built below, so a
            // value written to it outlives a rebuilt drawer.
            Object lastOffset = $composer.u();
            Object empty = Composer.Companion.a;
            if (lastOffset == empty) {
                lastOffset = SnapshotStateKt.f(new s0.c_2(0L), SnapshotStateKt.structuralEqualityPolicy());
                $composer.o(lastOffset);
            }
            MutableState lastOffsetDp$delegate = (MutableState) lastOffset;
            $composer.W(false);
            // Mirrored for right-to-left (Urdu) layouts
            Modifier rotated = F_2.c(
                    SizeKt.c(modifier, plateWidth),
                    isUrdu ? -1.0F : 1.0F
            );

            // Every layout node in this file is emitted in this order. First read ov and the local
            // map and materialize the modifier with ComposedModifierKt.c. Then call A(), followed
            // by E(constructor) when $composer.O is true or n() when it is not. Finally apply
            // measure policy, local map, key hash and modifier. The children follow, and a later
            // W(true) or p() balances the A().
            MeasurePolicy boxPolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int ov = $composer.P;
            CompositionLocalMap localMap = $composer.S();
            Modifier materialized = ComposedModifierKt.c($composer, rotated);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            $composer.A();
            if ($composer.O) {
                $composer.E(constructor);
            } else {
                $composer.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.f;
            ComposeJava.set($composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, a0.n_2, Unit> setDensity =
                    ComposeUiNode.Companion.e;
            ComposeJava.set($composer, localMap, setDensity);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.i;
            // The key hash setter runs through reconcile only when $composer.O is true or u()
            // returns something other than ov. Otherwise the call is skipped for this pass.
            if ($composer.O || !Intrinsics.areEqual($composer.u(), ov)) {
                ComposeNodeUpdater.reconcile(ov, $composer, ov, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.c;
            ComposeJava.set($composer, materialized, setModifier);

            FillElement fillMaxSize = SizeKt.c;
            $composer.M(1_367_225_108);
            // The interaction source is created once, when the slot holds the empty marker. It is
            // not tied to any parameter, so a new onClick keeps the same source.
            Object interactionSource = $composer.u();
            if (interactionSource == empty) {
                interactionSource = new E.j_2();
                $composer.o(interactionSource);
            }
            $composer.W(false);
            // The clickable wraps SizeKt.c, the value held in fillMaxSize, and passes a null
            // indication, unlike the ActionBar icons, which pass RippleKt.b(). onClick goes in
            // directly, so a new onClick reaches the modifier on the next pass through this
            // branch.
            Modifier clickedBead = ClickableKt.b(
                    fillMaxSize,
                    (E.i_2) interactionSource,
                    null,
                    false,
                    null,
                    onClick,
                    28
            );

            // Recreate the draw lambda when any of its inputs changed
            $composer.M(1_367_234_364);
            // Each mask covers a parameter's full three-bit group, so a match needs the higher bit
            // alone. For example, 896 is 0x380 and equals 256 only when bit 8 is the single bit
            // set. A group the caller filled with both bits, like the colours from CounterSection
            // at 384 and 48, never matches.
            boolean inputsChanged = (flags & 896) == 256; // secondaryColor changed
            inputsChanged = inputsChanged | (flags & 458_752) == 131_072; // plateHeight changed
            inputsChanged = inputsChanged | (flags & 7_168) == 2_048;    // counterValue changed
            inputsChanged = inputsChanged | (flags & 3_670_016) == 1_048_576; // count changed
            inputsChanged = inputsChanged | (flags & 112) == 32;         // primaryColor changed

            boolean anyChanged = inputsChanged | (flags & 234_881_024) == 67_108_864; // isUrdu changed
            anyChanged = anyChanged | (flags & 57_344) == 16_384;  // plateWidth changed
            Object drawer = $composer.u();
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
                $composer.o(drawer);
            }
            // LansalorRingDrawer must implement Function1, or this cast throws ClassCastException.
            // CanvasKt.a receives it together with the clickable modifier built above.
            Function1 onDraw = (Function1) drawer;
            $composer.W(false);

            CanvasKt.a(clickedBead, onDraw, $composer, 0);
            // Within this branch each M(key) is followed by a W(false), and this W(true) balances
            // the A() that opened the box. Moving or dropping any one of them unbalances these
            // pairs.
            $composer.W(true);
        }

        ScopeUpdateScope endRestartGroup = $composer.Y();
        if (endRestartGroup != null) {
            // The restart lambda must carry the arguments in the order LansalorCounterContent
            // expects, together with the original $changed rather than the computed flags.
            endRestartGroup.d = new LansalorCounterContent(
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
            );
        }
    }

    /**
     * Emits one row holding flowerCount copies of the flower drawable; a count of zero or less
     * leaves the row empty. ZikrCard calls it once per row with at most 12 flowers, 10 dp or 0 as
     * rowHorizontalPadding, and 0, 15 or 35 dp as rowVerticalOffset. Unlike BeadCanvas, every
     * parameter is compared on each call whatever bits $changed carries.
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
        // No test on $changed comes before these lines, so each group gets the comparison result
        // on top of the caller's bits. ZikrCard passes 0, so exactly one bit per group is set.
        flags |= $composer.d(flowerCount) ? 4 : 2;
        flags |= $composer.b(rowHorizontalPadding) ? 32 : 16;
        flags |= $composer.b(rowVerticalOffset) ? 256 : 128;

        // 147 is bit 0 plus the lower bits 2, 16 and 128 of the three groups, and 146 is the same
        // without bit 0. With all three parameters unchanged, flags is 146 and the row is skipped
        // if $composer.i() returns true.
        if ((flags & 147) == 146 && $composer.i()) {
            $composer.D();
        } else {
            Modifier.Companion modCompanion = Modifier.Companion.a;

            // The two distances go into the row's own modifier, not into the images' modifiers, so
            // every flower in the row shares them. ZikrCard gives a non-zero horizontal value only
            // to the row that starts at 12.
            Modifier offsetApplied = OffsetKt.b(
                    SizeKt.b(modCompanion, 1.0F),
                    rowHorizontalPadding,
                    rowVerticalOffset
            );

            RowMeasurePolicy rowPolicy = RowKt.a(
                    Arrangement.a,
                    m0.b_2.a_2.j,
                    $composer,
                    0
            );
            int ov = $composer.P;
            CompositionLocalMap localMap = $composer.S();
            Modifier materialized = ComposedModifierKt.c($composer, offsetApplied);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            $composer.A();
            if ($composer.O) {
                $composer.E(constructor);
            } else {
                $composer.n();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.f;
            ComposeJava.set($composer, rowPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, a0.n_2, Unit> setDensity =
                    ComposeUiNode.Companion.e;
            ComposeJava.set($composer, localMap, setDensity);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.i;
            if ($composer.O || !Intrinsics.areEqual($composer.u(), ov)) {
                ComposeNodeUpdater.reconcile(ov, $composer, ov, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.c;
            ComposeJava.set($composer, materialized, setModifier);

            $composer.M(-1_354_026_408);
            // One Image is emitted per count. The loop sits between M(-1_354_026_408) and the
            // W(false) after it.
            for (int i = 0; i < flowerCount; ++i) {
                // The painter is fetched inside the loop, once per flower, always for
                // R.drawable.ic_flower_path. Each image's modifier uses a 40 dp value through
                // SizeKt.c and a 4 dp value through PaddingKt.h.
                Painter painterResource = P0.b_2.a(
                        R.drawable.ic_flower_path,
                        $composer,
                        0
                );

                Modifier flowerSized = SizeKt.c(modCompanion, DimensionUtils.dp($composer, 40));
                Modifier flowerPadded = PaddingKt.h(
                        flowerSized,
                        DimensionUtils.dp($composer, 4),
                        0.0F,
                        2
                );

                float alpha = 0.0F;
                Modifier finalFlowerModifier = flowerPadded;

                ImageKt.a(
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
            // The W(false) balances the loop's M(key) and the W(true) balances the row node's A(),
            // in that order.
            $composer.W(false);
            $composer.W(true);
        }

        ScopeUpdateScope endRestartGroup = $composer.Y();
        if (endRestartGroup != null) {
            // LansalorHeaderContent takes the two floats before flowerCount, which is not
            // FlowerRow's own order. Keep this list in step with that constructor whenever
            // parameters change.
            endRestartGroup.d = new LansalorHeaderContent(
                    rowHorizontalPadding,
                    rowVerticalOffset,
                    flowerCount,
                    $changed
            );
        }
    }

    /**
     * Shows the card for one item. S.e_2.a holds a content lambda that draws a rounded box with a
     * two-colour gradient. Only when item is non-null does it place the item's background image
     * and a column inside that box, the column holding ArrowImage, the zikr text and the flower
     * rows. With a null item only the gradient box appears. modifier must be non-null, and the
     * flower rows depend only on count modulo 37.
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
        flags |= $composer.L(modifier) ? 4 : 2;
        // item is compared for identity or equality by the composer. A new LansalorModel instance
        // therefore recomposes the card even if its fields are unchanged.
        flags |= $composer.x(item) ? 32 : 16;
        flags |= $composer.d(count) ? 256 : 128;

        // This is the same test as in FlowerRow: all three groups must hold their lower bit,
        // giving 146 with bit 0 clear, before $composer.i() is consulted.
        if ((flags & 147) == 146 && $composer.i()) {
            $composer.D();
        } else {

            // gradientColors, item, count and modifier are captured by the anonymous content
            // lambda below, and a new lambda is built each time this branch runs. The 10 dp and 8
            // dp values handed to S.e_2.a are computed here, outside the lambda.
            List<M_2> gradientColors = CollectionsKt.listOf(
                    new M_2(Z2.e_2.c(4291622102L)),
                    new M_2(Z2.e_2.c(4293655279L))
            );

            S.e_2.a(
                    PaddingKt.f(
                            SizeKt.b(modifier, 1.0F),
                            DimensionUtils.dp($composer, 10)
                    ),
                    null,
                    0L,
                    null,
                    DimensionUtils.dp($composer, 8),
                    i0.a_2.c(1_132_648_866, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            Composer $composer$iv = (Composer) composerArg;
                            // changedArg comes from whoever invokes the lambda. The content is
                            // skipped when its low two bits equal 2 and $composer$iv.i() returns
                            // true; otherwise the whole card body is emitted again.
                            if ((((Number) changedArg).intValue() & 3) == 2 && $composer$iv.i()) {
                                $composer$iv.D();
                            } else {
                                // The 5 dp corner shape from M.f_2.b is applied through D0.c_2.b
                                // before the gradient background. The resulting cardModifier is
                                // the only modifier the gradient box gets.
                                M.e_2 cornerShape = M.f_2.b(DimensionUtils.dp($composer$iv, 5));
                                Modifier.Companion companion = Modifier.Companion.a;
                                Modifier cardModifier = BackgroundKt.a(
                                        D0.c_2.b(companion, cornerShape),
                                        new Z_2(gradientColors, null, 0L, 9187343241974906880L),
                                        null,
                                        6
                                );

                                m0.d_2 boxAlignment = m0.b_2.a_2.h;
                                MeasurePolicy boxPolicy = BoxKt.e(boxAlignment, false);
                                // The lambda repeats the node steps used elsewhere, with some
                                // substitutions. It reads ov and the local map through G() and
                                // m(), and tests f() where the outer functions read $composer.O.
                                // It also reconciles through ComposeNodeHelper instead of
                                // ComposeNodeUpdater.
                                int ov = $composer$iv.G();
                                CompositionLocalMap localMap = $composer$iv.m();
                                Modifier materialized = ComposedModifierKt.c($composer$iv, cardModifier);

                                ComposeUiNode.l.getClass();
                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                                // When j() returns null, invalidApplier is called and throw null
                                // ends the branch. If invalidApplier returns normally, the throw
                                // raises a NullPointerException, so A() is never reached while j()
                                // is null.
                                if ($composer$iv.j() == null) {
                                    ComposeChecks.invalidApplier();
                                    throw null;
                                }

                                $composer$iv.A();
                                if ($composer$iv.f()) {
                                    $composer$iv.E(constructor);
                                } else {
                                    $composer$iv.n();
                                }

                                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                                        ComposeUiNode.Companion.f;
                                ComposeJava.set($composer$iv, boxPolicy, setMeasurePolicy);

                                Function2<ComposeUiNode, a0.n_2, Unit> setDensity =
                                        ComposeUiNode.Companion.e;
                                ComposeJava.set($composer$iv, localMap, setDensity);

                                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                                        ComposeUiNode.Companion.i;
                                if ($composer$iv.f() || !Intrinsics.areEqual($composer$iv.u(), ov)) {
                                    ComposeNodeHelper.reconcile(ov, $composer$iv, ov, setCompositeKeyHash);
                                }

                                Function2<ComposeUiNode, Modifier, Unit> setModifier =
                                        ComposeUiNode.Companion.c;
                                ComposeJava.set($composer$iv, materialized, setModifier);

                                // This M(key) wraps the null test and is balanced by the F() near
                                // the end of the lambda in both cases. The same group calls are
                                // therefore made whether item is null or not.
                                $composer$iv.M(1_685_322_109);
                                LansalorModel cardItem = item;

                                // A null item skips everything up to the final F() and p(),
                                // leaving the gradient box with no children.
                                if (cardItem != null) {

                                    // The image gets its own box, whose p() comes right after the
                                    // image. So the image box and the column below are siblings
                                    // inside the gradient box, and the column is emitted second.
                                    Modifier imageSized = SizeKt.b(companion, 1.0F);
                                    MeasurePolicy imgBox = BoxKt.e(boxAlignment, false);
                                    int ov1 = $composer$iv.G();
                                    CompositionLocalMap density = $composer$iv.m();
                                    Modifier materialized1 = ComposedModifierKt.c($composer$iv, imageSized);

                                    if ($composer$iv.j() == null) {
                                        ComposeChecks.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.A();
                                    if ($composer$iv.f()) {
                                        $composer$iv.E(constructor);
                                    } else {
                                        $composer$iv.n();
                                    }

                                    ComposeJava.set($composer$iv, imgBox, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density, setDensity);

                                    if ($composer$iv.f() || !Intrinsics.areEqual($composer$iv.u(), ov1)) {
                                        ComposeNodeHelper.reconcile(ov1, $composer$iv, ov1, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized1, setModifier);

                                    Modifier fillWidth = SizeKt.b(companion, 1.0F);
                                    // The background painter comes from
                                    // cardItem.getBackgroundImage() through H3.d_2.g and is drawn
                                    // with a null content description.
                                    Painter bgPainter = H3.d_2.g(cardItem.getBackgroundImage(), $composer$iv);

                                    ImageKt.a(
                                            bgPainter,
                                            null,
                                            fillWidth,
                                            null,
                                            J0.d_2.a_2.g,
                                            0.0F,
                                            null,
                                            $composer$iv,
                                            25008,
                                            104
                                    );

                                    $composer$iv.p();

                                    Modifier columnModifier = SizeKt.c;
                                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(
                                            Arrangement.c,
                                            m0.b_2.a_2.m,
                                            $composer$iv,
                                            6
                                    );

                                    int ov2 = $composer$iv.G();
                                    CompositionLocalMap density2 = $composer$iv.m();
                                    Modifier materialized2 = ComposedModifierKt.c($composer$iv, columnModifier);

                                    if ($composer$iv.j() == null) {
                                        ComposeChecks.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.A();
                                    if ($composer$iv.f()) {
                                        $composer$iv.E(constructor);
                                    } else {
                                        $composer$iv.n();
                                    }

                                    ComposeJava.set($composer$iv, columnPolicy, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density2, setDensity);

                                    if ($composer$iv.f() || !Intrinsics.areEqual($composer$iv.u(), ov2)) {
                                        ComposeNodeHelper.reconcile(ov2, $composer$iv, ov2, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized2, setModifier);

                                    // ArrowImage gets a shared static lambda from
                                    // ArrowImageLambdas. A Spacer with an 8 dp value then
                                    // separates it from the text box.
                                    ArrowImageKt.ArrowImage(ArrowImageLambdas.arrowImageLambda, $composer$iv, 6);

                                    SpacerKt.Spacer(
                                            SizeKt.g(companion, DimensionUtils.dp($composer$iv, 8)),
                                            $composer$iv, 0
                                    );

                                    // This group opens before the text box and is balanced by the
                                    // F() placed after the flower rows, so the text box and the
                                    // count box both sit inside it.
                                    $composer$iv.M(-884_857_224);

                                    Modifier alignedModifier = modifier.k(
                                            new HorizontalAlignElement(m0.b_2.a_2.n)
                                    );

                                    Modifier horizontallyPadded = PaddingKt.h(
                                            alignedModifier,
                                            DimensionUtils.dp($composer$iv, 10),
                                            0.0F,
                                            2
                                    );

                                    Modifier scrollableModifier = ScrollKt.c(
                                            horizontallyPadded,
                                            ScrollKt.b($composer$iv)
                                    );

                                    MeasurePolicy textBoxPolicy = BoxKt.e(
                                            m0.b_2.a_2.a,
                                            false
                                    );

                                    int ov3 = $composer$iv.G();
                                    CompositionLocalMap density3 = $composer$iv.m();
                                    Modifier materialized3 = ComposedModifierKt.c(
                                            $composer$iv,
                                            scrollableModifier
                                    );

                                    if ($composer$iv.j() == null) {
                                        ComposeChecks.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.A();
                                    if ($composer$iv.f()) {
                                        $composer$iv.E(constructor);
                                    } else {
                                        $composer$iv.n();
                                    }

                                    ComposeJava.set($composer$iv, textBoxPolicy, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density3, setDensity);

                                    if ($composer$iv.f() || !Intrinsics.areEqual($composer$iv.u(), ov3)) {
                                        ComposeNodeHelper.reconcile(ov3, $composer$iv, ov3, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized3, setModifier);

                                    String zikrStr = cardItem.getZikr();
                                    long textColor = PrimaryColor.zikrTextColor;

                                    Modifier textModifier = SizeKt.b(
                                            companion,
                                            1.0F
                                    );

                                    // The zikr style copies the theme typography's j style and
                                    // replaces three fields. Size becomes 25 sp from
                                    // DimensionUtils.sp, weight becomes X0.q_2.e, and family
                                    // becomes a one-font X0.i_2 built from that same weight. The
                                    // text is cardItem.getZikr(), drawn in
                                    // PrimaryColor.zikrTextColor.
                                    S0.q_2 style = ((S.E_2) $composer$iv
                                            .v(TypographyKt.b))
                                            .j;
                                    long fontSize = DimensionUtils.sp(25, $composer$iv, 6);
                                    X0.q_2 fontWeight = X0.q_2.e;

                                    X0.g_2[] fontsArr = {
                                            new X0.w_2(fontWeight, new X0.p_2())
                                    };
                                    X0.i_2 fontFamily = new X0.i_2(ValueUtils.asList2(fontsArr));

                                    S0.q_2 finalStyle = S0.q_2.a(
                                            style,
                                            0L,
                                            fontSize,
                                            fontWeight,
                                            fontFamily,
                                            0L,
                                            0L,
                                            null,
                                            null,
                                            16_777_177
                                    );

                                    TextKt.b(
                                            zikrStr,
                                            textModifier,
                                            textColor,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            new d1.g_2(3),
                                            0L,
                                            0,
                                            false,
                                            0,
                                            0,
                                            finalStyle,
                                            $composer$iv,
                                            432,
                                            0,
                                            65_016
                                    );

                                    // This p() balances the text box's A(), so the count box that
                                    // follows is a sibling of the text box inside the column.
                                    $composer$iv.p();

                                    // One flower per count of the current round of 37, twelve per row
                                    int mod37 = count % 37;

                                    Modifier countModifier = PaddingKt.j(
                                            SizeKt.b(companion, 1.0F),
                                            0.0F,
                                            DimensionUtils.dp($composer$iv, 4),
                                            0.0F,
                                            DimensionUtils.dp($composer$iv, 35),
                                            5
                                    );

                                    MeasurePolicy countBoxPolicy = BoxKt.e(
                                            m0.b_2.a_2.g,
                                            false
                                    );

                                    int ov4 = $composer$iv.G();
                                    CompositionLocalMap density4 = $composer$iv.m();
                                    Modifier materialized4 = ComposedModifierKt.c(
                                            $composer$iv,
                                            countModifier
                                    );

                                    if ($composer$iv.j() == null) {
                                        ComposeChecks.invalidApplier();
                                        throw null;
                                    }

                                    $composer$iv.A();
                                    if ($composer$iv.f()) {
                                        $composer$iv.E(constructor);
                                    } else {
                                        $composer$iv.n();
                                    }

                                    ComposeJava.set($composer$iv, countBoxPolicy, setMeasurePolicy);
                                    ComposeJava.set($composer$iv, density4, setDensity);

                                    if ($composer$iv.f() || !Intrinsics.areEqual($composer$iv.u(), ov4)) {
                                        ComposeNodeHelper.reconcile(ov4, $composer$iv, ov4, setCompositeKeyHash);
                                    }

                                    ComposeJava.set($composer$iv, materialized4, setModifier);

                                    $composer$iv.M(372_592_958);

                                    // range comes from Qf.j_2.m(0, mod37) with 12 handed to
                                    // Qf.j_2.l. Its fields a, b and c are read as first, last and
                                    // step for the loop below. Worked values of mod37: count 40
                                    // gives 3 and count 37 gives 0. Because Java's % keeps the
                                    // sign of the dividend, count -5 gives -5.
                                    Qf.g_2 range = Qf.j_2.l(12, Qf.j_2.m(
                                            0,
                                            mod37
                                    ));

                                    int first = range.a;
                                    int last = range.b;
                                    int step = range.c;

                                    // The loop runs only when first can reach last in the step's
                                    // direction. It stops after the pass in which first equals
                                    // last, so last must be a value that first hits exactly after
                                    // whole steps.
                                    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                                        while (true) {
                                            // remaining is the number of counts from this row
                                            // start on, capped at 12. With mod37 at 30, rows
                                            // starting at 0, 12 and 24 get 12, 12 and 6 flowers. A
                                            // row starting at 0 with mod37 at 0 gets 0, and
                                            // FlowerRow then emits no images.
                                            int remaining = mod37 - first;
                                            int rowCount = Math.min(12, remaining);

                                            float spacingDp;
                                            float topSpacingDp;

                                            // Only the row starting at 12 gets a 10 dp
                                            // rowHorizontalPadding; every other row gets 0. Each
                                            // branch wraps its dp call in its own M(key) and F()
                                            // pair, with a key distinct from the other branches.
                                            if (first == 12) {
                                                $composer$iv.M(372_600_341);
                                                spacingDp = DimensionUtils.dp($composer$iv, 10);
                                                $composer$iv.F();
                                            } else {
                                                $composer$iv.M(372_600_693);
                                                spacingDp = DimensionUtils.dp($composer$iv, 0);
                                                $composer$iv.F();
                                            }

                                            // rowVerticalOffset is 0 for the row starting at 0 and
                                            // 35 dp for any start above 12, such as 24 or 36. The
                                            // middle value, 15 dp, covers starts from 1 to 12,
                                            // which means only 12 when rows start every 12.
                                            if (first == 0) {
                                                $composer$iv.M(-1_334_175_437);
                                                topSpacingDp = DimensionUtils.dp($composer$iv, 0);
                                                $composer$iv.F();
                                            } else if (first > 12) {
                                                $composer$iv.M(-1_334_055_374);
                                                topSpacingDp = DimensionUtils.dp($composer$iv, 35);
                                                $composer$iv.F();
                                            } else {
                                                $composer$iv.M(-1_333_956_174);
                                                topSpacingDp = DimensionUtils.dp($composer$iv, 15);
                                                $composer$iv.F();
                                            }

                                            // Each row is a separate FlowerRow call with $changed
                                            // 0, so FlowerRow compares all three of its arguments
                                            // itself.
                                            FlowerRow(
                                                    rowCount,
                                                    spacingDp,
                                                    topSpacingDp,
                                                    $composer$iv,
                                                    0
                                            );

                                            // Testing first == last after the call makes the row
                                            // at last the final one. Then first += step moves on
                                            // to the next row start.
                                            if (first == last) {
                                                break;
                                            }

                                            first += step;
                                        }
                                    }

                                    // The closing order matters. F() balances the row loop's group
                                    // and p() the count box. Then F() balances the group opened
                                    // before the text box, and p() the column.
                                    $composer$iv.F();
                                    $composer$iv.p();

                                    Unit unit = Unit.INSTANCE;
                                    $composer$iv.F();
                                    $composer$iv.p();
                                }

                                // These two run for both a null and a non-null item: F() balances
                                // M(1_685_322_109) and p() balances the gradient box's A().
                                $composer$iv.F();
                                $composer$iv.p();
                            }

                            return Unit.INSTANCE;
                        }
                    }, $composer),
                    $composer,
                    1_572_864,
                    30
            );
        }

        ScopeUpdateScope endRestartGroup = $composer.Y();
        if (endRestartGroup != null) {
            // Restarting reruns the card with the same modifier, item and count and with the
            // caller's $changed, not the merged flags.
            endRestartGroup.d = new LansalorItemContent(modifier, item, count, $changed);
        }
    }

    /**
     * Root of the screen. It reads the current Configuration and passes it with viewModel to a
     * LansalorScreenContent. SurfaceKt.a receives that as its content, over SizeKt.c, in the
     * colour from ThemeColors' materialColors.e().
     */
    public static final void LansalorScaffold(
            LansalorViewModel viewModel,
            Composer $composer,
            int $changed
    ) {
        Composer composer = $composer.startRestartGroup(-424_480_394);

        int bitmask = $changed;
        bitmask |= composer.x(viewModel) ? 4 : 2;

        // viewModel owns bits 1 and 2, and mask 3 sees bit 0 and the lower bit 2. So an unchanged
        // viewModel gives 2, which allows the skip when composer.i() returns true.
        if ((bitmask & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.r0();
            if (($changed & 1) != 0 && !composer.d0()) {
                composer.D();
            }
            composer.X();

            // The Configuration read here is cast from the composition local and captured,
            // together with viewModel, by the LansalorScreenContent built on each pass through
            // this branch.
            Configuration configuration = (Configuration) composer.v(
                    AndroidCompositionLocals_androidKt.a
            );

            Modifier fillMax = SizeKt.c;
            long color = ThemeColors.getColors(composer).materialColors.e();

            SurfaceKt.a(
                    fillMax,
                    null,
                    color,
                    0L,
                    null,
                    0.0F,
                    i0.a_2.c(-612_636_742, new LansalorScreenContent(viewModel, configuration), composer),
                    composer,
                    1_572_870,
                    58
            );
        }

        ScopeUpdateScope endRestartGroup = composer.Y();
        if (endRestartGroup != null) {
            // The restart object keeps viewModel and the caller's $changed.
            endRestartGroup.d = new ViewModelContent(viewModel, $changed);
        }
    }

    /**
     * Column of two parts, each given F.e_2.a(companion, 0.5F): a count selector from
     * CountSelectorKt.renderItem, and a box holding BeadCanvas. Before rendering, it makes sure
     * the selected item's zikr count, or 7 without a selection, is among
     * viewModel.zikrCountOptions. If it is not, the list's last entry is replaced. The live count
     * comes from viewModel.zikrCountFlow.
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
        // zikrCountOptions is the view model's own list. The replacement below therefore changes
        // it for every later pass, and once the value is in the list later searches find it
        // without replacing anything.
        List<Integer> zikrCountOptions = viewModel.zikrCountOptions;

        Composer $composer = composer.startRestartGroup(239_689_198);

        int flags = $changed;
        flags |= $composer.L(modifier) ? 4 : 2;
        flags |= $composer.x(viewModel) ? 32 : 16;
        flags |= $composer.d(imageHeight) ? 256 : 128;
        flags |= $composer.b(containerWidth) ? 2048 : 1024;

        // 0x493 is bit 0 plus the lower bits 2, 16, 128 and 1024 of the four groups, and 1170 is
        // the same without bit 0. The body runs unless all four are unchanged and $composer.i()
        // returns true; it is the usual skip test written the other way round.
        if ((flags & 0x493) != 1170 || !$composer.i()) {
            // isUrdu is read from the settings repository on every pass through the body. It goes
            // both to the selector and to BeadCanvas.
            final boolean isUrdu = viewModel.settingsRepository.getLanguage() == Language.URDU;

            Modifier rootModifier = SizeKt.c;
            rootModifier = modifier.k(rootModifier);

            ColumnMeasurePolicy columnPolicy = ColumnKt.a(
                    Arrangement.c,
                    m0.b_2.a_2.m,
                    $composer,
                    0
            );
            int ov = $composer.P;
            CompositionLocalMap density = $composer.S();
            Modifier materialized = ComposedModifierKt.c($composer, rootModifier);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            $composer.A();
            if ($composer.O) {
                $composer.E(constructor);
            } else {
                $composer.n();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.f;
            ComposeJava.set($composer, columnPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, a0.n_2, Unit> setDensity =
                    ComposeUiNode.Companion.e;
            ComposeJava.set($composer, density, setDensity);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.i;
            if ($composer.O || !Intrinsics.areEqual($composer.u(), ov)) {
                ComposeNodeUpdater.reconcile(ov, $composer, ov, setCompositeKeyHash);
            }

            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.c;
            ComposeJava.set($composer, materialized, setModifier);

            // Index of the selected item's zikr count among the options, or -1
            int defaultViewIndex = 0;
            // The search counts positions until it finds the selected count, reading
            // getSelectedItem() again for each option. defaultViewIndex ends as that position, or
            // -1 when the options run out.
            Iterator<Integer> iterator = zikrCountOptions.iterator();

            // When no item is selected, 7 is the value searched for and also the value inserted on
            // a miss. So with no selection and no 7 in the list, the last option is replaced by 7
            // and that option is shown as selected.
            while (true) {
                if (!iterator.hasNext()) {
                    defaultViewIndex = -1;
                    break;
                }

                int optionValue = iterator.next();
                LansalorModel selectedItem = viewModel.getSelectedItem();
                int selectedCount = (selectedItem != null) ? selectedItem.getZikrCount() : 7;

                // Example: options [7, 33, 100] with a selected count of 33 stop here with
                // defaultViewIndex 1. With no selection they stop at 0, on the 7.
                if (selectedCount == optionValue) {
                    break;
                }
                defaultViewIndex++;
            }

            // A custom count replaces the last option
            if (defaultViewIndex == -1) {
                // getLastIndex returns an int, so this calls remove(int) and drops the last
                // position rather than an element equal to some value. Example: options [7, 33,
                // 100] with a selected count of 50 become [7, 33], then [7, 33, 50], and
                // defaultViewIndex becomes 2.
                zikrCountOptions.remove(CollectionsKt.getLastIndex(zikrCountOptions));

                // size() is read after the removal, so the new value lands in the position the
                // removed one held.
                int newIndex = zikrCountOptions.size();
                LansalorModel selectedItem = viewModel.getSelectedItem();
                int insertValue = (selectedItem != null) ? selectedItem.getZikrCount() : 7;

                zikrCountOptions.add(newIndex, insertValue);

                defaultViewIndex = CollectionsKt.getLastIndex(zikrCountOptions);
            }

            // currentCount's value is read further down, as a Number, when BeadCanvas is called.
            MutableState currentCount = SnapshotStateKt.b(viewModel.zikrCountFlow, $composer);

            int optionCount = zikrCountOptions.size();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier spinnerModifier = F.e_2.a(
                    companion,
                    0.5F
            );

            $composer.M(-1_048_350_631);
            // The selection callback is rebuilt when a fresh x(viewModel) test comes out true or
            // the slot is empty. This is a new test, not a reuse of the viewModel bits already in
            // flags.
            boolean changedVm = $composer.x(viewModel);
            Object selectionLambda = $composer.u();
            Object empty = Composer.Companion.a;

            if (changedVm || selectionLambda == empty) {
                selectionLambda = new ActionLambda(viewModel, 0);
                $composer.o(selectionLambda);
            }

            Function0 onSelectionChange = (Function0) selectionLambda;
            $composer.W(false);

            // The selector gets the possibly rewritten list, its size, the index found above and
            // isUrdu. Its item content, wrapped by i0.a_2.c, is a CountSelectorItem holding
            // viewModel and currentCount.
            CountSelectorKt.renderItem(
                    zikrCountOptions,
                    optionCount,
                    defaultViewIndex,
                    isUrdu,
                    spinnerModifier,
                    onSelectionChange,
                    i0.a_2.c(
                            -688_001_309,
                            new CountSelectorItem(viewModel, currentCount),
                            $composer
                    ),
                    $composer,
                    0x180000
            );

            // The second half is a box holding the counter, opened with the same node steps as the
            // column above.
            Modifier weightedHalf = F.e_2.a(companion, 0.5F);

            MeasurePolicy contentBoxPolicy = BoxKt.e(
                    m0.b_2.a_2.a,
                    false
            );

            int ov2 = $composer.P;
            CompositionLocalMap density2 = $composer.S();
            Modifier materialized2 = ComposedModifierKt.c($composer, weightedHalf);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> ctor2 = ComposeUiNode.Companion.b;
            $composer.A();
            if ($composer.O) {
                $composer.E(ctor2);
            } else {
                $composer.n();
            }

            ComposeJava.set($composer, contentBoxPolicy, setMeasurePolicy);
            ComposeJava.set($composer, density2, setDensity);

            if ($composer.O || !Intrinsics.areEqual($composer.u(), ov2)) {
                ComposeNodeUpdater.reconcile(ov2, $composer, ov2, setCompositeKeyHash);
            }

            ComposeJava.set($composer, materialized2, setModifier);

            // The counter's modifier starts from SizeKt.b(companion, 1.0F). It adds a 4 dp value
            // through PaddingKt.j and a background of M_2.h with t0.h0_2.a.
            Modifier counterModifier = BackgroundKt.b(
                    PaddingKt.j(
                            SizeKt.b(companion, 1.0F),
                            0.0F,
                            DimensionUtils.dp($composer, 4),
                            0.0F,
                            0.0F,
                            13
                    ),
                    M_2.h,
                    t0.h0_2.a
            );

            long buttonColor = PrimaryColor.accentColor;
            long highlightColor = PrimaryColor.secondaryColor;

            // Both sizes come from containerWidth by float division. For containerWidth 300,
            // Mf.a_2.b receives 50.0 and its result goes through DimensionUtils.dp to give
            // strokeWidthPx. externalPadding is then 150.0.
            float strokeWidthPx = DimensionUtils.dp($composer, Mf.a_2.b(containerWidth / 6));
            float externalPadding = containerWidth / 2;

            $composer.M(1_807_827_594);
            boolean changedViewModel = $composer.x(viewModel);
            Object increment = $composer.u();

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
                $composer.o(onClick);
                increment = onClick;
            }

            Function0 onClick = (Function0) increment;
            $composer.W(false);

            // The flow's value is cast to Number, and anything else makes the cast throw
            // ClassCastException. The int taken here becomes BeadCanvas's counterValue.
            int currentCountValue = ((Number) currentCount.getValue()).intValue();

            // Arguments map by position, not by name: externalPadding becomes plateWidth,
            // strokeWidthPx becomes plateHeight and imageHeight becomes count. The $changed value
            // shifts flags left by 12 and keeps 3_670_016 (0x380000), which moves imageHeight's
            // group at 0x380 onto count's group. It then adds 432 for both colour groups. For
            // example, an unchanged imageHeight gives 128 << 12 = 524288, count's lower bit, plus
            // 432.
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

            // The first W(true) balances the counter box's A() and the second balances the
            // column's A().
            $composer.W(true);
            $composer.W(true);

        } else {
            $composer.D();
        }

        ScopeUpdateScope endRestartGroup = $composer.Y();
        if (endRestartGroup != null) {
            // LansalorSpacedContent gets the arguments in CounterSection's order, with the
            // caller's $changed.
            endRestartGroup.d = new LansalorSpacedContent(
                    modifier,
                    viewModel,
                    imageHeight,
                    containerWidth,
                    $changed
            );
        }
    }

    /**
     * Header row arranged by Arrangement.h. It holds a tinted sound icon from imageResId that
     * calls onSoundIconClick, the reset text, and a refresh icon that calls resetCounter. Both
     * callbacks are checked for null.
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
        // compositeKey holds the flag bits: imageResId in 0x6, onSoundIconClick in 0x30 and
        // resetCounter in 0x180.
        compositeKey |= composer.d(imageResId) ? 4 : 2;
        compositeKey |= composer.x(onSoundIconClick) ? 32 : 16;
        compositeKey |= composer.x(resetCounter) ? 256 : 128;

        // This is the same 147 against 146 test as in FlowerRow, over the three groups.
        if ((compositeKey & 147) == 146 && composer.i()) {
            composer.D();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.h;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier parentModifier = SizeKt.b(companion, 1.0F);

            Modifier headerModifier = PaddingKt.f(parentModifier, DimensionUtils.dp(composer, 4));

            RowMeasurePolicy rowPolicy = RowKt.a(
                    arrangement,
                    m0.b_2.a_2.k,
                    composer,
                    54
            );

            int ov = composer.P;
            CompositionLocalMap density = composer.S();
            Modifier materialized = ComposedModifierKt.c(composer, headerModifier);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }

            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.f;
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);

            Function2<ComposeUiNode, a0.n_2, Unit> setDensity =
                    ComposeUiNode.Companion.e;
            ComposeJava.set(composer, density, setDensity);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
                    ComposeUiNode.Companion.i;
            if (composer.O || !Intrinsics.areEqual(composer.u(), ov)) {
                ComposeNodeUpdater.reconcile(ov, composer, ov, setCompositeKeyHash);
            }

            Function2<ComposeUiNode, Modifier, Unit> setModifier =
                    ComposeUiNode.Companion.c;
            ComposeJava.set(composer, materialized, setModifier);

            // compositeKey & 14 forwards imageResId's three-bit group, bits 1 to 3, as the first
            // group of P0.b_2.a's flags. An unchanged imageResId therefore arrives there as 2.
            Painter iconPainter = P0.b_2.a(
                    imageResId,
                    composer,
                    compositeKey & 14
            );

            String soundIconDesc = TypeUtilsKt.getString2(
                    composer,
                    R.string.description_sound_icon
            );

            Modifier soundIconModifier = SizeKt.g(companion, 25);

            composer.M(-577_244_942);
            // Each icon gets its own interaction source, created only when its slot holds the
            // empty marker and never replaced afterwards.
            Object clickableSource = composer.u();
            Object empty = Composer.Companion.a;
            if (clickableSource == empty) {
                clickableSource = new E.j_2();
                composer.o(clickableSource);
            }
            E.i_2 soundIconClickableInteractionSource = (E.i_2) clickableSource;
            composer.W(false);

            S.y_2 soundIconClickableIndication = RippleKt.b();

            composer.M(-577_240_915);
            // The SoundIconClickLambda is rebuilt when onSoundIconClick's three-bit group, masked
            // by 112, holds 32 alone, or when the slot is empty.
            boolean soundClickChanged = (compositeKey & 112) == 32;
            Object onClickObject = composer.u();
            if (soundClickChanged || onClickObject == empty) {
                onClickObject = new SoundIconClickLambda(
                        onSoundIconClick,
                        1
                );
                composer.o(onClickObject);
            }

            Function0 soundIconClickable = (Function0) onClickObject;
            composer.W(false);

            Modifier clickableSoundModifier = ClickableKt.b(
                    soundIconModifier,
                    soundIconClickableInteractionSource,
                    soundIconClickableIndication,
                    false,
                    null,
                    soundIconClickable,
                    28
            );

            // The tint is ThemeColors' accent. canvas.D_2.a.a builds the platform filter on SDK 29
            // and above. Older SDKs get a PorterDuffColorFilter from the same colour, with mode 5
            // converted by o_2.b.
            long iconTintColor = ThemeColors.getColors(composer).accent;
            // Blend mode 5 is SrcIn; BlendModeColorFilter needs API 29
            B_2 colorFilter = new B_2(
                    iconTintColor,
                    5,
                    Build.VERSION.SDK_INT >= 29
                            ? canvas.D_2.a.a(iconTintColor, 5)
                            : new PorterDuffColorFilter(Z2.e_2.k(iconTintColor), o_2.b(5))
            );

            ImageKt.a(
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

            // The reset text gets a null modifier, so only the refresh icon below reacts to taps.
            // Text and icon share the accent colour.
            String resetText = TypeUtilsKt.getString2(composer, R.string.reset);
            long resetTextColor = ThemeColors.getColors(composer).accent;
            S0.q_2 resetTextStyle = S.u_2.a(composer).f;

            TextKt.b(
                    resetText,
                    null,
                    resetTextColor,
                    0L,
                    null,
                    null,
                    0L,
                    new d1.g_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    resetTextStyle,
                    composer,
                    0,
                    0,
                    65_018
            );

            // Built once and cached
            z0.c_2 refreshIcon = T.h_2.a;
            // The vector is built the first time ActionBar runs with T.h_2.a null, then stored
            // back there so later passes reuse it. The builder takes 24 for both sizes and both
            // viewport dimensions and uses a solid M_2.b brush.
            if (refreshIcon == null) {
                z0.c_2.a_2 builder = new z0.c_2.a_2(
                        "Filled.Refresh",
                        24.0F,
                        24.0F,
                        24.0F,
                        24.0F,
                        0L,
                        0,
                        false,
                        96
                );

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

                // This node is added straight to the builder's node list between d(7.0F) and
                // f(-2.35F, 2.35F). The list is an ArrayList, so the node keeps this position in
                // the path's command order.
                z0.e_2.s_2 horizontalLineNode = new z0.e_2.s_2(4.0F);

                ArrayList<z0.e_2> pathNodeList = pathBuilder.a;
                pathNodeList.add(horizontalLineNode);
                pathBuilder.f(-2.35F, 2.35F);
                pathBuilder.a();

                z0.c_2.a_2.a(builder, pathNodeList, solidBrush);

                // builder.b() produces the vector after z0.c_2.a_2.a has added the path. Storing
                // the result in T.h_2.a is what lets the null test above skip this work next time.
                refreshIcon = builder.b();
                T.h_2.a = refreshIcon;
            }

            Modifier resetSized = SizeKt.g(companion, DimensionUtils.dp(composer, 25));

            composer.M(-577_221_486);
            Object resetSource = composer.u();
            if (resetSource == empty) {
                resetSource = new E.j_2();
                composer.o(resetSource);
            }
            E.i_2 resetInteractionSource = (E.i_2) resetSource;
            composer.W(false);

            S.y_2 resetRippleIndication = RippleKt.b();

            composer.M(-577_217_071);
            // ResetLambda is rebuilt when resetCounter's group, masked by 896, holds 256 alone, or
            // when the slot is empty. This is the same rule the sound icon follows with mask 112.
            boolean resetActionChanged = (compositeKey & 896) == 256;
            Object resetActionObj = composer.u();
            if (resetActionChanged || resetActionObj == empty) {
                resetActionObj = new ResetLambda(
                        resetCounter,
                        0
                );
                composer.o(resetActionObj);
            }

            Function0 resetIconClickAction = (Function0) resetActionObj;
            composer.W(false);

            Modifier resetClickableModifier = ClickableKt.b(
                    resetSized,
                    resetInteractionSource,
                    resetRippleIndication,
                    false,
                    null,
                    resetIconClickAction,
                    28
            );

            // The icon gets the description_reset string, the clickable modifier and the accent
            // tint, read again from ThemeColors here.
            IconKt.b(
                    refreshIcon,
                    TypeUtilsKt.getString2(composer, R.string.description_reset),
                    resetClickableModifier,
                    ThemeColors.getColors(composer).accent,
                    composer,
                    0,
                    0
            );

            composer.W(true);
        }

        ScopeUpdateScope endRestartGroup = composer.Y();
        if (endRestartGroup != null) {
            // The arguments go in ActionBar's own order, with the caller's $changed.
            endRestartGroup.d = new LansalorButtonsContent(
                    imageResId,
                    onSoundIconClick,
                    resetCounter,
                    $changed
            );
        }
    }
}
