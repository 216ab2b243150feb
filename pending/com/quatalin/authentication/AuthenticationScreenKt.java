package com.quatalin.authentication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.MaterialTheme;

import S0.l_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import android.content.Context;

import app.analytics.util.ScaffoldSurfaceLambda;
import app.analytics.util.ThemedSurfaceLambda;
import app.analytics.util.ButtonComposables;
import app.analytics.util.AuthenticationScreenLambda;
import app.analytics.util.ViewModelLogoutAction;
import app.analytics.util.ViewModelNavigationAction;
import app.analytics.util.ViewModelRemoveAdsAction;
import app.analytics.util.AuthenticationScreenLambda2;
import app.analytics.util.FlexibleOneArgAction;
import app.analytics.util.ModifierContentLambda;
import app.analytics.util.ModifierStringLambda;
import app.analytics.util.ScaffoldOuterLambda;
import app.analytics.util.ScaffoldFrameLambda;
import app.analytics.util.SurfaceContentLambda;

import app.ads.ThemeResolver;

import app.prayer.ThemeColors;
import app.prayer.PrayerAnimations;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import canvas.E_2;
import canvas.M_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;

/**
 * Composable screens for authentication, a section title, privacy links and a theme wrapper chosen
 * by the stored prayer name.
 */
public final class AuthenticationScreenKt {

