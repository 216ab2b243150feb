/*
 * Supplies the indicator slot of a Material tab row. On each invoke it takes the list of tab
 * positions and looks up the entry for the pager's current page. It then emits a Box whose
 * modifier chain offsets it to that tab, sets its height to 2, and fills it with the theme's
 * accent colour in a rectangle shape.
 */
package app.namaz.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.TabPosition;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.pager.PagerState;
import app.compose.ComposeJava;

/**
 * Draws the tab indicator under the tab at pagerState.getCurrentPage().
 */
public final class TabIndicatorDrawer implements Function3 {
    /**
     * Read at draw time, so the indicator position follows the current page each time this lambda
     * runs.
     */
    public final PagerState pagerState;

    public TabIndicatorDrawer(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List tabPositions = (List) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        // A null tabPositions fails here, before any index lookup.
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        androidx.compose.material.TabRowDefaults tabRowDefaults = androidx.compose.material.TabRowDefaults.INSTANCE;
        // pagerState.getCurrentPage() must be a valid index into tabPositions. A pager with more pages than
        // tabs throws here.
        BoxKt.Box(ComposeJava.background(ComposeJava.height(tabRowDefaults.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, (TabPosition) tabPositions.get(this.pagerState.getCurrentPage())), 2), ExtensionKtKt.currentColors(composer, 0).getAccentColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        return Unit.INSTANCE;
    }
}
