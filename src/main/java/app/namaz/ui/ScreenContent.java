package app.namaz.ui;

import app.settings.ComposeNodeHelper;

import app.dashboard.ui.DuaActionRunner;
import app.dashboard.ui.DuaCopyRunner;
import app.dashboard.ui.DuaShareRunner;

import app.lansalor.ui.CallbackAction;
import app.lansalor.ui.SwitchingFunction0;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.runtime.a_2$a_3$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.core.models.NamazDuaModel;
import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Screen body. Tabs and pager are composed only when namazDuas is non-null, and the action dialog
 * is always composed.
 */
public final class ScreenContent implements Function2 {
    public final Map<Integer, List<NamazDuaModel>> namazDuas;
    public final SupplicationViewModel viewModel;
    public final ArrayList titles;
    public final CoroutineScope scope;

    public ScreenContent(Map namazDuas, SupplicationViewModel viewModel, ArrayList arrayList, CoroutineScope coroutineScope) {
        this.namazDuas = namazDuas;
        this.viewModel = viewModel;
        this.titles = arrayList;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Low two bits equal to 2 mean no input changed. If the composer allows skipping, the
        // whole body is skipped.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.M(1619867802);
            Map<Integer, List<NamazDuaModel>> map = this.namazDuas;
            a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
            SupplicationViewModel supplicationViewModel = this.viewModel;
            // With a null map only the dialog below is composed, until grouped data exists.
            if (map != null) {
                a0.S_2 textSizeState = androidx.compose.runtime.k.b(supplicationViewModel.textSizeFlow, composer);
                FillElement fillMaxSize = androidx.compose.foundation.layout.l_2.c;
                androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, composer, 0);
                int compositeKeyHash = composer.G();
                a0.X_2 localMap = composer.m();
                androidx.compose.ui.c_2 modifier = ComposedModifierKt.c(composer, fillMaxSize);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                // Emitting a layout node needs an applier, and a null applier throws here.
                if (composer.j() == null) {
                    Mg.w_2.e();
                    throw null;
                }
                composer.A();
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composer.f()) {
                    composer.E(nodeFactory);
                } else {
                    composer.n();
                }
                F.z_2.p(ComposeUiNode.Companion.f, composer, columnMeasurePolicy);
                F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
                // The key hash is written only on insert or when the stored value differs.
                if (composer.f() || !Intrinsics.areEqual(composer.u(), Integer.valueOf(compositeKeyHash))) {
                    ComposeNodeHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                F.z_2.p(ComposeUiNode.Companion.c, composer, modifier);
                // selectedIndex seeds the pager's starting page.
                int i = supplicationViewModel.selectedIndex;
                composer.M(-1183987823);
                ArrayList arrayList = this.titles;
                boolean changed = composer.x(arrayList);
                Object pageCountProvider = composer.u();
                if (changed || pageCountProvider == empty) {
                    // The page count comes from titles and is rebuilt only when a different titles
                    // list arrives.
                    pageCountProvider = new SwitchingFunction0(arrayList, 1);
                    composer.o(pageCountProvider);
                }
                Function0 function0 = (Function0) pageCountProvider;
                composer.F();
                DefaultPagerState pagerState = androidx.compose.foundation.pager.f_2.b(i, function0, composer, 2);
                composer.M(-1183981459);
                CoroutineScope coroutineScope = this.scope;
                // A bitwise | is used so all three change checks run and each records its value.
                // With || a true result would skip the later checks.
                boolean changed2 = composer.x(coroutineScope) | composer.L(pagerState) | composer.x(supplicationViewModel);
                Object tabClickHandler = composer.u();
                if (changed2 || tabClickHandler == empty) {
                    tabClickHandler = new com.quatalin.ibadaat.namaz.DuaPageSelectedHandler(coroutineScope, supplicationViewModel, pagerState);
                    composer.o(tabClickHandler);
                }
                Function1 function1 = (Function1) tabClickHandler;
                composer.F();
                NamazDuaViewsKt.SupplicationTabs(pagerState, arrayList, function1, composer, 0);
                // textSizeState goes into the pageIndex slot of PagerContent.
                androidx.compose.foundation.pager.d_2.a(pagerState, null, null, null, 1, 0.0f, null, null, true, null, null, i0.a_2.c(425370828, new PagerContent(supplicationViewModel, pagerState, textSizeState), composer), composer, 100687872);
                // Closes the node opened by composer.A() above.
                composer.p();
            }
            // Closes the group opened before the map check on both paths, so a null map leaves the
            // groups balanced.
            composer.F();
            a0.S_2 loadingState = androidx.compose.runtime.k.b(supplicationViewModel.loadingState, composer);
            // Each of the four dialog callbacks is kept across recompositions and rebuilt only
            // when viewModel changes.
            composer.M(1619928525);
            boolean changed3 = composer.x(supplicationViewModel);
            Object remembered3 = composer.u();
            if (changed3 || remembered3 == empty) {
                remembered3 = new CallbackAction(supplicationViewModel, 2);
                composer.o(remembered3);
            }
            Function0 function02 = (Function0) remembered3;
            composer.F();
            composer.M(1619932332);
            boolean changed4 = composer.x(supplicationViewModel);
            Object remembered4 = composer.u();
            if (changed4 || remembered4 == empty) {
                remembered4 = new DuaActionRunner(supplicationViewModel, 1);
                composer.o(remembered4);
            }
            Function0 function03 = (Function0) remembered4;
            composer.F();
            composer.M(1619938125);
            boolean changed5 = composer.x(supplicationViewModel);
            Object remembered5 = composer.u();
            if (changed5 || remembered5 == empty) {
                remembered5 = new DuaShareRunner(supplicationViewModel, 1);
                composer.o(remembered5);
            }
            Function0 function04 = (Function0) remembered5;
            composer.F();
            composer.M(1619943916);
            boolean changed6 = composer.x(supplicationViewModel);
            Object remembered6 = composer.u();
            if (changed6 || remembered6 == empty) {
                remembered6 = new DuaCopyRunner(supplicationViewModel, 1);
                composer.o(remembered6);
            }
            composer.F();
            NamazDuaViewsKt.ConditionalActionDialog(loadingState, function02, function03, function04, (Function0) remembered6, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