    /**
     * Outer box with a background, holding a scrolling-style column of logout text, feature rows,
     * buttons and policy links, with two images placed in the box after the column.
     */
    public static final void AuthenticationScreen(final AuthenticationViewModel authenticationViewModel, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-2112733673);
        // The low two bits hold the state of authenticationViewModel: 4 or 2 is OR-ed in, so the
        // masked value is 2 only when the check gave 2 and i carries no bits 0-1; only then may
        // the body be skipped, and only if composerImpl.getSkipping() is also true.
        if (((i | (composerImpl.changedInstance(authenticationViewModel) ? 4 : 2)) & 3) != 2 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Modifier backgroundModifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    E_2.a_2.a(ThemeColors.current(composerImpl).background), RectangleShapeKt.getRectangleShape(), 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs only when composerImpl.getInserting() is true or the value read from
            // composerImpl.rememberedValue() differs from boxHash, so an unchanged hash is not written again;
            // every node below repeats this rule.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                ComposeJava.set(composerImpl, boxHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int contentHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), contentHash)) {
                ComposeJava.set(composerImpl, contentHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, contentModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerHash)) {
                ComposeJava.set(composerImpl, headerHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, headerNodeModifier, ComposeUiNode.Companion.getSetModifier());
            // The last argument is a Kotlin default mask: 9 = 1+8 marks the first and fourth
            // floats as defaulted, so only the two 15 values apply.
            Modifier logoutPadding = ComposeJava.padding(new HorizontalAlignElement(Alignment.Companion.getEnd()), 0.0f, 15, 15, 0.0f);
            composerImpl.startReplaceGroup(786983342);
            boolean modelChanged = composerImpl.changedInstance(authenticationViewModel);
            Object logoutAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ViewModelLogoutAction is built only when modelChanged is true or the stored
            // slot equals Composer.Companion.getEmpty(); otherwise the stored instance is reused, so the
            // handler keeps its identity across recompositions.
            if (modelChanged || logoutAction == empty) {
                logoutAction = new ViewModelLogoutAction(authenticationViewModel);
                composerImpl.updateRememberedValue(logoutAction);
            }
            composerImpl.endReplaceGroup();
            Modifier logoutModifier = ComposeJava.clickable(logoutPadding, (Function0) logoutAction);
            // Mask 65528 (0xFFF8) leaves the first three arguments, text, modifier and color, in
            // effect and defaults the rest.
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019329, composerImpl, 0), logoutModifier, ThemeColors.current(composerImpl).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getH3(), composerImpl, 0, 0, 65528);
            composerImpl.endNode();
            float largePadding = 40;
            Modifier featuresModifier = ScrollKt.verticalScroll(ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0f).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), largePadding, 0.0f, largePadding, 0.0f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            MeasurePolicy featuresPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int featuresHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap featuresLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier featuresNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, featuresModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, featuresPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, featuresLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), featuresHash)) {
                ComposeJava.set(composerImpl, featuresHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, featuresNodeModifier, ComposeUiNode.Companion.getSetModifier());
            float mediumPadding = 20;
            SectionTitle(androidx.compose.foundation.layout.a_2.b(mediumPadding), StringResources_androidKt.stringResource(2132018495, composerImpl, 0), composerImpl, 6);
            Modifier firstRowModifier = androidx.compose.foundation.layout.a_2.a(companion, 30, mediumPadding);
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int firstRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap firstRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier firstRowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, firstRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, firstRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, firstRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), firstRowHash)) {
                ComposeJava.set(composerImpl, firstRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, firstRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
            float smallPadding = 10;
            // Mask 11 = 1+2+8 defaults the first, second and fourth floats, so only smallPadding,
            // the third, is applied; the three rows below use the same value.
            Modifier firstIconModifier = ComposeJava.padding(companion, 0.0f, 0.0f, smallPadding, 0.0f);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composerImpl, 0), null, firstIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            // Mask 65530 (0xFFFA) sets bit 1 as well, so the null modifier is treated as defaulted
            // rather than passed through.
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019447, composerImpl, 0), null, ThemeColors.current(composerImpl).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.endNode();
            Modifier secondRowModifier = androidx.compose.foundation.layout.a_2.b(mediumPadding);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int secondRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap secondRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier secondRowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, secondRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, secondRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, secondRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), secondRowHash)) {
                ComposeJava.set(composerImpl, secondRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, secondRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier secondIconModifier = ComposeJava.padding(companion, 0.0f, 0.0f, smallPadding, 0.0f);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composerImpl, 0), null, secondIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132018784, composerImpl, 0), null, ThemeColors.current(composerImpl).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.endNode();
            Modifier thirdRowModifier = androidx.compose.foundation.layout.a_2.b(mediumPadding);
            MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int thirdRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap thirdRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier thirdRowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, thirdRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, thirdRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, thirdRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), thirdRowHash)) {
                ComposeJava.set(composerImpl, thirdRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, thirdRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier thirdIconModifier = ComposeJava.padding(companion, 0.0f, 0.0f, smallPadding, 0.0f);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composerImpl, 0), null, thirdIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017599, composerImpl, 0), null, ThemeColors.current(composerImpl).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.endNode();
            Modifier fourthRowModifier = androidx.compose.foundation.layout.a_2.b(mediumPadding);
            MeasurePolicy fourthRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int fourthRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap fourthRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier fourthRowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, fourthRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, fourthRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, fourthRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), fourthRowHash)) {
                ComposeJava.set(composerImpl, fourthRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, fourthRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier fourthIconModifier = ComposeJava.padding(companion, 0.0f, 0.0f, smallPadding, 0.0f);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composerImpl, 0), null, fourthIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019199, composerImpl, 0), null, ThemeColors.current(composerImpl).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.endNode();
            Modifier buttonsModifier = ComposeJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), smallPadding, 0.0f, smallPadding, 0.0f);
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int buttonsHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composerImpl, buttonsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsHash)) {
                ComposeJava.set(composerImpl, buttonsHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, buttonsNodeModifier, ComposeUiNode.Companion.getSetModifier());
            State navigationButtonState = androidx.lifecycle.compose.a_2.b(authenticationViewModel.showNavigationButton, composerImpl);
            composerImpl.startReplaceGroup(-1919208395);
            // The navigation button is composed only while showNavigationButton yields true; the
            // remove-ads button below is composed in every case.
            if (((Boolean) navigationButtonState.getValue()).booleanValue()) {
                Modifier navigationButtonModifier = ComposeJava.height(androidx.compose.foundation.layout.a_2.a(SizeKt.fillMaxWidth(companion, 1.0f), 60, largePadding), 45);
                PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getContentPadding();
                int colorStable = M_2.j;
                ButtonColors buttonColors = ComposeJava.buttonColors(M_2.e, 0L, 0L, 0L, composerImpl, 6, 14);
                RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
                composerImpl.startReplaceGroup(-1919207235);
                boolean navigationChanged = composerImpl.changedInstance(authenticationViewModel);
                Object navigationAction = composerImpl.rememberedValue();
                // Same reuse rule as the logout action: the stored ViewModelNavigationAction is
                // replaced only on a view model change or an empty slot.
                if (navigationChanged || navigationAction == empty) {
                    navigationAction = new ViewModelNavigationAction(authenticationViewModel, 0);
                    composerImpl.updateRememberedValue(navigationAction);
                }
                Function0 onNavigationClick = (Function0) navigationAction;
                composerImpl.endReplaceGroup();
                ButtonKt.Button(onNavigationClick, navigationButtonModifier, false, null, null, buttonShape, null, buttonColors, null, ButtonComposables.navigationButtonContent, composerImpl, 805306416, 348);
            }
            composerImpl.endReplaceGroup();
            Modifier removeAdsButtonModifier = ComposeJava.height(SizeKt.fillMaxWidth(companion, 1.0f), 45);
            PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getContentPadding();
            int colorStable = M_2.j;
            ButtonColors buttonColors = ComposeJava.buttonColors(M_2.e, 0L, 0L, 0L, composerImpl, 6, 14);
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
            composerImpl.startReplaceGroup(-1919153701);
            boolean removeAdsChanged = composerImpl.changedInstance(authenticationViewModel);
            Object removeAdsAction = composerImpl.rememberedValue();
            // The remove-ads handler follows the same rule, keyed on authenticationViewModel.
            if (removeAdsChanged || removeAdsAction == empty) {
                removeAdsAction = new ViewModelRemoveAdsAction(authenticationViewModel, 0);
                composerImpl.updateRememberedValue(removeAdsAction);
            }
            Function0 onRemoveAdsClick = (Function0) removeAdsAction;
            composerImpl.endReplaceGroup();
            ButtonKt.Button(onRemoveAdsClick, removeAdsButtonModifier, false, null, null, buttonShape, null, buttonColors, null, ButtonComposables.removeAdsButtonContent, composerImpl, 805306416, 348);
            composerImpl.endNode();
            // Mask 5 = 1+4 defaults the first and third floats, leaving mediumPadding above and
            // below the policy text.
            PrivacyPolicyText(ComposeJava.padding(new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()), 0.0f, mediumPadding, 0.0f, mediumPadding), composerImpl, 0);
            SpacerKt.Spacer(ComposeJava.padding(companion, 80), composerImpl, 0);
            // This W(true) pairs with the features column and the next one with the content
            // column, leaving the two images as direct children of the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
            // Composed after the column, so in the box both images are stacked above the content
            // rather than beneath it.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232572, composerImpl, 0), null, SizeKt.fillMaxWidth(companion, 1.0f), null, ContentScale.Companion.getFillWidth(), 0.0f, null, composerImpl, 25008, 104);
            Painter painter = PainterResources_androidKt.painterResource(2131232305, composerImpl, 0);
            Alignment imageAlignment = Alignment.Companion.getBottomEnd();
            androidx.compose.foundation.ImageKt.Image(painter, null, BoxScopeInstance.INSTANCE.align(companion, imageAlignment), null, null, 0.0f, null, composerImpl, 48, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AuthenticationScreenLambda2(authenticationViewModel, i));
        }
    }

    /**
     * Text in the theme content color; title must not be null, and the check runs before any
     * composer work.
     */
    public static final void SectionTitle(final Modifier modifier, final String title, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composerImpl = composer.startRestartGroup(162602121);
        int changed = i | (composerImpl.changed(title) ? 32 : 16);
        // Bits 16 or 32 record whether title changed; 19 keeps those plus bits 0-1. With the
        // caller's 6, an unchanged title gives 6|16 = 22, and 22 & 19 = 18, so the body may be
        // skipped.
        if ((changed & 19) != 18 || !composerImpl.getSkipping()) {
            // Shifting by 3 moves title's bits into the first slot and OR-ing 48 adds the
            // modifier's: changed 22 gives (22 >> 3) & 14 = 2, then 2|48 = 50.
            ComposeJava.Text(title, modifier, ThemeColors.current(composerImpl).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getH1(), composerImpl, (14 & (changed >> 3)) | 48, 0, 65528);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierStringLambda(modifier, title, i));
        }
    }

    /**
     * Builds one annotated string with intro text, a privacy-policy link, joining text, a line
     * break and a terms link, then shows it as clickable text.
     */
    public static final void PrivacyPolicyText(final Modifier modifier, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-2072160293);
        int changed = (composerImpl.changed(modifier) ? 4 : 2) | i;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceGroup(-1820482752);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            composerImpl.startReplaceGroup(-1820482757);
            // Mask 65534 defaults every style field but the first, so only the content color is
            // set.
            int introStyle = builder.g(new l_2(ThemeColors.current(composerImpl).content, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                // builder.e(introStyle) sits in finally, so it runs even if getString2 throws;
                // each styled span below is closed the same way.
                builder.c(StringResources_androidKt.stringResource(2132017447, composerImpl, 0));
                builder.c(" ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.e(introStyle);
            }
            composerImpl.endReplaceGroup();
            // The tag and value are recorded before the link text is appended; the click handler
            // receives them through annotatedString.
            builder.f("PRIVACY_POLICY", "http://www.appvendor.example/privacy-policy.html");
            composerImpl.startReplaceGroup(-1820470083);
            long privacyColor = ThemeColors.current(composerImpl).content;
            d1.h_2 linkDecoration = d1.h_2.c;
            // Mask 61438 (0xEFFE) leaves the first and thirteenth fields in effect: the content
            // color and linkDecoration.
            int privacyStyle = builder.g(new l_2(privacyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, 61438));
            try {
                builder.c(StringResources_androidKt.stringResource(2132019004, composerImpl, 0));
            } finally {
                builder.e(privacyStyle);
            }
            composerImpl.endReplaceGroup();
            builder.d();
            composerImpl.startReplaceGroup(-1820462654);
            int middleStyle = builder.g(new l_2(ThemeColors.current(composerImpl).content, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c(" ");
                builder.c(StringResources_androidKt.stringResource(2132017275, composerImpl, 0));
                // The newline ends the middle span, so the terms link always starts on its own
                // line.
                builder.c("\n");
            } finally {
                builder.e(middleStyle);
            }
            composerImpl.endReplaceGroup();
            builder.f("TERMS_OF_USE", "https://appvendor.example/terms-of-use.html");
            composerImpl.startReplaceGroup(-1820453477);
            int termsStyle = builder.g(new l_2(ThemeColors.current(composerImpl).content, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, 61438));
            try {
                builder.c(StringResources_androidKt.stringResource(2132019495, composerImpl, 0));
            } finally {
                builder.e(termsStyle);
            }
            composerImpl.endReplaceGroup();
            builder.d();
            final AnnotatedString annotatedString = builder.h();
            composerImpl.endReplaceGroup();
            l_2 bodySpanStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody2().a;
            androidx.compose.ui.text.font.d_2 fontFamily = bodySpanStyle.f;
            FontWeight fontWeight = bodySpanStyle.c;
            long fontSize = bodySpanStyle.b;
            TextStyle textStyle = ComposeJava.TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 3, 0L, 16744409);
            composerImpl.startReplaceGroup(-1820433680);
            // The click handler is rebuilt when annotatedString or context changes, or when the
            // slot is empty; the two results are OR-ed without short-circuit so both checks run.
            boolean inputsChanged = composerImpl.changed(annotatedString) | composerImpl.changedInstance(context);
            Object onClick = composerImpl.rememberedValue();
            if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new FlexibleOneArgAction(0, annotatedString, context);
                composerImpl.updateRememberedValue(onClick);
            }
            Function1 onTextClick = (Function1) onClick;
            composerImpl.endReplaceGroup();
            // Shifting by 3 moves the modifier's bits into the second argument slot: changed 4
            // gives 32, and the 0x70 mask drops all other bits.
            ClickableTextKt.a(annotatedString, modifier, textStyle, false, 0, 0, null, onTextClick, composerImpl, changed << 3 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierContentLambda(modifier, i));
        }
    }

    /**
     * Chooses one of five prayer themes from the stored "currentNamaz" value and composes content
     * inside it.
     */
    public static final void ThemedPrayerContent(ThemeResolver appTheme, boolean darkTheme, ComposableLambdaImpl content, Composer composer, final int i) {
        boolean resolvedDarkTheme;
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        Composer composerImpl = composer.startRestartGroup(872067261);
        int changed;
        // The appTheme check runs only when the caller left bits 1-2 clear; otherwise i's own bits
        // are used.
        if ((i & 6) == 0) {
            changed = (composerImpl.changedInstance(appTheme) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // darkTheme is never compared, so when the caller gives no state for it the bit 0x10 is
        // forced.
        if ((i & 0x30) == 0) {
            changed |= 0x10;
        }
        if ((i & 0x180) == 0) {
            changed |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bits 0-1, 0x10 and 128; with i = 0 and both checks false, changed = 2|16|128 =
        // 146, so the body may be skipped.
        if ((changed & 147) != 146 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // The passed darkTheme is used only when bit 0 of i is set and composerImpl.getDefaultsInvalid() is
            // false; in every other case it is replaced by appTheme.isDarkTheme().
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                resolvedDarkTheme = appTheme.isDarkTheme();
            } else {
                composerImpl.skipToGroupEnd();
                resolvedDarkTheme = darkTheme;
            }
            composerImpl.endDefaults();
            String currentPrayer = appTheme.preferences.getString("currentNamaz");
            // A missing stored name falls back to "FAJR", so a fresh install always gets the Fajr
            // theme.
            if (currentPrayer == null) {
                currentPrayer = "FAJR";
            }
            switch (ThemeResolver.themeFromName(currentPrayer)) {
                case ASR:
                    composerImpl.startReplaceGroup(-1552361843);
                    PrayerAnimations.AsrTheme(resolvedDarkTheme, ComposableLambdaKt.rememberComposableLambda(1915503881, true, new ScaffoldFrameLambda(content), composerImpl, 54), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    break;
                case ISHA:
                    composerImpl.startReplaceGroup(-1552350290);
                    PrayerAnimations.IshaTheme(resolvedDarkTheme, ComposableLambdaKt.rememberComposableLambda(1457594888, true, new ThemedSurfaceLambda(content), composerImpl, 54), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    break;
                case ZUHR:
                    composerImpl.startReplaceGroup(-1552367538);
                    PrayerAnimations.ZuhrTheme(resolvedDarkTheme, ComposableLambdaKt.rememberComposableLambda(-2032235865, true, new ScaffoldOuterLambda(content), composerImpl, 54), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    break;
                case MAGRIB:
                    composerImpl.startReplaceGroup(-1552356080);
                    PrayerAnimations.MagribTheme(resolvedDarkTheme, ComposableLambdaKt.rememberComposableLambda(-5459908, true, new SurfaceContentLambda(content), composerImpl, 54), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    break;
                case FAJR:
                    composerImpl.startReplaceGroup(-1552373359);
                    PrayerAnimations.FajrTheme(resolvedDarkTheme, ComposableLambdaKt.rememberComposableLambda(1875015954, true, new ScaffoldSurfaceLambda(content), composerImpl, 54), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                    break;
                // Any value from themeFromName outside these five cases ends its group and throws
                // NoWhenBranchMatchedException.
                default:
                    composerImpl.startReplaceGroup(-1552374460);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The resolved value is stored back into darkTheme so the restart lambda below
            // captures it instead of the original argument.
            darkTheme = resolvedDarkTheme;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AuthenticationScreenLambda(appTheme, darkTheme, content, i));
        }
    }
}
