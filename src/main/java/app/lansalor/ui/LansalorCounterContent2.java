package app.lansalor.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$g;
import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.models.LansalorModel;

import He.ComposeHelpers;
import Tb.PrimaryColor;
import Tb.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content block for the lansalor form: a header row with a label and a bordered
 * clear button, the form fields, two lists with their captions and a row of two action
 * buttons.
 */
public final class LansalorCounterContent2 implements Function2 {

    public final LansalorViewModel viewModel;

    public final LansalorModel lansalor;

    public final boolean isSelected;

    public final boolean isDisabled;

    public final Function0<Unit> onReset;

    public final Function1<LansalorModel, Unit> onSelect;

    /**
     * Stores every argument as given, with no null checks and no copies.
     */
    public LansalorCounterContent2(
            LansalorViewModel viewModel,
            LansalorModel lansalor,
            boolean isSelected,
            boolean isDisabled,
            Function0<Unit> onReset,
            Function1<? super LansalorModel, Unit> onSelect) {
        this.viewModel = viewModel;
        this.lansalor = lansalor;
        this.isSelected = isSelected;
        this.isDisabled = isDisabled;
        this.onReset = onReset;
        // The cast is unchecked but holds, because any function accepting a supertype of
        // LansalorModel also accepts a LansalorModel.
        this.onSelect = (Function1<LansalorModel, Unit>) onSelect;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        Number number = (Number) arg2;

        int i = number.intValue();
        // The skip branch is possible only when the low two bits of the changed value equal 2.
        // Otherwise the whole block is emitted.
        if ((i & 3) != 2 || !composer.i()) {
            // Outer column
            Modifier outerModifier, outerModifier1;
            outerModifier1 = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            outerModifier = androidx.compose.foundation.h_2.c(outerModifier1,
                    androidx.compose.foundation.h_2.b(composer));
            outerModifier = PaddingKt.f(outerModifier, Y0.n_2.b(composer, 15));
            c_2$j spacing = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.foundation.layout.c_2.i_2 spacing1 =
                    androidx.compose.foundation.layout.c_2.g(Y0.n_2.b(composer, 5));
            m0.d_2.a_2 centerVertically = m0.b_2.a_2.m;
            androidx.compose.foundation.layout.h_2 policy =
                    androidx.compose.foundation.layout.g_2.a(spacing1, centerVertically, composer, 0);
            // The hash and composition map are read before composer.A() starts the node, because
            // both are written into it below.
            int hash = composer.G();
            a0.X_2 currentComposition = composer.m();
            Modifier combinedModifier = ComposedModifierKt.c(composer, outerModifier);
            ComposeUiNode.l.getClass();
            // This one factory is reused for all four nodes emitted in this method.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;

            // If the call before the throw returns, the throw raises a NullPointerException, so no
            // node is started while composer.j() is null.
            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }

            // These four setters are shared by every node below. Each node applies them in the
            // same order: policy, map, hash, modifier.
            Function2<ComposeUiNode, J0.r_2, Unit> measure = ComposeUiNode.Companion.f;
            F.z_2.p(measure, composer, policy);
            Function2<ComposeUiNode, a0.n_2, Unit> setMap = ComposeUiNode.Companion.e;
            F.z_2.p(setMap, composer, currentComposition);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.i;
            // The hash is written only when composer.f() is true or when the stored value differs
            // from hash.
            if (composer.f() || !Intrinsics.a(composer.u(), hash)) {
                B6.f0_2.a(hash, composer, hash, setHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.c;
            F.z_2.p(setModifier, composer, combinedModifier);

            // Header row
            Modifier blockModifier1 = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            Modifier blockModifier = PaddingKt.j(
                    blockModifier1,
                    0.0f,
                    Y0.n_2.b(composer, 7),
                    Y0.n_2.b(composer, 5),
                    Y0.n_2.b(composer, 10), 1);
            c_2$g rowHorizontal = androidx.compose.foundation.layout.c_2.g;
            m0.d_2.b_2 align = m0.b_2.a_2.k;
            androidx.compose.foundation.layout.k rowPolicy =
                    androidx.compose.foundation.layout.j_2.a(rowHorizontal, align, composer, 54);
            int rowHash = composer.G();
            a0.X_2 rowComposition = composer.m();
            Modifier rowCombinedModifier = ComposedModifierKt.c(composer, blockModifier);

            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            F.z_2.p(measure, composer, rowPolicy);
            F.z_2.p(setMap, composer, rowComposition);
            if (composer.f() || !Intrinsics.a(composer.u(), rowHash)) {
                B6.f0_2.a(rowHash, composer, rowHash, setHash);
            }
            F.z_2.p(setModifier, composer, rowCombinedModifier);

            // Text label
            int textRes;
            // The selected label appears only when the item is selected and not disabled. A
            // disabled selection shows the other string.
            if (isSelected && !isDisabled) {
                // Each branch calls composer.M with its own key, and both share the single
                // composer.F() after the string lookup.
                composer.M(1357003504);
                textRes = 2132017801;
            } else {
                composer.M(1357005096);
                textRes = 2132017674;
            }
            String text = Mg.d0_2.d(composer, textRes);
            composer.F();
            S0.q_2 textStyle = S0.q_2.a(
                    S.u_2.a(composer).f,
                    0L,
                    Y0.n_2.c(18, composer, 6),
                    X0.q_2.D,
                    null, 0L, 0L, null, null, 16777209);
            androidx.compose.ui.text.font.d_2 font = ComposeHelpers.loadFontFamily(composer);
            long textColor = ThemeColors.current(composer).content;

            F.y_2 scope = F.y_2.a;
            // The label gets the same scope call with 1.0f that the two buttons use, so it shares
            // the row with the bordered surface.
            Modifier textModifier = scope.a(Modifier.Companion.a, 1.0f);
            textModifier = PaddingKt.j(
                    textModifier,
                    Y0.n_2.b(composer, 15),
                    0.0f, 0.0f, 0.0f, 14);

            TextKt.b(text, textModifier, textColor,
                    0L, null, font, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 64952);

            // Bordered rounded surface holding the clear button content
            Modifier spacerModifier = androidx.compose.foundation.layout.l_2.g(Modifier.Companion.a,
                    Y0.n_2.b(composer, 20));
            // Border and surface each build their own four-corner shape from the same 20 value.
            // Change both together, or the border corners and the fill corners no longer match.
            float border = Y0.n_2.b(composer, 1);
            float roundness = Y0.n_2.b(composer, 20);
            M.c_2 rounded = new M.c_2(roundness);
            M.e_2 shape = M.f_2.a;
            spacerModifier = k4.a_2.e(
                    spacerModifier, border, new M.e_2(rounded, rounded, rounded, rounded), 0L, 28);
            float roundness2 = Y0.n_2.b(composer, 20);
            M.c_2 rounded2 = new M.c_2(roundness2);
            S.e_2.a(
                    spacerModifier, new M.e_2(rounded2, rounded2, rounded2, rounded2), 0L, null, 0.0f,
                    i0.a_2.c(274219994, new ClearButtonContent(onReset, viewModel), composer),
                    composer, 1572864, 60);
            composer.p(); // end header row

            // Text selection colors for the form fields
            long primary = PrimaryColor.accent;
            long secondary = PrimaryColor.accentLight;
            R.y_2 colors = new R.y_2(primary, secondary);

            // Form fields column
            Modifier fieldModifier1 = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            blockModifier = PaddingKt.f(
                    fieldModifier1,
                    Y0.n_2.b(composer, 5));
            androidx.compose.foundation.layout.h_2 fieldPolicy = androidx.compose.foundation.layout.g_2.a(
                    androidx.compose.foundation.layout.c_2.g(Y0.n_2.b(composer, 5)), centerVertically, composer, 0);
            int fieldHash = composer.G();
            a0.X_2 fieldComposition = composer.m();
            Modifier fieldCombinedModifier = ComposedModifierKt.c(composer, blockModifier);

            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }

            F.z_2.p(measure, composer, fieldPolicy);
            F.z_2.p(setMap, composer, fieldComposition);
            if (composer.f() || !Intrinsics.a(composer.u(), fieldHash)) {
                B6.f0_2.a(fieldHash, composer, fieldHash, setHash);
            }
            F.z_2.p(setModifier, composer, fieldCombinedModifier);

            // Provide the text selection colors to the form fields content
            CompositionLocalKt.a(
                    TextSelectionColorsKt.a.b(colors),
                    i0.a_2.c(-2002018677,
                            new FormFieldsContent(viewModel), composer),
                    composer,
                    56);

            composer.p(); // end field column

            // First lazy list
            Modifier lazyModifier1 = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            androidx.compose.foundation.layout.c_2$c alignEnd = androidx.compose.foundation.layout.c_2.e;

            // A new list builder is created only when a check reports a change or the slot still
            // holds the empty marker. Otherwise the stored builder is passed again.
            composer.M(1915992781);
            boolean changed1 = composer.x(viewModel);
            // The non-short-circuit | means the composer.x call runs for lansalor even when
            // viewModel already changed. This keeps the number of composer calls the same on every
            // pass.
            changed1 = changed1 | composer.x(lansalor);
            Object listLambda = composer.u();
            Object emptySlot = Composer.Companion.a;

            if (changed1 || listLambda == emptySlot) {
                // Selector 0 is the first constructor argument. The builder captures viewModel and
                // lansalor as they are at this pass.
                listLambda = new AlarmScheduleOrRowItems(0, viewModel, lansalor);
                composer.o(listLambda);
            }
            Function1 lazyListBlock = (Function1) listLambda;
            composer.F();
            androidx.compose.foundation.lazy.a_2.b(
                    lazyModifier1, null, null, alignEnd, align, null, false,
                    lazyListBlock,
                    composer, 221190, 206);

            // First caption
            String headerText = Mg.d0_2.d(composer, 2132017501);
            androidx.compose.ui.text.font.d_2 headerFont = ComposeHelpers.loadFontFamily(composer);
            long headerColor = ThemeColors.current(composer).content;

            Modifier headerModifier = PaddingKt.j(
                    Modifier.Companion.a, Y0.n_2.b(composer, 5), 0.0f, 0.0f, 0.0f,
                    14);
            S0.q_2 headerStyle = S0.q_2.a(
                    S.u_2.a(composer).i,
                    0L,
                    Y0.n_2.c(14, composer, 6),
                    X0.q_2.C,
                    null, 0L, 0L, null, null, 16777209);
            TextKt.b(
                    headerText, headerModifier, headerColor, 0L,
                    null, headerFont, 0L, new d1.g_2(3), 0L, 0,
                    false, 0, 0, headerStyle, composer, 0, 0, 64952);

            // Second lazy list, placed with a horizontal alignment element
            HorizontalAlignElement alignEndModifier =
                    new HorizontalAlignElement(m0.b_2.a_2.n);

            composer.M(1916089774);
            // Only viewModel is checked here, because this builder does not capture lansalor.
            boolean multiChanged = composer.x(viewModel);
            Object multiLambda = composer.u();
            if (multiChanged || multiLambda == emptySlot) {
                // The argument order differs from the builder above: the selector 0 comes last.
                multiLambda = new MultiActionLambda(viewModel, 0);
                composer.o(multiLambda);
            }
            Function1 multiListBlock = (Function1) multiLambda;
            composer.F();
            androidx.compose.foundation.lazy.a_2.b(
                    alignEndModifier, null, null, null, null, null, false,
                    multiListBlock,
                    composer, 0, 254);

            // Second caption
            String header2Text = Mg.d0_2.d(composer, 2132019238);
            long header2Color = ThemeColors.current(composer).content;

            Modifier header2Modifier = PaddingKt.j(
                    Modifier.Companion.a, Y0.n_2.b(composer, 5), 0.0f, 0.0f, 0.0f,
                    14);
            S0.q_2 header2Style = S0.q_2.a(
                    S.u_2.a(composer).i,
                    0L,
                    Y0.n_2.c(10, composer, 6),
                    X0.q_2.f,
                    null, 0L, 0L, null, null, 16777209);
            TextKt.b(
                    header2Text, header2Modifier, header2Color, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, header2Style,
                    composer, 0, 0, 65528);

            // Action buttons row
            Modifier actionModifier1 = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            blockModifier = PaddingKt.f(
                    actionModifier1,
                    Y0.n_2.b(composer, 20));
            // The buttons are spaced by 15 inside 20 of padding. Both buttons below take the same
            // scope weight of 1.0f.
            androidx.compose.foundation.layout.k actionPolicy = androidx.compose.foundation.layout.j_2.a(
                    androidx.compose.foundation.layout.c_2.g(Y0.n_2.b(composer, 15)), align, composer, 48);
            int actionHash = composer.G();
            a0.X_2 actionComposition = composer.m();
            Modifier actionCombinedModifier = ComposedModifierKt.c(composer, blockModifier);

            if (composer.j() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }

            F.z_2.p(measure, composer, actionPolicy);
            F.z_2.p(setMap, composer, actionComposition);
            if (composer.f() || !Intrinsics.a(composer.u(), actionHash)) {
                B6.f0_2.a(actionHash, composer, actionHash, setHash);
            }
            F.z_2.p(setModifier, composer, actionCombinedModifier);

            // First button, with a border
            F.s_2 buttonDefaults = S.d_2.a;
            S.i_2
                    buttonColors1 = S.d_2.a(
                    ThemeColors.current(composer).container,
                    ThemeColors.current(composer).content,
                    0L,
                    composer,
                    0, 12);

            M.e_2 buttonShape = M.f_2.b(
                    Y0.n_2.b(composer, 8));

            Modifier btnModifier1 = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            btnModifier1 = scope.a(btnModifier1, 1.0f);
            // The border is 1 wide in the accent color and wraps the first button only. The second
            // button uses the accent color as its fill.
            btnModifier1 = A.c_2.c(
                    btnModifier1,
                    Y0.n_2.b(composer, 1),
                    primary,
                    M.f_2.b(Y0.n_2.b(composer, 8)));
            // The modifier order differs from the second button: here the border is applied before
            // the 32 size call.
            btnModifier1 = androidx.compose.foundation.layout.l_2.c(
                    btnModifier1, Y0.n_2.b(composer, 32));

            composer.M(1357382946);
            // Both checks always run because | does not short-circuit. composer.L is used for the
            // callback and composer.x for the view model.
            boolean btnChanged = composer.L(onReset) | composer.x(viewModel);
            Object btnLambda = composer.u();
            if (btnChanged || btnLambda == emptySlot) {
                // The action captures onReset and viewModel, and it is rebuilt only when one of
                // them reports a change or the slot is empty.
                btnLambda = new ClearFieldsAction2(onReset, viewModel);
                composer.o(btnLambda);
            }
            Function0 btnOnClick = (Function0) btnLambda;
            composer.F();

            androidx.compose.material.g_2.a(
                    btnOnClick, btnModifier1, false, null,
                    buttonShape, null, buttonColors1, null,
                    ComposableLambdas.firstButtonLabelLambda,
                    composer, 805306368, 348);

            // Second button
            S.i_2
                    buttonColors2 = S.d_2.a(
                    primary,
                    PrimaryColor.onAccent,
                    0L,
                    composer,
                    54, 12);

            Modifier btn2Modifier = androidx.compose.foundation.layout.l_2.b(Modifier.Companion.a, 1.0f);
            btn2Modifier = androidx.compose.foundation.layout.l_2.c(btn2Modifier, Y0.n_2.b(composer, 32));
            btn2Modifier = scope.a(btn2Modifier, 1.0f);

            M.e_2 btn2Shape = M.f_2.b(
                    Y0.n_2.b(composer, 8));

            composer.M(1357419674);
            boolean btn2Changed1 =
                    composer.x(viewModel);
            boolean btn2Changed2 =
                    composer.L(onSelect);
            boolean btn2Changed3 =
                    composer.x(lansalor);
            Object btn2Lambda = composer.u();

            // All three checks were already evaluated above, so the || here only combines their
            // results and never skips a composer call.
            if (btn2Changed1 || btn2Changed2 || btn2Changed3 ||
                    btn2Lambda == emptySlot) {
                // The action captures viewModel, onSelect and lansalor. A change in any one of the
                // three replaces it.
                btn2Lambda = new SaveLansalorAction(
                        viewModel, onSelect, lansalor);
                composer.o(btn2Lambda);
            }
            Function0 btn2OnClick = (Function0) btn2Lambda;
            composer.F();

            androidx.compose.material.g_2.a(
                    btn2OnClick, btn2Modifier, false, null,
                    btn2Shape, null, buttonColors2, null,
                    ComposableLambdas.secondButtonLabelLambda,
                    composer, 805306368, 348);

            composer.p(); // end buttons row

            composer.p(); // end outer column
        } else {
            // Taken only when the changed bits allow skipping and composer.i() holds.
            composer.D();
        }
        return Unit.a;
    }
}
