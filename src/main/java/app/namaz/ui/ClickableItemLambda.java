/*
 * Captures the eight arguments of one ClickableItem call so that, when Compose restarts that
 * item's scope, invoke can call ClickableItem again with the same values; the click actions and
 * the label content are rebuilt inside that call, not stored here.
 */
package app.namaz.ui;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that recomposes {@link CategoryComposables#ClickableItem}
 * with the captured arguments.
 */
public final class ClickableItemLambda implements Function2 {

    /**
     * The fields follow ClickableItem's parameters in order; label is the value passed there as
     * touchTargetLabel.
     */
    public final Modifier modifier;
    public final NamazDuaWrapper item;
    public final String label;
    public final LayoutDirection layoutDirection;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final boolean selected;
    public final boolean enabled;

    public ClickableItemLambda(Modifier modifier, NamazDuaWrapper item, String label,
                               LayoutDirection layoutDirection, Function1 onClick, Function1 onLongClick,
                               boolean selected, boolean enabled, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.label = label;
        this.layoutDirection = layoutDirection;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer0 = (Composer) obj0;
        ((Number) obj1).intValue();
        // The restart token here is RecomposeScopeImplKt.updateChangedFlags(7), unlike the u(1) of the other restart lambdas.
        int token = RecomposeScopeImplKt.updateChangedFlags(7);
        // ClickableItem ORs its own change bits for the item, label, direction, callbacks and both
        // flags into this token before its skip test, so the restarted call compares each argument
        // against its remembered values again.
        CategoryComposables.ClickableItem(modifier, item, label, layoutDirection,
            onClick, onLongClick, selected, enabled, composer0, token);
        return Unit.INSTANCE;
    }
}
