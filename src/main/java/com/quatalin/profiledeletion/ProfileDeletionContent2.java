/*
 * Emits a Compose UI by hand against a Composer. It builds three nested column layout nodes. The
 * outer column is padded by the supplied insets over the theme background. The middle column, on
 * the surface color, holds the top bar and the inner column. The inner column scrolls vertically.
 * Three click handlers each wrap the same callback and are remembered in separate replace groups,
 * so recomposition hands the same instances to the children until that callback changes. Node
 * calls must stay balanced: each startReusableNode opened here is closed by one of the three
 * endNode calls at the end, innermost first.
 */
package com.quatalin.profiledeletion;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.player.MultiActionRunnable;

import app.dashboard.lambdas.DashboardActionCallable;
import app.dashboard.lambdas.WarningScreenActionCallable;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import app.prayer.PrimaryColor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;

/**
 * Content of the profile deletion screen: a title bar above a scrollable column with an
 * image, two texts and two action buttons. The click handlers are built from {@link #onBack}.
 */
public final class ProfileDeletionContent2 implements Function2 {

    /**
     * Insets from the caller. They are applied as padding on the outermost column after its
     * background, so the background fills the whole area while the content is inset.
     */
    public final PaddingValues padding;
    /**
     * Callback wrapped by all three handlers. It is also the value checked by
     * composer.changed(...) in each cache group, so passing a different instance rebuilds the
     * handlers on the next composition.
     */
    public final Function1<ProfileDeletionEvent, Unit> onBack;

    /**
     * Stores both values as given, without null checks; invoke reads them on every composition.
     */
    public ProfileDeletionContent2(PaddingValues padding, Function1<ProfileDeletionEvent, Unit> onBack) {
        this.padding = padding;
        this.onBack = onBack;
    }

