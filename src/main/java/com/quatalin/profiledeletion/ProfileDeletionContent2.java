package com.quatalin.profiledeletion;

import F.r_2;
import F.z_2;

import Jf.l_2;
import Jf.p_2;

import Mg.d0_2;
import Mg.w_2;

import S.u_2;

import S0.q_2;

import a0.X_2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.a_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.c_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.player.MultiActionRunnable;

import app.settings.ComposeNodeHelper;

import app.dashboard.lambdas.DashboardActionCallable;
import app.dashboard.lambdas.WarningScreenActionCallable;

import canvas.E_2;
import canvas.h0_2;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

/**
 * Content of the profile deletion screen: a title bar above a scrollable column with an
 * image, two texts and two action buttons. The click handlers are built from {@link #onBack}.
 */
public final class ProfileDeletionContent2 implements p_2 {

    public final r_2 padding;
    public final l_2<ProfileDeletionEvent, wf.g_2> onBack;

    public ProfileDeletionContent2(r_2 padding, l_2<ProfileDeletionEvent, wf.g_2> onBack) {
        this.padding = padding;
        this.onBack = onBack;
    }

    /**
     * Called with the composer and an int of change flags. When the low two bits equal 2 and
     * composer.i() is true, only composer.D() runs and no content is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        a_2 composer = (a_2) obj;
        int intValue = ((Number) obj2).intValue();

        if ((intValue & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Outermost column: fills the available space and takes the theme background colour.
            // The caller's padding is applied after the background.
            FillElement fillMax = androidx.compose.foundation.layout.l_2.b;
            long elementColor = ThemeColors.current(composer).background;
            c_2 modifier = androidx.compose.foundation.a_2.a(fillMax, E_2.a_2.a(elementColor), null, 6);

            c_2 PADDING_COMPENSATION_SCREEN_PADDING = PaddingKt.e(modifier, this.padding);

            androidx.compose.foundation.layout.c_2.k horizontalArrangement = androidx.compose.foundation.layout.c_2.c;
            m0.d_2.a_2 alignment = m0.b_2.a_2.n;
            h_2 columnMeasurePolicy = g_2.a(horizontalArrangement, alignment, composer, 48);

            int getCompositeKeyHash = composer.G();
            X_2 compositionLocalMap = composer.m();

            c_2 modifier2 = ComposedModifierKt.c(composer, PADDING_COMPENSATION_SCREEN_PADDING);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> function1 = ComposeUiNode.Companion.b;

            // If composer.j() is null, the node is never built: w_2.e() is called, and if it
            // returns, the throw ends the path. The same guard comes before each of the three node
            // blocks.
            if (composer.j() == null) { w_2.e(); throw null; }
            composer.A();
            if (composer.f()) composer.E(function1); else composer.n();
            p_2 function2 = ComposeUiNode.Companion.f;
            z_2.p(function2, composer, columnMeasurePolicy);
            p_2 function22 = ComposeUiNode.Companion.e;
            z_2.p(function22, composer, compositionLocalMap);
            p_2 function23 = ComposeUiNode.Companion.i;
            // The composite key hash is written when f() is true or when the stored value differs
            // from the current hash. Otherwise the stored value is kept. Each node block repeats
            // this check with its own hash.
            if (composer.f() || !Kf.i_2.a(composer.u(), getCompositeKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(getCompositeKeyHash, composer, getCompositeKeyHash, function23);
            }
            p_2 function24 = ComposeUiNode.Companion.c;
            z_2.p(function24, composer, modifier2);

            // Second column, on the surface colour and shaped by h0_2.a. It holds the title bar
            // and the scrolling column below it.
            c_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMax, ThemeColors.current(composer).surface, h0_2.a);
            h_2 column2MeasurePolicy = g_2.a(horizontalArrangement, alignment, composer, 48);
            int getCompositeKeyHash2 = composer.G();
            X_2 compositionLocalMap2 = composer.m();
            c_2 modifier3 = ComposedModifierKt.c(composer, backgroundModifier);

            if (composer.j() == null) { w_2.e(); throw null; }
            composer.A();
            if (composer.f()) composer.E(function1); else composer.n();
            z_2.p(function2, composer, column2MeasurePolicy);
            z_2.p(function22, composer, compositionLocalMap2);
            if (composer.f() || !Kf.i_2.a(composer.u(), getCompositeKeyHash2)) {
                ComposeNodeHelper.setCompositeKeyHash(getCompositeKeyHash2, composer, getCompositeKeyHash2, function23);
            }
            z_2.p(function24, composer, modifier3);

            String title = d0_2.d(composer, 2132019802);
            // The back handler is cached. A new DashboardActionCallable is built only when
            // L(onBack) is true or the slot still holds the a_2.a_3.a marker. Otherwise the stored
            // instance is reused. The M(...) call here is paired with the F() after it.
            composer.M(1282120561);
            l_2<ProfileDeletionEvent, wf.g_2> onBackAction = this.onBack;
            boolean backTrigger = composer.L(onBackAction);
            Object backRunnable = composer.u();
            if (backTrigger || backRunnable == a_2.a_3.a) {
                DashboardActionCallable internalDashboard = new DashboardActionCallable(onBackAction, 0);
                composer.o(internalDashboard);
                backRunnable = internalDashboard;
            }
            Jf.a_2 backKeyListener = (Jf.a_2) backRunnable;
            composer.F();
            // The title bar's back action is the first of three handlers built from the same
            // onBack.
            ProfileDeletionScreensKt.TitleBar(title, null, backKeyListener, composer, 0, 2);

            // The scroll state is attached only to this inner column. The title bar sits outside
            // it.
            ScrollState scrollState = androidx.compose.foundation.h_2.b(composer);
            c_2.a_2 widthProvider = c_2.a_2.a;
            c_2 widthProvider2 = androidx.compose.foundation.h_2.c(widthProvider, scrollState);

            // 12 and 0 go through Y0.n_2.b, while the image and text paddings below pass raw
            // numbers.
            c_2 windowWidthProvider = PaddingKt.g(widthProvider2, Y0.n_2.b(composer, 12), Y0.n_2.b(composer, 0));
            h_2 rowMeasurePolicy = g_2.a(horizontalArrangement, alignment, composer, 48);
            int getCompositeKeyHash3 = composer.G();
            X_2 compositionLocalMap3 = composer.m();
            c_2 modifier4 = ComposedModifierKt.c(composer, windowWidthProvider);

            if (composer.j() == null) { w_2.e(); throw null; }
            composer.A();
            if (composer.f()) composer.E(function1); else composer.n();
            z_2.p(function2, composer, rowMeasurePolicy);
            z_2.p(function22, composer, compositionLocalMap3);
            if (composer.f() || !Kf.i_2.a(composer.u(), getCompositeKeyHash3)) {
                ComposeNodeHelper.setCompositeKeyHash(getCompositeKeyHash3, composer, getCompositeKeyHash3, function23);
            }
            z_2.p(function24, composer, modifier4);

            Painter warningIcon = P0.b_2.a(2131232970, composer, 0);
            c_2 iconWindowModifier = androidx.compose.foundation.layout.l_2.g(PaddingKt.g(widthProvider, 8, 36), 80);
            J0.d_2 contentScale = J0.d_2.a_2.b;
            // Icon is 80 units with 8/36 padding and has no content description.
            ImageKt.a(warningIcon, null, iconWindowModifier, null, contentScale, 0.0f, null, composer, 25008, 104);

            c_2 textMeasurePolicy = androidx.compose.foundation.layout.l_2.b(widthProvider, 1.0f);
            c_2 modifier6 = PaddingKt.g(textMeasurePolicy, 16, 8);
            String text = d0_2.d(composer, 2132019803);
            q_2 bodyStyle = u_2.a(composer).i;
            // Same base style as the step text below. Only the size differs: 16 here, 12 there.
            // This text uses PrimaryColor.accent, while the step text uses the theme's onSurface.
            q_2 copy = q_2.a(bodyStyle, 0L, Y0.n_2.c(16, composer, 6), null, null, 0L, 0L, null, null, 16777213);
            long primaryColor = PrimaryColor.accent;
            TextKt.b(text, modifier6, primaryColor, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, copy, composer, 384, 0, 65016);

            c_2 modifier7 = PaddingKt.g(androidx.compose.foundation.layout.l_2.b(widthProvider, 1.0f), 16, 8);
            String stepText = d0_2.d(composer, 2132018645);
            q_2 stepStyle = u_2.a(composer).i;
            q_2 stepStyleCopy = q_2.a(stepStyle, 0L, Y0.n_2.c(12, composer, 6), null, null, 0L, 0L, null, null, 16777213);
            long surfaceColor = ThemeColors.current(composer).onSurface;
            TextKt.b(stepText, modifier7, surfaceColor, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, stepStyleCopy, composer, 0, 0, 65016);

            z_2.c(composer, PaddingKt.f(widthProvider, Y0.n_2.b(composer, 12)));

            c_2 buttonsModifier = PaddingKt.g(widthProvider, Y0.n_2.b(composer, 32), Y0.n_2.b(composer, 1));
            String cancelLabel = d0_2.d(composer, 2132018135);
            long cancelColor = PrimaryColor.buttonBackground;
            long dangerContainer = PrimaryColor.buttonContent;

            // Same caching pattern as the back handler. MultiActionRunnable takes 1 as its second
            // argument, where the other two handlers take 0.
            composer.M(2019743800);
            boolean cancelTrigger = composer.L(onBackAction);
            Object cancelRunnable = composer.u();
            if (cancelTrigger || cancelRunnable == a_2.a_3.a) {
                MultiActionRunnable cancelCmd = new MultiActionRunnable(onBackAction, 1);
                composer.o(cancelCmd);
                cancelRunnable = cancelCmd;
            }
            Jf.a_2 backTarget = (Jf.a_2) cancelRunnable;
            composer.F();

            ProfileDeletionScreensKt.PrimaryActionButton(buttonsModifier, cancelLabel, cancelColor, dangerContainer, backTarget, composer, 3456);

            c_2 warningModifier = PaddingKt.g(widthProvider, 48, 0);
            String warningText = d0_2.d(composer, 2132018988);
            // The secondary button is given surface then onSurface, the reverse order of the step
            // text's onSurface colour.
            long warningInk = ThemeColors.current(composer).surface;
            long warningBand = ThemeColors.current(composer).onSurface;

            composer.M(2019762449);
            boolean warningTrigger = composer.L(onBackAction);
            Object warningRunnable = composer.u();
            if (warningTrigger || warningRunnable == a_2.a_3.a) {
                WarningScreenActionCallable warningCmd = new WarningScreenActionCallable(onBackAction, 0);
                composer.o(warningCmd);
                warningRunnable = warningCmd;
            }
            Jf.a_2 warningBack = (Jf.a_2) warningRunnable;
            composer.F();
            ProfileDeletionScreensKt.SecondaryActionButton(warningModifier, warningText, warningInk, warningBand, warningBack, composer, 0);

            z_2.c(composer, PaddingKt.f(widthProvider, Y0.n_2.b(composer, 20)));

            // One call for each of the three node blocks opened above, innermost first. Adding or
            // removing a block means changing this count.
            composer.p();
            composer.p();
            composer.p();
        }
        // Always returns wf.g_2.a, on both the skipped and the emitted path.
        return wf.g_2.a;
    }
}
