/*
 * Composable content for the dua pager fragment: unless recomposition can be skipped, it renders
 * NamazDuaViewsKt.ThemedSurface with the fragment's view model.
 */
package com.quatalin.ibadaat.namaz;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NamazDuaContent implements Function2 {
    public final NamazDuaPagerFragment fragment;

    public NamazDuaContent(NamazDuaPagerFragment namazDuaPagerFragment) {
        this.fragment = namazDuaPagerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model is fetched from the fragment on each composition that runs, not
            // cached in this lambda.
            NamazDuaViewsKt.ThemedSurface(this.fragment.getViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
