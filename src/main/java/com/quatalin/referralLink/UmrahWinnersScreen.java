package com.quatalin.referralLink;

import composeutil.NodeUpdates;

import J0.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import composehelpers.ComposerCheck;
import composehelpers.StringResources;

import actions.ViewModelAction;
import actions.ViewModelItemAction;

import dimens.DimensionUtils;

import app.settings.ComposeNodeHelper;

import a0.X_2;
import a0.n_2;
import a0.y0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.C_2;

import app.lanrolix.ReferralViewModel;
import app.lanrolix.WinnersComposables;

import app.prayer.PrimaryColor;

import com.quatalin.core.models.UmrahSeason;
import com.quatalin.core.models.UmrahWinnersView;
import com.quatalin.core.models.Winner;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Featured Umrah winners screen. It shows a top bar, then a progress indicator while no data is
 * loaded, then one section per season.
 */
public final class UmrahWinnersScreen implements Function2 {
    public final ReferralViewModel viewModel;

    public UmrahWinnersScreen(ReferralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // When the low two bits of the int are 2 (for example 6 & 3 = 2) and composer.i() is true,
        // the whole screen is skipped.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            FillElement fillMaxSize = l_2.c;
            androidx.compose.foundation.layout.c_2.k top = androidx.compose.foundation.layout.c_2.c;
            m0.d_2.a_2 start = m0.b_2.a_2.m;
            h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(top, start, composer, 0);
            int keyHash = composer.G();
            X_2 localMap = composer.m();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer, fillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If composer.j() is null, invalidApplier runs and the throw ends this pass before any
            // node is opened.
            if (composer.j() == null) {
                ComposerCheck.invalidApplier();
                throw null;
            }
            // Each composer.A() pairs with a later composer.p(), and each composer.M(key) pairs
            // with a later composer.F(). Dropping either half unbalances every group after it.
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            // Node setters run in a fixed order: measure policy, local map, key hash, then
            // modifier. Each node block below repeats that order.
            Function2<ComposeUiNode, r_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdates.set(setMeasurePolicy, composer, measurePolicy);
            Function2<ComposeUiNode, n_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written only when composer.f() is true or the stored value differs
            // from keyHash.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
            NodeUpdates.set(setModifier, composer, materialized);
            String title = StringResources.getString(composer, 2132019661);
            composer.M(-2108724538);
            ReferralViewModel viewModel = this.viewModel;
            boolean changed = composer.x(viewModel);
            Object rememberedValue = composer.u();
            androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
            // The back action is rebuilt only when composer.x reports viewModel changed or nothing
            // was stored yet.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ViewModelAction(viewModel, 3);
                composer.o(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.F();
            ProfileDeletionScreensKt.TopBar(title, null, onClick, composer, 0, 2);
            ReferralViewModel$getFeaturedUmrahWinnersDate$1 block = new ReferralViewModel$getFeaturedUmrahWinnersDate$1(viewModel,
                    null);
            // The fetch block and winnersData are created anew on every pass, not stored across
            // passes.
            C_2 winnersData = androidx.lifecycle.g_2.a(EmptyCoroutineContext.INSTANCE, block);
            y0_2 winnersState = androidx.compose.runtime.livedata.a_2.b(winnersData, winnersData.d(), composer, 0);
            // A null value selects the loading branch, and a non-null value selects the season
            // list.
            UmrahWinnersView value = (UmrahWinnersView) winnersState.getValue();
            androidx.compose.ui.c_2.a_2 modifier = androidx.compose.ui.c_2.a_2.a;
            if (value == null) {
                // Nothing loaded yet: show a centered progress indicator
                composer.M(-945782937);
                // Horizontal padding is 15 scaled units; 0 is passed as the second padding value.
                androidx.compose.ui.c_2 padded = PaddingKt.h(fillMaxSize, DimensionUtils.scaled(composer, 15), 0.0F, 2);
                h_2 centeredPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.e,
                        m0.b_2.a_2.n, composer, 54);
                int innerKeyHash = composer.G();
                X_2 innerLocalMap = composer.m();
                androidx.compose.ui.c_2 innerMaterialized = ComposedModifierKt.c(composer, padded);
                if (composer.j() == null) {
                    ComposerCheck.invalidApplier();
                    throw null;
                }
                composer.A();
                if (composer.f()) {
                    composer.E(constructor);
                } else {
                    composer.n();
                }
                NodeUpdates.set(setMeasurePolicy, composer, centeredPolicy);
                NodeUpdates.set(setLocalMap, composer, innerLocalMap);
                if (composer.f() || !Intrinsics.areEqual(composer.u(), innerKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                }
                NodeUpdates.set(setModifier, composer, innerMaterialized);
                float strokeWidth = DimensionUtils.scaled(composer, 4);
                long color = PrimaryColor.value;
                // The indicator is 50 scaled units wide with a stroke of 4, drawn in the primary
                // color.
                ProgressIndicatorKt.b(l_2.g(modifier, DimensionUtils.scaled(composer, 50)), color, strokeWidth, 0L, 0, composer, 48, 24);
                // Closes the centered node, then its keyed group, before the root is closed below.
                composer.p();
                composer.F();
            } else {
                composer.M(-945212847);
                // Uses the same 15-unit padding as the loading branch, so content does not shift
                // when data arrives.
                androidx.compose.ui.c_2 scrollable = androidx.compose.foundation.h_2.c(PaddingKt.h(fillMaxSize,
                        DimensionUtils.scaled(composer, 15), 0.0F, 2), androidx.compose.foundation.h_2.b(composer));
                h_2 listPolicy = androidx.compose.foundation.layout.g_2.a(top, start, composer, 0);
                int innerKeyHash = composer.G();
                X_2 innerLocalMap = composer.m();
                androidx.compose.ui.c_2 innerMaterialized = ComposedModifierKt.c(composer, scrollable);
                if (composer.j() == null) {
                    ComposerCheck.invalidApplier();
                    throw null;
                }
                composer.A();
                if (composer.f()) {
                    composer.E(constructor);
                } else {
                    composer.n();
                }
                NodeUpdates.set(setMeasurePolicy, composer, listPolicy);
                NodeUpdates.set(setLocalMap, composer, innerLocalMap);
                if (composer.f() || !Intrinsics.areEqual(composer.u(), innerKeyHash)) {
                    ComposeNodeHelper.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                }
                NodeUpdates.set(setModifier, composer, innerMaterialized);
                // A 15-unit spacer comes before the first season, and another follows each
                // section.
                NodeUpdates.spacer(composer, l_2.c(modifier, DimensionUtils.scaled(composer, 15)));
                // If the state reads null again here, seasons stays null and no sections are
                // drawn, but every group still closes.
                UmrahWinnersView currentValue = (UmrahWinnersView) winnersState.getValue();
                List<UmrahSeason> seasons;
                if (currentValue != null) {
                    seasons = currentValue.getData();
                } else {
                    seasons = null;
                }
                // This group opens even when there are no seasons, so the composer.F() after the
                // loop always has a match.
                composer.M(-1066439976);
                if (seasons != null) {
                    for (UmrahSeason season : seasons) {
                        String seasonLabel = season.getSeason();
                        List<Winner> winners = season.getWinners();
                        composer.M(153205178);
                        boolean invalid = composer.x(viewModel);
                        Object remembered = composer.u();
                        if (invalid || remembered == empty) {
                            // The action depends only on viewModel, so every season section gets
                            // the same kind of winner-click handler.
                            remembered = new ViewModelItemAction(viewModel, 1);
                            composer.o(remembered);
                        }
                        Function1 onWinnerClick = (Function1) remembered;
                        composer.F();
                        WinnersComposables.WinnersSection(seasonLabel, winners, onWinnerClick, null, composer, 0);
                        NodeUpdates.spacer(composer, l_2.c(modifier, DimensionUtils.scaled(composer, 15)));
                    }
                }
                // Closes the list group, the list node and the branch group in reverse order of
                // opening.
                composer.F();
                composer.p();
                composer.F();
            }
            // Closes the root node opened before the top bar; both branches must end balanced
            // before this point.
            composer.p();
        }
        return Unit.INSTANCE;
    }
}
