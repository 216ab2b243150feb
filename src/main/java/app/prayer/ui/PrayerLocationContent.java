package app.prayer.ui;

import com.quatalin.core.models.CityModel;
import com.quatalin.prayer.PrayerLocationScreenKt;
import com.quatalin.prayer.PrayerLocationUiState;

/**
 * Composes one city row with the stored modifier, city, list type and click action.
 */
public final class PrayerLocationContent implements Jf.p_2 {
    public final androidx.compose.ui.c_2 modifier;
    public final CityModel city;
    public final PrayerLocationUiState.ListType listType;
    public final Jf.a_2 onClick;

    public PrayerLocationContent(androidx.compose.ui.c_2 modifier, CityModel city, PrayerLocationUiState.ListType listType, Jf.a_2 onClick, int i) {
        this.modifier = modifier;
        this.city = city;
        this.listType = listType;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).getClass();
        // The incoming flag value is not passed on; CityListItem always gets `Mg.h0_2.u(1)`.
        int updatedFlags = Mg.h0_2.u(1);
        PrayerLocationScreenKt.CityListItem(this.modifier, this.city, this.listType, this.onClick, composer, updatedFlags);
        return wf.g_2.a;
    }
}
