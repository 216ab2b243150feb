/*
 * Fills a Scaffold's content slot. Given the inner padding and the composer, it either skips or
 * draws a Surface in the theme background color. The Surface's content is a DashboardScreen built
 * from the padding plus the modifier, top-bar flag, language list, item list and callbacks
 * captured at construction. The callbacks are passed through untouched, so clicks and selections
 * reach whoever built this object.
 */
package app.dashboard.ui;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;

import app.dashboard.ui3.DashboardAction;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.Colors;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;
import app.compose.ComposeJava;

public final class ScaffoldContent implements Function3 {
    public final List<String> languages;
    public final Modifier modifier;
    public final ArrayList items;
    public final Function0<Unit> onBackClick;
    public final Function0<Unit> onCloseClick;
    public final Function1<DashboardAction, Unit> onItemSelected;
    public final Function1<String, Unit> onLanguageSelected;
    public final boolean showTopBar;

    public ScaffoldContent(Modifier modifier, boolean showTopBar, List languages, Function1 onItemSelected, Function0 onBackClick, Function0 onCloseClick, ArrayList items, Function1 onLanguageSelected) {
        this.modifier = modifier;
        this.showTopBar = showTopBar;
        this.languages = languages;
        this.onItemSelected = onItemSelected;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.items = items;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        PaddingValues innerPadding = (PaddingValues) paddingValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When bits 1 and 2 are both clear, the caller has not said whether the padding changed.
        // The composer is then asked, and 4 (changed) or 2 (unchanged) is added; for example, 16
        // with unchanged padding becomes 18, which then allows skipping.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }

        // 19 is 0b10011 and 18 is 0b10010, so the test holds when bits 1 and 4 are set and bit 0
        // is clear, as for 18 or 22 but not 19 or 20; only then, and only if composer.getSkipping() is true,
        // does composer.skipToGroupEnd() run instead of drawing.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The background color is read from LocalColors on every non-skipped pass.
            long containerColor = ComposeJava.colorsBackground((Colors) composer.consume(ColorsKt.getLocalColors()));
            ArrayList items = this.items;
            Function1<String, Unit> onLanguageSelected = this.onLanguageSelected;
            Modifier modifier = this.modifier;
            boolean showTopBar = this.showTopBar;
            List<String> languages = this.languages;
            Function1<DashboardAction, Unit> onItemSelected = this.onItemSelected;
            Function0<Unit> onBackClick = this.onBackClick;
            Function0<Unit> onCloseClick = this.onCloseClick;
            // A fresh DashboardScreen holding the current padding and fields is made on each
            // non-skipped pass. It is handed to rememberComposableLambda, which keeps one lambda
            // object across recompositions.
            ComposeJava.Surface(modifier, null, containerColor, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1235539172, true,
                            new DashboardScreen(innerPadding, modifier, showTopBar, languages, onItemSelected, onBackClick, onCloseClick, items, onLanguageSelected), composer, 54),
                    composer, 1572864, 58);
        }

        return Unit.INSTANCE;
    }
}
