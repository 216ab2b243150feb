package app.lanrolix;

import units.ViewBindingFinder;

import app.settings.ComposeNodeHelper;

import app.dashboard.ui.DuaShareRunner;

import app.lansalor.ui.CallbackAction;
import app.lansalor.ui.FlagOrInvokeAction;
import app.lansalor.ui.GenericAction;
import app.lansalor.ui.MultiActionCallback;
import app.lansalor.ui.StateResetAction;
import app.lansalor.ui.TutorialAction;

import app.types.ApplierErrors;
import app.types.TypeUtilsKt;

import composeruntime.LocalKey;
import composeruntime.LocalMap;
import composeruntime.LocalValuesMap;
import composeruntime.RestartScope;
import composeruntime.ScopeFactory;
import composeruntime.StateValue;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$g;
import androidx.compose.material.IconKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.RippleKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2$a_3$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import app.quran.ui.ViewModelInitializer;

import app.telnolia.callbacks.ClearAudioActionRunner;
import app.telnolia.callbacks.ClearAudioSurahActions;

import app.analytics.CompositeKeyHelper;

import app.format.BorderStroke;
import app.format.BorderUtils;
import app.format.PointerUtils;

import app.error.ScoreData;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;
import app.prayer.ThemeModifierFactory;

import com.quatalin.referralLink.ProblemConfirmAction;

import shapes.CornerShape;
import shapes.CornerShapes;

import material.AppTypography;
import material.RippleIndication;
import material.SurfaceContainer;
import material.ThemeAccess;

import text.TextStyle2;

import resources.IconResources;

import dimens.DimensionUtils;

import colors.ColorUtils;

import checks.Intrinsics;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import core.Unit;

import compose.ComposeUtils;

import canvas.ColorValue;
import canvas.DefaultShapes;
import canvas.GradientBrush;
import canvas.SolidColorBrush;

import layout.LayoutNodes;
import layout.RowScopeImpl;

import alignment.Alignments;
import alignment.BiasAlignments;

import fonts.FontWeights;

import measure.ContentScales;
import measure.NodeMeasurePolicy;

import interaction.MutableInteractions;
import interaction.MutableInteractionsImpl;

import style.TextAlignValue;

import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorPathBuilder;
import vector.VectorPathNode;

import icons.ArrowForwardIcon;

import draw.ClipModifiers;

import context.ResourceAccess;

import animation.AnimationSpecs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composables for the points centre screen. Every function here follows one pattern. Each
 * parameter is folded into an int bitmask. The else branch is bypassed only when every checked
 * slot holds its lower value and composer.i() is true. Callbacks are cached by position, and the
 * restart hook gets an object holding the same arguments.
 */
public final class ReferralComposables {

