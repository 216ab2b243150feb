package com.quatalin.prayer;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** itemsIndexed's default content type for the rows of the city list: none. */
public final class CityRowContentType implements Function1 {
    public final List cities;

    public CityRowContentType(List cities) {
        this.cities = cities;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
