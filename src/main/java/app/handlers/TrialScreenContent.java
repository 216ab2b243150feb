package app.handlers;

import B6.f0_2;

import F.r_2;
import F.s_2;
import F.z_2;

import Jf.q_2;

import Mg.d0_2;
import Mg.w_2;

import a0.S_2;
import a0.X_2;
import a0.y0_2;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.freeTrial.ConsumeTrialAction;

import canvas.M_2;
import canvas.h0_2;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

/**
 * Scaffold content of the trial screen: header, feature card, action buttons and a loading overlay.
 */
public final class TrialScreenContent implements q_2 {
    /**
     * Read for the enabled flags of all three buttons and for the overlay; true disables the
     * buttons and shows the overlay.
     */
    public final TrialViewModel viewModel;
    public final y0_2<Boolean> loading;
    public final Context context;

    public TrialScreenContent(TrialViewModel viewModel, S_2 loading, Context context) {
        this.viewModel = viewModel;
        this.loading = loading;
        this.context = context;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        r_2 paddingValues = (r_2) paddingArg;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Kf.i_2.f(paddingValues, "innerPadding");
        // When bits 6 are clear, padding's change state is computed here (4 or 2). The body is
        // skipped only if bits 0x13 equal 18, e.g. changed=16 with padding unchanged gives
        // 16|2=18, and composer.i() is also true.
        if ((((changed & 6) == 0 ? changed | (composer.L(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.l_2.c;
            long brandColor = PrimaryColor.brand;
            h0_2.a rectangleShape = h0_2.a;
            // Background comes before padding, so the brand color also fills the inset area while
            // children are laid out inside it.
            androidx.compose.ui.c_2 rootModifier = PaddingKt.e(androidx.compose.foundation.a_2.b(fillModifier, brandColor, rectangleShape), paddingValues);
            androidx.compose.foundation.layout.c_2.k verticalArrangement = androidx.compose.foundation.layout.c_2.c;
            m0.d_2.a_2 startAlignment = m0.b_2.a_2.m;

            // Root column
            androidx.compose.foundation.layout.h_2 rootPolicy = androidx.compose.foundation.layout.g_2.a(verticalArrangement, startAlignment, composer, 0);
            // Every node block below repeats one order: key hash and locals, materialized
            // modifier, node start, then measure policy, locals, key hash and modifier.
            int rootHash = composer.G();
            X_2 rootLocals = composer.m();
            androidx.compose.ui.c_2 rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // With no j() the block calls w_2.e() and ends by throwing, so no node is emitted.
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            // A new node is built from nodeFactory only when f() is true; otherwise n() is called
            // instead.
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, composer, rootPolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, composer, rootLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written only when f() is true or when the stored value differs from
            // this one.
            if (composer.f() || !Kf.i_2.a(composer.u(), rootHash)) {
                f0_2.a(rootHash, composer, rootHash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer, rootMaterialized);

            // Themed background box
            androidx.compose.ui.c_2 surfaceModifier = androidx.compose.foundation.a_2.b(fillModifier, ThemeColors.current(composer).background.color(), rectangleShape);
            m0.d_2 topStart = m0.b_2.a_2.a;
            J0.r_2 surfacePolicy = BoxKt.e(topStart, false);
            int surfaceHash = composer.G();
            X_2 surfaceLocals = composer.m();
            androidx.compose.ui.c_2 surfaceMaterialized = ComposedModifierKt.c(composer, surfaceModifier);
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, surfacePolicy);
            z_2.p(setLocalMap, composer, surfaceLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), surfaceHash)) {
                f0_2.a(surfaceHash, composer, surfaceHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, surfaceMaterialized);

            // Scrollable column
            androidx.compose.ui.c_2 scrollModifier = androidx.compose.foundation.h_2.c(fillModifier, androidx.compose.foundation.h_2.b(composer));
            androidx.compose.foundation.layout.h_2 scrollPolicy = androidx.compose.foundation.layout.g_2.a(verticalArrangement, startAlignment, composer, 0);
            int scrollHash = composer.G();
            X_2 scrollLocals = composer.m();
            androidx.compose.ui.c_2 scrollMaterialized = ComposedModifierKt.c(composer, scrollModifier);
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, scrollPolicy);
            z_2.p(setLocalMap, composer, scrollLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), scrollHash)) {
                f0_2.a(scrollHash, composer, scrollHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, scrollMaterialized);

            // Header with rounded bottom corners
            androidx.compose.ui.c_2.a_2 modifierCompanion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 fullWidth = androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0F);
            // Top corners 0 and bottom corners 10, so only the header's lower edge is rounded.
            float topStartRadius = Y0.n_2.b(composer, 0);
            float topEndRadius = Y0.n_2.b(composer, 0);
            float bottomEndRadius = Y0.n_2.b(composer, 10);
            float bottomStartRadius = Y0.n_2.b(composer, 10);
            M.e_2 defaultShape = M.f_2.a;
            M.c_2 topStartCorner = new M.c_2(topStartRadius);
            M.c_2 topEndCorner = new M.c_2(topEndRadius);
            M.c_2 bottomEndCorner = new M.c_2(bottomEndRadius);
            M.c_2 bottomStartCorner = new M.c_2(bottomStartRadius);
            // Padding 16 on all sides, then a bottom-only 20; mask 7 leaves start, top and end at
            // their defaults, giving 16+20=36 at the bottom.
            androidx.compose.ui.c_2 headerModifier = PaddingKt.j(PaddingKt.f(androidx.compose.foundation.a_2.b(fullWidth, brandColor,
                    new M.e_2(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner)), Y0.n_2.b(composer, 16)), 0.0F, 0.0F, 0.0F, Y0.n_2.b(composer, 20), 7);
            J0.r_2 headerPolicy = BoxKt.e(topStart, false);
            int headerHash = composer.G();
            X_2 headerLocals = composer.m();
            androidx.compose.ui.c_2 headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, headerPolicy);
            z_2.p(setLocalMap, composer, headerLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), headerHash)) {
                f0_2.a(headerHash, composer, headerHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, headerMaterialized);

            // Header image and title
            androidx.compose.foundation.layout.h_2 titlePolicy = androidx.compose.foundation.layout.g_2.a(verticalArrangement, startAlignment, composer, 0);
            int titleHash = composer.G();
            X_2 titleLocals = composer.m();
            // The title column takes the bare modifier, so it sizes to the image and text.
            androidx.compose.ui.c_2 titleMaterialized = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, titlePolicy);
            z_2.p(setLocalMap, composer, titleLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), titleHash)) {
                f0_2.a(titleHash, composer, titleHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, titleMaterialized);
            ImageKt.a(P0.b_2.a(2131232024, composer, 0), null, androidx.compose.foundation.layout.l_2.g(modifierCompanion, Y0.n_2.b(composer, 70)),
                    null, null, 0.0F, null, composer, 48, 120);
            z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, Y0.n_2.b(composer, 12)));
            String title = d0_2.d(composer, 2132017391);
            long titleSize = Y0.n_2.c(22, composer, 6);
            X0.q_2 titleWeight = X0.q_2.D;
            int colorIndex = M_2.j;
            long titleColor = M_2.e;
            TextKt.a(title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            // Pairs with the title column's A(); the header box stays open so the button below
            // joins it.
            composer.p();

            // Header button at the top end
            y0_2<Boolean> loadingState = this.loading;
            // Every button is disabled while loading is true.
            boolean headerButtonEnabled = !loadingState.getValue().booleanValue();
            m0.d_2 topEnd = m0.b_2.a_2.c;
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // Top-end alignment resolves against the header box, which is still open here; size
            // 36.
            androidx.compose.ui.c_2 headerButtonModifier = androidx.compose.foundation.layout.l_2.g(boxScope.a(modifierCompanion, topEnd), Y0.n_2.b(composer, 36));
            // The click handler is rebuilt only when x(model) is true or the slot still holds the
            // empty marker; otherwise the cached one is reused.
            composer.M(1132257106);
            TrialViewModel model = viewModel;
            boolean modelChanged = composer.x(model);
            Object headerButtonClick = composer.u();
            androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
            if (modelChanged || headerButtonClick == empty) {
                headerButtonClick = new HeaderButtonClick(model, 0);
                composer.o(headerButtonClick);
            }
            Jf.a_2 onHeaderButton = (Jf.a_2) headerButtonClick;
            composer.F();
            ComposableLambdaImpl headerButtonContent = ComposableSingletons.imagePreview;
            androidx.compose.material3.f_2.a(onHeaderButton, headerButtonModifier, headerButtonEnabled, null, composer, 196608);
            // Pairs with the header box's A().
            composer.p();

            // Bordered card overlapping the header
            androidx.compose.ui.c_2 cardBoxModifier = OffsetKt.b(PaddingKt.h(androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0F),
                    Y0.n_2.b(composer, 26), 0.0F, 2), 0, Y0.n_2.b(composer, -16));
            J0.r_2 cardPolicy = BoxKt.e(topStart, false);
            int cardHash = composer.G();
            X_2 cardLocals = composer.m();
            androidx.compose.ui.c_2 cardMaterialized = ComposedModifierKt.c(composer, cardBoxModifier);
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, cardPolicy);
            z_2.p(setLocalMap, composer, cardLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), cardHash)) {
                f0_2.a(cardHash, composer, cardHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, cardMaterialized);
            // Clip, border and card shape all use radius 12, so the width-1 border follows the
            // clipped corners.
            androidx.compose.material3.c_2.a(A.c_2.c(D0.c_2.b(androidx.compose.foundation.layout.l_2.b(modifierCompanion, 1.0F),
                    M.f_2.b(Y0.n_2.b(composer, 12))), Y0.n_2.b(composer, 1), Z2.e_2.c(4291946967L), M.f_2.b(Y0.n_2.b(composer, 12))),
                    M.f_2.b(Y0.n_2.b(composer, 12)), X.e_2.a(ThemeColors.current(composer).cardColor, composer, 0), null, ComposableSingletons.cardPreview, composer, 196608, 24);
            // Pairs with the card box's A().
            composer.p();
            String note = d0_2.d(composer, 2132018807);
            long noteColor = M_2.f;
            X0.q_2 noteWeight = X0.q_2.f;
            m0.d_2.a_2 centerHorizontally = m0.b_2.a_2.n;
            // Centered horizontally, with vertical padding 5; mask 1 leaves horizontal padding at
            // its default.
            TextKt.a(note, PaddingKt.h(new HorizontalAlignElement(centerHorizontally), 0.0F, Y0.n_2.b(composer, 5), 1), noteColor, 0L, noteWeight, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 196992, 0, 131032);
            z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, Y0.n_2.b(composer, 80)));
            // Pairs with the scroll column's A(), so the buttons below are not part of the
            // scrolled content.
            composer.p();

            // Action buttons at the bottom
            androidx.compose.ui.c_2 buttonsModifier = PaddingKt.f(androidx.compose.foundation.layout.l_2.b(boxScope.a(modifierCompanion, m0.b_2.a_2.h),
                    1.0F), Y0.n_2.b(composer, 16));
            androidx.compose.foundation.layout.h_2 buttonsPolicy = androidx.compose.foundation.layout.g_2.a(verticalArrangement, startAlignment, composer, 0);
            int buttonsHash = composer.G();
            X_2 buttonsLocals = composer.m();
            androidx.compose.ui.c_2 buttonsMaterialized = ComposedModifierKt.c(composer, buttonsModifier);
            if (composer.j() == null) {
                w_2.e();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, buttonsPolicy);
            z_2.p(setLocalMap, composer, buttonsLocals);
            if (composer.f() || !Kf.i_2.a(composer.u(), buttonsHash)) {
                f0_2.a(buttonsHash, composer, buttonsHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, buttonsMaterialized);
            boolean trialEnabled = !loadingState.getValue().booleanValue();
            s_2 buttonPadding = X.b_2.a;
            long accentColor = PrimaryColor.accent;
            long buttonContentColor = M_2.i;
            X.g_2 colorScheme = (X.g_2) composer.v(ColorSchemeKt.a);
            X.a_2 defaultColors = colorScheme.K;
            // Build and cache the default button colors on first use
            if (defaultColors == null) {
                float tokenValue = Z.d_2.a;
                long primary = ColorSchemeKt.c(colorScheme, ColorSchemeKeyTokens.Primary);
                long onPrimary = ColorSchemeKt.c(colorScheme, Z.d_2.g);
                long disabledContainer = M_2.b(ColorSchemeKt.c(colorScheme, Z.d_2.b), 0.12F);
                long disabledContent = M_2.b(ColorSchemeKt.c(colorScheme, Z.d_2.d), 0.38F);
                defaultColors = new X.a_2(primary, onPrimary, disabledContainer, disabledContent);
                colorScheme.K = defaultColors;
            }
            // 16L marks an unspecified color, which falls back to the defaults
            long containerColor = accentColor == 16L ? defaultColors.a : accentColor;
            long contentColor = buttonContentColor != 16L ? buttonContentColor : defaultColors.b;
            long disabledContainerColor = buttonContentColor != 16L ? buttonContentColor : defaultColors.c;
            long disabledContentColor = buttonContentColor == 16L ? defaultColors.d : buttonContentColor;
            X.a_2 trialColors = new X.a_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            M.e_2 trialShape = M.f_2.b(Y0.n_2.b(composer, 10));
            // Full width and height 35, the same as the outlined button below.
            androidx.compose.ui.c_2 trialModifier = androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.b(modifierCompanion,
                    1.0F), Y0.n_2.b(composer, 35));
            composer.M(-1750437136);
            Context screenContext = context;
            // Uses | rather than ||, so both x() calls always run; || would skip the model check
            // whenever context reports a change.
            boolean trialChanged = composer.x(screenContext) | composer.x(model);
            Object trialClick = composer.u();
            if (trialChanged || trialClick == empty) {
                // The trial action receives both the screen context and the model, so either one
                // changing rebuilds it.
                trialClick = new ConsumeTrialAction(screenContext, model);
                composer.o(trialClick);
            }
            Jf.a_2 onTrial = (Jf.a_2) trialClick;
            composer.F();
            androidx.compose.material3.b_2.a(onTrial, trialModifier, trialEnabled, trialShape, trialColors, null, null, null, ComposableSingletons.buttonPreview, composer, 805306368, 480);
            z_2.c(composer, androidx.compose.foundation.layout.l_2.c(modifierCompanion, Y0.n_2.b(composer, 8)));
            // Brand-colored border, width 2, with radius 10 and height 35 to match the trial
            // button.
            A.e_2 outlineBorder = A.f_2.a(brandColor, Y0.n_2.b(composer, 2));
            M.e_2 outlineShape = M.f_2.b(Y0.n_2.b(composer, 10));
            boolean outlineEnabled = !loadingState.getValue().booleanValue();
            androidx.compose.ui.c_2 outlineModifier = androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.b(modifierCompanion,
                    1.0F), Y0.n_2.b(composer, 35));
            composer.M(-1750413166);
            boolean outlineChanged = composer.x(model);
            Object outlineClick = composer.u();
            // Cached like the trial handler but keyed on the model only.
            if (outlineChanged || outlineClick == empty) {
                outlineClick = new SecondaryButtonClick(model, 0);
                composer.o(outlineClick);
            }
            Jf.a_2 onOutline = (Jf.a_2) outlineClick;
            composer.F();
            androidx.compose.material3.b_2.b(onOutline, outlineModifier, outlineEnabled, outlineShape, null, outlineBorder, null, composer, 805306368);
            // Pairs with the buttons column's A().
            composer.p();

            // Dimmed overlay with a progress indicator while loading
            composer.M(1554923088);
            if (loadingState.getValue().booleanValue()) {
                // Added after the buttons, so it draws over the whole surface box, dimmed at alpha
                // 0.4.
                androidx.compose.ui.c_2 dimModifier = androidx.compose.foundation.a_2.b(fillModifier, M_2.b(M_2.b, 0.4F), rectangleShape);
                m0.d_2 center = m0.b_2.a_2.e;
                androidx.compose.ui.c_2 overlayModifier = boxScope.a(dimModifier, center);
                J0.r_2 overlayPolicy = BoxKt.e(topStart, false);
                int overlayHash = composer.G();
                X_2 overlayLocals = composer.m();
                androidx.compose.ui.c_2 overlayMaterialized = ComposedModifierKt.c(composer, overlayModifier);
                if (composer.j() == null) {
                    w_2.e();
                    throw null;
                }
                composer.A();
                if (composer.f()) {
                    composer.E(nodeFactory);
                } else {
                    composer.n();
                }
                z_2.p(setMeasurePolicy, composer, overlayPolicy);
                z_2.p(setLocalMap, composer, overlayLocals);
                if (composer.f() || !Kf.i_2.a(composer.u(), overlayHash)) {
                    f0_2.a(overlayHash, composer, overlayHash, setCompositeKeyHash);
                }
                z_2.p(setModifier, composer, overlayMaterialized);
                // Indicator of size 50 and stroke 3, using the title color, centered in the
                // overlay.
                ProgressIndicatorKt.a(boxScope.a(androidx.compose.foundation.layout.l_2.g(modifierCompanion, Y0.n_2.b(composer, 50)), center), titleColor,
                        Y0.n_2.b(composer, 3), 0L, 0, composer, 48);
                composer.p();
            }
            // Ends the overlay group; the two p() calls then pair with the surface box and the
            // root column, in reverse order of opening.
            composer.F();
            composer.p();
            composer.p();
        }
        return wf.g_2.a;
    }
}
