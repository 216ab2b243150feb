package app.namaz.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.TabPosition;

import app.prayer.ThemeColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the tab indicator under the tab at pagerState.j().
 */
public final class TabIndicatorDrawer implements Function3 {
    public final androidx.compose.foundation.pager.e_2 pagerState;

    public TabIndicatorDrawer(androidx.compose.foundation.pager.e_2 pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List tabPositions = (List) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.f(tabPositions, "tabPositions");
        androidx.compose.material.p_2 tabRowDefaults = androidx.compose.material.p_2.a;
        // pagerState.j() must be a valid index into tabPositions. A pager with more pages than
        // tabs throws here.
        BoxKt.a(ThemeColors.background(androidx.compose.foundation.layout.l_2.c(androidx.compose.material.p_2.c((TabPosition) tabPositions.get(this.pagerState.j())), 2), ThemeColors.colors(composer).indicator), composer, 0);
        return Unit.INSTANCE;
    }
}
