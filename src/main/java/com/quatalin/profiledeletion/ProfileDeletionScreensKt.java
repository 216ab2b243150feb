package com.quatalin.profiledeletion;

import A9.W_2;

import F.s_2;
import F.z_2;

import J0.r_2;

import Mg.w_2;

import S.E_2;

import S0.q_2;

import a0.X_2;
import a0.e0_2;
import a0.y0_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.a_2$a_3$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.analytics.NodeSetter;

import app.dashboard.lambdas.ActionButtonLambda;
import app.dashboard.lambdas.ActionColumnRestartLambda;
import app.dashboard.lambdas.IconActionButtonRestartLambda;
import app.dashboard.lambdas.LabelledContentLambda;
import app.dashboard.lambdas.PrimaryButtonLambda;
import app.dashboard.lambdas.ProfileDeletionComposables;
import app.dashboard.lambdas.ProfileDeletionContentLambda;
import app.dashboard.lambdas.StateScaffoldRestartLambda;
import app.dashboard.lambdas.TextLabelLambda;
import app.dashboard.lambdas.WarningContentLambda;

import app.handlers.ComposableAdapter;
import app.handlers.ComposableArgsAdapter;
import app.handlers.ScreenEventHandler;

import app.player.DelegatingAction;
import app.player.ForwardingAction;

import app.prayer.ThemeColors;

import app.settings.ComposeNodeHelper;

import canvas.M_2;
import canvas.Z_2;
import canvas.h0_2;
import t0.h0_2$a;

/**
 * Composables for the profile deletion flow. Each takes the caller's composer and a changed
 * bitmask, and ends by handing its restart scope a lambda that holds the same arguments plus the
 * original changed value.
 */
