package app.namaz.ui;

import app.settings.ComposeNodeHelper;

import app.types.TypeUtilsKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.repository.DashboardRepository;

import com.quatalin.core.common.enums.Language;
import com.quatalin.ibadaat.namaz.SupplicationPageSelectedHandler;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.types.ComposeErrors;

import wf.Unit;

import Jf.Function1;
import Jf.Function2;
import Jf.Function0;

import Kf.Intrinsics;

/**
 * Composable body of the supplication screen: a tab row, shown only for the default language, over
 * a pager, all inside one node that fills the available space.
 */
public final class NamazScreenContent implements Function2 {
	public final SupplicationViewModel viewModel;

	public NamazScreenContent(SupplicationViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The body is skipped only when the low two bits of changedArg equal 2 and the composer
		// allows skipping. Any other value recomposes the whole body.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			SupplicationViewModel viewModel = this.viewModel;
			StateFlow<Integer> pageIndexFlow = viewModel.pageIndexFlow;
			DashboardRepository repository = viewModel.repository;
            // These three values are read through the composer, so new values in pageIndexFlow,
            // selectionMode or items recompose this body.
            a0.S_2 pageIndex = androidx.compose.runtime.k.b(pageIndexFlow, composer);
            a0.S_2 selectionMode = androidx.compose.runtime.k.b(viewModel.selectionMode, composer);
            a0.S_2 items = androidx.compose.runtime.k.b(viewModel.items, composer);
			List tabTitles;
			Language language = repository.getLanguage();
			// Tab titles depend on the selected content language
			switch (language) {
				case DEFAULT:
					// On every path each M call is closed by an F call before the path ends. Keep
					// them paired when adding a language branch.
					composer.M(677164000);
					tabTitles = xf.q_2.n(new String[]{TypeUtilsKt.getString2(composer, 2132019709), TypeUtilsKt.getString2(composer, 2132017820)});
					composer.F();
					break;
				case URDU:
					composer.M(677405955);
					tabTitles = C3.X_2.f(TypeUtilsKt.getString2(composer, 2132019708));
					composer.F();
					break;
				default:
					composer.M(677514951);
					// Only this branch writes languageIndex, and it does so during composition.
					// The other branches leave the previous value in place.
					viewModel.languageIndex = 1;
					tabTitles = C3.X_2.f(TypeUtilsKt.getString2(composer, 2132017819));
					composer.F();
					break;
			}
			composer.M(-2056347968);
			boolean changed = composer.x(tabTitles);
			Object rememberedValue = composer.rememberedValue();
			Composer.Companion.a empty = Composer.Companion.a;
			// The page-count supplier is rebuilt when the changed flag for tabTitles is set or
			// nothing was remembered yet. This keeps the pager's count tied to the current
			// language's titles.
			if (changed || rememberedValue == empty) {
				rememberedValue = new SizeOrFaqClickAction(tabTitles, 0);
				composer.updateRememberedValue(rememberedValue);
			}
			Function0 pageCount = (Function0) rememberedValue;
			composer.F();
			// The pager always starts on page 0.
			DefaultPagerState rememberPagerState = androidx.compose.foundation.pager.f_2.b(0, pageCount, composer, 3);
			Object scopeHolder = composer.rememberedValue();
			// The scope is created once and kept in a remembered canceller. Work launched from tab
			// selection is therefore tied to this composition and is not restarted on each
			// recomposition.
			if (scopeHolder == empty) {
				CoroutineScope rememberCoroutineScope = a0.y_2.g(EmptyCoroutineContext.INSTANCE, composer);
				CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(rememberCoroutineScope);
				composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
				scopeHolder = compositionScopedCoroutineScopeCanceller;
			}
			CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
			FillElement fillElement = androidx.compose.foundation.layout.l_2.c;
			androidx.compose.foundation.layout.h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			a0.X_2 localMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.c_2 modifier = ComposedModifierKt.c(composer, fillElement);
			ComposeUiNode.Companion.getClass();
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
			// No node can be emitted without an applier, so execution does not continue past this
			// block.
			if (composer.getApplier() == null) {
				ComposeErrors.throwInvalidComposition();
				throw null;
			}
			composer.startReusableNode();
			// A node is created only on first insertion. Later recompositions reuse the existing
			// node.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
            F.z_2.p(ComposeUiNode.Companion.f, composer, measurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
			Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.i;
			// The key hash is written only on insertion, or when it no longer matches the
			// remembered value.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, function2);
			}
            F.z_2.p(ComposeUiNode.Companion.c, composer, modifier);
			composer.M(1849253402);
			// The tab row is only shown for the default language
			if (repository.getLanguage() == Language.DEFAULT) {
				composer.M(1849260083);
				// The selection handler is rebuilt if the scope, the pager state or the view model
				// changes, so it never drives a stale pager.
				boolean changed2 = composer.x(coroutineScope) | composer.L(rememberPagerState) | composer.x(viewModel);
				Object rememberedValue2 = composer.rememberedValue();
				if (changed2 || rememberedValue2 == empty) {
					rememberedValue2 = new SupplicationPageSelectedHandler(coroutineScope, viewModel, rememberPagerState);
					composer.updateRememberedValue(rememberedValue2);
				}
				Function1 function1 = (Function1) rememberedValue2;
				composer.F();
				CategoryComposables.CategoryTabs(rememberPagerState, tabTitles, function1, composer, 0);
			}
			composer.F();
			SupplicationPagerContent pagerContent = new SupplicationPagerContent(items, viewModel, selectionMode, pageIndex);
			androidx.compose.foundation.pager.d_2.a(rememberPagerState, null, null, null, 1, 0.0f, null, null, false, null, null, i0.a_2.c(412872974, pagerContent, composer), composer, 100687872);
			// Closes the node opened by startReusableNode. The tab row and the pager are its
			// children.
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
