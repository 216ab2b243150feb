package app.namaz.ui;

import app.alriro.callbacks.AlriroEventHandler;

import androidx.compose.foundation.pager.DefaultPagerState;
import androidx.compose.runtime.a_2$a_3$a;
import androidx.compose.ui.unit.LayoutDirection;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Content of one pager page. Of the four arguments only the third, the composer, is read.
 */
public final class PagerContent implements Function4 {
    public final SupplicationViewModel viewModel;
    public final DefaultPagerState pagerState;
    public final a0.y0_2<Integer> pageIndex;

    public PagerContent(SupplicationViewModel viewModel, DefaultPagerState pagerState, a0.S_2 pageIndex) {
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o2;
        androidx.compose.foundation.pager.e_2 state = this.pagerState;
        int pageNumber = state.j();
        SupplicationViewModel viewModel = this.viewModel;
        // Records the page currently shown as pinIndex on every composition of this content.
        viewModel.pinIndex = pageNumber;
        Map value = viewModel.grouped.getValue();
        // A null grouped map or an unknown group id gives an empty list, so NamazDuaList never
        // receives null.
        List list = value != null ? (List) value.get(viewModel.groupIdAt(state.j())) : null;
        if (list == null) {
            list = EmptyList.a;
        }
        // languageIndex 0 gives right-to-left; every other value gives left-to-right.
        LayoutDirection layoutDirection = viewModel.languageIndex == 0 ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        composer.M(-653887844);
        boolean changed = composer.x(viewModel);
        Object rememberedValue = composer.u();
        a_2$a_3$a empty = androidx.compose.runtime.a_2.a_3.a;
        // The handler is rebuilt only when viewModel changes, so the list keeps the same instance
        // across recompositions.
        if (changed || rememberedValue == empty) {
            rememberedValue = new ActionDispatcher(viewModel, 0);
            composer.o(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.F();
        composer.M(-653881439);
        boolean changed2 = composer.x(viewModel);
        Object rememberedValue2 = composer.u();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new AlriroEventHandler(viewModel, 1);
            composer.o(rememberedValue2);
        }
        Function1 function12 = (Function1) rememberedValue2;
        composer.F();
        // The int passed is the value of the state held as pageIndex. ScreenContent fills that
        // field with its text-size state.
        NamazDuaViewsKt.NamazDuaList(list, layoutDirection, function1, function12, ((Number) this.pageIndex.getValue()).intValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
