/*
 * Composable functions that build a confirmation alert dialog, two clickable labelled controls, a
 * top app bar and two scaffolds. ProfileDeletionContent collects the view model's screen state and
 * routes on its screen string: "warningScreen" goes to EventScaffold, "clearDataScreen" goes to
 * StateScaffold, and any other value shows nothing. Every function opens a restart group and folds
 * per-argument change bits into a dirty mask. It skips its body when nothing changed and the
 * composer allows skipping, then registers a lambda through updateScope so the runtime can rerun
 * that function alone. Callback wrappers are cached in composer slots and rebuilt only when the
 * object they wrap changes. Where a Box or Row node is emitted directly, startReusableNode and
 * endNode must stay paired.
 */
package com.quatalin.profiledeletion;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.lifecycle.compose.FlowExtKt;

import app.dashboard.lambdas.ActionButtonLambda;
import app.dashboard.lambdas.DualButtonLambda;
import app.dashboard.lambdas.VerticalTextLambda;
import app.dashboard.lambdas.LabelledContentLambda;
import app.dashboard.lambdas.PrimaryButtonLambda;
import app.dashboard.lambdas.ProfileDeletionComposables;
import app.dashboard.lambdas.ProfileDeletionContentLambda;
import app.dashboard.lambdas.ProfileDeletionScreenLambda;
import app.dashboard.lambdas.TextLabelLambda;
import app.dashboard.lambdas.ProfileDeletionInnerLambda;

import app.handlers.ComposableAdapter;
import app.handlers.ComposableArgsAdapter;
import app.handlers.ScreenEventHandler;

import app.player.DelegatingAction;
import app.player.ForwardingAction;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.material.ButtonDefaults;

/**
 * Holds only static composable functions and no fields, so every value kept between compositions
 * lives in composer slots.
 */
