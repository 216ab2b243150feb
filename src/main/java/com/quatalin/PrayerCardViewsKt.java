/*
 * Composes a prayer-time card and its parts by driving the Compose Composer directly.
 * PrayerTimeCard emits a box holding a bordered, clickable card whose row shows two
 * PrayerTimeLabels columns, a tinted clock icon and an optional alert icon, then overlays
 * PrayerAnimation, which plays a theme-chosen Lottie file and relaunches an effect as its progress
 * changes. AlertIcon reuses the same box-and-card shell around a fixed image, and GradientButton
 * frames RemoteImage, a Coil-loaded URL, inside a bordered Surface. Each function packs
 * per-argument change flags into an int, skips its body when every flag says unchanged and the
 * composer allows skipping, and registers a restart lambda at the end; click and effect lambdas
 * are cached in remembered slots. Every startReusableNode needs a matching endNode and every
 * replace group a matching end, or the slot table falls out of step.
 */
package com.quatalin;

import androidx.compose.ui.Alignment;
import com.quatalin.authentication.ui.theme.PrayerCardThemeKt;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.compose.AsyncImagePainter;

import androidx.compose.runtime.ScopeUpdateScope;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.quatalin.core.models.SubheaderPrayerModel;

import androidx.compose.runtime.CompositionLocalMap;
import com.airbnb.lottie.compose.LottieCompositionResult;

import app.player.ActionOrFactory;
import app.player.ContentWrapper;
import app.player.ForwardingAction;
import app.player.ComposableRenderer;
import app.player.ComposableTextRenderer;
import app.namaz.ui.EmptyComposeLambdas;
import app.player.DeferredProvider;
import app.player.LocationAction;
import app.player.MultiActionRunnable;
import app.player.ComposableLambda;
import app.player.StringFlagContent;
import app.player.SubheaderContent;

import dimens.DimensionUtils;

import androidx.compose.ui.text.font.FontWeight;

import coil.request.ImageRequest;

import androidx.compose.ui.geometry.OffsetKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.EffectsKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import designsystem.ThemeColors;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.Shape;



import coil.transition.CrossfadeTransition;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Holds only static composable functions and no fields, so all state kept across recompositions
 * lives in the Composer's slot table and its remembered values.
 */
