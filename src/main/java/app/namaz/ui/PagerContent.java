/*
 * Draws one page of the horizontal pager. It finds the dua list for the pager's current page
 * through the view model's group map and renders it with NamazDuaList, using RTL when
 * languageIndex is 0. Two callbacks are remembered for each view model instance: an
 * ActionDispatcher of kind 0, which stores a tapped dua and raises the loading flag, and an
 * AlriroEventHandler of kind 1. The integer state given at construction is read and passed as the
 * last NamazDuaList argument.
 */
package app.namaz.ui;

import app.alriro.callbacks.AlriroEventHandler;

import androidx.compose.ui.unit.LayoutDirection;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PagerContent implements Function4 {
    public final SupplicationViewModel viewModel;
    public final PagerState pagerState;
    public final State<Integer> pageIndex;

    public PagerContent(SupplicationViewModel viewModel, PagerState pagerState, MutableState pageIndex) {
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        PagerState state = this.pagerState;
        int pageNumber = state.getCurrentPage();
        SupplicationViewModel viewModel = this.viewModel;
        // Writes the current page into pinIndex on every invocation, so the view model follows the
        // visible page as a side effect of drawing.
        viewModel.pinIndex = pageNumber;
        Map value = viewModel.grouped.getValue();
        // A null map or an absent group gives an empty list, so NamazDuaList still draws, with no
        // items.
        List list = value != null ? (List) value.get(viewModel.groupIdAt(state.getCurrentPage())) : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        LayoutDirection layoutDirection = viewModel.languageIndex == 0 ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        composer.startReplaceGroup(-653887844);
        // The callback is rebuilt only when the view model instance changes. Otherwise the
        // remembered one is reused and NamazDuaList receives the same object.
        boolean changed = composer.changedInstance(viewModel);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            rememberedValue = new ActionDispatcher(viewModel, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-653881439);
        boolean changed2 = composer.changedInstance(viewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new AlriroEventHandler(viewModel, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function12 = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        // The state read here is the text-size state that ScreenContent collects and passes in,
        // unwrapped as an int.
        NamazDuaViewsKt.NamazDuaList(list, layoutDirection, function1, function12, ((Number) this.pageIndex.getValue()).intValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
