package app.quran.adapter;

import Mg.h0_2;

/**
 * Compose content lambda that forwards its captured fields to LabeledIconButton. Each field keeps
 * its own slot, with time-style text going wherever the caller placed it.
 */
public final class SectionCardContent implements Jf.p_2 {

    public final androidx.compose.ui.c_2 modifier;
    public final String title;
    public final String subtitle;
    public final String body;
    public final String caption;
    public final int iconRes;
    public final String actionLabel;
    public final Jf.a_2 onClick;

    /**
     * The trailing changed argument is accepted but never stored. It has no effect on the flags
     * used in invoke.
     */
    public SectionCardContent(
            androidx.compose.ui.c_2 modifier,
            String title,
            String subtitle,
            String body,
            String caption,
            int iconRes,
            String actionLabel,
            Jf.a_2 onClick,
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
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        ((Integer) changedObj).getClass();
        // changedObj must be a non-null Integer, or the cast or getClass throws. Its value is
        // ignored otherwise, and the flags passed on are always h0_2.u(1).
        int flags = h0_2.u(1);
        SurahParahComposablesKt.LabeledIconButton(modifier, title, subtitle, body, caption, iconRes, actionLabel, onClick, composer, flags);
        return wf.g_2.a;
    }
}
