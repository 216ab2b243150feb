package com.quatalin.ibadaat.namaz;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$c;
import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.alignment.AlignmentTypes;
import app.alignment.AlignmentValues;

import app.compose.ComposerChecks;
import app.types.TypeUtilsKt;

import app.dimens.DimensionUtils;

import app.layout.ComposeNodes;
import app.layout.WeightScope;

import app.locals.CompositionLocals;
import app.locals.PersistentCompositionLocals;

import app.material.SurfaceContainer;
import app.material.ThemeAccess;

import app.measure.NodeMeasurePolicy;

import app.namaz.ui.ComposeIconLambdas;
import app.namaz.ui.ThunkRunner;

import app.painters.IconResources;

import app.prayer.ThemeColors;

import app.settings.ComposeNodeHelper;

import app.text.TextStyle2;

import app.textalign.TextAlignValue;

import com.quatalin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog body with an instruction header and close icon, then previous/next buttons and a share
 * button. The constructor order is dismiss, previous, next, share, and NamazDialogSurface relies
 * on it because it passes the callbacks by position.
 */
public final class NamazDialogContent implements Function2 {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onPrevious;
    public final Function0<Unit> onNext;
    public final Function0<Unit> onShare;

    public NamazDialogContent(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
        this.onDismiss = function0;
        this.onPrevious = function02;
        this.onNext = function03;
        this.onShare = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = l_2.b(companion, 1.0F);
            c_2$c arrangement = androidx.compose.foundation.layout.c_2.e;
            h_2 outerPolicy = g_2.a(arrangement, AlignmentValues.Defaults.horizontal, composer, 54);
            int outerHash = composer.G();
            PersistentCompositionLocals outerLocals = composer.m();
            Modifier outerModifier = ComposedModifierKt.c(composer, fillWidth);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If invalidApplier returns, throw null raises NullPointerException. The node setup
            // below therefore never runs when j() is null.
            if (composer.j() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            // Every block opened with composer.A() here is closed by exactly one later
            // composer.p(). The final two p() calls close the last row and then the outer block,
            // so adding a row means adding both ends.
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeNodes.set(setMeasurePolicy, composer, outerPolicy);
            Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeNodes.set(setLocals, composer, outerLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            // Stores the key hash only when inserting or when it changed
            if (composer.f() || !Intrinsics.areEqual(composer.u(), outerHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.c;
            ComposeNodes.set(setModifier, composer, outerModifier);

            // Header row: instructions text and close icon
            Modifier headerRowModifier = PaddingKt.f(l_2.b(companion, 1.0F), DimensionUtils.dp(composer, 8));
            AlignmentTypes.VerticalType vertical = AlignmentValues.Defaults.vertical;
            k headerPolicy = j_2.a(arrangement, vertical, composer, 6);
            int headerHash = composer.G();
            PersistentCompositionLocals headerLocals = composer.m();
            Modifier headerModifier = ComposedModifierKt.c(composer, headerRowModifier);
            if (composer.j() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            ComposeNodes.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), headerHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            ComposeNodes.set(setModifier, composer, headerModifier);
            // This leading spacer has the same size and padding as the close icon, so the text
            // sits between two equal margins.
            ComposeNodes.spacer(composer, l_2.g(PaddingKt.g(companion, DimensionUtils.dp(composer, 4), DimensionUtils.dp(composer, 12)), DimensionUtils.dp(composer, 16)));
            // The text takes 85% of the row width. The rest is shared by the spacer and the close
            // icon.
            Modifier textModifier = PaddingKt.f(l_2.b(companion, 0.85F), DimensionUtils.dp(composer, 8));
            String string = TypeUtilsKt.getString2(composer, R.string.namaz_dialog_mode_instructions);
            // Starts from the theme's body style with an 18 sp value swapped in.
            TextStyle2 textStyle = TextStyle2.copy(ThemeAccess.typography(composer).bodyStyle, 0L, DimensionUtils.sp(18, composer, 6), null, null, 0L, 0L, null, null, 16777213);
            TextKt.b(string, textModifier, 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65020);
            Modifier closeModifier = l_2.g(PaddingKt.g(companion, DimensionUtils.dp(composer, 4), DimensionUtils.dp(composer, 12)), DimensionUtils.dp(composer, 16));
            // Remembers the close callback, wrapping onDismiss in a ThunkRunner only when changed
            // is true or nothing is stored yet. Otherwise the clickable keeps the same callback
            // object.
            composer.M(-1957096092);
            Function0<Unit> dismiss = onDismiss;
            boolean changed = composer.L(dismiss);
            Object remembered = composer.u();
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ThunkRunner(dismiss, 0);
                composer.o(remembered);
            }
            Function0 onCloseClick = (Function0) remembered;
            composer.F();
            // Only the close icon is clickable. The header text and spacer do not react to taps.
            Modifier clickableClose = ClickableKt.c(closeModifier, false, null, onCloseClick, 7);
            IconKt.a(IconResources.painter(2131232023, composer, 0), "dialog cross", clickableClose, ThemeColors.colors(composer).iconTint, composer, 48, 0);
            composer.p();

            // First button row
            Modifier buttonRowModifier = PaddingKt.g(l_2.b(companion, 1.0F), DimensionUtils.dp(composer, 16), DimensionUtils.dp(composer, 4));
            c_2$j rowArrangement = androidx.compose.foundation.layout.c_2.a;
            k buttonRowPolicy = j_2.a(rowArrangement, vertical, composer, 0);
            int buttonRowHash = composer.G();
            PersistentCompositionLocals buttonRowLocals = composer.m();
            Modifier buttonRowNodeModifier = ComposedModifierKt.c(composer, buttonRowModifier);
            if (composer.j() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            ComposeNodes.set(setMeasurePolicy, composer, buttonRowPolicy);
            ComposeNodes.set(setLocals, composer, buttonRowLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), buttonRowHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash);
            }
            ComposeNodes.set(setModifier, composer, buttonRowNodeModifier);
            Modifier paddedModifier = PaddingKt.f(companion, DimensionUtils.dp(composer, 4));
            WeightScope weightScope = WeightScope.INSTANCE;
            // Each button gets weight 0.5, so the two buttons split the row evenly after the 4 dp
            // padding around each.
            Modifier firstButtonModifier = weightScope.weight(paddedModifier, 0.5F);
            long firstButtonColor = ThemeColors.colors(composer).surface;
            // All three buttons share zero elevation and the theme surface color.
            float elevation = 0;
            ComposableLambdaImpl firstContent = ComposeIconLambdas.firstButtonContent;
            // Callbacks and contents are paired by position: onPrevious with firstButtonContent,
            // onNext with secondButtonContent, onShare with thirdButtonContent. Changing one side
            // alone pairs an icon with the wrong action.
            SurfaceContainer.button(onPrevious, firstButtonModifier, null, firstButtonColor, elevation, firstContent, composer, 817889280, 364);
            Modifier secondButtonModifier = weightScope.weight(PaddingKt.f(companion, DimensionUtils.dp(composer, 4)), 0.5F);
            long secondButtonColor = ThemeColors.colors(composer).surface;
            ComposableLambdaImpl secondContent = ComposeIconLambdas.secondButtonContent;
            SurfaceContainer.button(onNext, secondButtonModifier, null, secondButtonColor, elevation, secondContent, composer, 817889280, 364);
            composer.p();

            // Second button row
            Modifier lastRowModifier = PaddingKt.f(l_2.b(companion, 1.0F), DimensionUtils.dp(composer, 16));
            k lastRowPolicy = j_2.a(rowArrangement, vertical, composer, 0);
            int lastRowHash = composer.G();
            PersistentCompositionLocals lastRowLocals = composer.m();
            Modifier lastRowNodeModifier = ComposedModifierKt.c(composer, lastRowModifier);
            if (composer.j() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(factory);
            } else {
                composer.n();
            }
            ComposeNodes.set(setMeasurePolicy, composer, lastRowPolicy);
            ComposeNodes.set(setLocals, composer, lastRowLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), lastRowHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(lastRowHash, composer, lastRowHash, setKeyHash);
            }
            ComposeNodes.set(setModifier, composer, lastRowNodeModifier);
            Modifier thirdButtonModifier = weightScope.weight(PaddingKt.f(companion, DimensionUtils.dp(composer, 4)), 0.5F);
            long thirdButtonColor = ThemeColors.colors(composer).surface;
            ComposableLambdaImpl thirdContent = ComposeIconLambdas.thirdButtonContent;
            SurfaceContainer.button(onShare, thirdButtonModifier, null, thirdButtonColor, elevation, thirdContent, composer, 817889280, 364);
            // This empty half-weight spacer fills the other half of the row, so the share button
            // has the same width as each button above.
            ComposeNodes.spacer(composer, weightScope.weight(PaddingKt.f(companion, DimensionUtils.dp(composer, 4)), 0.5F));
            composer.p();
            composer.p();
        }
        return Unit.INSTANCE;
    }
}
