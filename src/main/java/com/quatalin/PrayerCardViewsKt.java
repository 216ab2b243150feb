package com.quatalin;

import alignment.AlignmentSpec;
import alignment.Alignments;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import applier.ApplierChecks;

import coil.compose.AsyncImagePainter;

import colorutils.ColorUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.quatalin.core.models.SubheaderPrayerModel;

import composition.Effects;
import composition.LocalValueMap;
import composition.RestartScope;
import composition.ValueHolder;

import app.player.ActionOrFactory;
import dashboard.AlertIconRestart;
import dashboard.CardClickAction;
import app.player.ComposableRenderer;
import app.player.ComposableTextRenderer;
import dashboard.DashboardLambdas;
import app.player.DeferredProvider;
import app.player.LocationAction;
import app.player.MultiActionRunnable;
import dashboard.RemoteImageRestart;
import app.player.StringFlagContent;
import app.player.SubheaderContent;

import dimens.DimensionUtils;

import fonts.FontWeights;

import imagerequest.ImageLoadRequest;

import imaging.ImagingSupport;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import compose.ComposeUtils;

import layouts.ContainerMeasurePolicy;
import layouts.ImageScaling;

import material.SurfaceContainer;
import material.ThemeAccess;

import app.format.PointerUtils;

import nodekeys.KeyHashHelper;

import app.settings.ComposeNodeHelper;

import paint.BlendFilters;
import paint.BlendModes;
import canvas.ColorValue;
import paint.GradientBrush;
import paint.PaintBrush;
import paint.SolidBrush;
import paint.TintFilter;

import resources.IconResources;

import shapes.CornerShape;
import shapes.CornerShapes;

import textstyle.TextStyle2;

import theme.AppColors;
import app.prayer.ThemeColors;

import transition.FadeTransition;

import updaters.LayoutNodes;

/**
 * Composables for the prayer card area: alert card, gradient image button, remote image, Lottie
 * prayer animation, prayer time card and its two-line labels. Each one builds a dirty mask from
 * changed and then stores a restart block with its own arguments.
 */
