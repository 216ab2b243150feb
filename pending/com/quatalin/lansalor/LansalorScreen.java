/*
 * Draws the main Lansalor screen as a three-argument composable lambda. It ignores its first
 * argument, casts the second to the composer and reads change flags from the third. When not
 * skipped, it sets up an outer layout node and then a nested box node. The box holds a top app
 * bar, whose back action is remembered per view model, and an image sized from the held modifier.
 * After the image come the two tabs and the pager, which share one pager state.
 */
package com.quatalin.lansalor;

import app.settings.ComposeNodeHelper;

import dimens.DimensionUtils;

import app.lansalor.ui.BackClickAction2;
import app.lansalor.ui.LansalorViewModel;

import app.prayer.ThemeColors;

import androidx.compose.runtime.CompositionLocalMap;

import app.compose.ComposeJava;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposablesKt;

import canvas.E_2;
import canvas.M_2;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.accompanist.pager.PagerState;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LansalorScreen implements Function3 {
    /**
     * Used in two places: to key and build the remembered back action, and as the view model
     * passed to LansalorPager.
     */
    public final LansalorViewModel viewModel;
    /**
     * Reaches only the image. The outer node, the header and the title bar each build their
     * modifiers from c_2.a_2.a instead.
     */
    public final androidx.compose.ui.c_2 modifier;

    public LansalorScreen(LansalorViewModel viewModel, androidx.compose.ui.c_2 modifier) {
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object o2, Object o3) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o2;
        int intValue = ((Number) o3).intValue();
        // The mask 17 tests bits 0 and 4. Flags of 16 or 18 give 16 and may take the skip path
        // when composer.i() is true. Flags of 0 or 17 give 0 or 17 and always emit.
        if ((intValue & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(
                    androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, composer, 0);
            int keyHash = composer.G();
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.c_2 columnModifier = ComposedModifierKt.c(composer, androidx.compose.ui.c_2.a_2.a);
            Function0 constructor = ComposeUiNode.Companion.b;
            // When composer.j() is null, ComposablesKt.invalidApplier() is called and the throw
            // that follows ends the method before any node setup.
            if (composer.j() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            // The policy, local map, key hash and modifier are applied in this order through the
            // ComposeUiNode.Companion setters. The box node below repeats the same order with its
            // own values.
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.e);
            // This one setter is reused for the box node's key hash as well.
            Function2 setKeyHash = ComposeUiNode.Companion.i;
            // The key-hash update runs when composer.f() is true or when the value from
            // composer.u() differs from keyHash. An equal value skips it.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), keyHash))
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);

            ComposeJava.set(composer, columnModifier, ComposeUiNode.Companion.c);
            // The color comes from ThemeColors.current for this composer, and the final value
            // passed in is 170 run through DimensionUtils.scaledDp.
            androidx.compose.ui.c_2 headerModifier = androidx.compose.foundation.layout.l_2.c(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0f),
                            E_2.a_2.a(ThemeColors.current(composer).backgroundColor), null, 6),
                    DimensionUtils.scaledDp(composer, 170));
            // The box reads its own key hash and local map, which are taken only after the outer
            // node's modifier has been set.
            MeasurePolicy boxPolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int boxKeyHash = composer.G();
            CompositionLocalMap boxLocalMap = composer.m();
            androidx.compose.ui.c_2 boxModifier = ComposedModifierKt.c(composer, headerModifier);
            if (composer.j() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f())
                composer.E(constructor);
            else
                composer.n();

            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.f);
            ComposeJava.set(composer, boxLocalMap, ComposeUiNode.Companion.e);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), boxKeyHash))
                ComposeNodeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);

            ComposeJava.set(composer, boxModifier, ComposeUiNode.Companion.c);
            String title = StringResources_androidKt.stringResource(2132017163, composer, 0);
            androidx.compose.ui.c_2 titleModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.c_2.a_2.a, M_2.h, RectangleShapeKt.getRectangleShape());
            // The remembered back action is read and written only between composer.M(-730759465)
            // and composer.F().
            composer.M(-730759465);
            // Reuses the remembered back action unless the view model changed.
            boolean changed = composer.x(viewModel);
            Object onBack = composer.u();

            // A new BackClickAction2 is built and handed to composer.o when composer.x(viewModel)
            // returns true or when the value read is the a_3.a marker. Otherwise the earlier
            // action object goes to the top app bar as it is.
            if (changed || onBack == androidx.compose.runtime.a_2.a_3.a) {
                onBack = new BackClickAction2(viewModel);
                composer.o(onBack);
            }
            composer.F();

            ProfileDeletionScreensKt.TopAppBar(title, titleModifier, (Function0) onBack, composer, 48, 0);
            // The image takes the modifier field, sized with 140 scaled dp and aligned with
            // m0.b_2.a_2.h. PaddingKt.j then gets 0 for its first three values and 10 scaled dp
            // for the fourth.
            float imageHeight = DimensionUtils.scaledDp(composer, 140);
            androidx.compose.ui.c_2 sizedModifier = androidx.compose.foundation.layout.l_2.j(modifier, imageHeight);
            androidx.compose.ui.c_2 centerAlignedModifier = androidx.compose.foundation.layout.d_2.a.a(sizedModifier, m0.b_2.a_2.h);
            androidx.compose.ui.c_2 contentModifier = PaddingKt.j(centerAlignedModifier,
                    0.0F, 0.0F, 0.0F, DimensionUtils.scaledDp(composer, 10), 7);
            ImageKt.a(P0.b_2.a(2131232315, composer, 0), null, contentModifier, null, J0.d_2.a_2.b, 0.0F, null, composer, 24624, 104);
            // The image is the last child emitted before this composer.p(); the tabs and pager
            // follow it.
            composer.p();
            // Tabs and LansalorPager both receive this list in this order and share one pager
            // state.
            List tabs = xf.q_2.n(new LansalorTab[]{LansalorTab.ViewTab.instance, LansalorTab.CountTab.instance});
            PagerState pagerState = com.google.accompanist.pager.b_2.a(composer, 0);
            LansalorViewKt.Tabs(tabs, pagerState, composer, 6);
            LansalorViewKt.LansalorPager(tabs, pagerState, viewModel, composer, 6);
            composer.p();
        }

        return Unit.INSTANCE;
    }
}
