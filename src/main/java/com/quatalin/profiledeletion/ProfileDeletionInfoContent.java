package com.quatalin.profiledeletion;

import app.settings.ComposeNodeHelper;

import F.z_2;

import Jf.Function0;
import Jf.Function1;
import Jf.Function2;

import app.types.ComposerGuard;
import app.types.TypeUtilsKt;

import R.y_2;

import S.u_2;

import S0.q_2;

import Kf.Intrinsics;

import a0.B0_2;
import a0.MutableState;
import a0.X_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.k;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;
import app.prayer.ui.ActionRunner;
import app.dashboard.lambdas.DeleteConfirmationContent;
import app.dashboard.lambdas.ValidateDeleteRunnable;

import wf.Unit;

/**
 * Composable content of the profile deletion card.
 *
 * Lays out in a column:
 * - A title and a message
 * - A label followed by a text field
 * - Two action buttons
 *
 * The text of the field and a boolean flag are kept in remembered state; button clicks
 * are forwarded to the event callback given to the constructor.
 */
public final class ProfileDeletionInfoContent implements Function2 {
    public final Function1<ProfileDeletionEvent, Unit> onAction;

    public ProfileDeletionInfoContent(Function1 onAction) {
        this.onAction = onAction;
    }

    /**
     * Emits the card body. changed carries the caller's change bits, and only its low two bits are
     * read here.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a_2 composer2 = (androidx.compose.runtime.a_2) composer;
        // The skip branch is taken only when the low two bits equal 2 and composer2.i() also
        // holds. Any other value redraws the whole card.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.i()) {
            composer2.D();
        } else {
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            // The outer column is full width (fraction 1.0f) with 24 of padding around it.
            androidx.compose.ui.c_2 padding =PaddingKt.f(androidx.compose.foundation.layout.l_2.b(emptyModifier, 1.0f),24);
            androidx.compose.foundation.layout.c_2.k horizontalArrangement = androidx.compose.foundation.layout.c_2.c;

            androidx.compose.foundation.layout.h_2 columnMeasurePolicy =
                    androidx.compose.foundation.layout.g_2.a(horizontalArrangement, m0.b_2.a_2.m, composer2, 0);
            int compositeKeyHash = composer2.G();

            X_2 localMap =composer2.m();

            androidx.compose.ui.c_2 modifier =ComposedModifierKt.c(composer2, padding);

            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;

            // throw null follows fail() so this branch always ends abruptly. If fail() ever
            // returned, a NullPointerException would be raised instead of node setup continuing.
            if (composer2.j() == null) {
                ComposerGuard.fail();
                throw null;
            }

            // Node setup runs in a fixed order: composer2.A(), then nodeFactory or composer2.n()
            // depending on composer2.f(), then measure policy, locals, key hash and modifier. The
            // nested column below repeats this order and must stay in step with it.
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
            // The key hash is written only when composer2.f() holds or when the stored value
            // differs from compositeKeyHash. An unchanged hash therefore costs no write.
            if (composer2.f() || !Intrinsics.areEqual(composer2.u(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer2, modifier);
            String title = TypeUtilsKt.getString2(composer2,2132019494) ;
            q_2 heading = u_2.a(composer2).i;
            q_2 titleStyle = q_2.a(heading ,
                    0,
                    Y0.n_2.c(12, composer2, 6),
                    X0.q_2.D,
                    null,
                    0,
                    0,
                    null,
                    null,
                    16777209
            );

            TextKt.b(title, null, 0, 0,null ,
                    null , 0,
                    new d1.g_2(5),
                    0,
                    0 ,
                    false,
                    0,
                    0,
                    titleStyle ,
                    composer2,
                    0,
                    0,
                    65022 );
            z_2.c(composer2,PaddingKt.f(emptyModifier, Y0.n_2.b(composer2, 12)));

            String message = TypeUtilsKt.getString2(composer2, 2132019007);
            q_2 bodyText = u_2.a(composer2).j;
            q_2 messageStyle = q_2.a(bodyText,
                    0,
                    Y0.n_2.c(12, composer2, 6),
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    16777213);
            TextKt.b(message, null, 0, 0,null ,
                    null , 0,
                    new d1.g_2(5),
                    0,
                    0 ,
                    false,
                    0,
                    0,
                    messageStyle ,
                    composer2,
                    0,
                    0,
                    65022 );
            z_2.c(composer2,PaddingKt.f(emptyModifier, Y0.n_2.b(composer2, 8)));
            // This nested column holds the label, the text field and the buttons. It uses flag 48
            // and m0.b_2.a_2.n instead of the outer column's 0 and m0.b_2.a_2.m.
            columnMeasurePolicy =androidx.compose.foundation.layout.g_2.a(horizontalArrangement , m0.b_2.a_2.n   , composer2 , 48);
            compositeKeyHash = composer2.G();
            localMap =composer2.m();
            modifier =ComposedModifierKt.c(composer2, emptyModifier);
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
            z_2.p(setMeasurePolicy, composer2, columnMeasurePolicy);
            z_2.p(setLocalMap, composer2, localMap);
            if (composer2.f() || !Intrinsics.areEqual(composer2.u(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.updateKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer2, modifier);
            String inputLabel =TypeUtilsKt.getString2(composer2, 2132018960);
            q_2 labelBase = u_2.a(composer2).j;
            q_2 labelStyle =q_2.a(labelBase, 0
                    , Y0.n_2.c(12, composer2, 6),
                      X0.q_2.D
                    ,null,
                    0 , 0 , null , null , 16777209);
            TextKt.b(inputLabel,
                    PaddingKt.g(androidx.compose.foundation.layout.l_2.b(emptyModifier, 1.0f), 64,8 ),
                    0, 0,
                    null ,null,
                    0,
                    new d1.g_2(3), 0,
                    0  , false,
                    0,  0, labelStyle,
                    composer2, 0,0, 65020);
            // The field's text is created with empty text only when nothing is stored yet
            // (emptyValue). Every later pass reuses the stored state, so typed text survives
            // recomposition.
            composer2.M(-859894110);
                Object value = composer2.u();
                B0_2 StructuralEquality = B0_2.a;;
                androidx.compose.runtime.a_2.a_3.a emptyValue = androidx.compose.runtime.a_2.a_3.a;
                if (value == emptyValue) {
                    value = k.f("", StructuralEquality);
                    composer2.o(value);
                }
                MutableState mutableState =((MutableState)value);
            composer2.F();
            // The dialog flag starts as Boolean.FALSE. It is stored and reused in the same way as
            // the text state above.
            composer2.M(-859891579);
                Object it = composer2.u();
                if (it == emptyValue) {
                    it = k.f(Boolean.FALSE, StructuralEquality);
                        composer2.o(it);
                    }
                MutableState showConfirmDialog = (MutableState) it;
                composer2.F();
            y_2 textSelectionColors = new y_2(PrimaryColor.selectionHandle, PrimaryColor.selectionBackground);
            // inputContent and ValidateDeleteRunnable receive the same two state instances. The
            // value checked on click is therefore exactly what the field holds.
            DeleteConfirmationContent inputContent = new DeleteConfirmationContent(mutableState, showConfirmDialog);
            Object composableLambdaInstance = i0.a_2.c(1863897251, inputContent, composer2);

            // textSelectionColors is passed together with inputContent only. The buttons below are
            // composed outside this call.
            CompositionLocalKt.a(TextSelectionColorsKt.a.b(textSelectionColors), (Function2) composableLambdaInstance, composer2, 56);
            z_2.c(composer2, PaddingKt.f(emptyModifier,Y0.n_2.b(composer2, 8)));
            androidx.compose.ui.c_2 buttonsModifier= PaddingKt.g( emptyModifier,
                     Y0.n_2.b(composer2, 32),
                     Y0.n_2.b(composer2, 1)
                    );
            String buttonLabel = TypeUtilsKt.getString2(composer2, 2132018135);
            long buttonBackground = PrimaryColor.buttonBackground;
            long buttonContent = PrimaryColor.buttonContent;
            composer2.M(-859768721);

            Function1<ProfileDeletionEvent, Unit> onAction = this.onAction;
            boolean onActionChanged = composer2.L(onAction);
            Object it2 = composer2.u();
            // The ActionRunner is rebuilt only when onAction changed or no instance is stored yet.
            // Recompositions with the same callback keep the same click lambda.
            if (onActionChanged || it2 == emptyValue) {
                it2 = new ActionRunner(onAction, 1);
                composer2.o(it2);
            }
            Function0 onButtonClick = (Function0) it2;
            composer2.F();
            ProfileDeletionScreensKt.IconActionButton(buttonsModifier, buttonLabel, buttonBackground, buttonContent, onButtonClick, composer2, 3456);
            androidx.compose.ui.c_2 actionColumnModifier = PaddingKt.g(emptyModifier,  24, 0);
            String actionColumnLabel = TypeUtilsKt.getString2(composer2, 2132018988);
            long actionColumnColor = ThemeColors.current(composer2).surface;
            long actionColumnAccent = ThemeColors.current(composer2).primary;
            composer2.M(-859741596);

            // Only onAction is checked here. mutableState and showConfirmDialog come from the
            // stored slots above and stay the same objects across passes, so a cached
            // ValidateDeleteRunnable still points at the current states.
            boolean onActionChanged2 = composer2.L(onAction);
            Object it3 = composer2.u();
            if (onActionChanged2 || it3 == emptyValue) {
                it3 = new ValidateDeleteRunnable( onAction , mutableState, showConfirmDialog);
                composer2.o(it3);
            }
            Function0 onActionColumnClick = (Function0) it3;
            composer2.F();
            ProfileDeletionScreensKt.ActionColumn(actionColumnModifier, actionColumnLabel, actionColumnColor, actionColumnAccent, onActionColumnClick, composer2, 0);
            z_2.c(composer2 ,PaddingKt.f( emptyModifier ,Y0.n_2.b(composer2, 8)));
            // There is one composer2.p() per composer2.A() above: first the nested column, then
            // the outer one. Removing either leaves the nesting unbalanced.
            composer2.p();
            composer2.p();
        }
        return Unit.INSTANCE;
    }
}
