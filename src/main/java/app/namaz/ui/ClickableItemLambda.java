package app.namaz.ui;

import Mg.h0_2;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Restart lambda that recomposes {@link CategoryComposables#ClickableItem}
 * with the captured arguments.
 */
public final class ClickableItemLambda implements Jf.p_2 {

    /**
     * All eight ClickableItem arguments are kept so a restart replays the call with identical
     * values.
     */
    public final androidx.compose.ui.c_2 modifier;
    public final NamazDuaWrapper item;
    public final String label;
    public final LayoutDirection layoutDirection;
    public final Jf.l_2 onClick;
    public final Jf.l_2 onLongClick;
    public final boolean selected;
    public final boolean enabled;

    public ClickableItemLambda(androidx.compose.ui.c_2 modifier, NamazDuaWrapper item, String label,
                               LayoutDirection layoutDirection, Jf.l_2 onClick, Jf.l_2 onLongClick,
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
        androidx.compose.runtime.a_2 composer0 = (androidx.compose.runtime.a_2) obj0;
        ((Number) obj1).intValue();
        // The restart token here is h0_2.u(7), unlike the u(1) of the other restart lambdas.
        int token = h0_2.u(7);
        // Argument order must match ClickableItem's parameters; the two callbacks and the two
        // booleans share types, so a swap would still compile.
        CategoryComposables.ClickableItem(modifier, item, label, layoutDirection,
            onClick, onLongClick, selected, enabled, composer0, token);
        return wf.g_2.a;
    }
}
