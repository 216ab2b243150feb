/*
 * Calls SurahParahComposablesKt.LabeledIconButton again with the eight values captured at
 * construction. Its flags come from RecomposeScopeImplKt.updateChangedFlags(1), not from anything
 * passed to invoke.
 */
package app.quran.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Stores LabeledIconButton's arguments in the order the visibility entries pass them: modifier,
 * title, two text values, caption, icon id, action label, callback.
 */
public final class SectionCardContent implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String body;
    public final String caption;
    /**
     * Forwarded as the icon argument, where LastSeenVisibility and LastPlayedAudioVisibility pass
     * fixed resource ids.
     */
    public final int iconRes;
    public final String actionLabel;
    /**
     * Forwarded as is, without remembering, unlike the callbacks built in the visibility entries.
     */
    public final Function0 onClick;

    public SectionCardContent(
            Modifier modifier,
            String title,
            String subtitle,
            String body,
            String caption,
            int iconRes,
            String actionLabel,
            Function0 onClick,
            int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.caption = caption;
        this.iconRes = iconRes;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changedObj must be a non-null Integer, or the cast or getClass throws. Its value is
        // ignored otherwise, and the flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The same composer passed to invoke is used, so the button is composed in the caller's
        // current group.
        SurahParahComposablesKt.LabeledIconButton(modifier, title, subtitle, body, caption, iconRes, actionLabel, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
