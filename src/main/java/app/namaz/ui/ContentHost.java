/*
 * Composable body that builds the supplication screen from the view model's grouped StateFlow. It
 * remembers one composition-scoped coroutine scope and collects the grouped map as state. It
 * builds one tab title per group from the first dua in that group's list. It provides
 * right-to-left layout direction when languageIndex is 0 and left-to-right otherwise. The map,
 * view model, titles and scope go to ScreenContent, which becomes the remembered composable
 * content.
 */
package app.namaz.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.quatalin.core.models.NamazDuaModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentHost implements Function2 {
    public final SupplicationViewModel viewModel;

    public ContentHost(SupplicationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Low change bits equal to 2 mean no input changed, so when the composer may skip, the
        // whole group is reused as is.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scope is created only while the remembered slot is empty, so later
            // recompositions reuse the same scope.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            ArrayList titles = new ArrayList();
            SupplicationViewModel supplicationViewModel = this.viewModel;
            StateFlow stateFlow = supplicationViewModel.grouped;
            // Collecting as state makes this body recompose whenever the grouped map changes.
            MutableState groupedState = (MutableState) SnapshotStateKt.collectAsState(stateFlow, null, composer, 0, 1);
            Map map = (Map) groupedState.getValue();
            if (map != null) {
                Set keySet = map.keySet();
                if (keySet != null) {
                    // The keys are walked only to count them. Each title is looked up again by
                    // position i through a fresh stateFlow.getValue().
                    Iterator it = keySet.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        it.next();
                        int nextIndex = i + 1;
                        // Guards the running index against int overflow before it is used as a
                        // position.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Map groups = (Map) stateFlow.getValue();
                        String str = null;
                        if (groups != null) {
                            Map currentGroups = (Map) stateFlow.getValue();
                            Set groupKeys;
                            Integer groupId;
                            if (currentGroups != null && (groupKeys = currentGroups.keySet()) != null) {
                                // elementAt returns the i-th key in the set's iteration order, so
                                // the titles keep that order.
                                groupId = (Integer) CollectionsKt.elementAt((Iterable) groupKeys, i);
                            } else {
                                groupId = null;
                            }
                            List list = (List) groups.get(groupId);
                            if (list != null) {
                                // Takes the title of the first dua in the group, which requires
                                // each group's list to hold at least one entry.
                                NamazDuaModel namazDuaModel = (NamazDuaModel) list.get(0);
                                if (namazDuaModel != null) {
                                    str = namazDuaModel.getTitle();
                                }
                            }
                        }
                        // String.valueOf turns a missing title into the text "null" instead of
                        // dropping it, so there is still one title per key.
                        titles.add(String.valueOf(str));
                        i = nextIndex;
                    }
                }
            }
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(supplicationViewModel.languageIndex == 0 ? LayoutDirection.Rtl : LayoutDirection.Ltr), (Function2) ComposableLambdaKt.rememberComposableLambda(911031071, true, new ScreenContent(map, supplicationViewModel, titles, coroutineScope), composer, 54), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
