package app.dashboard.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.MutableState;

import dimens.DimensionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;
import com.quatalin.subscriptions.SubscriptionLazyListContent;

/**
 * Draws the subscription rows as a lazy column filling the available space, with items spaced by
 * DimensionUtils.scaledDp(composer, 10).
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
        Composer composer = (Composer) composerValue;
        // Mask 3 equal to 2 means bit 1 set and bit 0 clear; only then, and if composer.getSkipping() is
        // true, is drawing skipped.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical arrangement = ComposeJava.spacedBy(DimensionUtils.scaledDp(composer, 10));
            PaddingValues contentPadding = ComposeJava.PaddingValues(0.0F, 10);
            composer.startReplaceGroup(-272832306);
            ArrayList items = this.items;
            boolean itemsChanged = composer.changedInstance(items);
            Function1<String, Unit> onSkuClick = this.onSkuClick;
            // A single | rather than || makes composer.L run on every pass, even when items
            // already changed.
            boolean changed = itemsChanged | composer.changed(onSkuClick);
            // The list content is remembered and only rebuilt when its inputs change.
            Object content = composer.rememberedValue();
            // The content is rebuilt when either check is true, or when the stored value is still
            // Composer.Companion.getEmpty().
            if (changed || content == Composer.Companion.getEmpty()) {
                // selectedSku is not part of the check, so if only it differs, the earlier
                // content, still holding the earlier state object, is kept.
                content = new SubscriptionLazyListContent(items, onSkuClick, this.selectedSku);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.listState, contentPadding, false, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 384, 488);
        }

        return Unit.INSTANCE;
    }
}
