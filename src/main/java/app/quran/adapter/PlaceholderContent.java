package app.quran.adapter;

import Mg.h0_2;

/**
 * Renders LocalizedText for the stored value with the flags fixed at construction.
 */
public final class PlaceholderContent implements Jf.p_2 {

    public final int value;
    public final int changedFlags;

    public PlaceholderContent(int value, int changedFlags) {
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is always forced on here, whatever changedFlags holds. For example, 4 becomes 5
        // before h0_2.u.
        int flags = h0_2.u(this.changedFlags | 1);
        SurahParahComposablesKt.LocalizedText(this.value, composer, flags);
        return wf.g_2.a;
    }
}
