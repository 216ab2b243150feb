/*
 * Builds a screen in Compose. A full-size box painted with the theme background holds a column,
 * and that column contains a clickable header text tied to a ViewModelLogoutAction, a titled list
 * of four icon-and-text rows, an optional navigation button, an always-shown remove-ads button and
 * a privacy and terms text; two images are then added to the box after that column. SectionTitle
 * and PrivacyPolicyText are the helpers the screen calls, and PrivacyPolicyText hands clicks on
 * its annotated string to a FlexibleOneArgAction along with the current Context.
 * ThemedPrayerContent stands apart: it reads a stored prayer name, falls back to FAJR, and runs
 * the given content inside the matching PrayerAnimations theme. Every function ends by giving its
 * restart scope a lambda that captures its own arguments, and each view-model callback is rebuilt
 * only when the model is reported changed or no cached value exists.
 */
package com.quatalin.authentication;

import app.analytics.DoAndDoNotActivityBinding;

import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.types.TypeUtilsKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.SpanStyle;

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

/**
 * Holds only static composable functions and no fields; every function takes a Composer and an int
 * of caller flags as its last two parameters.
 */
public final class AuthenticationScreenKt {

    /**
     * Takes the view model plus the caller's flags in i and emits the whole screen inside one
     * restart group. The nesting is fixed: box, content column, header column, then a features
     * column holding the title, four rows and a buttons column, followed by the privacy text and a
     * spacer. The box then gets two images once the column closes. Three click callbacks are
     * created against the view model and cached in the composer between runs.
     */
    public static final void AuthenticationScreen(final AuthenticationViewModel authenticationViewModel, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-2112733673);
        // Worked case with i = 0: if x reports the model unchanged, 0 | 2 masked with 3 is 2, so
        // the body runs only when composerImpl.i() returns false. If x reports it changed, 0 | 4
        // masked with 3 is 0, so the body always runs.
        if (((i | (composerImpl.x(authenticationViewModel) ? 4 : 2)) & 3) != 2 || !composerImpl.i()) {
            composerImpl.r0();
            // D() is called only when bit 1 of i is set and d0() returns false; both paths then
            // reach X() before any node is emitted.
            if ((i & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            }
            composerImpl.X();
            // The outermost modifier carries the background colour read from ThemeColors for this
            // composer, and every other node sits inside it.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(SizeKt.c,
                    E_2.a_2.a(ThemeColors.current(composerImpl).background), null, 6);
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.h, false);
            // Every layout node in this function follows the same sequence: read a hash with G()
            // and the locals with S(), wrap the modifier, call A(), then call E(nodeFactory) when
            // O is true or n() otherwise. After that, the policy, locals, hash and modifier are
            // set in that order through ComposeJava.set. When adding a node, keep this order, and
            // close each such block with exactly one W(true).
            int boxHash = composerImpl.G();
            CompositionLocalMap boxLocals = composerImpl.S();
            Modifier boxModifier = ComposedModifierKt.c(composerImpl, backgroundModifier);
            ComposeUiNode.l.getClass();
            // nodeFactory is fetched once here and reused by every E(...) call below.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, boxPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, boxLocals, ComposeUiNode.Companion.e);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The hash setter runs when O is true, or when Intrinsics.a does not accept the value
            // read back by u(); the same guard is repeated for every node.
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), boxHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, boxModifier, ComposeUiNode.Companion.c);
            // Unlike the header and features columns, the content column adds no size or padding
            // of its own; companion serves as the base for every later modifier.
            androidx.compose.foundation.layout.h_2 contentPolicy = ColumnKt.a(Arrangement.c, m0.b_2.a_2.m, composerImpl, 0);
            int contentHash = composerImpl.G();
            CompositionLocalMap contentLocals = composerImpl.S();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier contentModifier = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, contentPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, contentLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), contentHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(contentHash, composerImpl, contentHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, contentModifier, ComposeUiNode.Companion.c);
            // The header column is built from SizeKt.b(companion, 1.0f), the same call used later
            // for every full-width child.
            Modifier headerModifier = SizeKt.b(companion, 1.0f);
            androidx.compose.foundation.layout.h_2 headerPolicy = ColumnKt.a(Arrangement.c, m0.b_2.a_2.m, composerImpl, 0);
            int headerHash = composerImpl.G();
            CompositionLocalMap headerLocals = composerImpl.S();
            Modifier headerNodeModifier = ComposedModifierKt.c(composerImpl, headerModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, headerPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, headerLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), headerHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(headerHash, composerImpl, headerHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, headerNodeModifier, ComposeUiNode.Companion.c);
            Modifier logoutPadding = PaddingKt.j(new HorizontalAlignElement(m0.b_2.a_2.o), 0.0f, 15, 15, 0.0f, 9);
            // The logout callback is cached. A new ViewModelLogoutAction is made and passed to o()
            // only when x reports the model changed or u() yields the Composer.Companion.a marker;
            // otherwise the object from u() is used as is. The navigation and remove-ads callbacks
            // are guarded the same way, each inside its own M(...) and W(false) pair.
            composerImpl.M(786983342);
            boolean modelChanged = composerImpl.x(authenticationViewModel);
            Object logoutAction = composerImpl.u();
            Object empty = Composer.Companion.a;
            if (modelChanged || logoutAction == empty) {
                logoutAction = new ViewModelLogoutAction(authenticationViewModel);
                composerImpl.o(logoutAction);
            }
            composerImpl.W(false);
            Modifier logoutModifier = ClickableKt.c(logoutPadding, false, null, (Function0) logoutAction, 7);
            // The header text uses the h3 typography and the theme content colour, and its string
            // comes from a resource id through TypeUtilsKt.getString2.
            TextKt.b(TypeUtilsKt.getString2(composerImpl, 2132019329), logoutModifier, ThemeColors.current(composerImpl).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getH3(), composerImpl, 0, 0, 65528);
            // Closes the header column. The features column that follows is its sibling inside the
            // content column, not its child.
            composerImpl.W(true);
            // Three spacings are declared inline as plain floats: 40 here, and 20 and 10 further
            // down. They are reused for the features column sides, the title and row spacing, and
            // the icon gaps, so changing one value changes every use below it.
            float largePadding = 40;
            // The features column fills the width, has 40 on both sides and is wrapped by
            // androidx.compose.foundation.h_2.c together with the value h_2.b gives for this
            // composer. The title, four rows, buttons column, privacy text and trailing spacer are
            // all its children.
            Modifier featuresModifier = androidx.compose.foundation.h_2.c(PaddingKt.j(SizeKt.b(companion, 1.0f).k(SizeKt.b), largePadding, 0.0f, largePadding, 0.0f, 10), androidx.compose.foundation.h_2.b(composerImpl));
            androidx.compose.foundation.layout.h_2 featuresPolicy = ColumnKt.a(Arrangement.c, m0.b_2.a_2.m, composerImpl, 0);
            int featuresHash = composerImpl.G();
            CompositionLocalMap featuresLocals = composerImpl.S();
            Modifier featuresNodeModifier = ComposedModifierKt.c(composerImpl, featuresModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, featuresPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, featuresLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), featuresHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(featuresHash, composerImpl, featuresHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, featuresNodeModifier, ComposeUiNode.Companion.c);
            float mediumPadding = 20;
            // The title gets flag 6. SectionTitle checks only the title against the composer, so
            // its modifier bits come from this constant alone.
            SectionTitle(androidx.compose.foundation.layout.a_2.b(mediumPadding), TypeUtilsKt.getString2(composerImpl, 2132018495), composerImpl, 6);
            // The four feature rows share one shape: a row from RowKt.a(Arrangement.a, ..., 48), a
            // padded icon painted from the same drawable id with a null description, and a body1
            // text from a string resource. Only the first row's outer modifier differs, taking 30
            // and 20 where the others take a single 20.
            Modifier firstRowModifier = androidx.compose.foundation.layout.a_2.a(companion, 30, mediumPadding);
            androidx.compose.foundation.layout.k firstRowPolicy = RowKt.a(Arrangement.a, m0.b_2.a_2.k, composerImpl, 48);
            int firstRowHash = composerImpl.G();
            CompositionLocalMap firstRowLocals = composerImpl.S();
            Modifier firstRowNodeModifier = ComposedModifierKt.c(composerImpl, firstRowModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, firstRowPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, firstRowLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), firstRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(firstRowHash, composerImpl, firstRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, firstRowNodeModifier, ComposeUiNode.Companion.c);
            float smallPadding = 10;
            // Icon padding is 10 on one side only; the remaining sides stay zero.
            Modifier firstIconModifier = PaddingKt.j(companion, 0.0f, 0.0f, smallPadding, 0.0f, 11);
            IconKt.a(P0.b_2.a(2131231999, composerImpl, 0), null, firstIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            TextKt.b(TypeUtilsKt.getString2(composerImpl, 2132019447), null, ThemeColors.current(composerImpl).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            // Closes the first row. Each of the next three rows opens and closes its own node the
            // same way, which keeps A() and W(true) at nine calls each across this function.
            composerImpl.W(true);
            Modifier secondRowModifier = androidx.compose.foundation.layout.a_2.b(mediumPadding);
            androidx.compose.foundation.layout.k secondRowPolicy = RowKt.a(Arrangement.a, m0.b_2.a_2.k, composerImpl, 48);
            int secondRowHash = composerImpl.G();
            CompositionLocalMap secondRowLocals = composerImpl.S();
            Modifier secondRowNodeModifier = ComposedModifierKt.c(composerImpl, secondRowModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, secondRowPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, secondRowLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), secondRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(secondRowHash, composerImpl, secondRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, secondRowNodeModifier, ComposeUiNode.Companion.c);
            Modifier secondIconModifier = PaddingKt.j(companion, 0.0f, 0.0f, smallPadding, 0.0f, 11);
            IconKt.a(P0.b_2.a(2131231999, composerImpl, 0), null, secondIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            TextKt.b(TypeUtilsKt.getString2(composerImpl, 2132018784), null, ThemeColors.current(composerImpl).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.W(true);
            Modifier thirdRowModifier = androidx.compose.foundation.layout.a_2.b(mediumPadding);
            androidx.compose.foundation.layout.k thirdRowPolicy = RowKt.a(Arrangement.a, m0.b_2.a_2.k, composerImpl, 48);
            int thirdRowHash = composerImpl.G();
            CompositionLocalMap thirdRowLocals = composerImpl.S();
            Modifier thirdRowNodeModifier = ComposedModifierKt.c(composerImpl, thirdRowModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, thirdRowPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, thirdRowLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), thirdRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(thirdRowHash, composerImpl, thirdRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, thirdRowNodeModifier, ComposeUiNode.Companion.c);
            Modifier thirdIconModifier = PaddingKt.j(companion, 0.0f, 0.0f, smallPadding, 0.0f, 11);
            IconKt.a(P0.b_2.a(2131231999, composerImpl, 0), null, thirdIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            TextKt.b(TypeUtilsKt.getString2(composerImpl, 2132017599), null, ThemeColors.current(composerImpl).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.W(true);
            Modifier fourthRowModifier = androidx.compose.foundation.layout.a_2.b(mediumPadding);
            androidx.compose.foundation.layout.k fourthRowPolicy = RowKt.a(Arrangement.a, m0.b_2.a_2.k, composerImpl, 48);
            int fourthRowHash = composerImpl.G();
            CompositionLocalMap fourthRowLocals = composerImpl.S();
            Modifier fourthRowNodeModifier = ComposedModifierKt.c(composerImpl, fourthRowModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, fourthRowPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, fourthRowLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), fourthRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(fourthRowHash, composerImpl, fourthRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, fourthRowNodeModifier, ComposeUiNode.Companion.c);
            Modifier fourthIconModifier = PaddingKt.j(companion, 0.0f, 0.0f, smallPadding, 0.0f, 11);
            IconKt.a(P0.b_2.a(2131231999, composerImpl, 0), null, fourthIconModifier, ThemeColors.current(composerImpl).content, composerImpl, 432, 0);
            TextKt.b(TypeUtilsKt.getString2(composerImpl, 2132019199), null, ThemeColors.current(composerImpl).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody1(), composerImpl, 0, 0, 65530);
            composerImpl.W(true);
            // The buttons column is full width with 10 on both sides and holds the optional
            // navigation button followed by the remove-ads button.
            Modifier buttonsModifier = PaddingKt.j(SizeKt.b(companion, 1.0f), smallPadding, 0.0f, smallPadding, 0.0f, 10);
            androidx.compose.foundation.layout.h_2 buttonsPolicy = ColumnKt.a(Arrangement.c, m0.b_2.a_2.m, composerImpl, 0);
            int buttonsHash = composerImpl.G();
            CompositionLocalMap buttonsLocals = composerImpl.S();
            Modifier buttonsNodeModifier = ComposedModifierKt.c(composerImpl, buttonsModifier);
            composerImpl.A();
            if (composerImpl.O) {
                composerImpl.E(nodeFactory);
            } else {
                composerImpl.n();
            }
            ComposeJava.set(composerImpl, buttonsPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composerImpl, buttonsLocals, ComposeUiNode.Companion.e);
            if (composerImpl.O || !Intrinsics.a(composerImpl.u(), buttonsHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(buttonsHash, composerImpl, buttonsHash, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, buttonsNodeModifier, ComposeUiNode.Companion.c);
            // The navigation button's presence follows showNavigationButton, read as a State
            // through androidx.lifecycle.compose.a_2.b. When the value is false the button is not
            // emitted at all, although the M(-1919208395) and W(false) pair around it is still
            // entered and left.
            State navigationButtonState = androidx.lifecycle.compose.a_2.b(authenticationViewModel.showNavigationButton, composerImpl);
            composerImpl.M(-1919208395);
            if (((Boolean) navigationButtonState.getValue()).booleanValue()) {
                // The navigation button spans the full width with outer padding and a height of
                // 45. RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side,
                // which gives it fully round ends.
                Modifier navigationButtonModifier = SizeKt.c(androidx.compose.foundation.layout.a_2.a(SizeKt.b(companion, 1.0f), 60, largePadding), 45);
                F.s_2 buttonDefaults = S.d_2.a;
                int colorStable = M_2.j;
                // Both buttons build their colours the same way, from S.d_2.a with M_2.e as the
                // first argument.
                S.i_2 buttonColors = S.d_2.a(M_2.e, 0L, 0L, composerImpl, 6, 14);
                M.e_2 buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
                composerImpl.M(-1919207235);
                boolean navigationChanged = composerImpl.x(authenticationViewModel);
                Object navigationAction = composerImpl.u();
                if (navigationChanged || navigationAction == empty) {
                    navigationAction = new ViewModelNavigationAction(authenticationViewModel, 0);
                    composerImpl.o(navigationAction);
                }
                Function0 onNavigationClick = (Function0) navigationAction;
                composerImpl.W(false);
                // androidx.compose.material.g_2.a receives the cached callback first and the fixed
                // ButtonComposables.navigationButtonContent as its content, so the label is not
                // built in this file.
                androidx.compose.material.g_2.a(onNavigationClick, navigationButtonModifier, false, null, buttonShape, null, buttonColors, null, ButtonComposables.navigationButtonContent, composerImpl, 805306416, 348);
            }
            composerImpl.W(false);
            // The remove-ads button is always emitted. It has the same height, colours and shape
            // as the navigation button but no outer padding.
            Modifier removeAdsButtonModifier = SizeKt.c(SizeKt.b(companion, 1.0f), 45);
            F.s_2 buttonDefaults = S.d_2.a;
            int colorStable = M_2.j;
            S.i_2 buttonColors = S.d_2.a(M_2.e, 0L, 0L, composerImpl, 6, 14);
            M.e_2 buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
            composerImpl.M(-1919153701);
            boolean removeAdsChanged = composerImpl.x(authenticationViewModel);
            Object removeAdsAction = composerImpl.u();
            if (removeAdsChanged || removeAdsAction == empty) {
                removeAdsAction = new ViewModelRemoveAdsAction(authenticationViewModel, 0);
                composerImpl.o(removeAdsAction);
            }
            Function0 onRemoveAdsClick = (Function0) removeAdsAction;
            composerImpl.W(false);
            androidx.compose.material.g_2.a(onRemoveAdsClick, removeAdsButtonModifier, false, null, buttonShape, null, buttonColors, null, ButtonComposables.removeAdsButtonContent, composerImpl, 805306416, 348);
            // Closes the buttons column, so the privacy text and the spacer are placed in the
            // features column beneath it.
            composerImpl.W(true);
            // The privacy text is placed through a HorizontalAlignElement and padded by 20 on two
            // sides.
            PrivacyPolicyText(PaddingKt.j(new HorizontalAlignElement(m0.b_2.a_2.n), 0.0f, mediumPadding, 0.0f, mediumPadding, 5), composerImpl, 0);
            // A spacer with padding of 80 is the last child of the features column and follows the
            // privacy text.
            SpacerKt.Spacer(PaddingKt.f(companion, 80), composerImpl, 0);
            // This call and the next close the features column and then the content column, so the
            // images below become children of the outer box, added after the column.
            composerImpl.W(true);
            composerImpl.W(true);
            // The first image spans the full width and is scaled with J0.d_2.a_2.d. The second is
            // placed inside the box with m0.b_2.a_2.i alignment through d_2.a.a.
            ImageKt.a(P0.b_2.a(2131232572, composerImpl, 0), null, SizeKt.b(companion, 1.0f), null, J0.d_2.a_2.d, 0.0f, null, composerImpl, 25008, 104);
            Painter painter = P0.b_2.a(2131232305, composerImpl, 0);
            m0.d_2 imageAlignment = m0.b_2.a_2.i;
            ImageKt.a(painter, null, androidx.compose.foundation.layout.d_2.a.a(companion, imageAlignment), null, null, 0.0f, null, composerImpl, 48, 120);
            composerImpl.W(true);
        } else {
            // This branch emits nothing and calls only D(); the restart registration below runs on
            // both paths.
            composerImpl.D();
        }
        // Y() may return null. When it doesn't, its d field receives an
        // AuthenticationScreenLambda2 holding the same model and the original flags i.
        ScopeUpdateScope restartScope = composerImpl.Y();
        if (restartScope != null) {
            restartScope.d = new AuthenticationScreenLambda2(authenticationViewModel, i);
        }
    }

    /**
     * Draws one h1 text in the theme content colour. Only the title is checked against the
     * composer; the modifier is passed through untouched, and its flag bits come solely from i.
     * Worked example with i = 6: an unchanged title gives 6 | 16 = 22, and 22 & 19 = 18, so
     * composerImpl.i() decides. A changed title gives 6 | 32 = 38, and 38 & 19 = 2, so the text is
     * emitted.
     */
    public static final void SectionTitle(final Modifier modifier, final String title, Composer composer, final int i) {
        Intrinsics.f(title, "title");
        Composer composerImpl = composer.startRestartGroup(162602121);
        int changed = i | (composerImpl.L(title) ? 32 : 16);
        if ((changed & 19) != 18 || !composerImpl.i()) {
            // The flags for TextKt.b shift the title bits down and add 48: for changed = 38, 38 >>
            // 3 = 4, 4 & 14 = 4, and 4 | 48 = 52.
            TextKt.b(title, modifier, ThemeColors.current(composerImpl).content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getH1(), composerImpl, (14 & (changed >> 3)) | 48, 0, 65528);
        } else {
            composerImpl.D();
        }
        ScopeUpdateScope restartScope = composerImpl.Y();
        if (restartScope != null) {
            // ModifierStringLambda keeps the modifier, the title and the original flags i.
            restartScope.d = new ModifierStringLambda(modifier, title, i);
        }
    }

    /**
     * Builds one AnnotatedString from four styled pieces and shows it with ClickableTextKt.a. The
     * pieces are an intro plus a space, a privacy link text, a space plus a second string plus a
     * line break, and a terms link text. Only the modifier is checked: with i = 0, changed is 4
     * when L reports a change and the body runs, or 2, in which case composerImpl.i() decides.
     */
    public static final void PrivacyPolicyText(final Modifier modifier, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-2072160293);
        int changed = (composerImpl.L(modifier) ? 4 : 2) | i;
        if ((changed & 3) != 2 || !composerImpl.i()) {
            // The Context is read from the locals at AndroidCompositionLocals_androidKt.b and
            // captured in the click callback, which is rebuilt when x reports the context changed.
            final Context context = (Context) composerImpl.v(AndroidCompositionLocals_androidKt.b);
            composerImpl.M(-1820482752);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            composerImpl.M(-1820482757);
            // Each styled piece follows one pattern: builder.g takes a SpanStyle, the text is
            // appended, and the index from g goes to builder.e inside finally. That way e runs
            // even if a string lookup throws, and the two calls stay matched.
            int introStyle = builder.g(new SpanStyle(ThemeColors.current(composerImpl).content, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c(TypeUtilsKt.getString2(composerImpl, 2132017447));
                builder.c(" ");
                Unit unit = Unit.a;
            } finally {
                builder.e(introStyle);
            }
            composerImpl.W(false);
            // builder.f is called with a key and a target before the styled link text, and
            // builder.d follows once that text is appended; keep the link text between the two.
            // The terms link below repeats the same shape.
            builder.f("PRIVACY_POLICY", "http://www.appvendor.example/privacy-policy.html");
            composerImpl.M(-1820470083);
            long privacyColor = ThemeColors.current(composerImpl).content;
            d1.h_2 linkDecoration = d1.h_2.c;
            // Link pieces differ from plain ones only by linkDecoration and the last SpanStyle
            // argument. Their colour is still the theme content colour, the same as the
            // surrounding text.
            int privacyStyle = builder.g(new SpanStyle(privacyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, 61438));
            try {
                builder.c(TypeUtilsKt.getString2(composerImpl, 2132019004));
            } finally {
                builder.e(privacyStyle);
            }
            composerImpl.W(false);
            builder.d();
            composerImpl.M(-1820462654);
            int middleStyle = builder.g(new SpanStyle(ThemeColors.current(composerImpl).content, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c(" ");
                builder.c(TypeUtilsKt.getString2(composerImpl, 2132017275));
                // The newline ends the first line, so the terms link text always starts on a line
                // of its own.
                builder.c("\n");
            } finally {
                builder.e(middleStyle);
            }
            composerImpl.W(false);
            builder.f("TERMS_OF_USE", "https://appvendor.example/terms-of-use.html");
            composerImpl.M(-1820453477);
            int termsStyle = builder.g(new SpanStyle(ThemeColors.current(composerImpl).content, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, 61438));
            try {
                builder.c(TypeUtilsKt.getString2(composerImpl, 2132019495));
            } finally {
                builder.e(termsStyle);
            }
            composerImpl.W(false);
            builder.d();
            // h() yields the finished string, so every piece and both keyed ranges must be
            // appended before this call.
            final AnnotatedString annotatedString = builder.h();
            composerImpl.W(false);
            SpanStyle bodySpanStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBody2().a;
            androidx.compose.ui.text.font.d_2 fontFamily = bodySpanStyle.f;
            X0.q_2 fontWeight = bodySpanStyle.c;
            long fontSize = bodySpanStyle.b;
            // The style takes three values read from body2's span style, plus the fixed 3 and a
            // final mask argument.
            S0.q_2 textStyle = new S0.q_2(0L, fontSize, fontWeight, fontFamily, 0L, 3, 0L, 16744409);
            composerImpl.M(-1820433680);
            // The string (via L) and the context (via x) are combined with the non-short-circuit
            // |, so both checks always run and the callback is rebuilt if either is reported
            // changed.
            boolean inputsChanged = composerImpl.L(annotatedString) | composerImpl.x(context);
            Object onClick = composerImpl.u();
            if (inputsChanged || onClick == Composer.Companion.a) {
                // FlexibleOneArgAction gets 0, the finished string and the context, and it reaches
                // ClickableTextKt.a as a one-argument Function1.
                onClick = new FlexibleOneArgAction(0, annotatedString, context);
                composerImpl.o(onClick);
            }
            Function1 onTextClick = (Function1) onClick;
            composerImpl.W(false);
            // The modifier bits are shifted up: for changed = 4, 4 << 3 = 32 and 32 & 0x70 = 32;
            // for changed = 2 the result is 16.
            ClickableTextKt.a(annotatedString, modifier, textStyle, false, 0, 0, null, onTextClick, composerImpl, changed << 3 & 0x70);
        } else {
            composerImpl.D();
        }
        ScopeUpdateScope restartScope = composerImpl.Y();
        if (restartScope != null) {
            restartScope.d = new ModifierContentLambda(modifier, i);
        }
    }

    /**
     * Chooses one of five PrayerAnimations themes from the string stored under currentNamaz in
     * appTheme.preferences and runs content inside it. The darkTheme argument is replaced by
     * appTheme.isDarkTheme() when bit 1 of i is clear or d0() is true. It is kept only when bit 1
     * is set and d0() is false.
     */
    public static final void ThemedPrayerContent(ThemeResolver appTheme, boolean darkTheme, ComposableLambdaImpl content, Composer composer, final int i) {
        boolean resolvedDarkTheme;
        Intrinsics.f(appTheme, "appTheme");
        Composer composerImpl = composer.startRestartGroup(872067261);
        int changed;
        // Flags for the three arguments are assembled here: appTheme is checked only when i leaves
        // its slot (6) empty, darkTheme always gets 0x10 when its slot (0x30) is empty, and
        // content is checked only when its slot (0x180) is empty. Worked example with i = 0 and
        // nothing changed: 2 | 16 | 128 = 146, and 146 & 147 = 146, so composerImpl.i() decides. A
        // changed content gives 2 | 16 | 256 = 274, and 274 & 147 = 18, so the body runs.
        if ((i & 6) == 0) {
            changed = (composerImpl.x(appTheme) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= 0x10;
        }
        if ((i & 0x180) == 0) {
            changed |= composerImpl.x(content) ? 256 : 128;
        }
        if ((changed & 147) != 146 || !composerImpl.i()) {
            composerImpl.r0();
            if ((i & 1) == 0 || composerImpl.d0()) {
                resolvedDarkTheme = appTheme.isDarkTheme();
            } else {
                composerImpl.D();
                resolvedDarkTheme = darkTheme;
            }
            composerImpl.X();
            String currentPrayer = appTheme.preferences.getString("currentNamaz");
            // A null preference falls back to FAJR, so the FAJR theme is used when nothing has
            // been stored.
            if (currentPrayer == null) {
                currentPrayer = "FAJR";
            }
            // themeFromName maps the name to an enum constant. Each case opens its own M and
            // W(false) pair with a distinct key, wraps content in a different lambda class through
            // i0.a_2.c with its own key, and passes the resolved flag and 48.
            switch (ThemeResolver.themeFromName(currentPrayer)) {
                case ASR:
                    composerImpl.M(-1552361843);
                    PrayerAnimations.AsrTheme(resolvedDarkTheme, i0.a_2.c(1915503881, new ScaffoldFrameLambda(content), composerImpl), composerImpl, 48);
                    composerImpl.W(false);
                    break;
                case ISHA:
                    composerImpl.M(-1552350290);
                    PrayerAnimations.IshaTheme(resolvedDarkTheme, i0.a_2.c(1457594888, new ThemedSurfaceLambda(content), composerImpl), composerImpl, 48);
                    composerImpl.W(false);
                    break;
                case ZUHR:
                    composerImpl.M(-1552367538);
                    PrayerAnimations.ZuhrTheme(resolvedDarkTheme, i0.a_2.c(-2032235865, new ScaffoldOuterLambda(content), composerImpl), composerImpl, 48);
                    composerImpl.W(false);
                    break;
                case MAGRIB:
                    composerImpl.M(-1552356080);
                    PrayerAnimations.MagribTheme(resolvedDarkTheme, i0.a_2.c(-5459908, new SurfaceContentLambda(content), composerImpl), composerImpl, 48);
                    composerImpl.W(false);
                    break;
                case FAJR:
                    composerImpl.M(-1552373359);
                    PrayerAnimations.FajrTheme(resolvedDarkTheme, i0.a_2.c(1875015954, new ScaffoldSurfaceLambda(content), composerImpl), composerImpl, 48);
                    composerImpl.W(false);
                    break;
                // The default branch closes its pair and then throws NoWhenBranchMatchedException,
                // so any value outside the five listed cases fails here; a new theme value needs
                // its own case.
                default:
                    composerImpl.M(-1552374460);
                    composerImpl.W(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Writing the resolved value back means AuthenticationScreenLambda below receives the
            // flag actually used for the theme. On the skip path the caller's value is passed
            // unchanged.
            darkTheme = resolvedDarkTheme;
        } else {
            composerImpl.D();
        }
        ScopeUpdateScope restartScope = composerImpl.Y();
        if (restartScope != null) {
            restartScope.d = new AuthenticationScreenLambda(appTheme, darkTheme, content, i);
        }
    }
}
