/*
 * Lays out the supplication screen in a full-size column when the grouped map is present. The
 * column holds a pager state whose page count comes from the titles list, tabs built from the
 * titles, and a horizontal pager whose pages PagerContent draws. Whether or not the map is
 * present, it then collects the loading state and shows ConditionalActionDialog with four
 * callbacks remembered per view model instance. Each remembered callback sits in its own replace
 * group and is rebuilt only when the inputs it captures change.
 */
package app.namaz.ui;

import app.dashboard.ui.DuaActionRunner;
import app.dashboard.ui.DuaCopyRunner;
import app.dashboard.ui.DuaShareRunner;

import app.lansalor.ui.CallbackAction;
import app.lansalor.ui.SwitchingFunction0;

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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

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
        Composer composer = (Composer) o;
        // When no input changed and the composer may skip, the previous content is kept.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1619867802);
            Map<Integer, List<NamazDuaModel>> map = this.namazDuas;
            Object empty = Composer.Companion.getEmpty();
            SupplicationViewModel supplicationViewModel = this.viewModel;
            // A null map skips the column, tabs and pager, but the dialog below is still composed.
            if (map != null) {
                // Collected here and handed to PagerContent, which passes it on to NamazDuaList.
                MutableState textSizeState = (MutableState) SnapshotStateKt.collectAsState(supplicationViewModel.textSizeFlow, null, composer, 0, 1);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                // The column is expanded inline. It opens a reusable layout node, creating it on
                // first insertion and reusing it on recomposition, then sets the measure policy,
                // locals, key hash and modifier before adding children.
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // selectedIndex is only the starting page, since rememberPagerState reads its
                // initial page when the state is first created.
                int i = supplicationViewModel.selectedIndex;
                composer.startReplaceGroup(-1183987823);
                ArrayList arrayList = this.titles;
                boolean changed = composer.changedInstance(arrayList);
                Object pageCountProvider = composer.rememberedValue();
                if (changed || pageCountProvider == empty) {
                    // Passed as the pageCount lambda. It is rebuilt when the titles list instance
                    // changes.
                    pageCountProvider = new SwitchingFunction0(arrayList, 1);
                    composer.updateRememberedValue(pageCountProvider);
                }
                Function0 function0 = (Function0) pageCountProvider;
                composer.endReplaceGroup();
                PagerState pagerState = PagerStateKt.rememberPagerState(i, 0.0f, function0, composer, 0, 2);
                composer.startReplaceGroup(-1183981459);
                CoroutineScope coroutineScope = this.scope;
                boolean changed2 = composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changedInstance(supplicationViewModel);
                Object tabClickHandler = composer.rememberedValue();
                if (changed2 || tabClickHandler == empty) {
                    // The tab handler captures the scope, the view model and the pager state, so
                    // it is recreated when any one of them changes.
                    tabClickHandler = new com.quatalin.ibadaat.namaz.DuaPageSelectedHandler(coroutineScope, supplicationViewModel, pagerState);
                    composer.updateRememberedValue(tabClickHandler);
                }
                Function1 function1 = (Function1) tabClickHandler;
                composer.endReplaceGroup();
                NamazDuaViewsKt.SupplicationTabs(pagerState, arrayList, function1, composer, 0);
                app.compose.PagerJava.HorizontalPager(pagerState, 1, true, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(425370828, true, new PagerContent(supplicationViewModel, pagerState, textSizeState), composer, 54), composer, 0);
                // Closes the node opened by composer.startReusableNode() above.
                composer.endNode();
            }
            // Closes the replace group opened before the null check on both paths, so the group
            // structure stays balanced whether or not the map exists.
            composer.endReplaceGroup();
            // Collected outside the map check, so the dialog tracks the loading state even before
            // any groups arrive.
            MutableState loadingState = (MutableState) SnapshotStateKt.collectAsState(supplicationViewModel.loadingState, null, composer, 0, 1);
            composer.startReplaceGroup(1619928525);
            boolean changed3 = composer.changedInstance(supplicationViewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new CallbackAction(supplicationViewModel, 2);
                composer.updateRememberedValue(remembered3);
            }
            Function0 function02 = (Function0) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1619932332);
            boolean changed4 = composer.changedInstance(supplicationViewModel);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                remembered4 = new DuaActionRunner(supplicationViewModel, 1);
                composer.updateRememberedValue(remembered4);
            }
            Function0 function03 = (Function0) remembered4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1619938125);
            boolean changed5 = composer.changedInstance(supplicationViewModel);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == empty) {
                remembered5 = new DuaShareRunner(supplicationViewModel, 1);
                composer.updateRememberedValue(remembered5);
            }
            Function0 function04 = (Function0) remembered5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1619943916);
            boolean changed6 = composer.changedInstance(supplicationViewModel);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == empty) {
                remembered6 = new DuaCopyRunner(supplicationViewModel, 1);
                composer.updateRememberedValue(remembered6);
            }
            composer.endReplaceGroup();
            // Receives the loading state and the four remembered callbacks in the order they were
            // built. The last callback is passed straight from its remembered slot.
            NamazDuaViewsKt.ConditionalActionDialog(loadingState, function02, function03, function04, (Function0) remembered6, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
