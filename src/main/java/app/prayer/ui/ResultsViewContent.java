package app.prayer.ui;

import com.quatalin.prayer.PrayerLocationScreenKt;
import com.quatalin.prayer.PrayerLocationUiState;

import java.util.List;

/**
 * Composes the city results list from the stored values, passed in constructor order.
 */
public final class ResultsViewContent implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final List items;
    public final PrayerLocationUiState.ListType listType;
    public final Jf.l_2 onItemClick;
    public final Jf.l_2 onValueChange;
    public final Jf.a_2 onSearch;

    public ResultsViewContent(androidx.compose.ui.c_2 modifier, List items, PrayerLocationUiState.ListType listType, Jf.l_2 function1, Jf.l_2 function12, Jf.a_2 onSearch, int i) {
        this.modifier = modifier;
        this.items = items;
        this.listType = listType;
        this.onItemClick = function1;
        this.onValueChange = function12;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = Mg.h0_2.u(1);
        // `onItemClick` and `onValueChange` are both one-argument functions, so keeping their
        // order here is what keeps them from being swapped.
        PrayerLocationScreenKt.CityResultsList(this.modifier, this.items, this.listType, this.onItemClick, this.onValueChange, this.onSearch, composer, updatedFlags);
        return wf.g_2.a;
    }
}
