package app.prayer.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.quatalin.prayer.PrayerLocationUiState;
import com.quatalin.prayer.PrayerLocationViewsKt$ResultsView$lambda$39$lambda$38$lambda$37$$inlined$itemsIndexed$default$2;
import com.quatalin.prayer.PrayerLocationViewsKt$ResultsView$lambda$39$lambda$38$lambda$37$$inlined$itemsIndexed$default$3;

import java.util.List;

/**
 * Fills the lazy column with one indexed row per city. Each row shares `onItemClick`, `listType`
 * and `onClick`.
 */
public final class ResultsListBuilder implements Jf.l_2 {
    public final List items;
    public final Jf.l_2 onItemClick;
    public final PrayerLocationUiState.ListType listType;
    public final Jf.l_2 onClick;

    public ResultsListBuilder(List list, Jf.l_2 function1, PrayerLocationUiState.ListType listType, Jf.l_2 function12) {
        this.items = list;
        this.onItemClick = function1;
        this.listType = listType;
        this.onClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.d_2 LazyColumn = (androidx.compose.foundation.lazy.d_2) obj;
        Kf.i_2.f(LazyColumn, "$this$LazyColumn");
        List list = this.items;
        // The count is read from the list when this runs, so an empty list gives 0 rows. The same
        // list object goes to both row helpers.
        LazyColumn.a(list.size(), null, new PrayerLocationViewsKt$ResultsView$lambda$39$lambda$38$lambda$37$$inlined$itemsIndexed$default$2(list), new ComposableLambdaImpl(true, -1091073711, new PrayerLocationViewsKt$ResultsView$lambda$39$lambda$38$lambda$37$$inlined$itemsIndexed$default$3(list, this.onItemClick, this.listType, this.onClick)));
        return wf.g_2.a;
    }
}
