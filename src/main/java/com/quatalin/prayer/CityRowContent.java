/*
 * Acts as the itemsIndexed item lambda for the city list: it takes a row index, looks up that
 * CityModel and draws CityListItem on a full-width, surface-coloured, clickable background. The
 * click passes the city to onItemClick, and the item's remove action passes the index to onRemove,
 * so the list owner decides what removal means.
 */
package com.quatalin.prayer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.ComposeJava;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import com.quatalin.core.models.CityModel;

import dimens.DimensionUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One row of the location screen's city list (the itemsIndexed content of ResultsListBuilder): the
 * whole row selects the city, and a recent search's remove icon removes the row at its index.
 */
public final class CityRowContent implements Function4 {
    public final List cities;
    public final Function1 onItemClick;
    public final PrayerLocationUiState.ListType listType;
    public final Function1 onRemove;

    public CityRowContent(List cities, Function1 onItemClick, PrayerLocationUiState.ListType listType, Function1 onRemove) {
        this.cities = cities;
        this.onItemClick = onItemClick;
        this.listType = listType;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose passes the index boxed, so it is unboxed through Number; an index outside cities
        // throws from get.
        int index = ((Number) indexArg).intValue();
        CityModel city = (CityModel) cities.get(index);
        long surface = ComposeJava.colorsSurface(ExtensionKtKt.currentColors(composer, 0).getMaterialColors());
        // Padding is applied after clickable and background, so the padded strip still takes the
        // surface colour and taps.
        Modifier rowModifier = ComposeJava.padding(ComposeJava.clickable(ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                surface, RectangleShapeKt.getRectangleShape()), new CityClickAction(onItemClick, city)), 0.0f, DimensionUtils.scaledDp(composer, 5));
        PrayerLocationScreenKt.CityListItem(rowModifier, city, listType, new IndexClickAction(index, onRemove), composer, 0);
        return Unit.INSTANCE;
    }
}