public final class PrayerCardViewsKt {
    /**
     * Lays out a padded, full-width Box that stacks a 45-high rounded card, bordered in the
     * theme's neutral colour and clickable through onAlertIcon, under an 80 by 60 cropped image.
     * The card's Surface gets EmptyComposeLambdas.emptyLambda as its content instead of a child
     * layout.
     */
    public static final void AlertIcon(Function0<Unit> onAlertIcon, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onAlertIcon, "onAlertIcon");
        Composer restartComposer = composer.startRestartGroup(251799154);
        // onAlertIcon occupies the first three-bit flag slot: 4 when its instance differs from the
        // last composition, 2 when it is the same. With changed 0 and the same lambda, dirty is 2,
        // (dirty & 3) is 2, and the whole body is skipped if the composer allows skipping.
        int dirty = (restartComposer.changedInstance(onAlertIcon) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box fills the width, carries the test tag defaultPrayerTimesCard, and gets
            // a scaled 16 in its first and third padding arguments.
            Modifier boxModifier = ComposeJava.padding(androidx.compose.ui.platform.TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    "defaultPrayerTimesCard"), DimensionUtils.scaledDp(restartComposer, 16), 0.0F, DimensionUtils.scaledDp(restartComposer, 16), 0.0F);
            // The steps from here to endNode emit a single layout node measured with a top-start,
            // non-propagating Box policy; everything composed before endNode becomes its child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the node
            // already at this position is reused, so the setters below only update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeJava.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when inserting or when it differs from the
            // remembered slot value, which saves a redundant setter call on stable recompositions.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                ComposeJava.set(restartComposer, keyHash, keyHashSetter);
            }
            ComposeJava.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            Shape shape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(restartComposer, 12));
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment cardAlignment = Alignment.Companion.getBottomCenter();
            // align places the card at the bottom centre of the box. Since the box wraps its
            // children, with the image 60 high and the card 45 (before scaling) the box is 60 high
            // and the card covers its lower 45, leaving 15 above it.
            Modifier alignedCard = ComposeJava.height(BoxScopeInstance.INSTANCE.align(fullWidth, cardAlignment), DimensionUtils.scaledDp(restartComposer, 45));
            float borderWidth = DimensionUtils.scaledDp(restartComposer, 2);
            Shape borderShape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(restartComposer, 12));
            Modifier borderedCard = ComposeJava.border(alignedCard, borderWidth, ExtensionKtKt.currentColors(restartComposer, 0).getNeutralColor(), borderShape);
            restartComposer.startReplaceGroup(-1178521018);
            // (dirty & 0xe) == 4 only when onAlertIcon was flagged 4 above. The ForwardingAction is
            // rebuilt then, or when the slot still holds the empty marker; a flag of 2 keeps the
            // cached one.
            int onAlertIconChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if (onAlertIconChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ForwardingAction(0, onAlertIcon);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // The Surface reuses the same 12-radius shape as the border, and clicks go through the
            // remembered clickAction rather than onAlertIcon directly, so the clickable modifier
            // sees a stable lambda between recompositions.
            ComposeJava.Surface(ComposeJava.clickable(borderedCard, clickAction), shape, 0L, 0L, null, DimensionUtils.scaledDp(restartComposer, 10), (Function2) EmptyComposeLambdas.emptyLambda, restartComposer, 1572864, 28);
            // Composed after the Surface, the image is drawn on top of it at the box's top-start
            // corner; its content description is empty and it is cropped to 80 by 60 with a scaled
            // 12 in the first padding argument.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232139, restartComposer, 0), "",
                    ComposeJava.padding(ComposeJava.height(ComposeJava.width(modifierCompanion, DimensionUtils.scaledDp(restartComposer, 80)), DimensionUtils.scaledDp(restartComposer, 60)), DimensionUtils.scaledDp(restartComposer, 12), 0.0F, 0.0F, 0.0F),
                    null, ContentScale.Companion.getCrop(), 0.0F, null, restartComposer, 24624, 104);
            // Closes the box node opened by startReusableNode; every child of the box must be
            // composed before this call.
            restartComposer.endNode();
        }
        // Re-run this composable with the same arguments when it is recomposed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original changed flags, not dirty, so the
            // change checks are redone on restart.
            scope.updateScope(new ContentWrapper(changed, onAlertIcon));
        }
    }

    /**
     * Draws a 40 by 50 clickable Surface in the theme's surface colour, with a 2-wide rounded
     * border and RemoteImage filling it; selected switches the border between the highlight colour
     * and a theme gradient.
     */
    public static final void GradientButton(String imageUrl, boolean selected, Function0<Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1216923277);
        // Flag slots: imageUrl 4 or 2, selected 32 or 16, onClick 256 or 128. When all three are
        // unchanged dirty holds 2 | 16 | 128 = 146, which matches mask 0x93 only while bit 0 of
        // changed is clear, so only then can the body be skipped.
        int dirty = (restartComposer.changed(imageUrl) ? 4 : 2) | changed | (restartComposer.changed(selected) ? 32 : 16) | (restartComposer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Solid border when selected, horizontal gradient border otherwise.
            Brush borderBrush;
            if (selected) {
                borderBrush = ComposeJava.SolidColor(ExtensionKtKt.currentColors(restartComposer, 0).getHighlightColor());
            } else {
                // Each stop is a Pair of position and colour; the loops below read from a copy of
                // the theme's array.
                Pair[] stops = PrayerCardThemeKt.getBorderGradientStops(ExtensionKtKt.currentColors(restartComposer, 0));
                Pair[] stopsCopy = Arrays.copyOf(stops, stops.length);
                Pair[] gradientStops = Arrays.copyOf(stopsCopy, stopsCopy.length);
                long start = OffsetKt.Offset(0.0F, 0.0F);
                // In a Compose linear gradient an infinite x offset resolves to the right edge of
                // the drawn area, so from (0, 0) to here the gradient runs left to right across
                // the full width at any size.
                long end = OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
                int colorCount = gradientStops.length;
                ArrayList colors = new ArrayList<>(colorCount);
                // Colours are taken in stop order from each Pair's second value, offsets from each
                // first value cast to Number, so any boxed numeric type is accepted. Stops [(0,
                // A), (1, B)] give colours [A, B] and offsets [0.0, 1.0].
                for (int index = 0; index < colorCount; index++) {
                    Object color = gradientStops[index].getSecond();
                    colors.add(color);
                }
                int stopCount = gradientStops.length;
                ArrayList offsets = new ArrayList<>(stopCount);
                for (int index = 0; index < stopCount; index++) {
                    offsets.add(Float.valueOf(((Number) gradientStops[index].getFirst()).floatValue()));
                }
                borderBrush = ComposeJava.linearGradient(colors, offsets, start, end);
            }
            Shape shape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(restartComposer, 12));
            long background = ExtensionKtKt.currentColors(restartComposer, 0).getSurfaceColor();
            restartComposer.startReplaceGroup(-1873517919);
            // Mask 0x380 isolates onClick's slot; only a value of 256 means a new instance, which
            // rebuilds the cached ActionOrFactory.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionOrFactory(onClick, 0);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // Modifier order is clickable, width 40, height 50, then the 2-wide border with the
            // chosen brush and a 12-radius shape; background is the theme surface colour read
            // above.
            ComposeJava.Surface(ComposeJava.border(ComposeJava.height(ComposeJava.width(ComposeJava.clickable(Modifier.Companion, clickAction),
                    DimensionUtils.scaledDp(restartComposer, 40)), DimensionUtils.scaledDp(restartComposer, 50)), DimensionUtils.scaledDp(restartComposer, 2), borderBrush, ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(restartComposer, 12))), shape, background, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1061106710, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer content = (Composer) o1;
                    // The content lambda gets its own flags as the second argument; 2 in the low
                    // bits with a skipping composer means nothing it reads has changed.
                    if ((((Number) o2).intValue() & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        // Passing 6 sets bit 1 of RemoteImage's modifier slot, which its skip test
                        // needs. imageUrl is captured by this lambda, and rememberComposableLambda
                        // keeps one lambda object while updating its block on each pass.
                        PrayerCardViewsKt.RemoteImage(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), imageUrl, content, 6);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 1572864, 56);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringFlagContent(imageUrl, selected, onClick, changed));
        }
    }

    /**
     * Loads imageUrl through Coil with a 100 ms crossfade and a placeholder drawable, and draws it
     * into the given modifier.
     */
    public static final void RemoteImage(Modifier modifier, String imageUrl, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1416490279);
        // modifier is never compared here; its slot comes only from changed. Skipping needs bit 1
        // set by the caller: with changed 6 and the same URL, (16 | 6) & 0x13 = 18 and the body is
        // skipped; with changed 0 the result is 16, so the body always runs.
        if ((((restartComposer.changed(imageUrl) ? 32 : 16) | changed) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The request is rebuilt each time the body runs, using the Context from LocalContext;
            // the crossfade factory takes 100 ms with preferExactIntrinsicSize false.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(imageUrl);
            requestBuilder.transitionFactory(new CrossfadeTransition.Factory(100, false));
            requestBuilder.placeholder(2131232546);
            AsyncImagePainter painter = ComposeJava.rememberAsyncImagePainter(requestBuilder.build(), restartComposer, 0);
            // Crop is used only once the painter reports Success; any other state, including the
            // placeholder stage, uses Fit so the placeholder is shown whole rather than cut off.
            androidx.compose.foundation.ImageKt.Image(painter, null, modifier, null,
                    painter.getState() instanceof AsyncImagePainter.State.Success ? ContentScale.Companion.getCrop()
                    : ContentScale.Companion.getFit(), 0.0F, null, restartComposer, 432, 104);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(modifier, imageUrl, changed));
        }
    }

    /**
     * Plays a Lottie animation chosen by the current theme colours into modifier, driven by
     * isPlaying, and runs an effect built from onAnimationEnd and the animation state each time
     * progress changes. Unlike the other composables here, changed comes first and modifier comes
     * after composer.
     */
    public static final void PrayerAnimation(int changed, Function0 onAnimationEnd, Composer composer, Modifier modifier,
            boolean isPlaying) {
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Composer restartComposer = composer.startRestartGroup(-629251692);
        int dirty;
        // Each argument is compared only when its slot in changed is empty. If the caller already
        // set bits there, as PrayerTimeCard does for isPlaying and onAnimationEnd, those bits are
        // used as given and no changed() call is made for that argument.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isPlaying) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onAnimationEnd) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The composition loads asynchronously; the result's value stays null until loading
            // finishes.
            LottieCompositionResult compositionState = RememberLottieCompositionKt.rememberLottieComposition(ComposeJava.lottieAsset(PrayerCardThemeKt.getPrayerAnimation(ExtensionKtKt.currentColors(restartComposer, 0))),
                    null, null, null, null, null, restartComposer, 0, 62);
            LottieComposition composition = (LottieComposition) compositionState.getValue();
            // playingFlags keeps only isPlaying's slot, 32 when it changed and 16 when not, so the
            // animation state call gets the same change information.
            int playingFlags = dirty & 0x70;
            LottieAnimationState state = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, isPlaying,
                    false, false, null, 0.0F, 1, null, false, false, restartComposer, playingFlags | 0x180000, 956);
            // progress is the current animation progress, boxed so it can serve as a
            // LaunchedEffect key.
            Float progress = ((Number) state.getValue()).floatValue();
            restartComposer.startReplaceGroup(-1081578336);
            // The non-short-circuit | makes changed(state) run every time; Composer.changed reads
            // and advances a slot, so skipping it on some passes would shift later slot reads. The
            // effect is rebuilt when isPlaying changed, the state object changed, or
            // onAnimationEnd's slot shows 256.
            boolean effectChanged = playingFlags == 32 | restartComposer.changed(state) | (dirty & 0x380) == 256;
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || remembered == empty) {
                remembered = DashboardViewsKtPrayerAnimationKt.prayerAnimationEffect(isPlaying, onAnimationEnd, state);
                restartComposer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            restartComposer.endReplaceGroup();
            // Keyed on progress, the effect's coroutine is cancelled and relaunched on every
            // progress change, so it sees each new frame value.
            EffectsKt.LaunchedEffect(progress, effect, restartComposer, 0);
            LottieComposition currentComposition = (LottieComposition) compositionState.getValue();
            restartComposer.startReplaceGroup(-1081574265);
            boolean stateChanged = restartComposer.changed(state);
            Object rememberedProgress = restartComposer.rememberedValue();
            // The progress function is rebuilt only when the state object changes; LottieAnimation
            // receives this function instead of the progress value.
            if (stateChanged || rememberedProgress == empty) {
                rememberedProgress = new DeferredProvider(state, 0);
                restartComposer.updateRememberedValue(rememberedProgress);
            }
            Function0 progressProvider = (Function0) rememberedProgress;
            restartComposer.endReplaceGroup();
            // Mask 131064 (0x1FFF8) sets bits 3 to 16, so only the composition, progressProvider and
            // modifier are used as given. The shift moves the modifier flag from bits 1-3 to bits
            // 7-9; for example, 4 << 6 = 256.
            LottieAnimationKt.LottieAnimation(currentComposition, progressProvider, modifier, false, false, false, false, null, false, null, null, null, false,
                    false, null, null, false, restartComposer, dirty << 6 & 0x380, 0, 131064);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts get the original changed value together with the other three arguments.
            scope.updateScope(new ComposableRenderer(changed, onAnimationEnd, modifier, isPlaying));
        }
    }

    /**
     * Builds the prayer card: a padded full-width box holding a 45-high bordered card clickable
     * through onClick, whose row shows a 65 spacer, two label columns, a tinted clock icon and an
     * optional alert icon, with PrayerAnimation composed after the card in the same box. model may
     * be null, in which case its labels come out blank.
     */
    public static final void PrayerTimeCard(SubheaderPrayerModel model, boolean hideAlertIcon, boolean alertIconDisabled, boolean playAnimation, Function0<Unit> onClick,
            Function0<Unit> onAnimationEnd, Function0<Unit> onAlertIcon, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Intrinsics.checkNotNullParameter(onAlertIcon, "onAlertIcon");
        Composer restartComposer = composer.startRestartGroup(-539855703);
        // Seven slots start at bit 1 in steps of three. With every argument unchanged dirty is 2 +
        // 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186, the value the skip test below
        // requires.
        int dirty = changed | (restartComposer.changedInstance(model) ? 4 : 2) | (restartComposer.changed(hideAlertIcon) ? 32 : 16) | (restartComposer.changed(alertIconDisabled) ? 256 : 128) | (restartComposer.changed(playAnimation) ? 2048 : 1024)
                | (restartComposer.changedInstance(onClick) ? 16384 : 8192) | (restartComposer.changedInstance(onAnimationEnd) ? 131072 : 65536)
                | (restartComposer.changedInstance(onAlertIcon) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Same box shell as AlertIcon, but without a test tag.
            Modifier boxModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), DimensionUtils.scaledDp(restartComposer, 16), 0.0F, DimensionUtils.scaledDp(restartComposer, 16), 0.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeJava.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                ComposeJava.set(restartComposer, keyHash, keyHashSetter);
            }
            ComposeJava.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            Shape shape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(restartComposer, 12));
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment cardAlignment = Alignment.Companion.getBottomCenter();
            Modifier alignedCard = ComposeJava.height(BoxScopeInstance.INSTANCE.align(fullWidth, cardAlignment), DimensionUtils.scaledDp(restartComposer, 45));
            float borderWidth = DimensionUtils.scaledDp(restartComposer, 2);
            Shape borderShape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(restartComposer, 12));
            Modifier borderedCard = ComposeJava.border(alignedCard, borderWidth, ExtensionKtKt.currentColors(restartComposer, 0).getNeutralColor(), borderShape);
            restartComposer.startReplaceGroup(794584978);
            // 0xe000 isolates onClick's slot at bits 13 to 15; 16384 marks a new instance and
            // rebuilds the cached LocationAction.
            int onClickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            if (onClickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new LocationAction(onClick, 0);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            restartComposer.endReplaceGroup();
            ComposeJava.Surface(ComposeJava.clickable(borderedCard, clickAction), shape, 0L, 0L, null, DimensionUtils.scaledDp(restartComposer, 10),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1062297440, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer content = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        // The row fills the card and paints it with the theme surface colour on a
                        // rectangle at full alpha.
                        Modifier rowModifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                                ComposeJava.SolidColor(ExtensionKtKt.currentColors(content, 0).getSurfaceColor()), RectangleShapeKt.getRectangleShape(), 1.0f);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // Row children are vertically centred with a scaled 16 gap between each
                        // pair.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(DimensionUtils.scaledDp(content, 16)), Alignment.Companion.getCenterVertically(), content, 48);
                        int rowKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(content, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Emitting a node needs an applier; invalidApplier throws when there is
                        // none, so the throw that follows is never reached.
                        if (content.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(rowNodeFactory);
                        } else {
                            content.useNode();
                        }
                        ComposeJava.set(content, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.set(content, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowKeyHash)) {
                            ComposeJava.set(content, rowKeyHash, rowKeyHashSetter);
                        }
                        ComposeJava.set(content, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        float spacerWidth = DimensionUtils.scaledDp(content, 65);
                        Modifier.Companion companion = Modifier.Companion;
                        SpacerKt.Spacer(ComposeJava.width(companion, spacerWidth), content, 0);
                        // The first column's top label is a string resource read through
                        // LocalContext; its bottom is model's salat time, or null when model is
                        // null, which PrayerTimeLabels shows as an empty line.
                        String title = ((Context) content.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(2132018854);
                        SubheaderPrayerModel prayerModel = model;
                        PrayerCardViewsKt.PrayerTimeLabels(title, prayerModel != null ? prayerModel.getSalatTime() : null, content, 0);
                        Painter clockPainter = PainterResources_androidKt.painterResource(2131232115, content, 0);
                        long tint = ExtensionKtKt.currentColors(content, 0).getTextColor();
                        // BlendModeColorFilter exists only from API 29, so older devices get the
                        // equivalent PorterDuffColorFilter; SRC_IN in both keeps the icon's alpha
                        // and replaces its colours with the tint.
                        int sdkInt = Build.VERSION.SDK_INT;
                        ColorFilter filter;
                        if (sdkInt >= 29) {
                            filter = new android.graphics.BlendModeColorFilter(ComposeJava.toArgb(tint), android.graphics.BlendMode.SRC_IN);
                        } else {
                            int argb = ComposeJava.toArgb(tint);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                        // The clock icon has no click handler or fixed size; its scaled 16 sits in
                        // the second padding argument.
                        androidx.compose.foundation.ImageKt.Image(clockPainter, "", ComposeJava.padding(companion, 0.0F, DimensionUtils.scaledDp(content, 16), 0.0F, 0.0F), null, null, 0.0F,
                                tintFilter, content, 48, 56);
                        // The second column shows model's time over its next salat, both blank
                        // when model is null.
                        PrayerCardViewsKt.PrayerTimeLabels(prayerModel != null ? prayerModel.getTime() : null, prayerModel != null ? prayerModel.getNextSalat() : null, content,
                                0);
                        // The replace group wraps the optional icon so the slots it uses are
                        // inserted or removed as a unit when alertIconDisabled or hideAlertIcon
                        // toggles, without disturbing the slots after it.
                        content.startReplaceGroup(-1457052321);
                        // The icon appears only when both flags are false.
                        if (!alertIconDisabled && !hideAlertIcon) {
                            Painter alertPainter = PainterResources_androidKt.painterResource(2131231965, content, 0);
                            Modifier iconModifier = ComposeJava.size(companion, DimensionUtils.scaledDp(content, 16));
                            content.startReplaceGroup(-1457041900);
                            Function0<Unit> alertAction = onAlertIcon;
                            // Here onAlertIcon is compared with changed, which uses equals, rather
                            // than the instance check used for the outer callbacks; a differing
                            // value rebuilds the MultiActionRunnable.
                            boolean alertChanged = content.changed(alertAction);
                            Object rememberedAlert = content.rememberedValue();
                            if (alertChanged || rememberedAlert == Composer.Companion.getEmpty()) {
                                rememberedAlert = new MultiActionRunnable(alertAction, 0);
                                content.updateRememberedValue(rememberedAlert);
                            }
                            Function0 alertClick = (Function0) rememberedAlert;
                            content.endReplaceGroup();
                            Modifier clickableIcon = ComposeJava.clickable(iconModifier, alertClick);
                            // The alert icon takes the accent colour, with the same API-level
                            // choice of filter as the clock icon, reusing sdkInt.
                            long iconTint = ExtensionKtKt.currentColors(content, 0).getAccentColor();
                            ColorFilter iconFilter;
                            if (sdkInt >= 29) {
                                iconFilter = new android.graphics.BlendModeColorFilter(ComposeJava.toArgb(iconTint), android.graphics.BlendMode.SRC_IN);
                            } else {
                                int argb = ComposeJava.toArgb(iconTint);
                                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                                iconFilter = new PorterDuffColorFilter(argb, mode);
                            }
                            androidx.compose.foundation.ImageKt.Image(alertPainter, "", clickableIcon, null, null, 0.0F, AndroidColorFilter_androidKt.asComposeColorFilter(iconFilter), content, 1572912, 56);
                        }
                        content.endReplaceGroup();
                        // Closes the row node; the outer box's node is closed separately after
                        // PrayerAnimation.
                        content.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 1572864, 28);
            // Shifts move card flags into PrayerAnimation's slots: playAnimation (bits 10 to 12)
            // right by 6 into isPlaying's 16/32 slot, onAnimationEnd (bits 16 to 18) right by 9
            // into the 128/256 slot. A changed playAnimation gives 2048 >> 6 = 32; an unchanged
            // onAnimationEnd gives 65536 >> 9 = 128. The modifier slot stays 0, so PrayerAnimation
            // compares the new padding modifier itself. Composed after the Surface, the animation
            // is drawn over it at the box's top-start.
            PrayerAnimation(dirty >> 6 & 0x70 | dirty >> 9 & 0x380, onAnimationEnd, restartComposer,
                    ComposeJava.padding(modifierCompanion, DimensionUtils.scaledDp(restartComposer, 10), 0.0F, 0.0F, DimensionUtils.scaledDp(restartComposer, 2)), playAnimation);
            // Closes the outer box node opened at the start of this branch.
            restartComposer.endNode();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // SubheaderContent receives all seven arguments plus the caller's changed value.
            scope.updateScope(new SubheaderContent(model, hideAlertIcon, alertIconDisabled, playAnimation, onClick, onAnimationEnd, onAlertIcon, changed));
        }
    }

    /**
     * Stacks two captions, topText in normal weight over bottomText in semi-bold, separated by a
     * scaled 3 spacer, both in the theme text colour at a scaled 12 sp.
     */
    public static final void PrayerTimeLabels(String topText, String bottomText, Composer composer, int changed) {
        String topValue = topText;
        String bottomValue = bottomText;
        Composer restartComposer = composer.startRestartGroup(766022006);
        // Slots: topText 4 or 2, bottomText 32 or 16; both unchanged give 18, which passes the
        // 0x13 test only while bit 0 of changed is clear.
        if ((((restartComposer.changed(topText) ? 4 : 2) | changed | (restartComposer.changed(bottomText) ? 32 : 16)) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The column node gets an empty modifier, so it only wraps its two texts.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), restartComposer, 0);
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeJava.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                ComposeJava.set(restartComposer, keyHash, keyHashSetter);
            }
            ComposeJava.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // A null label becomes an empty string, so the text is still composed and laid out in
            // its place.
            String firstLine = topText == null ? "" : topValue;
            // Both styles copy the Material caption style with a scaled 12 sp size and differ only
            // in weight.
            TextStyle firstStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getCaption(), 0L, DimensionUtils.scaledSp(12, restartComposer, 6), FontWeight.Companion.getNormal(), null, 16777209);
            ComposeJava.M3Text(firstLine, null, ExtensionKtKt.currentColors(restartComposer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, firstStyle, restartComposer, 0, 3072, 57338);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DimensionUtils.scaledDp(restartComposer, 3)), restartComposer, 0);
            String secondLine = bottomText != null ? bottomValue : "";
            TextStyle secondStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getCaption(), 0L, DimensionUtils.scaledSp(12, restartComposer, 6), FontWeight.Companion.getSemiBold(), null, 16777209);
            ComposeJava.M3Text(secondLine, null, ExtensionKtKt.currentColors(restartComposer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, secondStyle, restartComposer, 0, 3072, 57338);
            restartComposer.endNode();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts get the raw topText and bottomText, not the empty-string substitutes.
            scope.updateScope(new ComposableTextRenderer(topText, bottomText, changed));
        }
    }
}