    /**
     * Called with the composer and an int of change flags. When the low two bits equal 2 and
     * composer.getSkipping() is true, only composer.skipToGroupEnd() runs and no content is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two untyped arguments are the Composer and the boxed change-flag int; an argument of
        // another type fails these casts with ClassCastException.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();

        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full-width base modifier, kept in fillMax so the middle column can reuse the same
            // base for its own background.
            Modifier fillMax = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            long elementColor = ExtensionKtKt.currentColors(composer, 0).getBackgroundColor();
            // Outer background: the theme background color as a solid brush, with a rectangle
            // shape and alpha 1.0f.
            Modifier modifier = BackgroundKt.background(fillMax, ComposeJava.SolidColor(elementColor), RectangleShapeKt.getRectangleShape(), 1.0f);

            // Padding follows background in the chain, so the color also covers the padded margin
            // while the children are inset.
            Modifier PADDING_COMPENSATION_SCREEN_PADDING = PaddingKt.padding(modifier, this.padding);

            Arrangement.Vertical horizontalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Top arrangement with horizontal centering; the same two values feed the measure
            // policy of all three columns.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(horizontalArrangement, alignment, composer, 48);

            // Key hash and composition locals are read before the node starts, then written into
            // the created or reused node below.
            int getCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, PADDING_COMPENSATION_SCREEN_PADDING);
            ComposeUiNode.Companion.getClass();
            // The node factory and the four setters fetched next are looked up once and shared by
            // all three node blocks.
            Function0<ComposeUiNode> function1 = ComposeUiNode.Companion.getConstructor();

            // If composer.getApplier() is null, the node is never built: ComposablesKt.invalidApplier() is called, and if it
            // returns, the throw ends the path. The same guard comes before each of the three node
            // blocks.
            if (composer.getApplier() == null) { ComposablesKt.invalidApplier(); throw null; }
            // On first composition (getInserting true) a new layout node comes from the factory;
            // on recomposition the existing node is reused. In both cases the setters then push
            // the measure policy, locals, key hash and modifier into it.
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(function1); else composer.useNode();
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnMeasurePolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, compositionLocalMap, function22);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // slot value, which skips a redundant write on a stable recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), getCompositeKeyHash)) {
                ComposeJava.set(composer, getCompositeKeyHash, function23);
            }
            Function2 function24 = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, modifier2, function24);

            // Middle column: the same full-width base with the theme surface color. It has no
            // padding of its own because the outer column already applied the insets.
            Modifier backgroundModifier = ComposeJava.background(fillMax, ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy column2MeasurePolicy = ColumnKt.columnMeasurePolicy(horizontalArrangement, alignment, composer, 48);
            int getCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, backgroundModifier);

            if (composer.getApplier() == null) { ComposablesKt.invalidApplier(); throw null; }
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(function1); else composer.useNode();
            ComposeJava.set(composer, column2MeasurePolicy, function2);
            ComposeJava.set(composer, compositionLocalMap2, function22);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), getCompositeKeyHash2)) {
                ComposeJava.set(composer, getCompositeKeyHash2, function23);
            }
            ComposeJava.set(composer, modifier3, function24);

            // The title is resolved from a string resource id during composition.
            String title = StringResources_androidKt.stringResource(2132019802, composer, 0);
            // The back handler is cached. A new DashboardActionCallable is built only when
            // L(onBack) is true or the slot still holds the Composer.Companion.getEmpty() marker. Otherwise the stored
            // instance is reused. The M(...) call here is paired with the F() after it.
            composer.startReplaceGroup(1282120561);
            Function1<ProfileDeletionEvent, Unit> onBackAction = this.onBack;
            boolean backTrigger = composer.changed(onBackAction);
            Object backRunnable = composer.rememberedValue();
            if (backTrigger || backRunnable == Composer.Companion.getEmpty()) {
                DashboardActionCallable internalDashboard = new DashboardActionCallable(onBackAction, 0);
                composer.updateRememberedValue(internalDashboard);
                backRunnable = internalDashboard;
            }
            Function0 backKeyListener = (Function0) backRunnable;
            composer.endReplaceGroup();
            // The top bar is emitted in the middle column before the scrolling column starts, so
            // it stays in place while the content below scrolls.
            ProfileDeletionScreensKt.TopAppBar(title, null, backKeyListener, composer, 0, 2);

            // Scroll state starts at offset 0 and is remembered, so the scroll position survives
            // recomposition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion widthProvider = Modifier.Companion;
            // Scrolling is enabled, uses the default fling (null) and is not reversed; only the
            // third column's content scrolls.
            Modifier widthProvider2 = ScrollKt.verticalScroll(widthProvider, scrollState, true, null, false);

            // 12 and 0 go through DimensionUtils.scaledDp, while the image and text paddings below pass raw
            // numbers.
            Modifier windowWidthProvider = ComposeJava.padding(widthProvider2, dimens.DimensionUtils.scaledDp(composer, 12), dimens.DimensionUtils.scaledDp(composer, 0));
            // The third node is also a column built with columnMeasurePolicy, using the same top
            // arrangement and centering.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(horizontalArrangement, alignment, composer, 48);
            int getCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, windowWidthProvider);

            if (composer.getApplier() == null) { ComposablesKt.invalidApplier(); throw null; }
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(function1); else composer.useNode();
            ComposeJava.set(composer, rowMeasurePolicy, function2);
            ComposeJava.set(composer, compositionLocalMap3, function22);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), getCompositeKeyHash3)) {
                ComposeJava.set(composer, getCompositeKeyHash3, function23);
            }
            ComposeJava.set(composer, modifier4, function24);

            // The image has a null content description. ContentScale.Fit scales it to fit its
            // bounds without changing its aspect ratio, inside a modifier sized 80 after the 8 and
            // 36 padding.
            Painter warningIcon = PainterResources_androidKt.painterResource(2131232970, composer, 0);
            Modifier iconWindowModifier = ComposeJava.size(ComposeJava.padding(widthProvider, 8, 36), 80);
            ContentScale contentScale = ContentScale.Companion.getFit();
            androidx.compose.foundation.ImageKt.Image(warningIcon, null, iconWindowModifier, null, contentScale, 0.0f, null, composer, 25008, 104);

            Modifier textMeasurePolicy = SizeKt.fillMaxWidth(widthProvider, 1.0f);
            Modifier modifier6 = ComposeJava.padding(textMeasurePolicy, 16, 8);
            String text = StringResources_androidKt.stringResource(2132019803, composer, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
            // The body1 style is copied with a font size from scaledSp(16, ...).
            TextStyle copy = ComposeJava.copy(bodyStyle, 0L, dimens.DimensionUtils.scaledSp(16, composer, 6), null, null, 16777213);
            long primaryColor = PrimaryColor.accent;
            // The main text uses the fixed PrimaryColor.accent rather than a currentColors value,
            // so it does not follow the theme colors.
            ComposeJava.Text(text, modifier6, primaryColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, copy, composer, 384, 0, 65016);

            Modifier modifier7 = ComposeJava.padding(SizeKt.fillMaxWidth(widthProvider, 1.0f), 16, 8);
            String stepText = StringResources_androidKt.stringResource(2132018645, composer, 0);
            TextStyle stepStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1();
            // The second text starts from the same body1 base but uses a smaller scaled 12 sp size
            // and the theme text color, with the same alignment value as the first text.
            TextStyle stepStyleCopy = ComposeJava.copy(stepStyle, 0L, dimens.DimensionUtils.scaledSp(12, composer, 6), null, null, 16777213);
            long surfaceColor = ExtensionKtKt.currentColors(composer, 0).getTextColor();
            ComposeJava.Text(stepText, modifier7, surfaceColor, 0L, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, stepStyleCopy, composer, 0, 0, 65016);

            // Gap of scaled 12 before the buttons.
            SpacerKt.Spacer(ComposeJava.padding(widthProvider, dimens.DimensionUtils.scaledDp(composer, 12)), composer, 0);

            // The cancel button is padded by scaled 32 and 1, and its two colors come from
            // PrimaryColor constants rather than the theme.
            Modifier buttonsModifier = ComposeJava.padding(widthProvider, dimens.DimensionUtils.scaledDp(composer, 32), dimens.DimensionUtils.scaledDp(composer, 1));
            String cancelLabel = StringResources_androidKt.stringResource(2132018135, composer, 0);
            long cancelColor = PrimaryColor.buttonBackground;
            long dangerContainer = PrimaryColor.buttonContent;

            // Second cache group, with its own key so its remembered slot stays separate from the
            // back handler's. It keeps a MultiActionRunnable(onBack, 1) until onBack changes.
            composer.startReplaceGroup(2019743800);
            boolean cancelTrigger = composer.changed(onBackAction);
            Object cancelRunnable = composer.rememberedValue();
            if (cancelTrigger || cancelRunnable == Composer.Companion.getEmpty()) {
                MultiActionRunnable cancelCmd = new MultiActionRunnable(onBackAction, 1);
                composer.updateRememberedValue(cancelCmd);
                cancelRunnable = cancelCmd;
            }
            Function0 backTarget = (Function0) cancelRunnable;
            composer.endReplaceGroup();

            // The button receives the cached handler, so recomposing with the same onBack passes
            // the identical instance.
            ProfileDeletionScreensKt.IconActionButton(buttonsModifier, cancelLabel, cancelColor, dangerContainer, backTarget, composer, 3456);

            // The action column is padded by 48 and 0. It receives the theme surface color first
            // and the theme text color second.
            Modifier warningModifier = ComposeJava.padding(widthProvider, 48, 0);
            String warningText = StringResources_androidKt.stringResource(2132018988, composer, 0);
            long warningInk = ExtensionKtKt.currentColors(composer, 0).getSurfaceColor();
            long warningBand = ExtensionKtKt.currentColors(composer, 0).getTextColor();

            // Third cache group, following the same pattern, keeps a
            // WarningScreenActionCallable(onBack, 0).
            composer.startReplaceGroup(2019762449);
            boolean warningTrigger = composer.changed(onBackAction);
            Object warningRunnable = composer.rememberedValue();
            if (warningTrigger || warningRunnable == Composer.Companion.getEmpty()) {
                WarningScreenActionCallable warningCmd = new WarningScreenActionCallable(onBackAction, 0);
                composer.updateRememberedValue(warningCmd);
                warningRunnable = warningCmd;
            }
            Function0 warningBack = (Function0) warningRunnable;
            composer.endReplaceGroup();
            ProfileDeletionScreensKt.ActionColumn(warningModifier, warningText, warningInk, warningBand, warningBack, composer, 0);

            // Trailing spacer of scaled 20 ends the scrolling content.
            SpacerKt.Spacer(ComposeJava.padding(widthProvider, dimens.DimensionUtils.scaledDp(composer, 20)), composer, 0);

            // The three endNode calls close the scroll column, the surface column and the outer
            // column, in that order. Adding or removing one unbalances the node tree.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // Always returns Unit.INSTANCE, on both the skipped and the emitted path.
        return Unit.INSTANCE;
    }
}
