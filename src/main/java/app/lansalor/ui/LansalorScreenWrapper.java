/*
 * Holds the arguments of one LansalorDialogs.LansalorEditDialog call: a view model, a reset
 * callback, a change callback, a header flag, a model and a selection flag. Each invoke takes only
 * the Composer from arg0 and reuses all stored values.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quatalin.core.models.LansalorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays LansalorEditDialog with the captured arguments. flags is passed on unchanged, while
 * changed gets its lowest bit set first.
 */
public final class LansalorScreenWrapper implements Function2 {

    public final LansalorViewModel viewModel;
    public final Function0 onReset;
    public final Function1 onChanged;
    public final boolean showHeader;
    public final LansalorModel model;
    public final boolean selected;
    /**
     * The change mask from the earlier call. invoke ORs in 1 before updateChangedFlags, so a
     * stored 0 goes in as 1 and a stored 4 as 5.
     */
    public final int changed;
    /**
     * The default-argument mask, forwarded untouched as the last argument.
     */
    public final int flags;

    public LansalorScreenWrapper(LansalorViewModel viewModel, Function0 onReset, 
                                Function1 onChanged, boolean showHeader,
                                LansalorModel model, boolean selected,
                                int changed, int flags) {
        this.viewModel = viewModel;
        this.onReset = onReset;
        this.onChanged = onChanged;
        this.showHeader = showHeader;
        this.model = model;
        this.selected = selected;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // arg1 is never read; only the stored mask, with its lowest bit set, feeds
        // updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        
        LansalorDialogs.LansalorEditDialog(this.viewModel, this.onReset, this.onChanged, 
                this.showHeader, this.model, this.selected, composer, updatedChanged, this.flags);
        
        return Unit.INSTANCE;
    }
}
