package app.widget.ui;

import He.J_2;

import app.prayer.PrimaryColor;

import Jf.Function3;

import wf.Unit;

import androidx.glance.text.TextKt;

/**
 * Text block of the ayah card. The surah name comes first, then the surah:ayah tag. Both are bold,
 * at the caller's font size and in the card text color.
 */
public final class AyahSubtitleText implements Function3 {
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public AyahSubtitleText(String primaryText, String secondaryText, long fontSize) {
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o1;
        // One end padding value is shared by both texts so they stay aligned with each other.
        float endPadding = 6;
        androidx.glance.e_2.a_2 modifier = androidx.glance.e_2.a_2.a;
        androidx.glance.e_2 primaryModifier = J_2.m(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
        long color = PrimaryColor.cardTextColor;
        q2.b_2 primaryColor = new q2.b_2(color, color);
        e1.n_2 primarySize = new e1.n_2(fontSize);
        v2.b_2 primaryWeight = new v2.b_2(700);
        v2.c_2 primaryStyle = new v2.c_2(primaryColor, primarySize, primaryWeight, 120);
        TextKt.a(primaryText, primaryModifier, primaryStyle, 0, composer, 0, 8);
        androidx.glance.e_2 secondaryModifier = J_2.m(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
        q2.b_2 secondaryColor = new q2.b_2(color, color);
        // The secondary text uses the same size as the primary, so a long surah name also shrinks
        // the tag.
        e1.n_2 secondarySize = new e1.n_2(fontSize);
        v2.b_2 secondaryWeight = new v2.b_2(700);
        v2.c_2 secondaryStyle = new v2.c_2(secondaryColor, secondarySize, secondaryWeight, 120);
        TextKt.a(secondaryText, secondaryModifier, secondaryStyle, 0, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
