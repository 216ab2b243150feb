/*
 * Stored composable call that renders PrayerLocationScreenKt.CityListItem for one city with a
 * captured modifier, list type and click callback each time it is invoked with a Composer. The
 * trailing int given to the constructor is not kept.
 */
package app.prayer.ui;

import com.quatalin.core.models.CityModel;
import com.quatalin.prayer.PrayerLocationScreenKt;
import com.quatalin.prayer.PrayerLocationUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PrayerLocationContent implements Function2 {
    public final Modifier modifier;
    public final CityModel city;
    public final PrayerLocationUiState.ListType listType;
    public final Function0 onClick;

    public PrayerLocationContent(Modifier modifier, CityModel city, PrayerLocationUiState.ListType listType, Function0 onClick, int i) {
        this.modifier = modifier;
        this.city = city;
        this.listType = listType;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the casts throw; obj2's value is
        // otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flag value is not passed on; CityListItem always gets `RecomposeScopeImplKt.updateChangedFlags(1)`.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The same four captured values are passed on every invocation.
        PrayerLocationScreenKt.CityListItem(this.modifier, this.city, this.listType, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
