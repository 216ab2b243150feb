package app.namaz.ui;

import a0.y0_2;

import androidx.compose.foundation.layout.c_2$j;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for each pager page: a lazy list of supplications with 8 dp padding on every side and 8
 * dp spacing between items.
 */
public final class SupplicationPagerContent implements Jf.r_2 {
    public final y0_2<List<NamazDuaWrapper>> supplications$delegate;
    public final SupplicationViewModel viewModel;
    public final y0_2<Boolean> selectionMode$delegate;
    public final y0_2<Integer> pageIndex$delegate;

    public SupplicationPagerContent(a0.S_2 supplications, SupplicationViewModel supplicationViewModel, a0.S_2 selectionMode,
            a0.S_2 pageIndex) {
        this.supplications$delegate = supplications;
        this.viewModel = supplicationViewModel;
        this.selectionMode$delegate = selectionMode;
        this.pageIndex$delegate = pageIndex;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        // The page number and flags are read but discarded, so every page shows the same list.
        J.l_2 pagerScope = (J.l_2) obj;
        ((Number) obj2).intValue();
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // The same value is used for all four padding sides and for the spacing between items.
        float pageDpPx = Y0.n_2.b(composer, 8);
        F.s_2 paddingValues = new F.s_2(pageDpPx, pageDpPx, pageDpPx, pageDpPx);
        c_2$j pagerAlignment = androidx.compose.foundation.layout.c_2.a;
        androidx.compose.foundation.layout.c_2.i_2 itemArrangement = androidx.compose.foundation.layout.c_2.g(Y0.n_2.b(composer, 8));
        composer.M(-1053048791);
        y0_2<List<NamazDuaWrapper>> supplications = supplications$delegate;
        // These checks are combined with | rather than ||, so every composer.L and composer.x call
        // runs on each pass. Short-circuiting would skip some of the calls.
        boolean supplicationsChanged = composer.L(supplications);
        SupplicationViewModel supplicationViewModel = viewModel;
        boolean viewModelChanged = supplicationsChanged | composer.x(supplicationViewModel);
        y0_2<Boolean> selectionMode = selectionMode$delegate;
        boolean selectionModeChanged = viewModelChanged | composer.L(selectionMode);
        y0_2<Integer> pageIndex = pageIndex$delegate;
        boolean anyChanged = selectionModeChanged | composer.L(pageIndex);
        Object remembered = composer.u();
        // The list builder is rebuilt when any of the four inputs changed, or when composer.u()
        // returned the a_3.a value, and is then stored with composer.o.
        if (anyChanged || remembered == androidx.compose.runtime.a_2.a_3.a) {
            remembered = new SupplicationListContent(supplications, supplicationViewModel, selectionMode, pageIndex);
            composer.o(remembered);
        }
        Function1 listContent = (Function1) remembered;
        composer.F();
        // listContent is the builder kept in the remembered slot, so an unchanged pass reuses the
        // same instance.
        androidx.compose.foundation.lazy.a_2.a(null, null, paddingValues, itemArrangement, null, null, false, listContent, composer,
                0, 235);
        return Unit.INSTANCE;
    }
}
