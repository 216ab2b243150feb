/*
 * Replays one ThemedSurface call for the stored SupplicationViewModel, passing the Composer given
 * to invoke and flags from ValueUtils.updateChangedFlags(1). The Integer second argument is
 * unboxed and ignored.
 */
package app.namaz.ui;

import app.types.ValueUtils;

import com.quatalin.ibadaat.namaz.NamazDuaViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DuaViewsRecomposerF implements Function2 {
    public final SupplicationViewModel viewModel;

    public DuaViewsRecomposerF(SupplicationViewModel supplicationViewModel, int i) {
        this.viewModel = supplicationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ValueUtils.updateChangedFlags(1);
        NamazDuaViewsKt.ThemedSurface(this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
