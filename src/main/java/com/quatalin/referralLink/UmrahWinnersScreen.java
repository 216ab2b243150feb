/*
 * Builds the Umrah winners screen as a full-size column: a top app bar with a remembered back
 * action, then either a centered progress spinner or a scrolling list of season sections. The
 * choice follows the featured winners LiveData from the ReferralViewModel, observed as Compose
 * state, so a new value reruns the lambda and can swap the spinner for the list. Each column is
 * emitted by hand with the same steps: capture the key hash, locals and modifier, open a reusable
 * node, set its policy, locals, key hash and modifier, emit its children, then close the node.
 */
package com.quatalin.referralLink;

import app.compose.MaterialJava;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.lanrolix.EmitEmptyEventAction;
import actions.ViewModelItemAction;

import dimens.DimensionUtils;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LiveData;

import app.lanrolix.ReferralViewModel;
import app.lanrolix.WinnersComposables;
import app.lanrolix.ReferralViewModelActionsKt;

import app.prayer.PrimaryColor;

import com.quatalin.core.models.UmrahSeason;
import com.quatalin.core.models.UmrahWinnersView;
import com.quatalin.core.models.Winner;
import com.quatalin.profiledeletion.ProfileDeletionScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class UmrahWinnersScreen implements Function2 {
    public final ReferralViewModel viewModel;

    public UmrahWinnersScreen(ReferralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the int are 2 (for example 6 & 3 = 2) and composer.getSkipping() is true,
        // the whole screen is skipped.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width and height; the same modifier is the base for the padding of whichever
            // inner column is drawn.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Top-to-start column policy for the outer column; the same top and start values are
            // used again for the list column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Read before startReusableNode, then applied to the node once it is open.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // One node constructor serves all three columns.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is null, invalidApplier runs and the throw ends this pass before any
            // node is opened.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each composer.startReusableNode() pairs with a later composer.endNode(), and each composer.startReplaceGroup(key) pairs
            // with a later composer.endReplaceGroup(). Dropping either half unbalances every group after it.
            composer.startReusableNode();
            // On the first pass the node is created; on later passes the node already in this slot
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy and composition locals are applied on every pass, unlike the key hash
            // below.
            ComposeJava.set(composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is true or the stored value differs
            // from keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeJava.set(composer, keyHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            String title = StringResources_androidKt.stringResource(2132019661, composer, 0);
            composer.startReplaceGroup(-2108724538);
            ReferralViewModel viewModel = this.viewModel;
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The back action is built on the first pass, or when a different view model instance
            // is seen, so TopAppBar otherwise receives the same object each time.
            if (changed || rememberedValue == empty) {
                rememberedValue = new EmitEmptyEventAction(viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ProfileDeletionScreensKt.TopAppBar(title, null, onClick, composer, 0, 2);
            // Passing the LiveData's current value as the initial state means an already-loaded
            // value is shown on the first frame instead of the spinner.
            LiveData winnersData = ReferralViewModelActionsKt.getFeaturedUmrahWinnersDate(
                    viewModel);
            // observeAsState keeps observing while this is in composition; each new value reruns
            // the lambda and the branch below.
            State winnersState = LiveDataAdapterKt.observeAsState(winnersData, winnersData.getValue(), composer, 0);
            UmrahWinnersView value = (UmrahWinnersView) winnersState.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            // Example: before data arrives the value is null and the spinner group is opened; once
            // a value is posted, the next pass opens a group with another key, so the spinner
            // column is dropped and the list column is built in its place.
            if (value == null) {
                // Nothing loaded yet: show a centered progress indicator
                composer.startReplaceGroup(-945782937);
                // Horizontal padding of 15 scaled dp, no vertical padding.
                Modifier padded = ComposeJava.padding(fillMaxSize, DimensionUtils.scaledDp(composer, 15), 0.0F);
                // Centered on both axes, unlike the outer top-start column.
                MeasurePolicy centeredPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                        Alignment.Companion.getCenterHorizontally(), composer, 54);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, padded);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, centeredPolicy, setMeasurePolicy);
                ComposeJava.set(composer, innerLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    ComposeJava.set(composer, innerKeyHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, innerMaterialized, setModifier);
                float strokeWidth = DimensionUtils.scaledDp(composer, 4);
                long color = PrimaryColor.value;
                // A 50 scaled dp spinner in the primary color with a 4 scaled dp stroke.
                MaterialJava.CircularProgressIndicator(ComposeJava.size(modifier, DimensionUtils.scaledDp(composer, 50)), color, strokeWidth, 0L, 0, composer, 48, 24);
                // Closes the spinner column node, then its branch group, the reverse of the order
                // they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-945212847);
                // Padding comes before verticalScroll, so the 15 dp side margins stay fixed while
                // the content scrolls; rememberScrollState keeps the scroll position across
                // passes.
                Modifier scrollable = ScrollKt.verticalScroll(ComposeJava.padding(fillMaxSize,
                        DimensionUtils.scaledDp(composer, 15), 0.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollable);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, listPolicy, setMeasurePolicy);
                ComposeJava.set(composer, innerLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    ComposeJava.set(composer, innerKeyHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, innerMaterialized, setModifier);
                // Leading 15 dp gap above the first section.
                SpacerKt.Spacer(ComposeJava.height(modifier, DimensionUtils.scaledDp(composer, 15)), composer, 0);
                // Read again from the state; if no value is present, seasons stays null and the
                // loop is skipped, leaving only the empty group.
                UmrahWinnersView currentValue = (UmrahWinnersView) winnersState.getValue();
                List<UmrahSeason> seasons;
                if (currentValue != null) {
                    seasons = currentValue.getData();
                } else {
                    seasons = null;
                }
                // This group opens even when there are no seasons, so the composer.endReplaceGroup() after the
                // loop always has a match.
                composer.startReplaceGroup(-1066439976);
                if (seasons != null) {
                    // Each season adds a section and a 15 dp spacer; for example, three seasons
                    // give three sections and, with the leading gap, four spacers.
                    for (UmrahSeason season : seasons) {
                        String seasonLabel = season.getSeason();
                        List<Winner> winners = season.getWinners();
                        // Every iteration opens a group with the same key around its remembered
                        // click action, so each section keeps its own remembered slot.
                        composer.startReplaceGroup(153205178);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // The ViewModelItemAction is rebuilt only on the first pass or when the
                        // view model instance changes.
                        if (invalid || remembered == empty) {
                            remembered = new ViewModelItemAction(viewModel, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onWinnerClick = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Passes the season label, its winners, the remembered click handler, and
                        // null for the remaining parameter.
                        WinnersComposables.WinnersSection(seasonLabel, winners, onWinnerClick, null, composer, 0);
                        SpacerKt.Spacer(ComposeJava.height(modifier, DimensionUtils.scaledDp(composer, 15)), composer, 0);
                    }
                }
                // Closes, in order, the seasons group, the list column node and the list branch
                // group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened before the top app bar; it must come after
            // either branch has closed its own node.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