public final class PrayerCardViewsKt {
    /**
     * Draws a bordered, clickable surface and an image as children of one box. onAlertIcon runs
     * when the surface is clicked.
     */
    public static final void AlertIcon(Function0<Unit> onAlertIcon, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onAlertIcon, "onAlertIcon");
        androidx.compose.runtime.b_2 restartComposer = composer.h(251799154);
        // onAlertIcon gets flag 4 when x reports true and 2 otherwise, OR-ed onto the caller's
        // changed bits.
        int dirty = (restartComposer.x(onAlertIcon) ? 4 : 2) | changed;
        // Holds only when bit 0 is clear and the argument flag is 2. For example, changed 0 with
        // flag 2 gives 2 & 3 == 2.
        if ((dirty & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 boxModifier = PaddingKt.j(androidx.compose.ui.platform.g_2.a(l_2.b(modifierCompanion, 1.0F),
                    "defaultPrayerTimesCard"), DimensionUtils.dp(restartComposer, 16), 0.0F, DimensionUtils.dp(restartComposer, 16), 0.0F, 10);
            ContainerMeasurePolicy measurePolicy = BoxKt.e(Alignments.Presets.boxContentAlignment, false);
            int keyHash = restartComposer.P;
            LocalValueMap localMap = restartComposer.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(restartComposer, boxModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartComposer.A();
            if (restartComposer.O) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.n();
            }
            LayoutNodes.set(ComposeUiNode.Companion.f, restartComposer, measurePolicy);
            LayoutNodes.set(ComposeUiNode.Companion.e, restartComposer, localMap);
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.i;
            // The key hash is written only when O is set or the value read from u() differs from
            // keyHash. Otherwise the stored hash is kept.
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.u(), keyHash)) {
                KeyHashHelper.update(keyHash, restartComposer, keyHash, keyHashSetter);
            }
            LayoutNodes.set(ComposeUiNode.Companion.c, restartComposer, materialized);
            CornerShape shape = CornerShapes.rounded(DimensionUtils.dp(restartComposer, 12));
            androidx.compose.ui.c_2 fullWidth = l_2.b(modifierCompanion, 1.0F);
            AlignmentSpec cardAlignment = Alignments.Presets.cardAlignment;
            androidx.compose.ui.c_2 alignedCard = l_2.c(androidx.compose.foundation.layout.d_2.a.a(fullWidth, cardAlignment), DimensionUtils.dp(restartComposer, 45));
            float borderWidth = DimensionUtils.dp(restartComposer, 2);
            CornerShape borderShape = CornerShapes.rounded(DimensionUtils.dp(restartComposer, 12));
            androidx.compose.ui.c_2 borderedCard = PointerUtils.border(alignedCard, borderWidth, ColorValue.cardBorder, borderShape);
            restartComposer.M(-1178521018);
            // (dirty & 0xe) == 4 only when onAlertIcon was flagged 4 above. The CardClickAction is
            // rebuilt then, or when the slot still holds the empty marker; a flag of 2 keeps the
            // cached one.
            int onAlertIconChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = restartComposer.u();
            if (onAlertIconChanged != 0 || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new CardClickAction(0, onAlertIcon);
                restartComposer.o(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.W(false);
            SurfaceContainer.surface(ClickableKt.c(borderedCard, false, null, clickAction, 7), shape, 0L, null, DimensionUtils.dp(restartComposer, 10), DashboardLambdas.defaultCardContent, restartComposer, 1572864, 28);
            ImageKt.a(IconResources.painter(2131232139, restartComposer, 0), "",
                    PaddingKt.j(l_2.c(l_2.j(modifierCompanion, DimensionUtils.dp(restartComposer, 80)), DimensionUtils.dp(restartComposer, 60)), DimensionUtils.dp(restartComposer, 12), 0.0F, 0.0F, 0.0F, 14),
                    null, ImageScaling.Presets.defaultScale, 0.0F, null, restartComposer, 24624, 104);
            restartComposer.W(true);
        }
        // Re-run this composable with the same arguments when it is recomposed.
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            scope.updateBlock = new AlertIconRestart(changed, onAlertIcon);
        }
    }

    /**
     * imageUrl is not null-checked and is passed straight on to RemoteImage, while onClick must be
     * non-null.
     */
    public static final void GradientButton(String imageUrl, boolean selected, Function0<Unit> onClick, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.b_2 restartComposer = composer.h(-1216923277);
        // Flag slots: imageUrl 4/2, selected 32/16, onClick 256/128.
        int dirty = (restartComposer.L(imageUrl) ? 4 : 2) | changed | (restartComposer.a(selected) ? 32 : 16) | (restartComposer.x(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low flag bit of each slot. 146 = 2 + 16 + 128, so this holds
        // only when all three arguments took their lower flag and bit 0 of changed is clear.
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // Solid border when selected, horizontal gradient border otherwise.
            PaintBrush borderBrush;
            if (selected) {
                borderBrush = new SolidBrush(AppColors.highlightBorderColor);
            } else {
                Pair<Float, ColorValue>[] stops = AppColors.borderGradientStops;
                // The stops are read through Arrays.copyOf copies, so the shared
                // AppColors.borderGradientStops array is never written here.
                Pair[] stopsCopy = Arrays.copyOf(stops, stops.length);
                Pair[] gradientStops = Arrays.copyOf(stopsCopy, stopsCopy.length);
                // Start and end share y = 0, so the colours vary only along x. The end x is
                // positive infinity, not a measured width.
                long start = ImagingSupport.offset(0.0F, 0.0F);
                long end = ImagingSupport.offset(Float.POSITIVE_INFINITY, 0.0F);
                int colorCount = gradientStops.length;
                ArrayList colors = new ArrayList<>(colorCount);
                // colors and offsets are filled in the same index order, so the i-th colour pairs
                // with the i-th offset. An empty stop array gives two empty lists.
                for (int index = 0; index < colorCount; index++) {
                    long color = ((ColorValue) gradientStops[index].getSecond()).value;
                    colors.add(new ColorValue(color));
                }
                int stopCount = gradientStops.length;
                ArrayList offsets = new ArrayList<>(stopCount);
                for (int index = 0; index < stopCount; index++) {
                    offsets.add(Float.valueOf(((Number) gradientStops[index].getFirst()).floatValue()));
                }
                borderBrush = new GradientBrush(colors, offsets, start, end);
            }
            CornerShape shape = CornerShapes.rounded(DimensionUtils.dp(restartComposer, 12));
            long background = ThemeColors.current(restartComposer).buttonBackground;
            restartComposer.M(-1873517919);
            // The ActionOrFactory is rebuilt only when onClick's flag is 256 or on the first pass,
            // when the slot holds the empty marker.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = restartComposer.u();
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new ActionOrFactory(onClick, 0);
                restartComposer.o(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.W(false);
            // The border uses the same 12 dp rounding as the surface shape, so the two outlines
            // line up.
            SurfaceContainer.surface(PointerUtils.brushBorder(l_2.c(l_2.j(ClickableKt.c(androidx.compose.ui.c_2.a_2.a, false, null, clickAction, 7),
                    DimensionUtils.dp(restartComposer, 40)), DimensionUtils.dp(restartComposer, 50)), DimensionUtils.dp(restartComposer, 2), borderBrush, CornerShapes.rounded(DimensionUtils.dp(restartComposer, 12))), shape, background, null, 0.0F,
                    ComposeUtils.rememberLambda(1061106710, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 content = (androidx.compose.runtime.a_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && content.i()) {
                        content.D();
                    } else {
                        // Passing 6 leaves 6 & 0x13 = 2 in the modifier slot, so only imageUrl's
                        // own flag decides whether RemoteImage skips.
                        PrayerCardViewsKt.RemoteImage(l_2.c, imageUrl, content, 6);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 1572864, 56);
        }
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            scope.updateBlock = new StringFlagContent(imageUrl, selected, onClick, changed);
        }
    }

    /**
     * Loads imageUrl with a placeholder resource and a FadeTransition factory. A null imageUrl
     * goes into the request data unchanged.
     */
    public static final void RemoteImage(androidx.compose.ui.c_2 modifier, String imageUrl, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 restartComposer = composer.h(1416490279);
        // Mask 0x13 covers bit 0, the modifier slot's low bit and imageUrl's 16. A result of 18
        // needs the caller to pass the modifier flag as 2 and imageUrl to report 16.
        if ((((restartComposer.L(imageUrl) ? 32 : 16) | changed) & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            ImageLoadRequest.RequestBuilder requestBuilder = new ImageLoadRequest.RequestBuilder((Context) restartComposer.v(AndroidCompositionLocals_androidKt.b));
            requestBuilder.data = imageUrl;
            requestBuilder.transitionFactory = new FadeTransition.Factory(100, 2);
            requestBuilder.placeholderResId = 2131232546;
            AsyncImagePainter painter = ImagingSupport.rememberPainter(requestBuilder.build(), restartComposer);
            // The scale is chosen again on every composition from the painter's current state.
            // defaultScale applies only while that state is a b_2; any other state uses
            // alternateScale.
            ImageKt.a(painter, null, modifier, null,
                    (AsyncImagePainter.a_2) painter.M.getValue() instanceof AsyncImagePainter.a_2.b_2 ? ImageScaling.Presets.defaultScale
                    : ImageScaling.Presets.alternateScale, 0.0F, null, restartComposer, 432, 104);
        }
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            scope.updateBlock = new RemoteImageRestart(modifier, imageUrl, changed);
        }
    }

    /**
     * Plays the Lottie asset named by the current theme's prayerAnimation, with onAnimationEnd
     * handed to the remembered effect. Parameter order is unusual: changed comes first, and
     * composer sits between onAnimationEnd and modifier.
     */
    public static final void PrayerAnimation(int changed, Function0 onAnimationEnd, androidx.compose.runtime.a_2 composer, androidx.compose.ui.c_2 modifier,
            boolean isPlaying) {
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        androidx.compose.runtime.b_2 restartComposer = composer.h(-629251692);
        int dirty;
        // A slot's flag is computed here only when the caller left that slot's bits at zero;
        // otherwise the caller's bits are kept. PrayerTimeCard fills the isPlaying and
        // onAnimationEnd slots and leaves the modifier slot at zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(isPlaying) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.x(onAnimationEnd) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.D();
        } else {
            ValueHolder compositionState = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.Asset.box_impl(LottieCompositionSpec.Asset.constructor_impl(ThemeColors.current(restartComposer).prayerAnimation)),
                    null, null, null, null, null, restartComposer, 0, 62);
            LottieComposition composition = (LottieComposition) compositionState.getValue();
            int playingFlags = dirty & 0x70;
            // Default mask 956 = 4+8+16+32+128+256+512 leaves bits 0, 1 and 6 clear. So the
            // composition, isPlaying and the seventh argument (1) are used as given, and the other
            // positions fall back to their defaults.
            LottieAnimationState state = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, isPlaying,
                    false, false, null, 0.0F, 1, null, false, false, restartComposer, playingFlags | 0x180000, 956);
            Float progress = ((Number) state.getValue()).floatValue();
            restartComposer.M(-1081578336);
            // This uses | rather than ||, so L(state) is called on every pass, even when the
            // isPlaying flag is already 32.
            boolean effectChanged = playingFlags == 32 | restartComposer.L(state) | (dirty & 0x380) == 256;
            Object remembered = restartComposer.u();
            androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
            if (effectChanged || remembered == empty) {
                // The effect is rebuilt when isPlaying's flag is 32, when L reports a change for
                // state, or when onAnimationEnd's flag is 256.
                remembered = new DashboardViewsKt$PrayerAnimation$1$1(isPlaying, onAnimationEnd, state, null);
                restartComposer.o(remembered);
            }
            Function2 effect = (Function2) remembered;
            restartComposer.W(false);
            Effects.launch(effect, restartComposer, progress);
            LottieComposition currentComposition = (LottieComposition) compositionState.getValue();
            restartComposer.M(-1081574265);
            boolean stateChanged = restartComposer.L(state);
            Object rememberedProgress = restartComposer.u();
            if (stateChanged || rememberedProgress == empty) {
                rememberedProgress = new DeferredProvider(state, 0);
                restartComposer.o(rememberedProgress);
            }
            Function0 progressProvider = (Function0) rememberedProgress;
            restartComposer.W(false);
            // Mask 16376 (0x3FF8) sets bits 3 to 13, so only the composition, progressProvider and
            // modifier are used as given. The shift moves the modifier flag from bits 1-3 to bits
            // 7-9; for example, 4 << 6 = 256.
            LottieAnimationKt.LottieAnimation(currentComposition, progressProvider, modifier, false, false, false, null, false, null, null, null,
                    false, null, null, restartComposer, dirty << 6 & 0x380, 0, 16376);
        }
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            scope.updateBlock = new ComposableRenderer(changed, onAnimationEnd, modifier, isPlaying);
        }
    }

    /**
     * The surface holds a row with two label columns, a clock icon and an optional alert icon. The
     * prayer animation is placed in the same box after the surface. model may be null, in which
     * case its fields show as empty text.
     */
    public static final void PrayerTimeCard(SubheaderPrayerModel model, boolean hideAlertIcon, boolean alertIconDisabled, boolean playAnimation, Function0<Unit> onClick,
            Function0<Unit> onAnimationEnd, Function0<Unit> onAlertIcon, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Intrinsics.checkNotNullParameter(onAlertIcon, "onAlertIcon");
        androidx.compose.runtime.b_2 restartComposer = composer.h(-539855703);
        // Flag slots: model 4/2, hideAlertIcon 32/16, alertIconDisabled 256/128, playAnimation
        // 2048/1024, onClick 16384/8192, onAnimationEnd 131072/65536, onAlertIcon 1048576/524288.
        int dirty = changed | (restartComposer.x(model) ? 4 : 2) | (restartComposer.a(hideAlertIcon) ? 32 : 16) | (restartComposer.a(alertIconDisabled) ? 256 : 128) | (restartComposer.a(playAnimation) ? 2048 : 1024)
                | (restartComposer.x(onClick) ? 16384 : 8192) | (restartComposer.x(onAnimationEnd) ? 131072 : 65536)
                | (restartComposer.x(onAlertIcon) ? 1048576 : 524288);
        // 0x92493 is bit 0 plus the low flag bit of each slot. 599186 is the sum of all seven low
        // flags (2+16+128+1024+8192+65536+524288), so this holds only when every argument took its
        // lower flag.
        if ((0x92493 & dirty) == 599186 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 boxModifier = PaddingKt.j(l_2.b(modifierCompanion, 1.0F), DimensionUtils.dp(restartComposer, 16), 0.0F, DimensionUtils.dp(restartComposer, 16), 0.0F, 10);
            ContainerMeasurePolicy measurePolicy = BoxKt.e(Alignments.Presets.boxContentAlignment, false);
            int keyHash = restartComposer.P;
            LocalValueMap localMap = restartComposer.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(restartComposer, boxModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartComposer.A();
            if (restartComposer.O) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.n();
            }
            LayoutNodes.set(ComposeUiNode.Companion.f, restartComposer, measurePolicy);
            LayoutNodes.set(ComposeUiNode.Companion.e, restartComposer, localMap);
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.i;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.u(), keyHash)) {
                KeyHashHelper.update(keyHash, restartComposer, keyHash, keyHashSetter);
            }
            LayoutNodes.set(ComposeUiNode.Companion.c, restartComposer, materialized);
            CornerShape shape = CornerShapes.rounded(DimensionUtils.dp(restartComposer, 12));
            androidx.compose.ui.c_2 fullWidth = l_2.b(modifierCompanion, 1.0F);
            AlignmentSpec cardAlignment = Alignments.Presets.cardAlignment;
            androidx.compose.ui.c_2 alignedCard = l_2.c(androidx.compose.foundation.layout.d_2.a.a(fullWidth, cardAlignment), DimensionUtils.dp(restartComposer, 45));
            float borderWidth = DimensionUtils.dp(restartComposer, 2);
            CornerShape borderShape = CornerShapes.rounded(DimensionUtils.dp(restartComposer, 12));
            androidx.compose.ui.c_2 borderedCard = PointerUtils.border(alignedCard, borderWidth, ColorValue.cardBorder, borderShape);
            restartComposer.M(794584978);
            // (dirty & 0xe000) == 16384 only when onClick was flagged with its higher value. Only
            // then, or on the first pass, is the LocationAction rebuilt.
            int onClickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = restartComposer.u();
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new LocationAction(onClick, 0);
                restartComposer.o(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.W(false);
            SurfaceContainer.surface(ClickableKt.c(borderedCard, false, null, clickAction, 7), shape, 0L, null, DimensionUtils.dp(restartComposer, 10),
                    ComposeUtils.rememberLambda(-1062297440, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.a_2 content = (androidx.compose.runtime.a_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && content.i()) {
                        content.D();
                    } else {
                        androidx.compose.ui.c_2 rowModifier = androidx.compose.foundation.a_2.a(l_2.c,
                                PaintBrush.Factory.solid(ThemeColors.current(content).cardBackground), null, 6);
                        androidx.compose.foundation.layout.c_2.j arrangement = androidx.compose.foundation.layout.c_2.a;
                        k rowPolicy = j_2.a(androidx.compose.foundation.layout.c_2.g(DimensionUtils.dp(content, 16)), Alignments.Presets.rowVerticalAlignment, content, 48);
                        int rowKeyHash = content.G();
                        LocalValueMap rowLocals = content.m();
                        androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(content, rowModifier);
                        ComposeUiNode.l.getClass();
                        Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.b;
                        // The row never proceeds past this point when j() returns null. The throw
                        // ends it even if invalidApplier returns.
                        if (content.j() == null) {
                            ApplierChecks.invalidApplier();
                            throw null;
                        }
                        content.A();
                        if (content.f()) {
                            content.E(rowNodeFactory);
                        } else {
                            content.n();
                        }
                        LayoutNodes.set(ComposeUiNode.Companion.f, content, rowPolicy);
                        LayoutNodes.set(ComposeUiNode.Companion.e, content, rowLocals);
                        Function2<ComposeUiNode, Integer, Unit> rowKeyHashSetter = ComposeUiNode.Companion.i;
                        if (content.f() || !Intrinsics.areEqual(content.u(), rowKeyHash)) {
                            ComposeNodeHelper.update(rowKeyHash, content, rowKeyHash, rowKeyHashSetter);
                        }
                        LayoutNodes.set(ComposeUiNode.Companion.c, content, rowMaterialized);
                        float spacerWidth = DimensionUtils.dp(content, 65);
                        androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
                        LayoutNodes.spacer(content, l_2.j(companion, spacerWidth));
                        String title = ((Context) content.v(AndroidCompositionLocals_androidKt.b)).getString(2132018854);
                        SubheaderPrayerModel prayerModel = model;
                        // With a null model both label texts are null, and PrayerTimeLabels shows
                        // them as empty strings.
                        PrayerCardViewsKt.PrayerTimeLabels(title, prayerModel != null ? prayerModel.getSalatTime() : null, content, 0);
                        Painter clockPainter = IconResources.painter(2131232115, content, 0);
                        long tint = ThemeColors.current(content).contentColor;
                        // The SDK level is read once and reused for the alert icon's filter below.
                        int sdkInt = Build.VERSION.SDK_INT;
                        BlendFilters blendFilters = BlendFilters.shared;
                        ColorFilter filter;
                        // From API 29 the filter comes from BlendFilters. Older versions get a
                        // PorterDuffColorFilter built from the ARGB int, with mode 5 mapped by
                        // BlendModes.
                        if (sdkInt >= 29) {
                            filter = blendFilters.create(tint, 5);
                        } else {
                            int argb = ColorUtils.toArgb(tint);
                            PorterDuff.Mode mode = BlendModes.toPorterDuff(5);
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        TintFilter tintFilter = new TintFilter(tint, 5, filter);
                        ImageKt.a(clockPainter, "", PaddingKt.j(companion, 0.0F, DimensionUtils.dp(content, 16), 0.0F, 0.0F, 13), null, null, 0.0F,
                                tintFilter, content, 48, 56);
                        PrayerCardViewsKt.PrayerTimeLabels(prayerModel != null ? prayerModel.getTime() : null, prayerModel != null ? prayerModel.getNextSalat() : null, content,
                                0);
                        content.M(-1457052321);
                        // The alert icon appears only when both alertIconDisabled and
                        // hideAlertIcon are false.
                        if (!alertIconDisabled && !hideAlertIcon) {
                            Painter alertPainter = IconResources.painter(2131231965, content, 0);
                            androidx.compose.ui.c_2 iconModifier = l_2.g(companion, DimensionUtils.dp(content, 16));
                            content.M(-1457041900);
                            Function0<Unit> alertAction = onAlertIcon;
                            // This lambda has no dirty bits for onAlertIcon, so L(onAlertIcon)
                            // alone decides whether the MultiActionRunnable is rebuilt.
                            boolean alertChanged = content.L(alertAction);
                            Object rememberedAlert = content.u();
                            if (alertChanged || rememberedAlert == androidx.compose.runtime.a_2.a_3.a) {
                                rememberedAlert = new MultiActionRunnable(alertAction, 0);
                                content.o(rememberedAlert);
                            }
                            Function0 alertClick = (Function0) rememberedAlert;
                            content.F();
                            androidx.compose.ui.c_2 clickableIcon = ClickableKt.c(iconModifier, false, null, alertClick, 7);
                            long iconTint = ColorValue.iconTint;
                            ColorFilter iconFilter;
                            if (sdkInt >= 29) {
                                iconFilter = blendFilters.create(iconTint, 5);
                            } else {
                                int argb = ColorUtils.toArgb(iconTint);
                                PorterDuff.Mode mode = BlendModes.toPorterDuff(5);
                                iconFilter = new PorterDuffColorFilter(argb, mode);
                            }
                            ImageKt.a(alertPainter, "", clickableIcon, null, null, 0.0F, new TintFilter(iconTint, 5, iconFilter), content, 1572912, 56);
                        }
                        content.F();
                        content.p();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 1572864, 28);
            // Maps the card's flags onto PrayerAnimation's slots: playAnimation 2048 >> 6 = 32
            // lands in isPlaying, and onAnimationEnd 131072 >> 9 = 256 lands in its own slot. The
            // modifier slot stays 0, so PrayerAnimation computes that flag itself.
            PrayerAnimation(dirty >> 6 & 0x70 | dirty >> 9 & 0x380, onAnimationEnd, restartComposer,
                    PaddingKt.j(modifierCompanion, DimensionUtils.dp(restartComposer, 10), 0.0F, 0.0F, DimensionUtils.dp(restartComposer, 2), 6), playAnimation);
            restartComposer.W(true);
        }
        // The caller's changed is stored, not dirty, so a re-run computes every argument flag
        // again.
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            scope.updateBlock = new SubheaderContent(model, hideAlertIcon, alertIconDisabled, playAnimation, onClick, onAnimationEnd, onAlertIcon, changed);
        }
    }

    /**
     * Two text lines in a column with a 3 dp spacer between them, both 12 sp in contentColor. The
     * top line uses labelWeight and the bottom one valueWeight. Called with changed 0, so both
     * text flags are always computed here.
     */
    public static final void PrayerTimeLabels(String topText, String bottomText, androidx.compose.runtime.a_2 composer, int changed) {
        String topValue = topText;
        String bottomValue = bottomText;
        androidx.compose.runtime.b_2 restartComposer = composer.h(766022006);
        // Skips only when bit 0 of changed is clear and the two texts report 2 and 16 (2 + 16 =
        // 18).
        if ((((restartComposer.L(topText) ? 4 : 2) | changed | (restartComposer.L(bottomText) ? 32 : 16)) & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    Alignments.Presets.columnHorizontalAlignment, restartComposer, 0);
            int keyHash = restartComposer.P;
            LocalValueMap localMap = restartComposer.S();
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(restartComposer, modifierCompanion);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            restartComposer.A();
            if (restartComposer.O) {
                restartComposer.E(nodeFactory);
            } else {
                restartComposer.n();
            }
            LayoutNodes.set(ComposeUiNode.Companion.f, restartComposer, columnPolicy);
            LayoutNodes.set(ComposeUiNode.Companion.e, restartComposer, localMap);
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.i;
            if (restartComposer.O || !Intrinsics.areEqual(restartComposer.u(), keyHash)) {
                KeyHashHelper.update(keyHash, restartComposer, keyHash, keyHashSetter);
            }
            LayoutNodes.set(ComposeUiNode.Companion.c, restartComposer, materialized);
            // topValue is the same reference as topText, so this is topText with null mapped to an
            // empty string. The bottom line below follows the same rule.
            String firstLine = topText == null ? "" : topValue;
            TextStyle2 firstStyle = TextStyle2.copy(ThemeAccess.typography(restartComposer).labelStyle, 0L, DimensionUtils.sp(12, restartComposer, 6), FontWeights.labelWeight, null, 0L, 0L, null, null, 16777209);
            TextKt.a(firstLine, null, ThemeColors.current(restartComposer).contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, firstStyle, restartComposer, 0, 3072, 57338);
            LayoutNodes.spacer(restartComposer, l_2.c(modifierCompanion, DimensionUtils.dp(restartComposer, 3)));
            String secondLine = bottomText != null ? bottomValue : "";
            TextStyle2 secondStyle = TextStyle2.copy(ThemeAccess.typography(restartComposer).labelStyle, 0L, DimensionUtils.sp(12, restartComposer, 6), FontWeights.valueWeight, null, 0L, 0L, null, null, 16777209);
            TextKt.a(secondLine, null, ThemeColors.current(restartComposer).contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, secondStyle, restartComposer, 0, 3072, 57338);
            restartComposer.W(true);
        }
        RestartScope scope = restartComposer.Y();
        if (scope != null) {
            scope.updateBlock = new ComposableTextRenderer(topText, bottomText, changed);
        }
    }
}
