/*
 * Turns a one-argument city callback into a no-argument Kotlin function: the constructor stores
 * the callback and the CityModel, and invoke passes that city to the callback and returns
 * Unit.INSTANCE.
 */
package com.quatalin.prayer;

import com.quatalin.core.models.CityModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CityClickAction implements Function0 {
    public final CityModel city;
    public final Function1<CityModel, Unit> onCitySelected;

    public CityClickAction(Function1<? super CityModel, Unit> function1, CityModel cityModel) {
        this.onCitySelected = (Function1<CityModel, Unit>) function1;
        this.city = cityModel;
    }

    @Override
    public final Object invoke() {
        this.onCitySelected.invoke(this.city);
        return Unit.INSTANCE;
    }
}
