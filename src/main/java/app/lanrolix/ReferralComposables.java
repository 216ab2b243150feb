package app.lanrolix;

import androidx.compose.ui.unit.TextUnitKt;

import app.dashboard.ui.DuaShareRunner;

import app.lansalor.ui.CallbackAction;
import app.lansalor.ui.FlagOrInvokeAction;
import app.lansalor.ui.GenericAction;
import app.lansalor.ui.MultiActionCallback;
import app.lansalor.ui.StateResetAction;
import app.lansalor.ui.TutorialAction;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.IconKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.RippleKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import app.quran.ui.ViewModelInitializer;

import app.telnolia.callbacks.ClearAudioActionRunner;
import app.telnolia.callbacks.ClearAudioSurahActions;

import androidx.compose.foundation.BorderStroke;
import app.format.BorderUtils;
import androidx.compose.foundation.BorderKt;

import app.error.ScoreData;

import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import androidx.compose.material.ModalBottomSheetState;

import com.quatalin.referralLink.EarnedPointsRequest;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.Typography;
import androidx.compose.foundation.Indication;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import dimens.DimensionUtils;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;

import com.quatalin.referralLink.IslamPointCenterViewComposablesKt;

import androidx.compose.animation.EnterTransition;

import androidx.compose.animation.ExitTransition;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import com.quatalin.referralLink.TextPlaceholderAlpha;
/**
 * Composables for the points centre screen. Every function here follows one pattern. Each
 * parameter is folded into an int bitmask. The else branch is bypassed only when every checked
 * slot holds its lower value and composer.getSkipping() is true. Callbacks are cached by position, and the
 * restart hook gets an object holding the same arguments.
 */
public final class ReferralComposables {
    // Icons.Filled.ArrowForward, built once by ReferCard (R8 had inlined the icon's lazy builder there).
    private static ImageVector arrowForward;


