/*
 * Stored composable call that renders PrayerLocationScreenKt.CityResultsList with a captured
 * modifier, result list, list type and three callbacks whenever invoked with a Composer.
 */
package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;
import com.quatalin.prayer.PrayerLocationUiState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ResultsViewContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final PrayerLocationUiState.ListType listType;
    public final Function1 onItemClick;
    public final Function1 onValueChange;
    public final Function0 onSearch;

    /**
     * function1 is kept as onItemClick and function12 as onValueChange; the trailing int is
     * dropped.
     */
    public ResultsViewContent(Modifier modifier, List items, PrayerLocationUiState.ListType listType, Function1 function1, Function1 function12, Function0 onSearch, int i) {
        this.modifier = modifier;
        this.items = items;
        this.listType = listType;
        this.onItemClick = function1;
        this.onValueChange = function12;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's Integer is only null-checked by the getClass call above; CityResultsList
        // always gets updateChangedFlags(1), never the incoming value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments keep the constructor's order, with the Composer and flags last.
        PrayerLocationScreenKt.CityResultsList(this.modifier, this.items, this.listType, this.onItemClick, this.onValueChange, this.onSearch, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
