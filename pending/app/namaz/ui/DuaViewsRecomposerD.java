/*
 * Replays one SupplicationTabs call from stored state. invoke passes the pager state, the tab
 * title list and the tab selection callback, together with the Composer it receives and flags from
 * ValueUtils.updateChangedFlags(1). The Integer second argument is unboxed and otherwise ignored.
 */
package app.namaz.ui;

import app.types.ValueUtils;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DuaViewsRecomposerD implements Function2 {
    public final androidx.compose.foundation.pager.e_2 pagerState;

    /**
     * The same list instance is passed on, so changes made to it after construction are seen on
     * the next invoke.
     */
    public final ArrayList tabTitles;

    public final Function1 onTabSelected;

    public DuaViewsRecomposerD(androidx.compose.foundation.pager.e_2 pagerState, ArrayList arrayList, Function1 function1, int i) {
        this.pagerState = pagerState;
        this.tabTitles = arrayList;
        this.onTabSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ValueUtils.updateChangedFlags(1);
        NamazDuaViewsKt.SupplicationTabs(this.pagerState, this.tabTitles, this.onTabSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
