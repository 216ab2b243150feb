/*
 * Composable content for the supplication screen: a full-size column with an optional category tab
 * row above a horizontal pager. It collects three view-model flows (selected index, selection mode
 * and items) as state and passes them, with the view model, to SupplicationPagerContent for the
 * pages. Tab titles are string resources chosen by the repository's language, and a remembered
 * SizeOrFaqClickAction built from them is the pager's page-count function. Only the default
 * language shows the tabs and wires SupplicationPageSelectedHandler and SyncSupplicationPage to
 * the shared pager state.
 */
package app.namaz.ui;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.repository.DashboardRepository;

import com.quatalin.core.common.enums.Language;
import com.quatalin.ibadaat.namaz.SupplicationPageSelectedHandler;
import com.quatalin.ibadaat.namaz.SupplicationPageSelectedHandlerKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

public final class NamazScreenContent implements Function2 {
	public final SupplicationViewModel viewModel;

	public NamazScreenContent(SupplicationViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			SupplicationViewModel viewModel = this.viewModel;
			StateFlow<Integer> pageIndexFlow = viewModel.selectedIndexState;
			DashboardRepository repository = viewModel.languageProvider;
            // Each collectAsState subscription re-runs this content when its flow emits. The three
            // states are only passed on to the pager content, not read here.
            MutableState pageIndex = (MutableState) SnapshotStateKt.collectAsState(pageIndexFlow, null, composer, 0, 1);
            MutableState selectionMode = (MutableState) SnapshotStateKt.collectAsState(viewModel.selectionMode, null, composer, 0, 1);
            MutableState items = (MutableState) SnapshotStateKt.collectAsState(viewModel.items, null, composer, 0, 1);
			List tabTitles;
			Language language = repository.getLanguage();
			// Tab titles depend on the selected content language
			switch (language) {
				case DEFAULT:
					// Each language branch sits in its own replace group with a distinct key, so a
					// language switch replaces the previous branch's slots instead of reusing
					// them.
					composer.startReplaceGroup(677164000);
					// The default language gets two tab titles; the URDU and fallback branches get
					// one each.
					tabTitles = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(2132019709, composer, 0), StringResources_androidKt.stringResource(2132017820, composer, 0)});
					composer.endReplaceGroup();
					break;
				case URDU:
					composer.startReplaceGroup(677405955);
					tabTitles = CollectionsKt.listOf(StringResources_androidKt.stringResource(2132019708, composer, 0));
					composer.endReplaceGroup();
					break;
				default:
					composer.startReplaceGroup(677514951);
					// Any language other than DEFAULT and URDU also sets the view model's
					// languageIndex to 1, on every composition of this branch.
					viewModel.languageIndex = 1;
					tabTitles = CollectionsKt.listOf(StringResources_androidKt.stringResource(2132017819, composer, 0));
					composer.endReplaceGroup();
					break;
			}
			// The page-count provider is rebuilt only when changedInstance reports a different
			// tabTitles or nothing is remembered yet; otherwise the stored one is reused.
			composer.startReplaceGroup(-2056347968);
			boolean changed = composer.changedInstance(tabTitles);
			Object rememberedValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (changed || rememberedValue == empty) {
				rememberedValue = new SizeOrFaqClickAction(tabTitles, 0);
				composer.updateRememberedValue(rememberedValue);
			}
			Function0 pageCount = (Function0) rememberedValue;
			composer.endReplaceGroup();
			// Pager state starts at page 0 with no offset and takes the remembered provider as its
			// page-count function.
			PagerState rememberPagerState = PagerStateKt.rememberPagerState(0, 0.0f, pageCount, composer, 0, 3);
			// A coroutine scope tied to this composition is created once, stored in the slot
			// table, and wrapped in CompositionScopedCoroutineScopeCanceller, which ends the scope
			// when the slot is forgotten.
			Object scopeHolder = composer.rememberedValue();
			if (scopeHolder == empty) {
				CoroutineScope rememberCoroutineScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
				CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(rememberCoroutineScope);
				composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
				scopeHolder = compositionScopedCoroutineScopeCanceller;
			}
			CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
			Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
			// Children stack from the top and align to the start edge, while the column fills all
			// available space.
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
			ComposeUiNode.Companion.getClass();
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
			if (composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			// The column node is created on first insertion and reused on later recompositions.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is written only when inserting or when it differs from the remembered
			// value.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeJava.set(composer, keyHash, function2);
			}
            ComposeJava.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
			composer.startReplaceGroup(1849253402);
			// The tab row is only shown for the default language
			if (repository.getLanguage() == Language.DEFAULT) {
				composer.startReplaceGroup(1849260083);
				// The handler is recreated only when the scope, pager state or view model changes.
				// It is then passed to CategoryTabs as its Function1, together with the titles.
				boolean changed2 = composer.changedInstance(coroutineScope) | composer.changed(rememberPagerState) | composer.changedInstance(viewModel);
				Object rememberedValue2 = composer.rememberedValue();
				if (changed2 || rememberedValue2 == empty) {
					rememberedValue2 = new SupplicationPageSelectedHandler(coroutineScope, viewModel, rememberPagerState);
					composer.updateRememberedValue(rememberedValue2);
				}
				Function1 function1 = (Function1) rememberedValue2;
				composer.endReplaceGroup();
				CategoryComposables.CategoryTabs(rememberPagerState, tabTitles, function1, composer, 0);
				// SyncSupplicationPage gets the same PagerState as the tabs, so the tabs, the sync
				// and the pager all share one state.
				SupplicationPageSelectedHandlerKt.SyncSupplicationPage(rememberPagerState, viewModel, composer, 0);
			}
			composer.endReplaceGroup();
			// The page content captures the items, selection mode and page index states plus the
			// view model. rememberComposableLambda under a fixed key keeps one lambda instance
			// across recompositions.
			SupplicationPagerContent pagerContent = new SupplicationPagerContent(items, viewModel, selectionMode, pageIndex);
			// Emitted after the optional tabs, so the pager sits below them and shares their pager
			// state.
			app.compose.PagerJava.HorizontalPager(rememberPagerState, 1, true, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(412872974, true, pagerContent, composer, 54), composer, 0);
			// Closes the column node opened above; the tab row and the pager are its children.
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
