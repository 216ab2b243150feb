/*
 * Renders a HorizontalPager page as a LazyColumn of supplications. The list is padded by 8 scaled
 * dp on every side and its items are spaced 8 scaled dp apart. The list builder is remembered in
 * the composer and recreated only when one of its four captured inputs changes. The captured
 * states are passed on unchanged to the builder, which reads them.
 */
package app.namaz.ui;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.PaddingValues;

public final class SupplicationPagerContent implements Function4 {
    public final State<List<NamazDuaWrapper>> supplications$delegate;
    public final SupplicationViewModel viewModel;
    public final State<Boolean> selectionMode$delegate;
    public final State<Integer> pageIndex$delegate;

    public SupplicationPagerContent(MutableState supplications, SupplicationViewModel supplicationViewModel, MutableState selectionMode,
            MutableState pageIndex) {
        this.supplications$delegate = supplications;
        this.viewModel = supplicationViewModel;
        this.selectionMode$delegate = selectionMode;
        this.pageIndex$delegate = pageIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) obj;
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // One scaled value is used for all four paddings.
        float pageDpPx = dimens.DimensionUtils.scaledDp(composer, 8);
        PaddingValues paddingValues = ComposeJava.PaddingValues(pageDpPx, pageDpPx, pageDpPx, pageDpPx);
        Arrangement.Horizontal pagerAlignment = Arrangement.INSTANCE.getStart();
        Arrangement.HorizontalOrVertical itemArrangement = ComposeJava.spacedBy(dimens.DimensionUtils.scaledDp(composer, 8));
        // The replace group brackets the remember logic, so its slots form one group in the
        // composition.
        composer.startReplaceGroup(-1053048791);
        State<List<NamazDuaWrapper>> supplications = supplications$delegate;
        boolean supplicationsChanged = composer.changed(supplications);
        SupplicationViewModel supplicationViewModel = viewModel;
        // The bitwise | keeps every changed() call running. With ||, a true result would skip the
        // later calls, and because each call reads its own slot, the slots would shift between
        // compositions.
        boolean viewModelChanged = supplicationsChanged | composer.changedInstance(supplicationViewModel);
        State<Boolean> selectionMode = selectionMode$delegate;
        boolean selectionModeChanged = viewModelChanged | composer.changed(selectionMode);
        State<Integer> pageIndex = pageIndex$delegate;
        boolean anyChanged = selectionModeChanged | composer.changed(pageIndex);
        Object remembered = composer.rememberedValue();
        // The list builder is rebuilt when any of the four inputs changed, or when composer.rememberedValue()
        // returned the a_3.a value, and is then stored with composer.o.
        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new SupplicationListContent(supplications, supplicationViewModel, selectionMode, pageIndex);
            composer.updateRememberedValue(remembered);
        }
        Function1 listContent = (Function1) remembered;
        composer.endReplaceGroup();
        // LazyColumn gets only the padding, the item spacing and the remembered builder from this
        // method.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, paddingValues, false, itemArrangement, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 0, 491);
        return Unit.INSTANCE;
    }
}
