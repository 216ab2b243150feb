package com.quatalin.profiledeletion;

import app.settings.ComposeNodeHelper;

import F.r_2;
import F.z_2;

import Jf.Function0;
import Jf.Function1;
import Jf.Function2;

import app.types.ComposerGuard;
import app.types.TypeUtilsKt;

import app.dashboard.lambdas.ConfirmDeleteRunnable;
import app.dashboard.lambdas.DeleteProfileRunnable;

import Kf.Intrinsics;

import a0.X_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import canvas.E_2;
import canvas.h0_2;

import app.player.ActionOrFactory;

import app.prayer.ThemeColors;

import wf.Unit;

/**
 * The root content composable for the profile deletion flow.
 *
 * Shows a top bar and the information card, a progress indicator while the state is
 * loading, and a confirmation dialog when the state carries one.
 */
public final class ProfileDeletionScreenContent implements Function2 {
    public final r_2 contentPadding;
    /**
     * Only LoadingState and DialogState change the output. Any other state shows the top bar and
     * the card alone.
     */
    public final ProfileDeletionUiState uiState;
    public final Function1<ProfileDeletionEvent, Unit> onAction;

    public ProfileDeletionScreenContent(r_2 contentPadding, ProfileDeletionUiState uiState, Function1 onAction) {
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    /**
     * Emits the screen: an outer column holding an inner column with the top bar and the card.
     * Outside both columns come an optional loading box and an optional dialog box.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a_2 composer2 = (androidx.compose.runtime.a_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.i()) {
            composer2.D();

        } else {
            FillElement fillElement = androidx.compose.foundation.layout.l_2.b;
            // contentPadding from the constructor is applied to the outer column, so everything
            // the columns hold is inset by it.
            androidx.compose.ui.c_2 mainModifier =PaddingKt.e(
                    androidx.compose.foundation.a_2.a(fillElement, E_2.a_2.a(ThemeColors.current(composer2).background),null,6),
                    contentPadding);
            androidx.compose.foundation.layout.c_2.k horizontellyCentered = androidx.compose.foundation.layout.c_2.c;
            m0.d_2.a_2 verticallyCentered = m0.b_2.a_2.n  ;
            // Both columns use the same arrangement, alignment and flag 48, so the inner column is
            // placed the same way as the outer one.
            androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(horizontellyCentered, verticallyCentered, composer2,48);        int compositeKeyHash = composer2.G();
            X_2 localMap = composer2.m();
            androidx.compose.ui.c_2 modifier = ComposedModifierKt.c(composer2, mainModifier);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // throw null makes this branch end abruptly even if fail() returns.
            if (composer2.j() == null) {
                ComposerGuard.fail();
                throw null;
            }
            composer2.A();
            if (composer2.f()) {
                composer2.E(nodeFactory);
            } else {
                composer2.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, composer2, columnMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, composer2, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The key hash is rewritten only for composer2.f() or a changed stored value, the same
            // rule as in every node setup of this class.
            if (composer2.f() || !Intrinsics.areEqual(composer2.u(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer2, modifier);
            androidx.compose.ui.c_2 modifier2 = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.h_2.c( fillElement, androidx.compose.foundation.h_2.b(composer2)
                    ),
                    ThemeColors.current(composer2).surface,
                    h0_2.a);

            androidx.compose.foundation.layout.h_2 columnMeasurePolicy2 = androidx.compose.foundation.layout.g_2.a(horizontellyCentered, verticallyCentered, composer2,48);        int compositeKeyHash2 = composer2.G();
            X_2 localMap2 = composer2.m();
            androidx.compose.ui.c_2 modifier3 = ComposedModifierKt.c(composer2, modifier2);
            if (composer2.j() == null) {
                ComposerGuard.fail();
                throw null;
            }
            composer2.A();
            if (composer2.f()) {
                composer2.E(nodeFactory);
            } else {
                composer2.n();
            }
            z_2.p(setMeasurePolicy, composer2, columnMeasurePolicy2);
            z_2.p(setLocalMap, composer2, localMap2);
            if (composer2.f() || !Intrinsics.areEqual(composer2.u(), Integer.valueOf(compositeKeyHash2))) {
                ComposeNodeHelper.updateKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer2, modifier3);
            String title = TypeUtilsKt.getString2(composer2, 2132017511 );
            composer2.M(-1851627226);
            // Despite its name, onBackAction is the screen's single event callback. The top bar,
            // the info card and both dialog runnables all send through this instance.
            Function1<ProfileDeletionEvent, Unit> onBackAction = this.onAction;
            boolean changed1 = composer2.L(onBackAction);
            Object value = composer2.u();
            androidx.compose.runtime.a_2.a_3.a emptyValue = androidx.compose.runtime.a_2.a_3.a;
            // ActionOrFactory is rebuilt only when the callback changed or nothing is stored yet,
            // so the top bar keeps the same back lambda across passes.
            if (changed1 || value == emptyValue) {
                value = new ActionOrFactory( onBackAction , 1);
                composer2.o(value);
            }
            Function0 backAction = (Function0) value;
            composer2.F();
            ProfileDeletionScreensKt.TopAppBar(title, null, backAction, composer2, 0, 2);
            androidx.compose.ui.c_2 infoCardModifier = PaddingKt.f(androidx.compose.foundation.layout.l_2.c,24 );
            long bgColor = ThemeColors.current(composer2).surface;
            A.e_2 borderStroke = A.f_2.a(ThemeColors.current(composer2).primary, 1);


            // A new ProfileDeletionInfoContent is built on every pass. It holds nothing but
            // onBackAction.
            ProfileDeletionInfoContent profileDeletionInfoContent = new ProfileDeletionInfoContent(onBackAction);
            Object composableLambdaInstance = i0.a_2.c(790857167, profileDeletionInfoContent, composer2);
            S.e_2.a(infoCardModifier, M.f_2.a(8), bgColor, borderStroke, 0.0f, (Function2) composableLambdaInstance, composer2, 1572864, 40);
            // The inner column is closed first, then the outer one, before the state checks. The
            // loading and dialog boxes therefore sit outside both columns.
            composer2.p();
            composer2.p();
            composer2.M(116624651);
            ProfileDeletionUiState state = this.uiState;
            // The two checks are independent ifs. A state that is neither subtype adds nothing
            // below.
            if (state instanceof ProfileDeletionUiState.LoadingState) {
                float strokeWidth = 5;
                J0.r_2 boxMeasurePolicy = BoxKt.e(m0.b_2.a_2.e, false);
                int compositeKeyHash3 = composer2.G();
                X_2 localMap3 = composer2.m();
                androidx.compose.ui.c_2 modifier4 = ComposedModifierKt.c(composer2, androidx.compose.foundation.layout.l_2.c);
                if (composer2.j() == null) {
                    ComposerGuard.fail();
                    throw null;
                }
                composer2.A();
                if (composer2.f()) {
                    composer2.E(nodeFactory);
                } else {
                    composer2.n();
                }
                z_2.p(setMeasurePolicy, composer2, boxMeasurePolicy);
                z_2.p(setLocalMap, composer2, localMap3);
                if (composer2.f() || !Intrinsics.areEqual(composer2.u(), Integer.valueOf(compositeKeyHash3))) {
                    ComposeNodeHelper.updateKeyHash(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash);
                }
                z_2.p(setModifier, composer2, modifier4);
                ProgressIndicatorKt.b(null, ThemeColors.current(composer2).primary, strokeWidth, 0, 0, composer2, 384, 25);
                composer2.p();
            }
            composer2.F();
            if (state instanceof ProfileDeletionUiState.DialogState) {
                J0.r_2 boxMeasurePolicy2 = BoxKt.e(m0.b_2.a_2.e, false);
                int compositeKeyHash4 = composer2.G();
                X_2 localMap4 = composer2.m();
                androidx.compose.ui.c_2 modifier5 = ComposedModifierKt.c(composer2, androidx.compose.foundation.layout.l_2.c);
                if (composer2.j() == null) {
                    ComposerGuard.fail();
                    throw null;
                }
                composer2.A();
                if (composer2.f()) {
                    composer2.E(nodeFactory);
                } else {
                    composer2.n();
                }
                z_2.p(setMeasurePolicy, composer2, boxMeasurePolicy2);
                z_2.p(setLocalMap, composer2, localMap4);
                if (composer2.f() || !Intrinsics.areEqual(composer2.u(), Integer.valueOf(compositeKeyHash4))) {
                    ComposeNodeHelper.updateKeyHash(compositeKeyHash4, composer2, compositeKeyHash4, setCompositeKeyHash);
                }
                z_2.p(setModifier, composer2, modifier5);
                ProfileDeletionUiState.DialogState dialogState = (ProfileDeletionUiState.DialogState) state;
                // dialogTitle and dialogMessage must hold decimal string-resource IDs.
                // Integer.parseInt throws NumberFormatException for any other text, including
                // null, and that exception aborts this pass.
                int titleRes = Integer.parseInt(dialogState.dialogTitle);
                String title2 = TypeUtilsKt.getString2(composer2, titleRes);
                int messageRes = Integer.parseInt( dialogState.dialogMessage);
                String message = TypeUtilsKt.getString2(composer2, messageRes);
                String deletionString = TypeUtilsKt.getString2(composer2, 2132017836);
                // The event is chosen by comparing resolved text, not resource IDs. Any title
                // whose text equals the string for 2132017836 gives OnDialogDismissed, and every
                // other title gives OnScreenLoaded.
                ProfileDeletionEvent event = Intrinsics.areEqual(title2, deletionString ) ? ProfileDeletionEvent.OnDialogDismissed.INSTANCE : ProfileDeletionEvent.OnScreenLoaded.INSTANCE;
                composer2.M(411274285);
                // The bitwise | makes both composer2.L calls run on every pass. With || the second
                // call would be skipped whenever the first returns true, changing the sequence of
                // calls from pass to pass.
                boolean changed2 = composer2.L(onBackAction) | composer2.L(event);
                Object it = composer2.u();
                if (changed2 || it == emptyValue) {
                    it = new DeleteProfileRunnable(onBackAction, event);
                    composer2.o(it);
                }
                Function0 onDismiss = (Function0) it;
                composer2.F();
                composer2.M(411277677);
                // Same rule as for onDismiss: the runnable is rebuilt when either the callback or
                // the chosen event changes.
                boolean changed3 = composer2.L(onBackAction) | composer2.L(event);
                Object it2 = composer2.u();
                if (changed3 || it2 == emptyValue) {
                    it2 = new ConfirmDeleteRunnable(onBackAction, event);
                    composer2.o(it2);
                }
                Function0 onConfirm = (Function0) it2;
                composer2.F();
                // onDismiss and onConfirm wrap the same onBackAction and the same event. Any
                // difference in what they send lies in DeleteProfileRunnable and
                // ConfirmDeleteRunnable.
                ProfileDeletionScreensKt.ConfirmationDialog(onDismiss, onConfirm, title2, message, composer2, 0);
                composer2.p();
            }
        }
        return Unit.INSTANCE;
    }
}
