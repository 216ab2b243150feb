/*
 * LazyColumn content block that adds one row per element of a captured list. Each row takes its
 * content type from CityRowContentType over that list, and its body is drawn by CityRowContent,
 * which also gets both callbacks and the list type.
 */
package app.prayer.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.quatalin.prayer.PrayerLocationUiState;
import com.quatalin.prayer.CityRowContentType;
import com.quatalin.prayer.CityRowContent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ResultsListBuilder implements Function1 {
    public final List items;
    public final Function1 onItemClick;
    public final PrayerLocationUiState.ListType listType;
    public final Function1 onClick;

    /**
     * function1 becomes onItemClick and function12 becomes onClick.
     */
    public ResultsListBuilder(List list, Function1 function1, PrayerLocationUiState.ListType listType, Function1 function12) {
        this.items = list;
        this.onItemClick = function1;
        this.listType = listType;
        this.onClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List list = this.items;
        // Keys are null, so LazyColumn identifies rows by index; an empty list adds no rows.
        LazyColumn.items(list.size(), null, new CityRowContentType(list), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new CityRowContent(list, this.onItemClick, this.listType, this.onClick)));
        return Unit.INSTANCE;
    }
}
