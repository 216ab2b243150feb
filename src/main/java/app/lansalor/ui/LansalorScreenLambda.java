/*
 * Compose calls invoke with a Composer to run LansalorItem again, passing the saved model,
 * modifier, four callbacks and editable flag.
 */
package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.quatalin.core.models.LansalorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for LansalorItem. It keeps every argument plus the changed and default masks so
 * the call can be repeated exactly.
 */
public final class LansalorScreenLambda implements Function2 {
    public final LansalorModel $model;
    public final Modifier $modifier;
    public final Function1 $onCounterClick;
    public final Function1 $onReset;
    public final Function1 $onFavouriteToggle;
    public final Function1 $onDismiss;
    public final boolean $editable;
    /**
     * Changed-flags mask from the original call. It is OR-ed with 1 before each replay.
     */
    public final int $$changed;
    /**
     * Bit mask of the parameters that took their default values in the original call. It is passed
     * back unchanged, so the same parameters default again on replay.
     */
    public final int $$default;

    public LansalorScreenLambda(LansalorModel lansalorModel, Modifier modifier, Function1 onCounterClick, Function1 onReset, Function1 onFavouriteToggle, Function1 onDismiss, boolean editable, int changed,
            int defaults) {
        this.$model = lansalorModel;
        this.$modifier = modifier;
        this.$onCounterClick = onCounterClick;
        this.$onReset = onReset;
        this.$onFavouriteToggle = onFavouriteToggle;
        this.$onDismiss = onDismiss;
        this.$editable = editable;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // ORing 1 sets the lowest bit of the saved mask before updateChangedFlags adjusts it. The
        // incoming second argument is ignored.
        LansalorListKt.LansalorItem(this.$model, this.$modifier, this.$onCounterClick, this.$onReset, this.$onFavouriteToggle, this.$onDismiss, this.$editable, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
