package app.dashboard.ui3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.a_2$a_3$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.dashboard.DashboardViewModel;

import app.dashboard.ui.DashboardActionHandler;
import app.dashboard.ui.StorageAlertNoAction;
import app.dashboard.ui.StorageAlertYesAction;
import app.prayer.PrimaryColor;
import app.settings.ComposeNodeHelper;
import Jf.Function0;
import Jf.Function1;
import Jf.Function2;
import Kf.Intrinsics;
import wf.Unit;

/**
 * Renders the support dialog body: a column holding a close icon, an image, a title, a message, a
 * checkbox row and a two-button row. Cached handlers are rebuilt when the view model or checked
 * value changes.
 */
public final class SupportCardContent implements Function2 {
    public final DashboardViewModel viewModel;
    public final boolean checked;

    public SupportCardContent(DashboardViewModel dashboardViewModel, boolean z) {
        this.viewModel = dashboardViewModel;
        this.checked = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        // If the low two bits of the changed mask equal 2 and composer.i() holds, nothing is
        // emitted this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 columnBase = androidx.compose.foundation.layout.l_2.l(modifierCompanion);
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.m, composer, 0);
            int keyHash = composer.G();
            a0.X_2 localMap = composer.m();
            androidx.compose.ui.c_2 columnModifier = ComposedModifierKt.c(composer, columnBase);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A null result stops composition here, before any node is started.
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            // After the node is started, the measure policy, locals, key hash and modifier are set
            // in this order. The checkbox row and button row below repeat the same sequence.
            Function2<ComposeUiNode, J0.r_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            F.z_2.p(setMeasurePolicy, composer, columnPolicy);
            Function2<ComposeUiNode, a0.n_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            F.z_2.p(setLocalMap, composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written only when the first condition holds or the stored value
            // differs from keyHash, so an unchanged key costs no write.
            if (composer.f() || !Intrinsics.a(composer.u(), keyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
            F.z_2.p(setModifier, composer, columnModifier);
            HorizontalAlignElement closeAlign = new HorizontalAlignElement(m0.b_2.a_2.o);
            composer.M(-619169717);
            DashboardViewModel dashboardViewModel = this.viewModel;
            // The close handler is rebuilt only when the view model differs or the slot still
            // holds the empty marker. Otherwise the cached instance is reused.
            boolean x = composer.x(dashboardViewModel);
            Object cachedClose = composer.u();
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            if (x || cachedClose == empty) {
                cachedClose = new DashboardActionHandler(dashboardViewModel, 2);
                composer.o(cachedClose);
            }
            Function0 onClose = (Function0) cachedClose;
            composer.F();
            androidx.compose.ui.c_2 closeModifier = ClickableKt.c(closeAlign, false, null, onClose, 7);
            ImageKt.a(P0.b_2.a(2131232033, composer, 0), null, closeModifier, null, null, 0.0F, null, composer, 48, 120);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, 12));
            m0.d_2.a_2 center = m0.b_2.a_2.n;
            HorizontalAlignElement iconAlign = new HorizontalAlignElement(center);
            Painter painter = P0.b_2.a(2131232256, composer, 0);
            ImageKt.a(painter, null, iconAlign, null, null, 0.0F, null, composer, 48, 120);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, 31));
            HorizontalAlignElement titleAlign = new HorizontalAlignElement(center);
            long accent;
            // accent is kept so the Yes button's colours match the title colour.
            TextKt.b(Mg.d0_2.d(composer, 2132019385), titleAlign, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    new S0.q_2(accent = PrimaryColor.accent, A9.W_2.c(16), new X0.q_2(700), null, 0L, 0, 0L, 16777208), composer, 0, 1572864,
                    65532);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, 4));
            androidx.compose.ui.c_2 messageModifier = PaddingKt.h(new HorizontalAlignElement(center), 13, 0.0F, 2);
            String message = Mg.d0_2.d(composer, 2132019840);
            long messageSize = A9.W_2.c(14);
            X0.q_2 regularWeight = new X0.q_2(400);
            S0.q_2 messageStyle = new S0.q_2(0L, messageSize, regularWeight, null, 0L, 3, 0L, 16744441);
            TextKt.b(message, messageModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65532);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, 15));
            // A single zero value serves both the checkbox row padding and the No button's content
            // padding.
            float zero = 0;
            androidx.compose.ui.c_2 rowBase = PaddingKt.f(modifierCompanion, zero);
            c_2$j horizontalArrangement = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(horizontalArrangement, m0.b_2.a_2.k, composer, 48);
            int rowKeyHash = composer.G();
            a0.X_2 rowLocalMap = composer.m();
            androidx.compose.ui.c_2 rowModifier = ComposedModifierKt.c(composer, rowBase);
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, rowPolicy);
            F.z_2.p(setLocalMap, composer, rowLocalMap);
            if (composer.f() || !Intrinsics.a(composer.u(), rowKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, rowModifier);
            // Checkbox colours derived from the current material theme
            long checkedColor = PrimaryColor.checkboxChecked;
            // 0x1e & 1 is 0, so this branch never runs and checkedColor always stays
            // PrimaryColor.checkboxChecked.
            if ((0x1e & 1) != 0) {
                checkedColor = ((canvas.M_2) ((S.g_2) composer.v(ColorsKt.a)).c.getValue()).a;
            }
            a0.z0_2 localColors = ColorsKt.a;
            // The unchecked box uses the c() colour at 60% alpha. The disabled variants below use
            // 38% alpha.
            long uncheckedColor = canvas.M_2.b(((S.g_2) composer.v(localColors)).c(), 0.6F);
            long checkmarkColor = ((S.g_2) composer.v(localColors)).e();
            long surfaceContent = ((S.g_2) composer.v(localColors)).c();
            a0.w_2 localContentColor = ContentColorKt.a;
            long contentColor = ((canvas.M_2) composer.v(localContentColor)).a;
            if (((S.g_2) composer.v(localColors)).f()) {
                Z2.e_2.j(contentColor);
            } else {
                Z2.e_2.j(contentColor);
            }
            long disabledColor = canvas.M_2.b(surfaceContent, 0.38F);
            long currentContentColor = ((canvas.M_2) composer.v(localContentColor)).a;
            if (((S.g_2) composer.v(localColors)).f()) {
                Z2.e_2.j(currentContentColor);
            } else {
                Z2.e_2.j(currentContentColor);
            }
            long disabledCheckedColor = canvas.M_2.b(checkedColor, 0.38F);
            // The leading term is constant false: (6 & 0xe) ^ 6 = 0, which is not above 4, and 6 &
            // 6 = 6, which is not 4. So checkedColor is never compared, and only the other four
            // colours decide a rebuild.
            boolean colorsChanged = ((6 & 0xe ^ 6) > 4 && composer.e(checkedColor) || (6 & 6) == 4) | composer.e(uncheckedColor)
                    | composer.e(checkmarkColor) | composer.e(disabledColor) | composer.e(disabledCheckedColor);
            Object cachedColors = composer.u();
            if (colorsChanged || cachedColors == androidx.compose.runtime.a_2.a_3.a) {
                // These are fully transparent copies (alpha 0) of the checkmark, checked and
                // disabled colours.
                long clearCheckmark = canvas.M_2.b(checkmarkColor, 0.0F);
                long clearChecked = canvas.M_2.b(checkedColor, 0.0F);
                long clearDisabled = canvas.M_2.b(disabledColor, 0.0F);
                cachedColors = new S.j_2(checkmarkColor, clearCheckmark, checkedColor, clearChecked, disabledColor, clearDisabled,
                        disabledCheckedColor, checkedColor, uncheckedColor, disabledColor, disabledCheckedColor);
                composer.o(cachedColors);
            }
            S.j_2 checkboxColors = (S.j_2) cachedColors;
            composer.M(-1085439890);
            boolean viewModelChanged = composer.x(dashboardViewModel);
            boolean isChecked = this.checked;
            // The toggle handler is keyed on both the view model and isChecked, so it always
            // captures the current checked value.
            boolean toggleChanged = viewModelChanged | composer.a(isChecked);
            Object cachedToggle = composer.u();
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new CheckboxChangeHandler(dashboardViewModel, isChecked);
                composer.o(cachedToggle);
            }
            Function1 onCheckedChange = (Function1) cachedToggle;
            composer.F();
            CheckboxKt.a(isChecked, onCheckedChange, null, false, checkboxColors, composer, 0);
            TextKt.b(Mg.d0_2.d(composer, 2132017762), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
            // This closes the checkbox row. Every node opened with A() needs one matching p().
            composer.p();
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, 7));
            androidx.compose.foundation.layout.k buttonRowPolicy = androidx.compose.foundation.layout.j_2.a(horizontalArrangement, m0.b_2.a_2.j, composer, 0);
            int buttonRowKeyHash = composer.G();
            a0.X_2 buttonRowLocalMap = composer.m();
            androidx.compose.ui.c_2 buttonRowModifier = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, buttonRowPolicy);
            F.z_2.p(setLocalMap, composer, buttonRowLocalMap);
            if (composer.f() || !Intrinsics.a(composer.u(), buttonRowKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, buttonRowModifier);
            androidx.compose.ui.c_2 filled = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0F);
            F.y_2 rowScope = F.y_2.a;
            androidx.compose.ui.c_2 noModifier = rowScope.a(filled, 1.0F);
            // Both buttons share this 26 corner radius.
            float cornerRadius = 26;
            M.e_2 noShape = M.f_2.b(cornerRadius);
            F.s_2 noPadding = new F.s_2(zero, zero, zero, zero);
            composer.M(-1085426645);
            boolean noChanged = composer.x(dashboardViewModel);
            Object cachedNo = composer.u();
            if (noChanged || cachedNo == empty) {
                cachedNo = new StorageAlertNoAction(dashboardViewModel, 2);
                composer.o(cachedNo);
            }
            Function0 onNo = (Function0) cachedNo;
            composer.F();
            androidx.compose.material.g_2.b(onNo, noModifier, false, noShape, null, null, noPadding, ButtonLabels.outlinedButtonLabel, composer, 905969664, 220);
            // This adds a 21 gap between the two equally weighted buttons.
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.j(modifierCompanion, 21));
            androidx.compose.ui.c_2 yesModifier = rowScope.a(androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0F), 1.0F);
            M.e_2 yesShape = M.f_2.b(cornerRadius);
            S.i_2 yesColors = S.d_2.a(accent, 0L, 0L, composer, 6, 14);
            composer.M(-1085406960);
            boolean yesChanged = composer.x(dashboardViewModel);
            Object cachedYes = composer.u();
            if (yesChanged || cachedYes == empty) {
                cachedYes = new StorageAlertYesAction(dashboardViewModel, 2);
                composer.o(cachedYes);
            }
            Function0 onYes = (Function0) cachedYes;
            composer.F();
            androidx.compose.material.g_2.a(onYes, yesModifier, false, null, yesShape, null, yesColors, null, ButtonLabels.buttonLabel, composer, 805306368, 348);
            // These close the button row and then the outer column, in reverse order of opening.
            composer.p();
            composer.p();
        }
        return Unit.a;
    }
}
