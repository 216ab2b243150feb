package app.namaz.ui;

import app.prayer.ThemeColors;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Emits one tab per title. A tab counts as selected when its index equals pagerState.j(), so
 * titles and pages must line up one to one.
 */
public final class TabRowContent implements Function2 {
    public final ArrayList tabTitles;

    public final androidx.compose.foundation.pager.e_2 pagerState;

    public final Function1 onTabSelected;

    public TabRowContent(ArrayList arrayList, androidx.compose.foundation.pager.e_2 pagerState, Function1 function1) {
        this.tabTitles = arrayList;
        this.pagerState = pagerState;
        this.onTabSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // If the low two flag bits equal 2 and composer.i() is true, all tabs are skipped and
        // composer.D() is called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Iterator it = this.tabTitles.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index can only go negative after int overflow, which ends in the throw.
                if (index < 0) {
                    xf.q_2.t();
                    throw null;
                }
                String str = (String) next;
                boolean selected = this.pagerState.j() == index;
                composer.M(1595671506);
                Function1 function1 = this.onTabSelected;
                // The remembered click action is rebuilt only when the callback or index changes.
                // Otherwise the cached TabSelectAction2 is reused.
                boolean changed = composer.L(function1) | composer.d(index);
                Object remembered = composer.u();
                // A new action is also created when nothing has been stored yet in this slot.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.a) {
                    remembered = new TabSelectAction2(index, function1);
                    composer.o(remembered);
                }
                composer.F();
                // Both colour slots use tabContent, so selected and unselected tabs share one
                // colour.
                androidx.compose.material.o_2.b(selected, (Function0) remembered, null, false, ThemeColors.colors(composer).tabContent, ThemeColors.colors(composer).tabContent, i0.a_2.c(-941250399, new TabLabelContent(str), composer), composer, 12582912, 28);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
