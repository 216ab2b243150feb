/*
 * Lays out the tabs of the tab row. It walks tabTitles in order and marks the tab whose position
 * equals the pager's current page. For each tab it reuses or builds a TabSelectAction2 that
 * reports that position to onTabSelected. It then emits a Tab whose label is a remembered
 * TabLabelContent lambda, passing the theme's text colour for both colour arguments.
 */
package app.namaz.ui;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ComposeJava;

/**
 * Emits one tab per title. A tab counts as selected when its index equals pagerState.getCurrentPage(), so
 * titles and pages must line up one to one.
 */
public final class TabRowContent implements Function2 {
    public final ArrayList tabTitles;

    public final PagerState pagerState;

    public final Function1 onTabSelected;

    public TabRowContent(ArrayList arrayList, PagerState pagerState, Function1 function1) {
        this.tabTitles = arrayList;
        this.pagerState = pagerState;
        this.onTabSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // If the low two flag bits equal 2 and composer.getSkipping() is true, all tabs are skipped and
        // composer.skipToGroupEnd() is called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterator it = this.tabTitles.iterator();
            // Positions count from 0. The index < 0 test throws once the counter wraps past
            // Integer.MAX_VALUE.
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) next;
                boolean selected = this.pagerState.getCurrentPage() == index;
                composer.startReplaceGroup(1595671506);
                Function1 function1 = this.onTabSelected;
                // The non-short-circuit | makes both changed() calls run every time, because each
                // call also records its value in the composition. The action is rebuilt only when
                // the callback or the index differs from last time, or when the slot is empty on
                // first composition.
                boolean changed = composer.changed(function1) | composer.changed(index);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new TabSelectAction2(index, function1);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The label lambda is remembered under a fixed key, and a new TabLabelContent
                // carrying this title is passed in on every pass, so a renamed title reaches the
                // label.
                ComposeJava.Tab(selected, (Function0) remembered, null, false, null, ExtensionKtKt.currentColors(composer, 0).getTextColor(), ExtensionKtKt.currentColors(composer, 0).getTextColor(), (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-941250399, true, new TabLabelContent(str), composer, 54), composer, 12582912, 28);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
