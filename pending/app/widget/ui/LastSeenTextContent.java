package app.widget.ui;

import He.J_2;

import app.prayer.PrimaryColor;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.glance.text.TextKt;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextStyle;

/**
 * Two bold texts at the caller's font size in the card text color. The layout is the same as
 * AyahSubtitleText.
 */
public final class LastSeenTextContent implements Function3 {
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public LastSeenTextContent(String primaryText, String secondaryText, long fontSize) {
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Both texts take the same end padding of 6, so they stay aligned.
        float endPadding = 6;
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        GlanceModifier primaryModifier = J_2.m(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
        long color = PrimaryColor.cardTextColor;
        q2.b_2 primaryColor = new q2.b_2(color, color);
        e1.n_2 primarySize = new e1.n_2(fontSize);
        v2.b_2 primaryWeight = new v2.b_2(700);
        v2.c_2 primaryStyle = new TextStyle(primaryColor, primarySize, primaryWeight, null, null, null, null);
        TextKt.Text(primaryText, primaryModifier, primaryStyle, 0, composer, 0, 8);
        GlanceModifier secondaryModifier = J_2.m(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
        q2.b_2 secondaryColor = new q2.b_2(color, color);
        // The secondary text shares the primary size, so both shrink together.
        e1.n_2 secondarySize = new e1.n_2(fontSize);
        v2.b_2 secondaryWeight = new v2.b_2(700);
        v2.c_2 secondaryStyle = new TextStyle(secondaryColor, secondarySize, secondaryWeight, null, null, null, null);
        TextKt.Text(secondaryText, secondaryModifier, secondaryStyle, 0, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
