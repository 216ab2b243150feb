/*
 * Holds the arguments for one ReferralComposables.ProgressBar call: the expanded flag, the title
 * and the score. Compose later replays that call with a composer.
 */
package app.lanrolix;

import androidx.compose.runtime.Composer;
import app.error.ScoreData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagTextContent implements Function2 {
    public final boolean expanded;
    public final String title;
    public final ScoreData content;

    public FlagTextContent(boolean expanded, String title, ScoreData score, int part) {
        this.expanded = expanded;
        this.title = title;
        this.content = score;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        ((Integer) bitmask).getClass();
        ReferralComposables.ProgressBar(expanded, title, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