    /**
     * Lays out one full-width row with the label at the start and, at the end, either a shimmer
     * placeholder while loading or the points text once loading is false. SpaceBetween pushes the
     * two apart, and the row gets 16 scaled dp of padding on one axis. The parameters take slots 0
     * to 2 of changed: loading, label, then points.
     */
    public static final void PointsRow(boolean loading, String label, String points,
            Composer parentComposer, int changed) {
        // A null label or points throws here, before startRestartGroup, so the composer is never
        // left with an unbalanced restart group.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(points, "points");
        // The integer key identifies this restart group in the slot table. Changing it makes
        // existing content at this position count as different, so it is recreated rather than
        // reused.
        Composer composer = parentComposer.startRestartGroup(-206887924);
        // Each parameter has a 3-bit slot after bit 0. Loading uses bits 1–3 (2 = same, 4 =
        // different), label bits 4–6 (16/32) and points bits 7–9 (128/256). The caller's bits are
        // ORed in, so a slot the caller marked static (both low bits set) still passes the test
        // below.
        int dirty = changed | (composer.changed(loading) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(points) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot, and 146 (0x92) means no force bit and
        // every slot reports same. Example: loading and label same, points different gives
        // 2|16|256 = 274. Then 274 & 0x93 = 18, which is not 146, so the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            // Skipping leaves the row and its children exactly as last emitted; none of the layout
            // code below runs.
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    DimensionUtils.scaledDp(composer, 16), 0.0F);
            // Top alignment and SpaceBetween put the label at the start edge and the placeholder
            // or value at the end edge. The 6 marks the arrangement argument static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement,
                    Alignment.Companion.getTop(), composer, 6);
            // The key hash and composition locals are captured for this call site and written into
            // the row node below. This lets saved state and locals resolve for the node's
            // children.
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed elements in the chain against this
            // composer before the chain is stored on the node.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // On the first pass (inserting) a new layout node is built from the constructor. On
            // later passes the existing node is reused and only the setters below update it. The
            // endNode after the content closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed onto the node in the
            // same order every layout in this class uses.
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when it differs from the value
            // remembered in the slot, so an unchanged row is not touched on each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeJava.set(composer, rowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The label is drawn in gray. dirty >> 3 & 0xe moves label's slot 1 bits down into
            // Text's slot 0, and 0x180 sets both low bits of slot 2, marking the colour static.
            // Mask 131066 clears only bits 0 and 2, so text and colour are supplied and every
            // other argument, style included, keeps Text's default.
            ComposeJava.Text(label, null, ReferralCompose.gray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x180, 0, 131066);
            // The replace group around the optional shimmer keeps the slots after it at fixed
            // positions, whether or not loading emitted the placeholder.
            composer.startReplaceGroup(-123641331);
            // The placeholder is 30 by 10 scaled dp and exists only while loading is true.
            if (loading) {
                Shimmer(ComposeJava.height(ComposeJava.width(emptyModifier,
                        DimensionUtils.scaledDp(composer, 30)), DimensionUtils.scaledDp(composer, 10)), composer, 0);
            }
            composer.endReplaceGroup();
            // The points text appears once loading turns false, using AnimatedVisibility's default
            // enter and exit transitions. The content lambda is remembered under its key and
            // captures points. 1572870 marks the row scope (slot 0) and the content lambda (slot
            // 6) static, leaving visible for the callee to compare.
            AnimatedVisibility(!loading, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-25594808, true, new AnimatedTitleText(points), composer, 54), composer, 1572870);
            // Closes the row node opened above. The row contains the label, the optional shimmer
            // and the animated value.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
        // hook stores loading, label, points and the caller's original changed bits, so the
        // runtime can re-run PointsRow on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabeledValueContent(label, changed, points, loading));
        }
    }

    /**
     * Fills a rounded, full-width card in PrimaryColor.pointCard with the screen's score figures.
     * It sums the two scores from scoreData into a total and hands loading, the Quran-reading
     * score, the referral score and the total to ReferralStatsCard as the card content.
     */
    public static final void ProgressBar(boolean loading, String pointsText, ScoreData scoreData,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(604568891);
        // Only loading (slot 0) and scoreData (slot 2, compared by instance) are folded in;
        // pointsText's slot carries whatever the caller passed. 0x83 keeps bit 0 and the low bits
        // of slots 0 and 2. 130 = 2|128 means both report same.
        if ((((composer.changed(loading) ? 4 : 2) | changed | (composer.changedInstance(scoreData) ? 256 : 128)) & 0x83) == 130
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long zero = 0L;
            long totalScore;
            // A null scoreData makes every figure 0, so the card still has numbers to show before
            // data arrives. Example: a Quran-reading score of 120 and a referral score of 30 give
            // a total of 150.
            if (scoreData != null) {
                long quranScore = scoreData.getQuranReadingScore();
                totalScore = scoreData.getReferralScore() + quranScore;
            } else {
                totalScore = 0L;
            }
            // The referral and Quran-reading scores are read again on their own for the card, each
            // falling back to 0 when scoreData is null.
            long referralScore = scoreData != null ? scoreData.getReferralScore() : 0L;
            long quranReadingScore = scoreData != null ? scoreData.getQuranReadingScore() : zero;
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(composer, 8));
            long cardColor = PrimaryColor.pointCard;
            // 1573254 marks Card's modifier (slot 0), background colour (slot 2) and content
            // lambda (slot 6) static. Defaults 56 (bits 3, 4 and 5) leave contentColor, border and
            // elevation at Card's defaults, so the null border and 0 elevation passed here are not
            // used.
            Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape,
                    cardColor, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1749434808, true,
                            new ReferralStatsCard(loading, quranReadingScore, referralScore, totalScore), composer, 54),
                    composer, 1573254, 56);
        }
        // The restart object holds loading, pointsText, scoreData and the caller's changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FlagTextContent(loading, pointsText, scoreData, changed));
        }
    }

    /**
     * Shows a dialog with a title, body text and two text buttons. The confirm button shows
     * IslamPointCenterViewComposablesKt.tryAgainButton and runs onConfirmation; the dismiss button
     * shows cancelButton and runs onDismiss. onDismissRequest is handed to the dialog itself for
     * dismissal outside the buttons.
     */
    public static final void AlertDialog(Function0<Unit> onDismissRequest, Function0<Unit> onConfirmation,
            Function0<Unit> onDismiss, String dialogTitle, String dialogText,
            Composer parentComposer, int changed) {
        // All five arguments are null-checked before the restart group opens, so a failure leaves
        // the composer balanced.
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        Intrinsics.checkNotNullParameter(dialogText, "dialogText");
        Composer composer = parentComposer.startRestartGroup(1283846288);
        // Slots 1–4 (onConfirmation, onDismiss, dialogTitle, dialogText) are compared here, while
        // slot 0 (onDismissRequest) only carries the caller's bits. 0x2493 keeps bit 0 plus each
        // slot's low bit, and 9362 = 2|16|128|1024|8192. ReferralContent passes 6, marking slot 0
        // static, which lets the skip succeed.
        if (((changed | (composer.changedInstance(onConfirmation) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128)
                | (composer.changed(dialogTitle) ? 2048 : 1024) | (composer.changed(dialogText) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2135296652);
            // The dismiss-request wrapper is cached with no key. The CallbackAction built on the
            // first composition, holding onDismissRequest as it was then, is reused on every later
            // pass of this group.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new CallbackAction(onDismissRequest, 2);
                composer.updateRememberedValue(cached);
            }
            Function0 dismissRequestAction = (Function0) cached;
            composer.endReplaceGroup();
            // The arguments map to the material dialog as onDismissRequest, confirmButton,
            // modifier, dismissButton, title and text, then shape, colours and properties.
            // Defaults 964 (bits 2 and 6–9) leave modifier, shape, both colours and properties at
            // their defaults. 224304 marks the four lambdas (slots 1, 3, 4, 5) static.
            ComposeJava.AlertDialog(dismissRequestAction, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-65372344, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    // (flags & 3) == 2 means no force bit and the enclosing call reports same, so
                    // the button is left as emitted.
                    if ((((Number) o2).intValue() & 3) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        buttonComposer.startReplaceGroup(-1859725583);
                        Function0<Unit> confirmation = onConfirmation;
                        // The confirm wrapper is rebuilt only when onConfirmation differs from the
                        // value remembered for this slot, or on first composition. A stable
                        // callback therefore keeps the same ClearAudioActionRunner instance, and
                        // TextButton can skip.
                        boolean confirmationChanged = buttonComposer.changed(confirmation);
                        Object cachedClick = buttonComposer.rememberedValue();
                        if (confirmationChanged || cachedClick == Composer.Companion.getEmpty()) {
                            cachedClick = new ClearAudioActionRunner(confirmation, 1);
                            buttonComposer.updateRememberedValue(cachedClick);
                        }
                        Function0 confirmAction = (Function0) cachedClick;
                        buttonComposer.endReplaceGroup();
                        // changed 0 gives TextButton no hints, so it compares everything itself.
                        // 510 (bits 1–8) defaults modifier, enabled, interactionSource, elevation,
                        // shape, border, colors and contentPadding.
                        ButtonKt.TextButton(confirmAction, null, false, null, null, null, null, null, null, IslamPointCenterViewComposablesKt.tryAgainButton,
                                buttonComposer, 0, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-988539770, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        buttonComposer.startReplaceGroup(-1859715156);
                        Function0<Unit> dismiss = onDismiss;
                        // The dismiss wrapper follows the same rule: a new ClearAudioSurahActions
                        // is created only when onDismiss differs or nothing is cached.
                        boolean dismissChanged = buttonComposer.changed(dismiss);
                        Object cachedClick = buttonComposer.rememberedValue();
                        if (dismissChanged || cachedClick == Composer.Companion.getEmpty()) {
                            cachedClick = new ClearAudioSurahActions(dismiss, 2);
                            buttonComposer.updateRememberedValue(cachedClick);
                        }
                        Function0 dismissAction = (Function0) cachedClick;
                        buttonComposer.endReplaceGroup();
                        ButtonKt.TextButton(dismissAction, null, false, null, null, null, null, null, null, IslamPointCenterViewComposablesKt.cancelButton,
                                buttonComposer, 0, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(697360165, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer titleComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                    } else {
                        // The title uses the h3 style of the typography provided through
                        // LocalTypography at this point in the tree, and spans the dialog's full
                        // width.
                        TextStyle titleStyle = ((Typography) titleComposer.consume(TypographyKt.getLocalTypography())).getH3();
                        Modifier titleModifier = SizeKt.fillMaxWidth(
                                Modifier.Companion, 1.0F);
                        // 48 marks the modifier slot static. 65532 clears bits 0 and 1, and style
                        // sits above the mask, so text, modifier and style are the only supplied
                        // arguments.
                        ComposeJava.Text(dialogTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, titleComposer, 48, 0, 65532);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1911707196, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer textComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        // The body text uses body1. 65534 clears only bit 0, so only the text and
                        // the style are supplied.
                        TextStyle textStyle = ((Typography) textComposer.consume(TypographyKt.getLocalTypography())).getBody1();
                        ComposeJava.Text(dialogText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                textComposer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, 0L, 0L, null, composer, 224304, 964);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object holds all five arguments and the caller's changed bits.
            restartScope.updateScope(new TwoLabelContent(onDismissRequest, onConfirmation, onDismiss, dialogTitle, dialogText,
                    changed));
        }
    }

    /**
     * Builds a full-screen Surface in the theme's surface colour. It remembers a modal sheet state
     * that starts hidden and a coroutine scope bound to this part of the composition, and passes
     * both, along with viewModel, to SheetLayoutHost as the Surface content.
     */
    public static final void BottomSheet(ReferralViewModel viewModel, Composer parentComposer,
            int changed) {
        Composer composer = parentComposer.startRestartGroup(1612712318);
        // viewModel is compared by instance in slot 0. Mask 3 with value 2 means no force bit and
        // the slot reports same.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults group is empty because BottomSheet has no default parameters. When bit
            // 0 of changed is set and stored defaults are still valid, the group is skipped
            // instead of evaluated.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Sheet state starts Hidden. 6 marks the initial value static, and 14 (bits 1–3)
            // defaults animationSpec, confirmValueChange and skipHalfExpanded, so the nulls and
            // false passed here are not used.
            ModalBottomSheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, null, null, false, composer, 6, 14);
            Object cached = composer.rememberedValue();
            // The scope is created only on first composition and kept in a
            // CompositionScopedCoroutineScopeCanceller. It stays the same object across
            // recompositions and is cancelled when this group leaves the composition, ending any
            // coroutine launched from the sheet.
            if (cached == Composer.Companion.getEmpty()) {
                CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scope);
                composer.updateRememberedValue(scopeHolder);
                cached = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) cached).getCoroutineScope();
            // 1572870 marks the modifier (slot 0) and content lambda (slot 6) static. 58 (bits 1,
            // 3, 4, 5) leaves shape, contentColor, border and elevation at Surface's defaults.
            ComposeJava.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null,
                    ComposeJava.colorsSurface(ExtensionKtKt.currentColors(composer, 0).getMaterialColors()), 0L, null, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1030889542, true, new SheetLayoutHost(sheetState, coroutineScope, viewModel), composer, 54),
                    composer, 1572870, 58);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object holds viewModel and the caller's changed bits.
            restartScope.updateScope(new WinnersSectionLambda(viewModel, changed));
        }
    }

    /**
     * Draws a clickable, full-width card tagged refer_card. A coloured row holds an image on the
     * left and a column on the right: a title above a line with bold points text and a forward
     * arrow. Bit 0 of defaults stands for modifier and bit 2 for imageSize; when either is set,
     * the empty Modifier or 100 scaled dp replaces the argument.
     */
    public static final void ReferCard(Modifier modifier, int imageRes, float imageSize, String title,
            String pointsText, long backgroundColor, Function0<Unit> onClick,
            Composer parentComposer, int changed, int defaults) {
        // title and pointsText are null-checked before the restart group opens.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pointsText, "pointsText");
        Composer composer = parentComposer.startRestartGroup(-152814228);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier is not compared. Its slot gets 6 (both low bits after bit 0), so it
        // counts as static in the skip test.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        // imageRes takes slot 1 (16 = same, 32 = different).
        int dirtyWithImage = dirty | (composer.changed(imageRes) ? 32 : 16);
        int sizeBits;
        // imageSize is compared only when supplied. With bit 2 of defaults set, its slot reports
        // same (128) whatever float was passed, because the real size is worked out in the
        // defaults block.
        if ((defaults & 4) == 0 && composer.changed(imageSize)) {
            sizeBits = 256;
        } else {
            sizeBits = 128;
        }
        // title takes slot 3 (1024/2048), pointsText slot 4 (8192/16384) and onClick slot 6
        // (524288/1048576). backgroundColor in slot 5 is never compared here. Both callers pass
        // 196608, which sets its two low bits and marks it static.
        int allDirty = dirtyWithImage | sizeBits | (composer.changed(title) ? 2048 : 1024)
                | (composer.changed(pointsText) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of slots 0 to 6. 599186 (0x92492) means every slot
        // reports same or static and no force bit is set.
        if ((0x92493 & allDirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 is set and stored defaults are still valid, evaluation is skipped and
            // imageSize keeps the value the restart hook handed back. Its dirty bits (0x380) are
            // cleared so the slot no longer claims a comparison.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    allDirty &= ~0x380;
                }
            } else {
                // Otherwise the defaults are evaluated. Example: ReferralContent's first call
                // passes defaults 5 (bits 0 and 2), so the modifier becomes the empty Modifier and
                // imageSize becomes 100 scaled dp, again with its dirty bits cleared.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaults & 4) != 0) {
                    imageSize = DimensionUtils.scaledDp(composer, 100);
                    allDirty &= ~0x380;
                }
            }
            composer.endDefaults();
            // The test tag is the outermost element of the card's chain, ahead of the click
            // handling and width.
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(currentModifier, "refer_card");
            composer.startReplaceGroup(-902003146);
            // The click wrapper is rebuilt only when onClick's slot (bits 19–21) holds exactly the
            // different value 1048576, or nothing is cached. A same or static slot reuses the
            // cached MultiActionCallback.
            int clickChanged = (0x380000 & allDirty) == 1048576 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (clickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new MultiActionCallback(onClick, 2);
                composer.updateRememberedValue(cached);
            }
            Function0 clickAction = (Function0) cached;
            composer.endReplaceGroup();
            // The whole card is the click target, filling the available width.
            Modifier cardModifier = SizeKt.fillMaxWidth(
                    ComposeJava.clickable(taggedModifier, clickAction), 1.0F);
            RoundedCornerShape cardShape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(composer, 8));
            float elevation = DimensionUtils.scaledDp(composer, 1);
            // A final copy of the size is taken because imageSize is reassigned above, and the
            // content lambda needs an unchanging value to capture.
            float finalImageSize = imageSize;
            // Card gets 8 scaled dp corners and 1 scaled dp elevation. Defaults 28 (bits 2–4)
            // leave background, content colour and border at Card's defaults, so the 0L background
            // has no effect. 1572864 marks the content lambda (slot 6) static.
            Card(cardModifier, cardShape, 0L, null, elevation, ComposableLambdaKt.rememberComposableLambda(1585325519, true, new Function2() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer content = (Composer) o1;
                    // (flags & 3) == 2 means no force bit and a same report, so the card content
                    // is left as emitted.
                    if ((((Number) o2).intValue() & 3) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The inner row paints the caller's backgroundColor as a rectangle across
                        // the full width, then adds 10 scaled dp of padding on one axis.
                        Modifier rowModifier = ComposeJava.padding(ComposeJava.background(
                                SizeKt.fillMaxWidth(emptyModifier, 1.0F), backgroundColor,
                                RectangleShapeKt.getRectangleShape()), DimensionUtils.scaledDp(content, 10), 0.0F);
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // SpaceBetween with vertical centring; 54 marks both policy arguments
                        // static.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                arrangement, centerVertically, content, 54);
                        int rowKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(content, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // invalidApplier throws when the composer has no applier, so the throw
                        // null after it never runs. The same guard precedes each node started in
                        // this lambda.
                        if (content.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Starts the outer row node: it is created while inserting and reused
                        // afterwards.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeJava.set(content, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeJava.set(content, rowLocals, setLocals);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowKeyHash)) {
                            ComposeJava.set(content, rowKeyHash, setKeyHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeJava.set(content, rowMaterialized, setModifier);
                        // The painter is loaded from imageRes within this composition.
                        Painter painter = PainterResources_androidKt.painterResource(imageRes, content, 0);
                        Modifier imageModifier = ComposeJava.size(emptyModifier,
                                finalImageSize);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The image is sized to finalImageSize, but with weight 1 and fill it gets
                        // one share of the row's width against the column's two. Example: 270
                        // units left after padding give 90 to the image and 180 to the column.
                        // 24624 marks contentDescription and contentScale static, and 104 (bits 3,
                        // 5, 6) defaults alignment, alpha and colorFilter.
                        androidx.compose.foundation.ImageKt.Image(painter, null, rowScope.weight(imageModifier, 1.0F, true), null, ContentScale.Companion.getFit(), 0.0F,
                                null, content, 24624, 104);
                        // The text column takes weight 2, is padded 8 scaled dp on one side, and
                        // is centred vertically within the row.
                        Modifier columnModifier = rowScope.align(ComposeJava.padding(rowScope.weight(emptyModifier, 2.0F, true),
                                DimensionUtils.scaledDp(content, 8), 0.0F, 0.0F, 0.0F), centerVertically);
                        // Children stack centred vertically and aligned to the end. The title
                        // overrides this with its own HorizontalAlignElement set to start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangement.INSTANCE.getCenter(), Alignment.Companion.getEnd(), content, 54);
                        int columnKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(content, columnModifier);
                        if (content.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Starts the column node under the row, reusing the constructor captured
                        // for the row.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        ComposeJava.set(content, columnPolicy, setMeasurePolicy);
                        ComposeJava.set(content, columnLocals, setLocals);
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), columnKeyHash)) {
                            ComposeJava.set(content, columnKeyHash, setKeyHash);
                        }
                        ComposeJava.set(content, columnMaterialized, setModifier);
                        HorizontalAlignElement element = new HorizontalAlignElement(Alignment.Companion.getStart());
                        long textColor = ComposeJava.lightGray();
                        CompositionLocal typography = TypographyKt.getLocalTypography();
                        // The title style is body2 with a fontSize of 16 scaled sp. 16777213 sets
                        // every mask bit except bit 1, so only fontSize replaces the body2 value.
                        TextStyle titleStyle = copy(((Typography) content.consume(typography)).getBody2(), 0L,
                                DimensionUtils.scaledSp(16, content, 6), null, null, 0L, 0L, null, null, 16777213);
                        // 384 marks the colour static. 65528 clears bits 0–2, so text, modifier
                        // (the start alignment) and colour are supplied, as is the style above the
                        // mask.
                        ComposeJava.Text(title, element, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                content, 384, 0, 65528);
                        // A 5 scaled dp gap separates the title from the points line.
                        Spacer(content, ComposeJava.height(emptyModifier,
                                DimensionUtils.scaledDp(content, 5)));
                        // The points line is a start-arranged row, centred vertically; 48 marks
                        // the alignment static.
                        MeasurePolicy pointsRowPolicy = RowKt.rowMeasurePolicy(
                                Arrangement.INSTANCE.getStart(), centerVertically, content, 48);
                        int pointsKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap pointsLocals = content.getCurrentCompositionLocalMap();
                        Modifier pointsMaterialized = ComposedModifierKt.materializeModifier(content, emptyModifier);
                        if (content.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Starts the points-row node inside the column.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        ComposeJava.set(content, pointsRowPolicy, setMeasurePolicy);
                        ComposeJava.set(content, pointsLocals, setLocals);
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), pointsKeyHash)) {
                            ComposeJava.set(content, pointsKeyHash, setKeyHash);
                        }
                        ComposeJava.set(content, pointsMaterialized, setModifier);
                        FontWeight pointsWeight = FontWeight.Companion.getBold();
                        // The points text uses h6 at 17 scaled sp, and only fontSize is replaced
                        // (mask 16777213).
                        TextStyle pointsStyle = copy(((Typography) content.consume(typography)).getH6(), 0L,
                                DimensionUtils.scaledSp(17, content, 6), null, null, 0L, 0L, null, null, 16777213);
                        // The points are drawn bold in the same light gray as the title. 196992
                        // marks colour (slot 2) and fontWeight (slot 5) static. 65498 clears bits
                        // 0, 2 and 5, so text, colour and fontWeight are supplied along with
                        // style, and the modifier keeps its default.
                        ComposeJava.Text(pointsText, null, textColor, 0L, null, pointsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                pointsStyle, content, 196992, 0, 65498);
                        // A 10 scaled dp gap sits between the points text and the arrow.
                        Spacer(content, ComposeJava.width(emptyModifier,
                                DimensionUtils.scaledDp(content, 10)));
                        // Builds the forward arrow icon once and caches it.
                        ImageVector arrowIcon = arrowForward;
                        // The first composition that reaches this point builds the vector and
                        // stores it in the static arrowForward. Every later composition of any
                        // ReferCard reuses that instance.
                        if (arrowIcon == null) {
                            // A 24 by 24 default size over a 24 by 24 viewport means one path unit
                            // draws as one dp.
                            ImageVector.Builder builder = newBuilder("Filled.ArrowForward", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = VectorKt.getEmptyPath();
                            // The path is filled black; the tint passed to Icon below determines
                            // the colour actually drawn.
                            Brush fill = ComposeJava.SolidColor(ComposeJava.black());
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 4.0F);
                            path.lineToRelative(-1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            // The horizontal-to node is appended directly to the builder's node
                            // list. It sits between the preceding lineTo and the
                            // verticalLineToRelative, just as a horizontalLineTo call would place
                            // it.
                            PathNode.HorizontalTo horizontalLine = new PathNode.HorizontalTo(4.0F);
                            List<PathNode> nodes = path.getNodes();
                            nodes.add(horizontalLine);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(16.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            // The collected nodes become a single filled path on the builder, and
                            // build turns the builder into the ImageVector.
                            ComposeJava.addPath(builder, nodes, fill);
                            arrowIcon = builder.build();
                            arrowForward = arrowIcon;
                        }
                        // Icon padding of 4 scaled dp on one side.
                        Modifier iconModifier = ComposeJava.padding(emptyModifier, 0.0F,
                                DimensionUtils.scaledDp(content, 4), 0.0F, 0.0F);
                        // Receiver null check for the extension that wraps the icon modifier with
                        // mirrorFactory through composed. Composed elements are resolved per
                        // layout node when the modifier chain is materialized.
                        Intrinsics.checkNotNullParameter(iconModifier, "<this>");
                        Function3 modifierFactory = ReferralCompose.mirrorFactory;
                        // The arrow is tinted with the same light gray as the texts. 3120 marks
                        // contentDescription (slot 1) and tint (slot 3) static.
                        ComposeJava.Icon(arrowIcon, null, ComposedModifierKt.composed(iconModifier, InspectableValueKt.getNoInspectorInfo(), modifierFactory),
                                textColor, content, 3120, 0);
                        // Closes the points row, the column and the outer row, in that order. The
                        // three endNode calls must stay paired with the three nodes started in
                        // this lambda.
                        content.endNode();
                        content.endNode();
                        content.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 1572864, 28);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object gets the resolved modifier and image size together with the
            // original changed and defaults masks. When the defaults block runs again on restart,
            // a set bit 2 recomputes the size.
            restartScope.updateScope(new WinnerCardLambda(currentModifier, imageRes, imageSize, title, pointsText,
                    backgroundColor, onClick, changed, defaults));
        }
    }

    /**
     * Builds the points screen. It collects the view model's UI state and draws the top bar, then
     * a column holding a welcome line with a link, the progress card, a refer card and a winners
     * card. When the state's error flag is set, it also shows a dialog. Click handlers are
     * remembered wrappers, rebuilt when viewModel or the matching callback slot changes.
     */
    public static final void ReferralContent(Modifier modifier, ReferralViewModel viewModel,
            Function0 onClick, Function0 onWinnersCardClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onWinnersCardClick, "onWinnersCardClick");
        Composer composer = parentComposer.startRestartGroup(-243882371);
        // modifier sits in slot 0 and is not compared here. viewModel (slot 1), onClick (slot 2)
        // and onWinnersCardClick (slot 3) are compared by instance.
        int dirty = changed | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onWinnersCardClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits of slots 0–3, and 1170 (0x492) means all four report
        // same or static.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing a null owner and 7 (all three optional arguments defaulted) collects against
            // the ambient lifecycle owner. Reading uiState's value in this scope makes every new
            // state re-run ReferralContent.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (LifecycleOwner) null, null, null, composer, 0, 7);
            // data may be null. ProgressBar and the referral multiplier below both turn a null
            // into zeros.
            ScoreData scoreData = ((LanroLixUiState) uiState.getValue()).data;
            // The caller's modifier gets a height of 50 scaled dp for the top bar. The same caller
            // modifier is reused, without that height, for the column below.
            Modifier topBarHeight = ComposeJava.height(modifier,
                    DimensionUtils.scaledDp(composer, 50));
            List<Color> gradientColors = ExtensionKtKt.currentColors(composer, 0).getGradientColors();
            // The gradient comes from the current theme's gradient colours, drawn as a rectangle
            // at full alpha, followed by 10 scaled dp of padding on one side.
            Modifier topBarModifier = ComposeJava.padding(BackgroundKt.background(topBarHeight,
                    ReferralCompose.linearGradient(gradientColors), RectangleShapeKt.getRectangleShape(), 1.0f), 0.0F, 0.0F,
                    DimensionUtils.scaledDp(composer, 10), 0.0F);
            composer.startReplaceGroup(-1982818804);
            // The back and watch-video wrappers are keyed on the viewModel instance. A different
            // view model replaces them, while an identical one keeps the cached objects.
            boolean backChanged = composer.changedInstance(viewModel);
            Object cachedBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || cachedBack == empty) {
                cachedBack = new EmitEmptyEventAction(viewModel);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 backAction = (Function0) cachedBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1982816976);
            boolean watchChanged = composer.changedInstance(viewModel);
            Object cachedWatch = composer.rememberedValue();
            if (watchChanged || cachedWatch == empty) {
                cachedWatch = new TutorialAction(viewModel, 1);
                composer.updateRememberedValue(cachedWatch);
            }
            Function0 watchVideoAction = (Function0) cachedWatch;
            composer.endReplaceGroup();
            // changed 0 gives TopBar no hints, so it compares its modifier and both callbacks
            // itself. The top bar is emitted as a sibling before the column.
            TopBar(topBarModifier, backAction, watchVideoAction, composer, 0);
            // The column paints the theme's surface colour behind the caller's modifier and adds
            // 10 scaled dp of padding on one axis.
            Modifier columnModifier = ComposeJava.padding(ComposeJava.background(modifier,
                    ComposeJava.colorsSurface(ExtensionKtKt.currentColors(composer, 0).getMaterialColors()), RectangleShapeKt.getRectangleShape()), DimensionUtils.scaledDp(composer, 10), 0.0F);
            // Top arrangement with start alignment; 0 leaves both policy arguments uncompared.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Starts the column node, which holds everything up to the error dialog.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeJava.set(composer, columnKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnMaterialized, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The header row spans the column's width, with 10 scaled dp of padding on its second
            // axis and vertically centred children.
            Modifier headerModifier = ComposeJava.padding(SizeKt.fillMaxWidth(emptyModifier,
                    1.0F), 0.0F, DimensionUtils.scaledDp(composer, 10));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            // Starts the header row node inside the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeJava.set(composer, headerKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);
            String welcomeText = StringResources_androidKt.stringResource(2132019851, composer, 0);
            long welcomeColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            FontWeight headingWeight = FontWeight.Companion.getBold();
            // The welcome line is h6 in the theme text colour. 16777211 clears only bit 2, so only
            // the bold fontWeight replaces the h6 value.
            TextStyle welcomeStyle = copy(bodyStyle, 0L, 0L, headingWeight, null, 0L, 0L, null, null,
                    16777211);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weights 0.6 and 0.4 split the header between the welcome text and the link. Example:
            // a 300-unit row gives 180 and 120.
            ComposeJava.Text(welcomeText, rowScope.weight(emptyModifier, 0.6F, true), welcomeColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, welcomeStyle, composer, 0, 0, 65528);
            String logoutText = StringResources_androidKt.stringResource(2132019494, composer, 0);
            long linkColor = ColorKt.Color(4278204671L);
            TextStyle linkBaseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            FontWeight linkWeight = FontWeight.Companion.getMedium();
            // 16777209 clears bits 1 and 2, so 15 sp and medium weight replace the h6 size and
            // weight.
            TextStyle linkStyle = copy(linkBaseStyle, 0L, TextUnitKt.getSp(15), linkWeight, null, 0L, 0L,
                    null, null, 16777209);
            Modifier linkModifier = rowScope.weight(emptyModifier, 0.4F, true);
            composer.startReplaceGroup(-1505200479);
            // The link's StateResetAction is keyed on the viewModel instance, like the other
            // view-model wrappers.
            boolean linkChanged = composer.changedInstance(viewModel);
            Object cachedLink = composer.rememberedValue();
            if (linkChanged || cachedLink == empty) {
                cachedLink = new StateResetAction(viewModel, 1);
                composer.updateRememberedValue(cachedLink);
            }
            Function0 linkAction = (Function0) cachedLink;
            composer.endReplaceGroup();
            // Only the link's 0.4 share of the header is tappable. 384 marks the colour static.
            // 65016 clears bits 0–2 and 9, so text, modifier, colour and textAlign are supplied
            // along with style.
            ComposeJava.Text(logoutText, ComposeJava.clickable(linkModifier, linkAction), linkColor, 0L, null, null, null,
                    0L, null, ComposeJava.textAlign(6), 0L, 0, false, 0, 0, null, linkStyle, composer, 384, 0, 65016);
            // Closes the header row, leaving the column open for the cards.
            composer.endNode();
            // The loading flag and the observed title are read here, with a null title replaced by
            // an empty string. ProgressBar gets changed 0, so it receives no caller hints.
            boolean loading = ((LanroLixUiState) uiState.getValue()).loading;
            String value = (String) LiveDataAdapterKt.observeAsState(viewModel.title, composer, 0).getValue();
            ProgressBar(loading, value == null ? "" : value, scoreData, composer, 0);
            String pointsTitle = StringResources_androidKt.stringResource(2132019080, composer, 0);
            long pointsTitleColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();
            TextStyle pointsTitleStyle = copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(), 0L, 0L, headingWeight, null, 0L, 0L,
                    null, null, 16777211);
            ComposeJava.Text(pointsTitle, ComposeJava.padding(emptyModifier, 0.0F, DimensionUtils.scaledDp(composer, 10)),
                    pointsTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pointsTitleStyle, composer, 0, 0,
                    65528);
            String referTitle = StringResources_androidKt.stringResource(2132019081, composer, 0);
            // A null scoreData formats the refer text with 0. Otherwise the referral multiplier,
            // for example 3, becomes the single format argument.
            Object[] referArgs = {scoreData != null ? scoreData.getReferralMultiplier() : 0};
            String referPoints = StringResources_androidKt.stringResource(2132017795, Arrays.copyOf(referArgs, 1), composer, 0);
            long referColor = PrimaryColor.earnPointsCard;
            composer.startReplaceGroup(-1778836963);
            // When onClick's slot (bits 7–9) equals the different value 256, a fresh GenericAction
            // is built; otherwise the cached one is kept.
            int referChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedRefer = composer.rememberedValue();
            if (referChanged != 0 || cachedRefer == empty) {
                cachedRefer = new GenericAction(onClick, 2);
                composer.updateRememberedValue(cachedRefer);
            }
            Function0 referAction = (Function0) cachedRefer;
            composer.endReplaceGroup();
            // Defaults 5 (bits 0 and 2) make ReferCard use the empty modifier and a 100 scaled dp
            // image, so the null and 0 passed here are not used. 196608 marks backgroundColor
            // static, the one slot ReferCard never compares.
            ReferCard(null, 2131232046, 0.0F, referTitle, referPoints, referColor, referAction, composer, 196608, 5);
            String winnersHeader = StringResources_androidKt.stringResource(2132019003, composer, 0);
            long winnersHeaderColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();
            TextStyle winnersHeaderStyle = copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(), 0L, 0L, headingWeight, null, 0L,
                    0L, null, null, 16777211);
            ComposeJava.Text(winnersHeader, ComposeJava.padding(emptyModifier, 0.0F, DimensionUtils.scaledDp(composer, 10)),
                    winnersHeaderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, winnersHeaderStyle, composer, 0,
                    0, 65528);
            String winnersTitle = StringResources_androidKt.stringResource(2132019231, composer, 0);
            String winnersText = StringResources_androidKt.stringResource(2132019805, composer, 0);
            long winnersColor = PrimaryColor.pointCard;
            // The winners card gets an 80 scaled dp image and a 125 scaled dp height. Defaults 0
            // means both are used as given.
            float winnersImageSize = DimensionUtils.scaledDp(composer, 80);
            Modifier winnersModifier = ComposeJava.height(emptyModifier,
                    DimensionUtils.scaledDp(composer, 125));
            composer.startReplaceGroup(-1778814840);
            // When onWinnersCardClick's slot (bits 10–12) equals the different value 2048, a fresh
            // FlagOrInvokeAction is built.
            int winnersChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedWinners = composer.rememberedValue();
            if (winnersChanged != 0 || cachedWinners == empty) {
                cachedWinners = new FlagOrInvokeAction(onWinnersCardClick, 1);
                composer.updateRememberedValue(cachedWinners);
            }
            Function0 winnersAction = (Function0) cachedWinners;
            composer.endReplaceGroup();
            ReferCard(winnersModifier, 2131232178, winnersImageSize, winnersTitle, winnersText, winnersColor,
                    winnersAction, composer, 196608, 0);
            // Closes the column node; the error dialog below is not part of it.
            composer.endNode();
            // The dialog and its remembered actions exist only while the state's error flag is
            // true.
            if (((LanroLixUiState) uiState.getValue()).error) {
                composer.startReplaceGroup(-1982730605);
                // The dismiss-request NoOpAction is cached with no key, while the confirm and
                // dismiss actions below are rebuilt whenever the viewModel instance differs.
                Object cachedDismissRequest = composer.rememberedValue();
                if (cachedDismissRequest == empty) {
                    cachedDismissRequest = new NoOpAction();
                    composer.updateRememberedValue(cachedDismissRequest);
                }
                Function0 dismissRequestAction = (Function0) cachedDismissRequest;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1982729520);
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new EarnedPointsRequest(viewModel);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 confirmAction = (Function0) cachedConfirm;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1982727702);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object cachedDismiss = composer.rememberedValue();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new ViewModelInitializer(viewModel, 1);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 dismissAction = (Function0) cachedDismiss;
                composer.endReplaceGroup();
                Object[] titleArgs = new Object[1];
                Function3 modifierFactory = ReferralCompose.mirrorFactory;
                titleArgs[0] = ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), modifierFactory);
                // changed 6 marks AlertDialog's slot 0 static. AlertDialog never compares
                // onDismissRequest itself, so without this bit it could not skip.
                AlertDialog(dismissRequestAction, confirmAction, dismissAction,
                        StringResources_androidKt.stringResource(2132017255, Arrays.copyOf(titleArgs, 1), composer, 0),
                        StringResources_androidKt.stringResource(2132018316, composer, 0), composer, 6);
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object holds the modifier, viewModel, both callbacks and the caller's
            // changed bits.
            restartScope.updateScope(new SheetActionContent(modifier, viewModel, onClick, onWinnersCardClick, changed));
        }
    }

    /**
     * Draws a placeholder box clipped to corners rounded at 20 percent, filled with light gray.
     * The gray's alpha follows an endless keyframe animation that starts at 1.0, and the caller's
     * modifier fixes the box size.
     */
    public static final void Shimmer(Modifier modifier, Composer parentComposer,
            int changed) {
        Composer composer = parentComposer.startRestartGroup(-1965827574);
        // modifier is slot 0. Mask 3 with value 2 means no force bit and a same report.
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The infinite transition keeps running for as long as Shimmer stays in the
            // composition.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            composer.startReplaceGroup(969874946);
            // The keyframe spec builder is cached with no key, so the same
            // TextPlaceholderAlpha.INSTANCE serves every recomposition.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = TextPlaceholderAlpha.INSTANCE;
                composer.updateRememberedValue(cached);
            }
            Function1 keyframes = (Function1) cached;
            composer.endReplaceGroup();
            // alpha is read during composition, so each animation frame recomposes Shimmer and
            // rebuilds the background colour.
            State<Float> alpha = ComposeJava.animateKeyframes(transition, 1.0F,
                    keyframes, composer, 0);
            // Clip comes before the background, so the gray is painted only inside the rounded
            // outline.
            BoxKt.Box(ComposeJava.background(ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(20)),
                    ComposeJava.copy(ComposeJava.lightGray(), alpha.getValue()), RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object holds the modifier and the caller's changed bits.
            restartScope.updateScope(new ModifierSlot(modifier, changed));
        }
    }

    /**
     * Lays out a centred row: a back icon button, a title weighted to fill the free width, and a
     * bordered watch-video button with an icon and a label. onBackClick goes straight to
     * IconButton, while onWatchVideoClick is wrapped in a remembered action.
     */
    public static final void TopBar(Modifier modifier, Function0 onBackClick, Function0 onWatchVideoClick,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onWatchVideoClick, "onWatchVideoClick");
        Composer composer = parentComposer.startRestartGroup(-859485526);
        // modifier is slot 0, onBackClick slot 1 and onWatchVideoClick slot 2, the callbacks
        // compared by instance.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onBackClick) ? 32 : 16)
                | (composer.changedInstance(onWatchVideoClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the three slots' low bits; 146 = 2|16|128 means all three report
        // same.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement,
                    centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeJava.set(composer, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);
            // dirty >> 3 & 0xe moves onBackClick's bits into IconButton's slot 0. 0x6000 marks its
            // content (slot 4) static, and 14 (bits 1–3) defaults modifier, enabled and
            // interactionSource.
            IconButtonKt.IconButton(onBackClick, null, false, null, IslamPointCenterViewComposablesKt.arrowBackIcon, composer,
                    dirty >> 3 & 0xe | 0x6000, 14);
            String title = StringResources_androidKt.stringResource(2132018341, composer, 0);
            long titleColor = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            // The title is h3 in the theme accent colour, with only fontSize (17 sp) replaced, per
            // mask 16777213.
            TextStyle titleStyle = copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3(), 0L, TextUnitKt.getSp(17), null, null, 0L,
                    0L, null, null, 16777213);
            float weight = 1.0F;
            // Inlined weight validation.
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            // With weight 1 and fill, the title takes all the width the back button and the
            // watch-video box leave over, and is padded 2 scaled dp on one side. 65016 leaves
            // text, modifier, colour, textAlign and style as the supplied arguments.
            ComposeJava.Text(title,
                    ComposeJava.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    DimensionUtils.scaledDp(composer, 2), 0.0F, 0.0F, 0.0F), titleColor, 0L, null, null, null, 0L, null,
                    ComposeJava.textAlign(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            // Watch-video button: bordered, clickable box with icon and label.
            float buttonHeight = DimensionUtils.scaledDp(composer, 28);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The button is fixed at 28 scaled dp high; its width comes from its content plus
            // padding.
            Modifier buttonModifier = ComposeJava.height(emptyModifier,
                    buttonHeight);
            composer.startReplaceGroup(-2016250865);
            // One MutableInteractionSource is remembered for the life of this group, so press
            // state carries across recompositions.
            Object cachedInteractions = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInteractions == empty) {
                cachedInteractions = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(cachedInteractions);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedInteractions;
            composer.endReplaceGroup();
            Indication ripple = ReferralCompose.ripple();
            composer.startReplaceGroup(-2016246753);
            // The watch-video wrapper is rebuilt only when onWatchVideoClick's slot (bits 7–9)
            // equals the different value 256.
            int watchChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedWatch = composer.rememberedValue();
            if (watchChanged != 0 || cachedWatch == empty) {
                cachedWatch = new DuaShareRunner(onWatchVideoClick, 2);
                composer.updateRememberedValue(cachedWatch);
            }
            Function0 watchVideoAction = (Function0) cachedWatch;
            composer.endReplaceGroup();
            // Click handling sits just after the height in the chain, so the border, green
            // background and padding that follow all lie within the tappable area.
            Modifier clickableModifier = ComposeJava.clickable(buttonModifier, interactionSource, ripple, watchVideoAction);
            float borderWidth = DimensionUtils.scaledDp(composer, 1);
            // The border is 1 scaled dp in the accent colour, drawn on a shape with 5 scaled dp
            // corners.
            BorderStroke border = BorderUtils.borderStroke(ExtensionKtKt.currentColors(composer, 0).getAccentColor(), borderWidth);
            RoundedCornerShape buttonShape = ComposeJava.RoundedCornerShape(DimensionUtils.scaledDp(composer, 5));
            Modifier boxModifier = ComposeJava.padding(ComposeJava.background(
                    BorderKt.border(clickableModifier, border, buttonShape), ReferralCompose.green(), RectangleShapeKt.getRectangleShape()),
                    DimensionUtils.scaledDp(composer, 10), 0.0F);
            // The Box centres its single child, the icon-and-label row. false means the box does
            // not pass its minimum constraints down to that child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Starts the box node inside the top-bar row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeJava.set(composer, boxKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int labelKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            // Starts the icon-and-label row inside the box, centred on both axes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, labelPolicy, setMeasurePolicy);
            ComposeJava.set(composer, labelLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), labelKeyHash)) {
                ComposeJava.set(composer, labelKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, labelMaterialized, setModifier);
            Painter painter = PainterResources_androidKt.painterResource(2131232950, composer, 0);
            long iconColor = ExtensionKtKt.currentColors(composer, 0).getAccentColor();
            // The icon is 18 scaled dp and tinted in the accent colour; 48 marks
            // contentDescription static.
            ComposeJava.Icon(painter, null, ComposeJava.size(emptyModifier,
                    DimensionUtils.scaledDp(composer, 18)), iconColor, composer, 48, 0);
            Spacer(composer, ComposeJava.width(emptyModifier,
                    DimensionUtils.scaledDp(composer, 1)));
            // The label uses the theme's button style in the accent colour. 65530 clears bits 0
            // and 2, so text, colour and style are supplied.
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019806, composer, 0), null, ExtensionKtKt.currentColors(composer, 0).getAccentColor(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getButton(), composer, 0, 0, 65530);
            // Closes the label row, the box and the top-bar row, matching the three nodes started
            // in this method.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WinnersSectionWithButtonsLambda(modifier, onBackClick, onWatchVideoClick, changed));
        }
    }

    // Java forms of the library calls R8 had outlined or trimmed in this file.

    // A Spacer, composer first as R8's outlined form took it.
    private static void Spacer(Composer composer, Modifier modifier) {
        // The modifier and composer are forwarded to SpacerKt.Spacer in its own order; changed 0
        // leaves the comparison to Spacer.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    // TextStyle.copy as R8 kept it (ten arguments). The calls here pass color, fontSize and fontWeight; the
    // mask's bits for the other five arguments are always set, so those keep the style's own values.
    private static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textDecoration, Object textAlign, int defaults) {
        // The defaults mask is forwarded unchanged. Every caller here sets bit 0, so the 0L colour
        // each passes is ignored as well.
        return ComposeJava.copy(style, color, fontSize, fontWeight, null, defaults);
    }

    // material Card without contentColor, which R8 dropped: both calls leave it to its default (mask bit 3).
    private static void Card(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float elevation,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        // contentColor is filled with 0L. ProgressBar passes defaults 56 (32 + 16 + 8) and
        // ReferCard passes 28 (16 + 8 + 4), so bit 3 is set in both and the zero is never used.
        ComposeJava.Card(modifier, shape, backgroundColor, 0L, border, elevation, (Function2) content, composer, changed,
                defaults);
    }

    // RowScope.AnimatedVisibility (PointsRow's row) without the receiver, which R8 dropped; enter, exit and
    // label keep their defaults.
    private static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, ComposableLambda content, Composer composer, int changed) {
        // RowScopeInstance supplies the row scope. 30 sets bits 1–4, so the null modifier and the
        // other nulls from PointsRow are replaced by AnimatedVisibility's defaults.
        AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, visible, modifier, enter, exit, label,
                (Function3) content, composer, changed, 30);
    }

    // ImageVector.Builder with R8's constructor arguments; the tint colour and blend mode are defaulted (mask 96).
    private static ImageVector.Builder newBuilder(String name, float defaultWidth, float defaultHeight,
            float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror,
            int defaults) {
        // Only the name and the four sizes reach ComposeJava.imageVectorBuilder. tintColor,
        // tintBlendMode, autoMirror and the defaults mask are accepted but not forwarded.
        return ComposeJava.imageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight);
    }
}
