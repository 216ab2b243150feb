package app.lanrolix;

import androidx.compose.runtime.Composer;
import app.error.ScoreData;

public final class FlagTextContent implements Jf.p_2 {
    public final boolean expanded;
    public final String title;
    public final ScoreData content;

    /**
     * The part argument is ignored; only expanded, title and score are kept.
     */
    public FlagTextContent(boolean expanded, String title, ScoreData score, int part) {
        this.expanded = expanded;
        this.title = title;
        this.content = score;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        // The bitmask is cast but never used; a non-Integer value throws ClassCastException.
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        ReferralComposables.ProgressBar(expanded, title, content, composer, Mg.h0_2.u(1));
        return wf.g_2.a;
    }
}