public final class ProfileDeletionScreensKt {
    /**
     * Shows an alert dialog whose confirm button calls onConfirmation, whose dismiss request calls
     * onError, and whose text slots render dialogTitle and dialogText.
     */
    public static final void ConfirmationDialog(Function0<Unit> onConfirmation, Function0<Unit> onError, String dialogTitle,
            String dialogText, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        Intrinsics.checkNotNullParameter(dialogText, "dialogText");
        Composer composer = parentComposer.startRestartGroup(-1170885834);
        // Each argument owns a three-bit slot: onConfirmation at bits 1-3, onError at 4-6,
        // dialogTitle at 7-9 and dialogText at 10-12. The lower value (2, 16, 128, 1024) means
        // equal to the last composition, and the higher one (4, 32, 256, 2048) means changed.
        int dirty = changed | (composer.changedInstance(onConfirmation) ? 4 : 2) | (composer.changedInstance(onError) ? 32 : 16)
                | (composer.changed(dialogTitle) ? 256 : 128) | (composer.changed(dialogText) ? 2048 : 1024);
        // 0x493 selects bit 0 and the low bit of each slot, so the result is 1170 (2+16+128+1024)
        // only when all four arguments are unchanged and bit 0 is clear. With a new title, 256
        // replaces 128, the masked value is 1042 and the body runs again.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replace group gives the cached dismiss action a fixed slot position. Its start
            // and end must stay paired, or later slot reads fall out of step.
            composer.startReplaceGroup(-1598095616);
            // This is 1 only when onError's slot reads 32 (changed). The dismiss action is then
            // rebuilt, so it never keeps calling an earlier onError.
            int onErrorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissAction = composer.rememberedValue();
            // The empty marker means the slot was never filled, so on first composition the
            // DelegatingAction is created and stored, and later compositions reuse that instance.
            if (onErrorChanged != 0 || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new DelegatingAction(onError, 1);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismissRequest = (Function0) dismissAction;
            composer.endReplaceGroup();
            // AlertDialog gets the cached dismiss action and three remembered composable lambdas:
            // the first builds the confirm button, and the next two render dialogTitle and
            // dialogText.
            ComposeJava.AlertDialog(onDismissRequest, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(348158446, true, new Function2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    Composer innerComposer = (Composer) rawComposer;
                    // The low two bits equal 2 only when bit 1 is set and bit 0 is clear; if the
                    // composer is also skipping, the previous content is kept.
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        long backgroundColor = ComposeJava.transparent();
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        // The Box around the confirm button gets a transparent background on a
                        // rectangle shape and a padding of 0, and the cached Box measure policy
                        // places its child at top-start.
                        Modifier boxModifier = ComposeJava.padding(ComposeJava.background(
                                Modifier.Companion, backgroundColor, shape), 0);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = innerComposer.getCompoundKeyHash();
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(innerComposer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // If j() returns null, this path ends in throw null after ComposablesKt.invalidApplier(), so no
                        // node is built.
                        if (innerComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On first insertion createNode builds a new ComposeUiNode from the
                        // factory; otherwise useNode reuses the node already in the tree. endNode
                        // below closes the group.
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(factory);
                        } else {
                            innerComposer.useNode();
                        }
                        ComposeJava.set(innerComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.set(innerComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only when the node is new or the
                        // remembered hash differs, so an unchanged hash costs no setter call.
                        if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                            ComposeJava.set(innerComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeJava.set(innerComposer, materialized, ComposeUiNode.Companion.getSetModifier());
                        innerComposer.startReplaceGroup(2012099037);
                        Function0<Unit> confirm = onConfirmation;
                        boolean confirmChanged = innerComposer.changed(confirm);
                        Object confirmAction = innerComposer.rememberedValue();
                        // The ForwardingAction wrapping onConfirmation is rebuilt only when that
                        // callback changed or the slot is still empty. Otherwise the same onClick
                        // instance is handed to TextButton on every recomposition.
                        if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                            confirmAction = new ForwardingAction(1, confirm);
                            innerComposer.updateRememberedValue(confirmAction);
                        }
                        Function0 onConfirmClick = (Function0) confirmAction;
                        innerComposer.endReplaceGroup();
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The TextButton is the Box's only child. Its colors start from the theme
                        // accent color read through currentColors, and its label is the shared
                        // textButtonLambda.
                        ButtonKt.TextButton(onConfirmClick, null, false, null, null, null, null,
                                ComposeJava.textButtonColors(ExtensionKtKt.currentColors(innerComposer, 0).getAccentColor(), innerComposer, 0), null,
                                (kotlin.jvm.functions.Function3) ProfileDeletionComposables.textButtonLambda, innerComposer, 0, 382);
                        // This closes the node opened by startReusableNode; without it, the groups
                        // that follow would be nested inside the Box.
                        innerComposer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1684997835, true, new Function2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    Composer innerComposer = (Composer) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The title lambda reads H3 from LocalTypography through consume, so the
                        // text follows the current theme. It fills the dialog width with the
                        // alignment returned by ComposeJava.textAlign(5).
                        TextStyle titleStyle = ((Typography) innerComposer.consume(TypographyKt.getLocalTypography())).getH3();
                        Modifier textModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        TextAlign textAlign = ComposeJava.textAlign(5);
                        ComposeJava.Text(dialogTitle, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                titleStyle, innerComposer, 48, 0, 65020);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-732700566, true, new Function2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    Composer innerComposer = (Composer) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The body uses the same layout as the title but with Body1 and
                        // dialogText. Each lambda is remembered under its own key, so editing one
                        // does not touch the other.
                        TextStyle bodyStyle = ((Typography) innerComposer.consume(TypographyKt.getLocalTypography())).getBody1();
                        Modifier textModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        TextAlign textAlign = ComposeJava.textAlign(5);
                        ComposeJava.Text(dialogText, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                bodyStyle, innerComposer, 48, 0, 65020);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, 0L, 0L, null, composer, 221232, 972);
        }
        // A non-null scope stores a DualButtonLambda that reruns ConfirmationDialog with the same
        // four arguments and the original changed word, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DualButtonLambda(onConfirmation, onError, dialogTitle, dialogText, changed));
        }
    }

    /**
     * Draws a Button with a 40 percent rounded shape, filled from backgroundColor. Its remembered
     * content, PrimaryButtonLambda, receives textColor, modifier and title, so modifier is applied
     * inside the content rather than to the Button.
     */
    public static final void IconActionButton(Modifier modifier, String title, long backgroundColor,
            long textColor, Function0 onClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(361163852);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Skipping needs bit 0 clear and all five slots at their unchanged value:
        // 2+16+128+1024+8192 = 9362.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonColors colors = ComposeJava.buttonColors(backgroundColor, 0L, 0L, 0L, composer, 6, 14);
            // dirty >> 12 & 0xe moves onClick's slot from bits 13-15 down to bits 1-3, Button's
            // first parameter. An unchanged onClick therefore arrives as 8192 >> 12 = 2.
            ButtonKt.Button(onClick, null, false, null, null, RoundedCornerShapeKt.RoundedCornerShape(40), null, colors, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1810834012, true, new PrimaryButtonLambda(textColor, modifier, title), composer, 54), composer,
                    dirty >> 12 & 0xe | 0x30000000, 350);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelledContentLambda(modifier, title, backgroundColor, textColor, onClick, changed));
        }
    }

