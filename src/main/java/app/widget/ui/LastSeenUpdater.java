package app.widget.ui;

import Mg.h0_2;

import com.quatalin.core.models.LastSeenModel;

import wf.Unit;

import Jf.Function2;

/**
 * Restart block that redraws the last seen content on recomposition.
 */
public final class LastSeenUpdater implements Function2 {
    /**
     * Model captured when the draw ran. Each restart redraws with this same value.
     */
    public final LastSeenModel model;

    public LastSeenUpdater(LastSeenModel model, int changed) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        int flags = h0_2.u(1);
        // Redraws with flags built from 1, not with the changed value given to the constructor.
        LastSeenDrawer.draw(model, composer, flags);
        return Unit.INSTANCE;
    }
}
