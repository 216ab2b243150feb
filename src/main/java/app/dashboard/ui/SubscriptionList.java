package app.dashboard.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.a_2;

import java.util.ArrayList;

import layout.PaddingInsets;
import layout.SizeModifiers;

import state.MutableState;

import units.DimensionUtils;

import base.Unit;

import functions.Function1;
import functions.Function2;

/**
 * Draws the subscription rows as a lazy column filling the available space, with items spaced by
 * DimensionUtils.toDp(composer, 10).
 */
public final class SubscriptionList implements Function2 {
    public final LazyListState listState;
    public final ArrayList items;
    public final Function1<String, Unit> onSkuClick;
    public final MutableState<String> selectedSku;

    public SubscriptionList(LazyListState listState, ArrayList items, Function1 onSkuClick, MutableState selectedSku) {
        this.listState = listState;
        this.items = items;
        this.onSkuClick = onSkuClick;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        a_2 composer = (a_2) composerValue;
        // Mask 3 equal to 2 means bit 1 set and bit 0 clear; only then, and if composer.i() is
        // true, is drawing skipped.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.c_2 modifier = SizeModifiers.fill(androidx.compose.ui.c_2.a_2.a, 1.0F);
            c_2$j defaultArrangement = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.foundation.layout.c_2.i_2 arrangement = androidx.compose.foundation.layout.c_2.g(DimensionUtils.toDp(composer, 10));
            PaddingInsets contentPadding = PaddingKt.a(0.0F, 10, 1);
            composer.M(-272832306);
            ArrayList items = this.items;
            boolean itemsChanged = composer.x(items);
            Function1<String, Unit> onSkuClick = this.onSkuClick;
            // A single | rather than || makes composer.L run on every pass, even when items
            // already changed.
            boolean changed = itemsChanged | composer.L(onSkuClick);
            // The list content is remembered and only rebuilt when its inputs change.
            Object content = composer.u();
            // The content is rebuilt when either check is true, or when the stored value is still
            // a_2.a_3.a.
            if (changed || content == a_2.a_3.a) {
                // selectedSku is not part of the check, so if only it differs, the earlier
                // content, still holding the earlier state object, is kept.
                content = new LazyListContent(items, onSkuClick, this.selectedSku, 0);
                composer.o(content);
            }
            Function1 listContent = (Function1) content;
            composer.F();
            androidx.compose.foundation.lazy.a_2.a(modifier, this.listState, contentPadding, arrangement, null, null, false, listContent, composer, 384, 232);
        }

        return Unit.INSTANCE;
    }
}