public final class ProfileDeletionScreensKt {
    public static final void ConfirmationDialog(Jf.a_2<wf.g_2> onConfirmation, Jf.a_2<wf.g_2> onError, String dialogTitle,
            String dialogText, androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(onConfirmation, "onConfirmation");
        Kf.i_2.f(onError, "onError");
        Kf.i_2.f(dialogTitle, "dialogTitle");
        Kf.i_2.f(dialogText, "dialogText");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1170885834);
        // dirty packs three bits per parameter: 4 or 2 for onConfirmation, 32 or 16 for onError,
        // 256 or 128 for dialogTitle, and 2048 or 1024 for dialogText. Any bits the caller already
        // set in changed are kept.
        int dirty = changed | (composer.x(onConfirmation) ? 4 : 2) | (composer.x(onError) ? 32 : 16)
                | (composer.L(dialogTitle) ? 256 : 128) | (composer.L(dialogText) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the middle bit of each slot. A result of 1170 (0x492) means every
        // slot holds its lower value (2, 16, 128, 1024) and bit 0 is clear. Only then can the body
        // be skipped.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            composer.M(-1598095616);
            // Only onError's bits are checked here. (dirty & 0x70) == 32 holds when its slot holds
            // 32 and no other bit of it is set.
            int onErrorChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissAction = composer.u();
            // The stored DelegatingAction is reused until onError's bits read 32 or the slot holds
            // the a_2.a_3.a sentinel. The dialog then gets the same dismiss object on each pass.
            if (onErrorChanged != 0 || dismissAction == androidx.compose.runtime.a_2.a_3.a) {
                dismissAction = new DelegatingAction(onError, 1);
                composer.o(dismissAction);
            }
            Jf.a_2 onDismissRequest = (Jf.a_2) dismissAction;
            composer.W(false);
            // Arguments are given in order: dismiss action, confirm button slot, title slot, text
            // slot, then the remaining defaults. The title and text lambdas capture dialogTitle
            // and dialogText directly.
            androidx.compose.material.e_2.a(onDismissRequest, i0.a_2.c(348158446, new Jf.p_2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    androidx.compose.runtime.a_2 innerComposer = (androidx.compose.runtime.a_2) rawComposer;
                    // Inner content lambdas use two bits only. A value of 2 in the low bits,
                    // together with i(), skips the body.
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        long backgroundColor = M_2.h;
                        h0_2$a shape = h0_2.a;
                        androidx.compose.ui.c_2 boxModifier = PaddingKt.f(androidx.compose.foundation.a_2.b(
                                androidx.compose.ui.c_2.a_2.a, backgroundColor, shape), 0);
                        r_2 measurePolicy = BoxKt.e(m0.b_2.a_2.a, false);
                        int compositeKeyHash = innerComposer.G();
                        X_2 localMap = innerComposer.m();
                        androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(innerComposer, boxModifier);
                        ComposeUiNode.l.getClass();
                        Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        // If j() returns null, this path ends in throw null after w_2.e(), so no
                        // node is built.
                        if (innerComposer.j() == null) {
                            w_2.e();
                            throw null;
                        }
                        innerComposer.A();
                        if (innerComposer.f()) {
                            innerComposer.E(factory);
                        } else {
                            innerComposer.n();
                        }
                        z_2.p(ComposeUiNode.Companion.f, innerComposer, measurePolicy);
                        z_2.p(ComposeUiNode.Companion.e, innerComposer, localMap);
                        Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
                        // The composite key hash is written on the first pass through f(), or when
                        // u() no longer equals the current hash.
                        if (innerComposer.f() || !Kf.i_2.a(innerComposer.u(), compositeKeyHash)) {
                            ComposeNodeHelper.a(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        z_2.p(ComposeUiNode.Companion.c, innerComposer, materialized);
                        innerComposer.M(2012099037);
                        // This lambda has no dirty bits for the captured callback, so it checks
                        // onConfirmation through L() itself before rebuilding the
                        // ForwardingAction.
                        Jf.a_2<wf.g_2> confirm = onConfirmation;
                        boolean confirmChanged = innerComposer.L(confirm);
                        Object confirmAction = innerComposer.u();
                        if (confirmChanged || confirmAction == androidx.compose.runtime.a_2.a_3.a) {
                            confirmAction = new ForwardingAction(1, confirm);
                            innerComposer.o(confirmAction);
                        }
                        Jf.a_2 onConfirmClick = (Jf.a_2) confirmAction;
                        innerComposer.F();
                        s_2 contentPadding = S.d_2.a;
                        androidx.compose.material.g_2.c(onConfirmClick,
                                S.d_2.b(0L, ThemeColors.current(innerComposer).primary, innerComposer, 5),
                                ProfileDeletionComposables.textButtonLambda, innerComposer, 382);
                        innerComposer.p();
                    }
                    return wf.g_2.a;
                }
            }, composer), null, null, i0.a_2.c(1684997835, new Jf.p_2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    androidx.compose.runtime.a_2 innerComposer = (androidx.compose.runtime.a_2) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        q_2 titleStyle = ((E_2) innerComposer.v(TypographyKt.b)).c;
                        androidx.compose.ui.c_2 textModifier = l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0F);
                        d1.g_2 textAlign = new d1.g_2(5);
                        TextKt.b(dialogTitle, textModifier, 0L, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0,
                                titleStyle, innerComposer, 48, 0, 65020);
                    }
                    return wf.g_2.a;
                }
            }, composer), i0.a_2.c(-732700566, new Jf.p_2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    androidx.compose.runtime.a_2 innerComposer = (androidx.compose.runtime.a_2) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        q_2 bodyStyle = ((E_2) innerComposer.v(TypographyKt.b)).i;
                        androidx.compose.ui.c_2 textModifier = l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0F);
                        d1.g_2 textAlign = new d1.g_2(5);
                        TextKt.b(dialogText, textModifier, 0L, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0,
                                bodyStyle, innerComposer, 48, 0, 65020);
                    }
                    return wf.g_2.a;
                }
            }, composer), null, 0L, 0L, null, composer, 221232, 972);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            // The restart lambda gets changed, not dirty, so a rerun recomputes the parameter bits
            // from scratch.
            scope.d = new LabelledContentLambda(onConfirmation, onError, dialogTitle, dialogText, changed);
        }
    }

    public static final void IconActionButton(androidx.compose.ui.c_2 modifier, String title, long backgroundColor,
            long textColor, Jf.a_2 onClick, androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(title, "title");
        Kf.i_2.f(onClick, "onClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(361163852);
        // backgroundColor and textColor add no bits here. Their slots (bits 7 to 12) come only
        // from the caller's changed, so the 0x2493 == 9362 skip test needs the caller to set 128
        // and 1024.
        int dirty = changed | (composer.L(modifier) ? 4 : 2) | (composer.L(title) ? 32 : 16)
                | (composer.x(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            S.i_2 colors = S.d_2.a(backgroundColor, 0L, 0L, composer, 6, 14);
            androidx.compose.material.g_2.a(onClick, null, false, null, M.f_2.a(40), null, colors, null,
                    i0.a_2.c(1810834012, new PrimaryButtonLambda(textColor, modifier, title), composer), composer,
                    dirty >> 12 & 0xe | 0x30000000, 350);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new IconActionButtonRestartLambda(modifier, title, backgroundColor, textColor, onClick, changed);
        }
    }

    public static final void ActionColumn(androidx.compose.ui.c_2 modifier, String title, long backgroundColor,
            long textColor, Jf.a_2 onClick, androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(title, "title");
        Kf.i_2.f(onClick, "onClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(1590116634);
        // All five parameters get a slot here: modifier 4/2, title 32/16, backgroundColor 256/128,
        // textColor 2048/1024, onClick 16384/8192.
        int dirty = changed | (composer.L(modifier) ? 4 : 2) | (composer.L(title) ? 32 : 16)
                | (composer.e(backgroundColor) ? 256 : 128) | (composer.e(textColor) ? 2048 : 1024)
                | (composer.x(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            k measurePolicy = j_2.a(androidx.compose.foundation.layout.c_2.a, m0.b_2.a_2.j, composer, 0);
            int compositeKeyHash = composer.P;
            X_2 localMap = composer.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer, androidx.compose.ui.c_2.a_2.a);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(ComposeUiNode.Companion.f, composer, measurePolicy);
            z_2.p(ComposeUiNode.Companion.e, composer, localMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), compositeKeyHash)) {
                // Same composite key hash rule as in the dialog box, written through NodeSetter.d.
                NodeSetter.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            z_2.p(ComposeUiNode.Companion.c, composer, materialized);
            S.e_2.b(onClick, l_2.b(modifier, 1.0F), null, backgroundColor, 0,
                    i0.a_2.c(132680976, new TextLabelLambda(textColor, modifier, title), composer), composer,
                    dirty >> 12 & 0xe | 0x30c00000 | dirty << 6 & 0xe000, 364);
            // Closes what this method opened before S.e_2.b. Keep this call paired with the A()
            // call above.
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ActionColumnRestartLambda(modifier, title, backgroundColor, textColor, onClick, changed);
        }
    }

    public static final void StateScaffold(androidx.compose.ui.c_2 modifier, ProfileDeletionUiState state,
            Jf.l_2 onEvent, androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(state, "state");
        Kf.i_2.f(onEvent, "onEvent");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1924598991);
        androidx.compose.ui.c_2 appliedModifier;
        // OR-ing in 6 fills the modifier slot, so 0x93 == 146 depends only on the state bits
        // (32/16), the onEvent bits (256/128) and bit 0.
        if (((changed | 6 | (composer.L(state) ? 32 : 16) | (composer.x(onEvent) ? 256 : 128)) & 0x93) == 146
                && composer.i()) {
            composer.D();
            // When skipped, the restart keeps the modifier it was given. Otherwise it receives
            // c_2.a_2.a.
            appliedModifier = modifier;
        } else {
            androidx.compose.material3.i_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                    i0.a_2.c(-1922592318, new ProfileDeletionContentLambda(state, onEvent), composer), composer,
                    805306368);
            appliedModifier = androidx.compose.ui.c_2.a_2.a;
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new StateScaffoldRestartLambda(appliedModifier, state, onEvent, changed);
        }
    }

    public static final void ProfileDeletionContent(ProfileDeletionViewModel model,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(-337579322);
        if ((((composer.x(model) ? 4 : 2) | changed) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.r0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
            }
            composer.X();
            // The screen is chosen from the string returned by getScreen(). "warningScreen" shows
            // EventScaffold, "clearDataScreen" shows StateScaffold, and any other value, null
            // included, renders nothing.
            y0_2 uiState = androidx.lifecycle.compose.a_2.b(model.screenState, composer);
            boolean showWarning = Kf.i_2.a(((ProfileDeletionUiState) uiState.getValue()).getScreen(), "warningScreen");
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            if (showWarning) {
                // Each branch pairs its M calls with W(false) calls, including the empty branch.
                // Adding or removing one without its partner unbalances the composer.
                composer.M(2054268520);
                composer.M(2054269480);
                boolean modelChanged = composer.x(model);
                Object handler = composer.u();
                // The handler is rebuilt only when model reports a change or the slot holds the
                // empty sentinel. The warning branch uses ScreenEventHandler with 2, and the
                // clear-data branch uses ProfileDeletionEventHandler.
                if (modelChanged || handler == empty) {
                    handler = new ScreenEventHandler(model, 2);
                    composer.o(handler);
                }
                Jf.l_2 onEvent = (Jf.l_2) handler;
                composer.W(false);
                EventScaffold(null, onEvent, composer, 0);
                composer.W(false);
            } else if (Kf.i_2.a(((ProfileDeletionUiState) uiState.getValue()).getScreen(), "clearDataScreen")) {
                composer.M(2054284901);
                // getValue() is read again here rather than reused from the check above.
                // StateScaffold gets the state current at this point.
                ProfileDeletionUiState value = (ProfileDeletionUiState) uiState.getValue();
                composer.M(2054286171);
                boolean modelChanged = composer.x(model);
                Object handler = composer.u();
                if (modelChanged || handler == empty) {
                    handler = new ProfileDeletionEventHandler(model);
                    composer.o(handler);
                }
                Jf.l_2 onEvent = (Jf.l_2) handler;
                composer.W(false);
                StateScaffold(null, value, onEvent, composer, 0);
                composer.W(false);
            } else {
                composer.M(-740975016);
                composer.W(false);
            }
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            // Reruns need only the model and changed, since the screen is re-read from
            // model.screenState.
            scope.d = new ComposableAdapter(model, changed, 2);
        }
    }

    public static final void EventScaffold(androidx.compose.ui.c_2 modifier, Jf.l_2 onEvent,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(onEvent, "onEvent");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-682998041);
        androidx.compose.ui.c_2 appliedModifier;
        // As in StateScaffold, 6 fills the modifier slot, so 0x13 == 18 tests only the onEvent
        // bits (32/16) and bit 0.
        if (((changed | 6 | (composer.x(onEvent) ? 32 : 16)) & 0x13) == 18 && composer.i()) {
            composer.D();
            appliedModifier = modifier;
        } else {
            androidx.compose.material3.i_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                    i0.a_2.c(-169666632, new WarningContentLambda(onEvent), composer), composer, 805306368);
            appliedModifier = androidx.compose.ui.c_2.a_2.a;
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ComposableArgsAdapter(appliedModifier, onEvent, changed, 1);
        }
    }

    public static final void TopAppBar(String title, androidx.compose.ui.c_2 modifier,
            Jf.a_2<wf.g_2> onNavigationIconClick, androidx.compose.runtime.a_2 parentComposer, int changed,
            int defaults) {
        Kf.i_2.f(title, "title");
        Kf.i_2.f(onNavigationIconClick, "onNavigationIconClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(422713188);
        int dirty = changed | (composer.L(title) ? 4 : 2);
        androidx.compose.ui.c_2 appliedModifier;
        // The modifier's slot is read from changed only when the caller left bits 4 to 6 empty. If
        // bit 2 of defaults is set, the slot is forced to 16 because the passed modifier will be
        // replaced.
        if ((changed & 0x30) == 0) {
            int modifierBits;
            if ((defaults & 2) == 0) {
                appliedModifier = modifier;
                if (composer.L(modifier)) {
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
        int dirtyFlags = dirty | (composer.x(onNavigationIconClick) ? 256 : 128);
        if ((dirtyFlags & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            composer.r0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
                // Even when the defaults are skipped, the modifier bits are cleared while defaults
                // bit 2 is set, so the bar is not told a defaulted modifier is unchanged.
                if ((defaults & 2) != 0) {
                    dirtyFlags &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default modifier: solid theme background
                Z_2 brush = canvas.E_2.a_2.a(ThemeColors.current(composer).background);
                appliedModifier = androidx.compose.foundation.a_2.a(androidx.compose.ui.c_2.a_2.a, brush, null, 6);
                // The modifier slot is cleared because appliedModifier no longer matches the
                // modifier argument.
                dirtyFlags &= ~0x70;
            }
            composer.X();
            long backgroundColor = M_2.h;
            androidx.compose.material.f_2.c(i0.a_2.c(1947198240, new Jf.p_2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    androidx.compose.runtime.a_2 innerComposer = (androidx.compose.runtime.a_2) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        androidx.compose.ui.c_2 textModifier = PaddingKt.j(l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0F),
                                0.0F, 0.0F, 40, 0.0F, 11);
                        long textColor = ThemeColors.current(innerComposer).onBackground;
                        q_2 textStyle = q_2.a(S.u_2.a(innerComposer).c, 0L, W_2.c(17), null, null, 0L, 0L, null,
                                null, 16777213);
                        d1.g_2 textAlign = new d1.g_2(3);
                        TextKt.b(title, textModifier, textColor, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0,
                                textStyle, innerComposer, 48, 0, 65016);
                    }
                    return wf.g_2.a;
                }
            }, composer), appliedModifier, i0.a_2.c(854563038, new Jf.p_2() {
                @Override
                public final Object invoke(Object rawComposer, Object rawChanged) {
                    androidx.compose.runtime.a_2 innerComposer = (androidx.compose.runtime.a_2) rawComposer;
                    if ((((Number) rawChanged).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        ComposableLambdaImpl navigationIcon = ProfileDeletionComposables.navigationIconLambda;
                        androidx.compose.material.j_2.a(onNavigationIconClick, null, false, navigationIcon,
                                innerComposer, 24576, 14);
                    }
                    return wf.g_2.a;
                }
            }, composer), null, backgroundColor, 0L, 0, composer, dirtyFlags & 0x70 | 0x186186, 40);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            // appliedModifier is passed on together with defaults. With bit 2 still set, a rerun
            // rebuilds the themed background instead of keeping the old one.
            scope.d = new ActionButtonLambda(title, appliedModifier, onNavigationIconClick, changed, defaults);
        }
    }
}
