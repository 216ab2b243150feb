package app.lanrolix;

import androidx.compose.runtime.Composer;

public final class LabeledValueContent implements Jf.p_2 {
    public final boolean highlighted;
    public final String label;
    public final String value;

    /**
     * Parameter order differs from field order, and part is ignored.
     */
    public LabeledValueContent(String label, int part, String value, boolean highlighted) {
        this.highlighted = highlighted;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        // this.value is required because the invoke parameter named value shadows the field.
        ReferralComposables.PointsRow(highlighted, label, this.value, composer, Mg.h0_2.u(1));
        return wf.g_2.a;
    }
}