    /**
     * Builds a Row holding a full-width Surface that is clicked through onClick and colored from
     * backgroundColor. All five arguments feed the dirty mask, so new colors alone also rerun the
     * body.
     */
    public static final void ActionColumn(Modifier modifier, String title, long backgroundColor,
            long textColor, Function0 onClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1590116634);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(backgroundColor) ? 256 : 128) | (composer.changed(textColor) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Row node is emitted directly. Its measure policy, composition locals, key hash
            // and modifier are set before the Surface is composed inside it, and endNode closes it
            // afterwards.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The Row itself carries an empty Modifier. The caller's modifier goes to the Surface
            // below, widened with fillMaxWidth(1.0F).
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The Surface content is a remembered VerticalTextLambda holding textColor, modifier
            // and title, so the same modifier object reaches both the Surface and its content.
            ComposeJava.Surface(onClick, SizeKt.fillMaxWidth(modifier, 1.0F), null, backgroundColor, 0,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(132680976, true, new VerticalTextLambda(textColor, modifier, title), composer, 54), composer,
                    0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLabelLambda(modifier, title, backgroundColor, textColor, onClick, changed));
        }
    }

    /**
     * Shows a scaffold whose content lambda, ProfileDeletionScreenLambda, receives the whole UI
     * state and the event callback. It reruns when either of these changes.
     */
    public static final void StateScaffold(Modifier modifier, ProfileDeletionUiState state,
            Function1 onEvent, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer composer = parentComposer.startRestartGroup(-1924598991);
        Modifier appliedModifier;
        // OR-ing 6 fills the modifier slot, so the 0x93 mask (1+2+16+128) gives 146 only when
        // state reads 16 and onEvent reads 128. A different state object yields 32, and the
        // scaffold is rebuilt.
        if (((changed | 6 | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            ComposeJava.M3Scaffold(null, null, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(-1922592318, true, new ProfileDeletionScreenLambda(state, onEvent), composer, 54), composer,
                    805306368, 511);
            // After a full run the restart lambda receives Modifier.Companion; after a skip it
            // receives the caller's modifier.
            appliedModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileDeletionContentLambda(appliedModifier, state, onEvent, changed));
        }
    }

    /**
     * Picks which screen to show from the view model's screen state and builds the matching event
     * handler for that screen.
     */
    public static final void ProfileDeletionContent(ProfileDeletionViewModel model,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-337579322);
        if ((((composer.changedInstance(model) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults group holds nothing here. When bit 0 of changed is set and defaults are
            // still valid, it is skipped, and endDefaults must follow either way.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // collectAsStateWithLifecycle subscribes to getScreenState() with its optional
            // arguments left null, so each new emission recomposes this function.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(model.getScreenState(), (LifecycleOwner) null, null, null, composer, 0, 7);
            // Only exact string matches select a screen. Any other screen value, including null,
            // fails both tests and lands in the empty branch.
            boolean showWarning = Intrinsics.areEqual(((ProfileDeletionUiState) uiState.getValue()).getScreen(), "warningScreen");
            Object empty = Composer.Companion.getEmpty();
            if (showWarning) {
                composer.startReplaceGroup(2054268520);
                // The outer group keys this branch and the inner one holds its cached handler.
                // Distinct keys per branch keep the two handlers in separate slots, so switching
                // screens never hands one branch the other's object.
                composer.startReplaceGroup(2054269480);
                boolean modelChanged = composer.changedInstance(model);
                Object handler = composer.rememberedValue();
                if (modelChanged || handler == empty) {
                    // The ScreenEventHandler is rebuilt only when a different model instance
                    // arrives or the slot is empty.
                    handler = new ScreenEventHandler(model, 2);
                    composer.updateRememberedValue(handler);
                }
                Function1 onEvent = (Function1) handler;
                composer.endReplaceGroup();
                // EventScaffold receives only the callback and a null modifier; the state value is
                // not passed on this branch.
                EventScaffold(null, onEvent, composer, 0);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(((ProfileDeletionUiState) uiState.getValue()).getScreen(), "clearDataScreen")) {
                composer.startReplaceGroup(2054284901);
                // StateScaffold receives the current ProfileDeletionUiState object, and its change
                // check compares that object with the one from the previous composition.
                ProfileDeletionUiState value = (ProfileDeletionUiState) uiState.getValue();
                composer.startReplaceGroup(2054286171);
                boolean modelChanged = composer.changedInstance(model);
                Object handler = composer.rememberedValue();
                if (modelChanged || handler == empty) {
                    // Same caching rule as the warning branch, but wrapping the model in a
                    // ProfileDeletionEventHandler.
                    handler = new ProfileDeletionEventHandler(model);
                    composer.updateRememberedValue(handler);
                }
                Function1 onEvent = (Function1) handler;
                composer.endReplaceGroup();
                StateScaffold(null, value, onEvent, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty replace group still gives unknown screens a group of their own, so
                // moving here from a known screen removes that screen's content and its cached
                // handler.
                composer.startReplaceGroup(-740975016);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The adapter keeps model and the original changed word, so a restart recomputes the
            // screen from the same view model.
            scope.updateScope(new ComposableAdapter(model, changed, 2));
        }
    }

    /**
     * Shows a scaffold whose content lambda, ProfileDeletionInnerLambda, holds only onEvent, so
     * only a new callback instance or a forced rerun rebuilds it.
     */
    public static final void EventScaffold(Modifier modifier, Function1 onEvent,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer composer = parentComposer.startRestartGroup(-682998041);
        Modifier appliedModifier;
        // OR-ing 6 fills the modifier slot, so 0x13 (1+2+16) gives 18 only when onEvent reads 16
        // (unchanged) and bit 0 is clear.
        if (((changed | 6 | (composer.changedInstance(onEvent) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            ComposeJava.M3Scaffold(null, null, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(-169666632, true, new ProfileDeletionInnerLambda(onEvent), composer, 54), composer, 805306368, 511);
            appliedModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableArgsAdapter(appliedModifier, onEvent, changed, 1));
        }
    }

    /**
     * Top bar with a title text and a navigation IconButton on a transparent bar color. When bit
     * value 2 of defaults is set, the modifier falls back to a background built from the theme's
     * background color.
     */
    public static final void TopAppBar(String title, Modifier modifier,
            Function0<Unit> onNavigationIconClick, Composer parentComposer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onNavigationIconClick, "onNavigationIconClick");
        Composer composer = parentComposer.startRestartGroup(422713188);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        Modifier appliedModifier;
        // A zero modifier slot means the caller supplied no change information, so it is computed
        // here. A defaulted modifier counts as unchanged (16), since its value is built in the
        // defaults block.
        if ((changed & 0x30) == 0) {
            int modifierBits;
            if ((defaults & 2) == 0) {
                appliedModifier = modifier;
                if (composer.changed(modifier)) {
                    modifierBits = 32;
                } else {
                    modifierBits = 16;
                }
            } else {
                appliedModifier = modifier;
                modifierBits = 16;
            }
            dirty |= modifierBits;
        } else {
            appliedModifier = modifier;
        }
        int dirtyFlags = dirty | (composer.changedInstance(onNavigationIconClick) ? 256 : 128);
        // 0x93 checks bit 0 together with the unchanged markers of title (2), modifier (16) and
        // onNavigationIconClick (128).
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart with valid defaults, the defaults block is skipped. A defaulted
            // modifier's slot is still cleared so its status is not reported downstream.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirtyFlags &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default modifier: solid theme background
                Brush brush = ComposeJava.SolidColor(ExtensionKtKt.currentColors(composer, 0).getBackgroundColor());
                appliedModifier = BackgroundKt.background(Modifier.Companion, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
                // Clearing bits 4-6 marks the computed default as of unknown stability, so the
                // inner bar compares it itself instead of trusting an unchanged flag.
                dirtyFlags &= ~0x70;
            }
            composer.endDefaults();
            long backgroundColor = ComposeJava.transparent();
            // Only the modifier slot of dirtyFlags (0x70, bits 4-6) is forwarded at the same
            // position, OR-ed with fixed bits for the other arguments.
            ComposeJava.TopAppBar((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1947198240, true, new Function2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    Composer innerComposer = (Composer) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Modifier textModifier = ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                0.0F, 0.0F, 40, 0.0F);
                        // The text color comes from currentColors, while the style starts from
                        // MaterialTheme's H3 copied with a 17 sp value.
                        long textColor = ExtensionKtKt.currentColors(innerComposer, 0).getTextColor();
                        TextStyle textStyle = ComposeJava.copy(MaterialTheme.INSTANCE.getTypography(innerComposer, MaterialTheme.$stable).getH3(), 0L, TextUnitKt.getSp(17), null, null, 16777213);
                        TextAlign textAlign = ComposeJava.textAlign(3);
                        ComposeJava.Text(title, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                textStyle, innerComposer, 48, 0, 65016);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), appliedModifier, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(854563038, true, new Function2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    Composer innerComposer = (Composer) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The icon content is the shared iconLambda, and clicks go directly to
                        // onNavigationIconClick without a cached wrapper.
                        ComposableLambdaImpl navigationIcon = ProfileDeletionComposables.iconLambda;
                        IconButtonKt.IconButton(onNavigationIconClick, null, false, null, (kotlin.jvm.functions.Function2) navigationIcon,
                                innerComposer, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, backgroundColor, 0L, 0, composer, dirtyFlags & 0x70 | 0x186186, 40);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores appliedModifier with the original changed and defaults
            // words, so a rerun evaluates the defaulted modifier under the same defaults mask.
            scope.updateScope(new ActionButtonLambda(title, appliedModifier, onNavigationIconClick, changed, defaults));
        }
    }
}