    public static final void PointsRow(boolean loading, String label, String points,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Intrinsics.f(label, "label");
        Intrinsics.f(points, "points");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-206887924);
        // Each parameter owns a 3-bit slot above bit 0: loading uses 2/4, label 16/32, points
        // 128/256. The higher value is taken when its check returns true.
        int dirty = changed | (composer.a(loading) ? 4 : 2) | (composer.L(label) ? 32 : 16)
                | (composer.L(points) ? 256 : 128);
        // Mask 0x93 (147) keeps bit 0 and the low bit of each slot. 146 = 2 + 16 + 128, so this
        // branch needs all three slots at their lower value and bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            c_2$g arrangement = androidx.compose.foundation.layout.c_2.g;
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 rowModifier = PaddingKt.h(androidx.compose.foundation.layout.l_2.b(emptyModifier, 1.0F),
                    DimensionUtils.b(composer, 16), 0.0F, 2);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(arrangement,
                    Alignments.Companion.j, composer, 6);
            int rowKeyHash = composer.P;
            LocalValuesMap rowLocals = composer.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            LayoutNodes.p(ComposeUiNode.Companion.f, composer, rowPolicy);
            LayoutNodes.p(ComposeUiNode.Companion.e, composer, rowLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Intrinsics.a(composer.u(), rowKeyHash)) {
                CompositeKeyHelper.d(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            LayoutNodes.p(ComposeUiNode.Companion.c, composer, rowMaterialized);
            TextKt.b(label, null, ColorValue.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x180, 0, 131066);
            composer.M(-123641331);
            // The animated block below receives !loading. So loading = true shows this placeholder
            // and hides the points text, and false does the reverse.
            if (loading) {
                Shimmer(androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.j(emptyModifier,
                        DimensionUtils.b(composer, 30)), DimensionUtils.b(composer, 10)), composer, 0);
            }
            composer.W(false);
            androidx.compose.animation.a_2.c(!loading, null, null, null, null,
                    ComposeUtils.c(-25594808, new AnimatedTitleText(points), composer), composer, 1572870);
            // Pairs with the row opened at the top of the body.
            composer.W(true);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            // Holds the caller's original changed value, not the locally computed dirty mask.
            restartScope.d = new LabeledValueContent(label, changed, points, loading);
        }
    }

    public static final void ProgressBar(boolean loading, String pointsText, ScoreData scoreData,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(604568891);
        // Only loading (2/4) and scoreData (128/256) are tested. Mask 0x83 keeps bit 0 and their
        // low bits, and 130 = 2 + 128.
        if ((((composer.a(loading) ? 4 : 2) | changed | (composer.x(scoreData) ? 256 : 128)) & 0x83) == 130
                && composer.i()) {
            composer.D();
        } else {
            long zero = 0L;
            // A null scoreData gives 0 for all three scores. Otherwise the total is the plain long
            // sum, e.g. referral 40 plus reading 60 gives 100.
            long totalScore;
            if (scoreData != null) {
                long quranScore = scoreData.getQuranReadingScore();
                totalScore = scoreData.getReferralScore() + quranScore;
            } else {
                totalScore = 0L;
            }
            long referralScore = scoreData != null ? scoreData.getReferralScore() : 0L;
            long quranReadingScore = scoreData != null ? scoreData.getQuranReadingScore() : zero;
            CornerShape shape = CornerShapes.b(DimensionUtils.b(composer, 8));
            long cardColor = PrimaryColor.P;
            SurfaceContainer.a(androidx.compose.foundation.layout.l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0F), shape,
                    cardColor, null, 0.0F,
                    ComposeUtils.c(1749434808,
                            new ReferralStatsCard(loading, quranReadingScore, referralScore, totalScore), composer),
                    composer, 1573254, 56);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            restartScope.d = new FlagTextContent(loading, pointsText, scoreData, changed);
        }
    }

    public static final void AlertDialog(Function0<Unit> onDismissRequest, Function0<Unit> onConfirmation,
            Function0<Unit> onDismiss, String dialogTitle, String dialogText,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        Intrinsics.f(onConfirmation, "onConfirmation");
        Intrinsics.f(onDismiss, "onDismiss");
        Intrinsics.f(dialogTitle, "dialogTitle");
        Intrinsics.f(dialogText, "dialogText");
        androidx.compose.runtime.b_2 composer = parentComposer.h(1283846288);
        // onDismissRequest has no local check, so its lower bit (2) can only come in through
        // changed. 0x2493 keeps bit 0 and the low bit of all five slots, and 9362 = 2 + 16 + 128 +
        // 1024 + 8192.
        if (((changed | (composer.x(onConfirmation) ? 32 : 16) | (composer.x(onDismiss) ? 256 : 128)
                | (composer.L(dialogTitle) ? 2048 : 1024) | (composer.L(dialogText) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.i()) {
            composer.D();
        } else {
            composer.M(-2135296652);
            Object cached = composer.u();
            // Built only when nothing is cached and never refreshed. The dismiss-request wrapper
            // therefore keeps the first onDismissRequest seen at this position.
            if (cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new CallbackAction(onDismissRequest, 2);
                composer.o(cached);
            }
            Function0 dismissRequestAction = (Function0) cached;
            composer.W(false);
            androidx.compose.material.e_2.a(dismissRequestAction, ComposeUtils.c(-65372344, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 buttonComposer = (androidx.compose.runtime.a_2) o1;
                    // Single-slot form of the same test. The low two bits equal 2 only when bit 0
                    // is clear and the slot holds its lower value.
                    if ((((Number) o2).intValue() & 3) == 2 && buttonComposer.i()) {
                        buttonComposer.D();
                    } else {
                        buttonComposer.M(-1859725583);
                        Function0<Unit> confirmation = onConfirmation;
                        boolean confirmationChanged = buttonComposer.L(confirmation);
                        Object cachedClick = buttonComposer.u();
                        // Rebuilt whenever the check on onConfirmation returns true, so a new
                        // confirmation lambda from the caller replaces the cached wrapper.
                        if (confirmationChanged || cachedClick == androidx.compose.runtime.a_2.a_3.a) {
                            cachedClick = new ClearAudioActionRunner(confirmation, 1);
                            buttonComposer.o(cachedClick);
                        }
                        Function0 confirmAction = (Function0) cachedClick;
                        buttonComposer.F();
                        androidx.compose.material.g_2.c(confirmAction, null, ComposeType1Lambda.confirmButtonContent,
                                buttonComposer, 510);
                    }
                    return Unit.a;
                }
            }, composer), null, ComposeUtils.c(-988539770, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 buttonComposer = (androidx.compose.runtime.a_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && buttonComposer.i()) {
                        buttonComposer.D();
                    } else {
                        buttonComposer.M(-1859715156);
                        Function0<Unit> dismiss = onDismiss;
                        boolean dismissChanged = buttonComposer.L(dismiss);
                        Object cachedClick = buttonComposer.u();
                        // Same rule as the confirm button, keyed on onDismiss.
                        if (dismissChanged || cachedClick == androidx.compose.runtime.a_2.a_3.a) {
                            cachedClick = new ClearAudioSurahActions(dismiss, 2);
                            buttonComposer.o(cachedClick);
                        }
                        Function0 dismissAction = (Function0) cachedClick;
                        buttonComposer.F();
                        androidx.compose.material.g_2.c(dismissAction, null, ComposeType1Lambda.dismissButtonContent,
                                buttonComposer, 510);
                    }
                    return Unit.a;
                }
            }, composer), ComposeUtils.c(697360165, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 titleComposer = (androidx.compose.runtime.a_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && titleComposer.i()) {
                        titleComposer.D();
                    } else {
                        TextStyle2 titleStyle = ((AppTypography) titleComposer.v(TypographyKt.b)).c;
                        androidx.compose.ui.c_2 titleModifier = androidx.compose.foundation.layout.l_2.b(
                                androidx.compose.ui.c_2.a_2.a, 1.0F);
                        TextKt.b(dialogTitle, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, titleComposer, 48, 0, 65532);
                    }
                    return Unit.a;
                }
            }, composer), ComposeUtils.c(-1911707196, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 textComposer = (androidx.compose.runtime.a_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && textComposer.i()) {
                        textComposer.D();
                    } else {
                        TextStyle2 textStyle = ((AppTypography) textComposer.v(TypographyKt.b)).i;
                        TextKt.b(dialogText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                textComposer, 0, 0, 65534);
                    }
                    return Unit.a;
                }
            }, composer), null, 0L, 0L, null, composer, 224304, 964);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            restartScope.d = new TwoLabelContent(onDismissRequest, onConfirmation, onDismiss, dialogTitle, dialogText,
                    changed);
        }
    }

    public static final void BottomSheet(LanroLixViewModel viewModel, androidx.compose.runtime.a_2 parentComposer,
            int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(1612712318);
        // viewModel's slot is 2/4. With mask 3, the test needs its lower value and bit 0 clear.
        if ((((composer.x(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.r0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
            }
            composer.X();
            androidx.compose.material.l_2 sheetState = ModalBottomSheetKt.c(composer);
            Object cached = composer.u();
            // The coroutine scope is created only when nothing is cached and is kept in a holder.
            // Later passes reuse the same scope instance for the sheet content.
            if (cached == androidx.compose.runtime.a_2.a_3.a) {
                CoroutineScope scope = ScopeFactory.g(EmptyCoroutineContext.a, composer);
                androidx.compose.runtime.e_2 scopeHolder = new androidx.compose.runtime.e_2(scope);
                composer.o(scopeHolder);
                cached = scopeHolder;
            }
            CoroutineScope coroutineScope = ((androidx.compose.runtime.e_2) cached).a;
            androidx.compose.material.n_2.a(androidx.compose.foundation.layout.l_2.c, null,
                    ThemeColors.b(composer).a.e(), 0L, null, 0.0F,
                    ComposeUtils.c(-1030889542, new SheetLayoutHost(sheetState, coroutineScope, viewModel), composer),
                    composer, 1572870, 58);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            restartScope.d = new WinnersSectionLambda(viewModel, changed);
        }
    }

    public static final void ReferCard(androidx.compose.ui.c_2 modifier, int imageRes, float imageSize, String title,
            String pointsText, long backgroundColor, Function0<Unit> onClick,
            androidx.compose.runtime.a_2 parentComposer, int changed, int defaults) {
        Intrinsics.f(title, "title");
        Intrinsics.f(pointsText, "pointsText");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-152814228);
        // Bit 0 of defaults marks modifier as omitted, and bit 2 (value 4) marks imageSize. The
        // first call in this file passes 5, so both use their defaults; the second call passes 0.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.c_2 currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits of slot 0 (2 | 4 = 6) instead of a check.
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.L(modifier) ? 4 : 2);
        }
        int dirtyWithImage = dirty | (composer.d(imageRes) ? 32 : 16);
        int sizeBits;
        // A defaulted imageSize never takes the 256 value, and its slot bits are cleared below in
        // either branch.
        if ((defaults & 4) == 0 && composer.b(imageSize)) {
            sizeBits = 256;
        } else {
            sizeBits = 128;
        }
        int allDirty = dirtyWithImage | sizeBits | (composer.L(title) ? 2048 : 1024)
                | (composer.L(pointsText) ? 16384 : 8192) | (composer.x(onClick) ? 1048576 : 524288);
        // Mask 0x92493 keeps bit 0 and the low bit of all seven slots, and 599186 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288. backgroundColor (slot 5, 65536/131072) has no local check,
        // so its lower bit can only arrive through changed. The caller in this file passes 196608,
        // which sets both of its bits.
        if ((0x92493 & allDirty) == 599186 && composer.i()) {
            composer.D();
        } else {
            composer.r0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
                if ((defaults & 4) != 0) {
                    // 0x380 covers slot 2's three bits (128 + 256 + 512). Clearing them drops
                    // imageSize's flags whenever its default applies.
                    allDirty &= ~0x380;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.c_2.a_2.a : currentModifier;
                if ((defaults & 4) != 0) {
                    // The passed imageSize is ignored while bit 2 of defaults is set. A caller
                    // passing 0.0F with defaults 5 gets the size derived from 100.
                    imageSize = DimensionUtils.b(composer, 100);
                    allDirty &= ~0x380;
                }
            }
            composer.X();
            androidx.compose.ui.c_2 taggedModifier = androidx.compose.ui.platform.g_2.a(currentModifier, "refer_card");
            composer.M(-902003146);
            // onClick's slot is bits 19–21 (mask 0x380000). The click wrapper is rebuilt when that
            // slot equals exactly 1048576, its higher value, or when nothing is cached yet.
            int clickChanged = (0x380000 & allDirty) == 1048576 ? 1 : 0;
            Object cached = composer.u();
            if (clickChanged != 0 || cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new MultiActionCallback(onClick, 1);
                composer.o(cached);
            }
            Function0 clickAction = (Function0) cached;
            composer.W(false);
            androidx.compose.ui.c_2 cardModifier = androidx.compose.foundation.layout.l_2.b(
                    ClickableKt.c(taggedModifier, false, null, clickAction, 7), 1.0F);
            CornerShape cardShape = CornerShapes.b(DimensionUtils.b(composer, 8));
            float elevation = DimensionUtils.b(composer, 1);
            // imageSize is reassigned above, so it is not effectively final. The anonymous content
            // class below can only capture this copy.
            float finalImageSize = imageSize;
            SurfaceContainer.a(cardModifier, cardShape, 0L, null, elevation, ComposeUtils.c(1585325519, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 content = (androidx.compose.runtime.a_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && content.i()) {
                        content.D();
                    } else {
                        androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
                        androidx.compose.ui.c_2 rowModifier = PaddingKt.h(androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.l_2.b(emptyModifier, 1.0F), backgroundColor,
                                DefaultShapes.a), DimensionUtils.b(content, 10), 0.0F, 2);
                        c_2$g arrangement = androidx.compose.foundation.layout.c_2.g;
                        BiasAlignments.Vertical centerVertically = Alignments.Companion.k;
                        androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(
                                arrangement, centerVertically, content, 54);
                        int rowKeyHash = content.G();
                        LocalValuesMap rowLocals = content.m();
                        androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(content, rowModifier);
                        ComposeUiNode.l.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // The throw is reached only if the call above returns. In either case no
                        // node is built without the check passing.
                        if (content.j() == null) {
                            ApplierErrors.e();
                            throw null;
                        }
                        content.A();
                        if (content.f()) {
                            content.E(constructor);
                        } else {
                            content.n();
                        }
                        Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        LayoutNodes.p(setMeasurePolicy, content, rowPolicy);
                        Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
                        LayoutNodes.p(setLocals, content, rowLocals);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
                        if (content.f() || !Intrinsics.a(content.u(), rowKeyHash)) {
                            ComposeNodeHelper.a(rowKeyHash, content, rowKeyHash, setKeyHash);
                        }
                        Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
                        LayoutNodes.p(setModifier, content, rowMaterialized);
                        Painter painter = IconResources.a(imageRes, content, 0);
                        androidx.compose.ui.c_2 imageModifier = androidx.compose.foundation.layout.l_2.g(emptyModifier,
                                finalImageSize);
                        RowScopeImpl rowScope = RowScopeImpl.a;
                        ImageKt.a(painter, null, rowScope.a(imageModifier, 1.0F), null, ContentScales.Companion.b, 0.0F,
                                null, content, 24624, 104);
                        androidx.compose.ui.c_2 columnModifier = rowScope.b(PaddingKt.j(rowScope.a(emptyModifier, 2.0F),
                                DimensionUtils.b(content, 8), 0.0F, 0.0F, 0.0F, 14), centerVertically);
                        androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(
                                androidx.compose.foundation.layout.c_2.e, Alignments.Companion.o, content, 54);
                        int columnKeyHash = content.G();
                        LocalValuesMap columnLocals = content.m();
                        androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(content, columnModifier);
                        if (content.j() == null) {
                            ApplierErrors.e();
                            throw null;
                        }
                        content.A();
                        if (content.f()) {
                            content.E(constructor);
                        } else {
                            content.n();
                        }
                        LayoutNodes.p(setMeasurePolicy, content, columnPolicy);
                        LayoutNodes.p(setLocals, content, columnLocals);
                        if (content.f() || !Intrinsics.a(content.u(), columnKeyHash)) {
                            ComposeNodeHelper.a(columnKeyHash, content, columnKeyHash, setKeyHash);
                        }
                        LayoutNodes.p(setModifier, content, columnMaterialized);
                        HorizontalAlignElement element = new HorizontalAlignElement(Alignments.Companion.m);
                        long textColor = ColorValue.e;
                        LocalKey typography = TypographyKt.b;
                        TextStyle2 titleStyle = TextStyle2.a(((AppTypography) content.v(typography)).j, 0L,
                                DimensionUtils.c(16, content, 6), null, null, 0L, 0L, null, null, 16777213);
                        TextKt.b(title, element, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                content, 384, 0, 65528);
                        LayoutNodes.c(content, androidx.compose.foundation.layout.l_2.c(emptyModifier,
                                DimensionUtils.b(content, 5)));
                        androidx.compose.foundation.layout.k pointsRowPolicy = androidx.compose.foundation.layout.j_2.a(
                                androidx.compose.foundation.layout.c_2.a, centerVertically, content, 48);
                        int pointsKeyHash = content.G();
                        LocalValuesMap pointsLocals = content.m();
                        androidx.compose.ui.c_2 pointsMaterialized = ComposedModifierKt.c(content, emptyModifier);
                        if (content.j() == null) {
                            ApplierErrors.e();
                            throw null;
                        }
                        content.A();
                        if (content.f()) {
                            content.E(constructor);
                        } else {
                            content.n();
                        }
                        LayoutNodes.p(setMeasurePolicy, content, pointsRowPolicy);
                        LayoutNodes.p(setLocals, content, pointsLocals);
                        if (content.f() || !Intrinsics.a(content.u(), pointsKeyHash)) {
                            ComposeNodeHelper.a(pointsKeyHash, content, pointsKeyHash, setKeyHash);
                        }
                        LayoutNodes.p(setModifier, content, pointsMaterialized);
                        FontWeights pointsWeight = FontWeights.D;
                        TextStyle2 pointsStyle = TextStyle2.a(((AppTypography) content.v(typography)).f, 0L,
                                DimensionUtils.c(17, content, 6), null, null, 0L, 0L, null, null, 16777213);
                        TextKt.b(pointsText, null, textColor, 0L, pointsWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                pointsStyle, content, 196992, 0, 65498);
                        LayoutNodes.c(content, androidx.compose.foundation.layout.l_2.j(emptyModifier,
                                DimensionUtils.b(content, 10)));
                        // Builds the forward arrow icon once and caches it.
                        VectorImage arrowIcon = ArrowForwardIcon.a;
                        // The cache is a static field, so every card reuses the first VectorImage
                        // built. All coordinates below are in the 24 × 24 viewport given to the
                        // builder.
                        if (arrowIcon == null) {
                            VectorImage.Builder builder = new VectorImage.Builder("Filled.ArrowForward", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            EmptyList emptyPath = VectorDefaults.a;
                            SolidColorBrush fill = new SolidColorBrush(ColorValue.b);
                            VectorPathBuilder path = new VectorPathBuilder();
                            path.g(12.0F, 4.0F);
                            path.f(-1.41F, 1.41F);
                            path.e(16.17F, 11.0F);
                            // This line is appended straight to path.a, the same list the builder
                            // calls write to. Its place between the calls above and below
                            // therefore fixes its place in the outline.
                            VectorPathNode.HorizontalLine horizontalLine = new VectorPathNode.HorizontalLine(4.0F);
                            ArrayList<VectorPathNode> nodes = path.a;
                            nodes.add(horizontalLine);
                            path.j(2.0F);
                            path.d(12.17F);
                            path.f(-5.58F, 5.59F);
                            path.e(12.0F, 20.0F);
                            path.f(8.0F, -8.0F);
                            path.a();
                            VectorImage.Builder.a(builder, nodes, fill);
                            arrowIcon = builder.b();
                            ArrowForwardIcon.a = arrowIcon;
                        }
                        androidx.compose.ui.c_2 iconModifier = PaddingKt.j(emptyModifier, 0.0F,
                                DimensionUtils.b(content, 4), 0.0F, 0.0F, 13);
                        Intrinsics.f(iconModifier, "<this>");
                        ThemeModifierFactory modifierFactory = ThemeModifierFactory.INSTANCE;
                        IconKt.b(arrowIcon, null, ComposedModifierKt.a(iconModifier, InspectableValueKt.a, modifierFactory),
                                textColor, content, 3120, 0);
                        // These three calls pair with the three nodes opened above, innermost
                        // first: points row, text column, outer row. Adding or removing a node
                        // means changing this count.
                        content.p();
                        content.p();
                        content.p();
                    }
                    return Unit.a;
                }
            }, composer), composer, 1572864, 28);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            restartScope.d = new WinnerCardLambda(currentModifier, imageRes, imageSize, title, pointsText,
                    backgroundColor, onClick, changed, defaults);
        }
    }

    public static final void ReferralContent(androidx.compose.ui.c_2 modifier, LanroLixViewModel viewModel,
            Function0 onClick, Function0 onWinnersCardClick, androidx.compose.runtime.a_2 parentComposer, int changed) {
        Intrinsics.f(viewModel, "viewModel");
        Intrinsics.f(onClick, "onClick");
        Intrinsics.f(onWinnersCardClick, "onWinnersCardClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-243882371);
        // viewModel, onClick and onWinnersCardClick take slots 1–3 (16/32, 128/256, 1024/2048).
        // modifier in slot 0 is not checked locally.
        int dirty = changed | (composer.x(viewModel) ? 32 : 16) | (composer.x(onClick) ? 256 : 128)
                | (composer.x(onWinnersCardClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits of the four slots, and 1170 = 2 + 16 + 128 + 1024. So
        // slot 0's lower bit must come from the caller's changed.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            StateValue uiState = androidx.lifecycle.compose.a_2.b(viewModel.uiState, composer);
            ScoreData scoreData = ((LanroLixUiState) uiState.getValue()).scoreData;
            androidx.compose.ui.c_2 topBarHeight = androidx.compose.foundation.layout.l_2.c(modifier,
                    DimensionUtils.b(composer, 50));
            List<ColorValue> gradientColors = ThemeColors.b(composer).d;
            androidx.compose.ui.c_2 topBarModifier = PaddingKt.j(androidx.compose.foundation.a_2.a(topBarHeight,
                    new GradientBrush(gradientColors, null, 0L, 9187343241974906880L), null, 6), 0.0F, 0.0F,
                    DimensionUtils.b(composer, 10), 0.0F, 11);
            composer.M(-1982818804);
            boolean backChanged = composer.x(viewModel);
            Object cachedBack = composer.u();
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            // The back, tutorial, logout, confirm and dismiss wrappers all capture viewModel. Each
            // is rebuilt whenever the check on viewModel returns true.
            if (backChanged || cachedBack == empty) {
                cachedBack = new BackClickAction(viewModel);
                composer.o(cachedBack);
            }
            Function0 backAction = (Function0) cachedBack;
            composer.W(false);
            composer.M(-1982816976);
            boolean watchChanged = composer.x(viewModel);
            Object cachedWatch = composer.u();
            if (watchChanged || cachedWatch == empty) {
                cachedWatch = new TutorialAction(viewModel, 1);
                composer.o(cachedWatch);
            }
            Function0 watchVideoAction = (Function0) cachedWatch;
            composer.W(false);
            TopBar(topBarModifier, backAction, watchVideoAction, composer, 0);
            androidx.compose.ui.c_2 columnModifier = PaddingKt.h(androidx.compose.foundation.a_2.b(modifier,
                    ThemeColors.b(composer).a.e(), DefaultShapes.a), DimensionUtils.b(composer, 10), 0.0F, 2);
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(
                    androidx.compose.foundation.layout.c_2.c, Alignments.Companion.m, composer, 0);
            int columnKeyHash = composer.P;
            LocalValuesMap columnLocals = composer.S();
            androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            LayoutNodes.p(setMeasurePolicy, composer, columnPolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            LayoutNodes.p(setLocals, composer, columnLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Intrinsics.a(composer.u(), columnKeyHash)) {
                CompositeKeyHelper.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
            LayoutNodes.p(setModifier, composer, columnMaterialized);
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 headerModifier = PaddingKt.h(androidx.compose.foundation.layout.l_2.b(emptyModifier,
                    1.0F), 0.0F, DimensionUtils.b(composer, 10), 1);
            BiasAlignments.Vertical centerVertically = Alignments.Companion.k;
            androidx.compose.foundation.layout.k headerPolicy = androidx.compose.foundation.layout.j_2.a(
                    androidx.compose.foundation.layout.c_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            LocalValuesMap headerLocals = composer.S();
            androidx.compose.ui.c_2 headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            LayoutNodes.p(setMeasurePolicy, composer, headerPolicy);
            LayoutNodes.p(setLocals, composer, headerLocals);
            if (composer.O || !Intrinsics.a(composer.u(), headerKeyHash)) {
                CompositeKeyHelper.d(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            LayoutNodes.p(setModifier, composer, headerMaterialized);
            String welcomeText = TypeUtilsKt.getString2(composer, 2132019851);
            long welcomeColor = ThemeColors.b(composer).b;
            TextStyle2 bodyStyle = ThemeAccess.a(composer).f;
            FontWeights headingWeight = FontWeights.D;
            TextStyle2 welcomeStyle = TextStyle2.a(bodyStyle, 0L, 0L, headingWeight, null, 0L, 0L, null, null,
                    16777211);
            RowScopeImpl rowScope = RowScopeImpl.a;
            TextKt.b(welcomeText, rowScope.a(emptyModifier, 0.6F), welcomeColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, welcomeStyle, composer, 0, 0, 65528);
            String logoutText = TypeUtilsKt.getString2(composer, 2132019494);
            long linkColor = ColorUtils.c(4278204671L);
            TextStyle2 linkBaseStyle = ThemeAccess.a(composer).f;
            FontWeights linkWeight = FontWeights.q;
            TextStyle2 linkStyle = TextStyle2.a(linkBaseStyle, 0L, ViewBindingFinder.c(15), linkWeight, null, 0L, 0L,
                    null, null, 16777209);
            androidx.compose.ui.c_2 linkModifier = rowScope.a(emptyModifier, 0.4F);
            composer.M(-1505200479);
            boolean linkChanged = composer.x(viewModel);
            Object cachedLink = composer.u();
            if (linkChanged || cachedLink == empty) {
                cachedLink = new StateResetAction(viewModel, 1);
                composer.o(cachedLink);
            }
            Function0 linkAction = (Function0) cachedLink;
            composer.W(false);
            TextKt.b(logoutText, ClickableKt.c(linkModifier, false, null, linkAction, 7), linkColor, 0L, null, null,
                    0L, new TextAlignValue(6), 0L, 0, false, 0, 0, linkStyle, composer, 384, 0, 65016);
            // Pairs with the header row opened above. The outer column stays open until the
            // matching call after the winners card.
            composer.W(true);
            boolean loading = ((LanroLixUiState) uiState.getValue()).loading;
            String value = (String) androidx.compose.runtime.livedata.a_2.a(viewModel.pointsText, composer).getValue();
            // A null pointsText value is passed on as an empty string.
            ProgressBar(loading, value == null ? "" : value, scoreData, composer, 0);
            String pointsTitle = TypeUtilsKt.getString2(composer, 2132019080);
            long pointsTitleColor = ThemeColors.b(composer).b;
            TextStyle2 pointsTitleStyle = TextStyle2.a(ThemeAccess.a(composer).f, 0L, 0L, headingWeight, null, 0L, 0L,
                    null, null, 16777211);
            TextKt.b(pointsTitle, PaddingKt.h(emptyModifier, 0.0F, DimensionUtils.b(composer, 10), 1),
                    pointsTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pointsTitleStyle, composer, 0, 0,
                    65528);
            String referTitle = TypeUtilsKt.getString2(composer, 2132019081);
            // With no scoreData, the formatted points argument is 0.
            Object[] referArgs = {scoreData != null ? scoreData.getPoints() : 0};
            String referPoints = ResourceAccess.g(composer).getString(2132017795, Arrays.copyOf(referArgs, 1));
            long referColor = PrimaryColor.z;
            composer.M(-1778836963);
            // 0x380 isolates onClick's slot, and 256 is its higher value. The wrapper is rebuilt
            // only then or when nothing is cached.
            int referChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedRefer = composer.u();
            if (referChanged != 0 || cachedRefer == empty) {
                cachedRefer = new GenericAction(onClick, 2);
                composer.o(cachedRefer);
            }
            Function0 referAction = (Function0) cachedRefer;
            composer.W(false);
            // defaults 5 makes both modifier and imageSize default, so the 0.0F size is replaced.
            // changed 196608 (131072 + 65536) sets both bits of backgroundColor's slot, which
            // ReferCard does not check itself.
            ReferCard(null, 2131232046, 0.0F, referTitle, referPoints, referColor, referAction, composer, 196608, 5);
            String winnersHeader = TypeUtilsKt.getString2(composer, 2132019003);
            long winnersHeaderColor = ThemeColors.b(composer).b;
            TextStyle2 winnersHeaderStyle = TextStyle2.a(ThemeAccess.a(composer).f, 0L, 0L, headingWeight, null, 0L,
                    0L, null, null, 16777211);
            TextKt.b(winnersHeader, PaddingKt.h(emptyModifier, 0.0F, DimensionUtils.b(composer, 10), 1),
                    winnersHeaderColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, winnersHeaderStyle, composer, 0,
                    0, 65528);
            String winnersTitle = TypeUtilsKt.getString2(composer, 2132019231);
            String winnersText = TypeUtilsKt.getString2(composer, 2132019805);
            long winnersColor = PrimaryColor.P;
            float winnersImageSize = DimensionUtils.b(composer, 80);
            androidx.compose.ui.c_2 winnersModifier = androidx.compose.foundation.layout.l_2.c(emptyModifier,
                    DimensionUtils.b(composer, 125));
            composer.M(-1778814840);
            // 0x1c00 isolates onWinnersCardClick's slot (bits 10–12), and 2048 is its higher
            // value.
            int winnersChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedWinners = composer.u();
            if (winnersChanged != 0 || cachedWinners == empty) {
                cachedWinners = new FlagOrInvokeAction(onWinnersCardClick, 1);
                composer.o(cachedWinners);
            }
            Function0 winnersAction = (Function0) cachedWinners;
            composer.W(false);
            // defaults 0 means the explicit modifier (height from 125) and image size (from 80)
            // are both used.
            ReferCard(winnersModifier, 2131232178, winnersImageSize, winnersTitle, winnersText, winnersColor,
                    winnersAction, composer, 196608, 0);
            // Pairs with the column opened at the top of the body.
            composer.W(true);
            // The dialog and its three cached callbacks are composed only while showErrorDialog is
            // true.
            if (((LanroLixUiState) uiState.getValue()).showErrorDialog) {
                composer.M(-1982730605);
                Object cachedDismissRequest = composer.u();
                // Captures nothing, so it is created once and never rebuilt.
                if (cachedDismissRequest == empty) {
                    cachedDismissRequest = new DialogDismissAction();
                    composer.o(cachedDismissRequest);
                }
                Function0 dismissRequestAction = (Function0) cachedDismissRequest;
                composer.W(false);
                composer.M(-1982729520);
                boolean confirmChanged = composer.x(viewModel);
                Object cachedConfirm = composer.u();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ProblemConfirmAction(viewModel);
                    composer.o(cachedConfirm);
                }
                Function0 confirmAction = (Function0) cachedConfirm;
                composer.W(false);
                composer.M(-1982727702);
                boolean dismissChanged = composer.x(viewModel);
                Object cachedDismiss = composer.u();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new ViewModelInitializer(viewModel, 1);
                    composer.o(cachedDismiss);
                }
                Function0 dismissAction = (Function0) cachedDismiss;
                composer.W(false);
                Object[] titleArgs = new Object[1];
                ThemeModifierFactory modifierFactory = ThemeModifierFactory.INSTANCE;
                titleArgs[0] = ComposedModifierKt.a(modifier, InspectableValueKt.a, modifierFactory);
                // changed 6 sets both bits of AlertDialog's slot 0, the one slot it never checks
                // itself.
                AlertDialog(dismissRequestAction, confirmAction, dismissAction,
                        ResourceAccess.g(composer).getString(2132017255, Arrays.copyOf(titleArgs, 1)),
                        TypeUtilsKt.getString2(composer, 2132018316), composer, 6);
            }
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            restartScope.d = new SheetActionContent(modifier, viewModel, onClick, onWinnersCardClick, changed);
        }
    }

    public static final void Shimmer(androidx.compose.ui.c_2 modifier, androidx.compose.runtime.a_2 parentComposer,
            int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1965827574);
        // modifier is the only slot (2/4). Mask 3 equal to 2 requires its lower value and bit 0
        // clear.
        if ((((composer.L(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            InfiniteTransition transition = androidx.compose.animation.core.b_2.c(composer);
            composer.M(969874946);
            Object cached = composer.u();
            // Cached once, so the animation spec built from it below gets the same keyframes
            // object on every pass.
            if (cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new ShimmerKeyframes();
                composer.o(cached);
            }
            Function1 keyframes = (Function1) cached;
            composer.W(false);
            InfiniteTransition.a_2 alpha = androidx.compose.animation.core.b_2.a(transition, 1.0F,
                    AnimationSpecs.a(AnimationSpecs.b(keyframes), 0L, 4), composer);
            BoxKt.a(ClipModifiers.b(androidx.compose.foundation.a_2.b(modifier,
                    ColorValue.b(ColorValue.e, ((Number) alpha.d.getValue()).floatValue()), DefaultShapes.a),
                    CornerShapes.b(20)), composer, 0);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            restartScope.d = new ShimmerLambda(modifier, changed);
        }
    }

    public static final void TopBar(androidx.compose.ui.c_2 modifier, Function0 onBackClick, Function0 onWatchVideoClick,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Intrinsics.f(onBackClick, "onBackClick");
        Intrinsics.f(onWatchVideoClick, "onWatchVideoClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-859485526);
        // modifier, onBackClick and onWatchVideoClick take slots 0–2 (2/4, 16/32, 128/256).
        int dirty = (composer.L(modifier) ? 4 : 2) | changed | (composer.x(onBackClick) ? 32 : 16)
                | (composer.x(onWatchVideoClick) ? 256 : 128);
        // Same test as in PointsRow: 146 = 2 + 16 + 128 under mask 0x93.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            c_2$g arrangement = androidx.compose.foundation.layout.c_2.g;
            BiasAlignments.Vertical centerVertically = Alignments.Companion.k;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(arrangement,
                    centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            LocalValuesMap rowLocals = composer.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            LayoutNodes.p(setMeasurePolicy, composer, rowPolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            LayoutNodes.p(setLocals, composer, rowLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Intrinsics.a(composer.u(), rowKeyHash)) {
                CompositeKeyHelper.d(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
            LayoutNodes.p(setModifier, composer, rowMaterialized);
            // onBackClick's slot (bits 4–6) is shifted into the first slot of the back-button
            // call, e.g. 32 becomes 4. 0x6000 (8192 + 16384) sets both bits of that call's fifth
            // slot.
            androidx.compose.material.j_2.a(onBackClick, null, false, ComposeType1Lambda.watchVideoLabelLambda, composer,
                    dirty >> 3 & 0xe | 0x6000, 14);
            String title = TypeUtilsKt.getString2(composer, 2132018341);
            long titleColor = ThemeColors.b(composer).e;
            TextStyle2 titleStyle = TextStyle2.a(ThemeAccess.a(composer).c, 0L, ViewBindingFinder.c(17), null, null, 0L,
                    0L, null, null, 16777213);
            float weight = 1.0F;
            // Inlined weight validation.
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            TextKt.b(title,
                    PaddingKt.j(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    DimensionUtils.b(composer, 2), 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, null, 0L,
                    new TextAlignValue(5), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65016);
            // Watch-video button: bordered, clickable box with icon and label.
            float buttonHeight = DimensionUtils.b(composer, 28);
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 buttonModifier = androidx.compose.foundation.layout.l_2.c(emptyModifier,
                    buttonHeight);
            composer.M(-2016250865);
            Object cachedInteractions = composer.u();
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            // Created only when nothing is cached, so the clickable below receives the same
            // interaction source on every pass.
            if (cachedInteractions == empty) {
                cachedInteractions = new MutableInteractionsImpl();
                composer.o(cachedInteractions);
            }
            MutableInteractions interactionSource = (MutableInteractions) cachedInteractions;
            composer.W(false);
            RippleIndication ripple = RippleKt.b();
            composer.M(-2016246753);
            // 0x380 isolates onWatchVideoClick's slot. The wrapper is rebuilt when it holds 256 or
            // when nothing is cached.
            int watchChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedWatch = composer.u();
            if (watchChanged != 0 || cachedWatch == empty) {
                cachedWatch = new DuaShareRunner(onWatchVideoClick, 2);
                composer.o(cachedWatch);
            }
            Function0 watchVideoAction = (Function0) cachedWatch;
            composer.W(false);
            androidx.compose.ui.c_2 clickableModifier = ClickableKt.b(buttonModifier, interactionSource, ripple, false,
                    null, watchVideoAction, 28);
            float borderWidth = DimensionUtils.b(composer, 1);
            BorderStroke border = BorderUtils.a(ThemeColors.b(composer).e, borderWidth);
            CornerShape buttonShape = CornerShapes.b(DimensionUtils.b(composer, 5));
            androidx.compose.ui.c_2 boxModifier = PaddingKt.h(androidx.compose.foundation.a_2.b(
                    PointerUtils.d(clickableModifier, border.a, border.b, buttonShape), ColorValue.h, DefaultShapes.a),
                    DimensionUtils.b(composer, 10), 0.0F, 2);
            NodeMeasurePolicy boxPolicy = BoxKt.e(Alignments.Companion.e, false);
            int boxKeyHash = composer.P;
            LocalValuesMap boxLocals = composer.S();
            androidx.compose.ui.c_2 boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            LayoutNodes.p(setMeasurePolicy, composer, boxPolicy);
            LayoutNodes.p(setLocals, composer, boxLocals);
            if (composer.O || !Intrinsics.a(composer.u(), boxKeyHash)) {
                CompositeKeyHelper.d(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            LayoutNodes.p(setModifier, composer, boxMaterialized);
            androidx.compose.foundation.layout.k labelPolicy = androidx.compose.foundation.layout.j_2.a(
                    androidx.compose.foundation.layout.c_2.e, centerVertically, composer, 54);
            int labelKeyHash = composer.P;
            LocalValuesMap labelLocals = composer.S();
            androidx.compose.ui.c_2 labelMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            LayoutNodes.p(setMeasurePolicy, composer, labelPolicy);
            LayoutNodes.p(setLocals, composer, labelLocals);
            if (composer.O || !Intrinsics.a(composer.u(), labelKeyHash)) {
                CompositeKeyHelper.d(labelKeyHash, composer, labelKeyHash, setKeyHash);
            }
            LayoutNodes.p(setModifier, composer, labelMaterialized);
            Painter painter = IconResources.a(2131232950, composer, 0);
            long iconColor = ThemeColors.b(composer).e;
            IconKt.a(painter, null, androidx.compose.foundation.layout.l_2.g(emptyModifier,
                    DimensionUtils.b(composer, 18)), iconColor, composer, 48, 0);
            LayoutNodes.c(composer, androidx.compose.foundation.layout.l_2.j(emptyModifier,
                    DimensionUtils.b(composer, 1)));
            TextKt.b(TypeUtilsKt.getString2(composer, 2132019806), null, ThemeColors.b(composer).e, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ThemeAccess.a(composer).k, composer, 0, 0, 65530);
            // These three calls pair with the nodes opened above, innermost first: label row, box,
            // outer row.
            composer.W(true);
            composer.W(true);
            composer.W(true);
        }
        RestartScope restartScope = composer.Y();
        if (restartScope != null) {
            // Holds the caller's original changed, as in every other function here.
            restartScope.d = new WinnersSectionWithButtonsLambda(modifier, onBackClick, onWatchVideoClick, changed);
        }
    }
}
