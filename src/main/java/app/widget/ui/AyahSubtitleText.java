/*
 * Draws two bold text lines, primary above secondary, in the card text color at the font size
 * handed down from drawLastPlayed. In the last-played card the primary line is the surah name and
 * the secondary line is the "surah:ayah" label, and drawLastPlayed never passes either as null.
 * Both styles are equal but are rebuilt separately on every pass.
 */
package app.widget.ui;

import app.prayer.PrimaryColor;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.glance.text.TextKt;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.glance.text.FontWeight;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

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
        Composer composer = (Composer) o1;
        float endPadding = 6;
        GlanceModifier.Companion modifier = GlanceModifier.Companion;
        GlanceModifier primaryModifier = ComposeJava.glancePadding(modifier, 0.0F, 0.0F, endPadding, 0.0F);
        // The same color value goes into both arguments of glanceColorProvider, so both slots hold
        // the card text color.
        long color = PrimaryColor.cardTextColor;
        ColorProvider primaryColor = ComposeJava.glanceColorProvider(color, color);
        // fontSize is the packed sp value chosen by drawLastPlayed from the surah name's length:
        // 14, 18 or 20 sp.
        TextUnit primarySize = ComposeJava.boxTextUnit(fontSize);
        FontWeight primaryWeight = ComposeJava.glanceFontWeight(700);
        TextStyle primaryStyle = ComposeJava.glanceTextStyle(primaryColor, primarySize, primaryWeight);
        // The order of the two Text calls sets their vertical order in the enclosing column.
        TextKt.Text(primaryText, primaryModifier, primaryStyle, 0, composer, 0, 8);
        GlanceModifier secondaryModifier = ComposeJava.glancePadding(modifier, 0.0F, 0.0F, endPadding, 0.0F);
        ColorProvider secondaryColor = ComposeJava.glanceColorProvider(color, color);
        TextUnit secondarySize = ComposeJava.boxTextUnit(fontSize);
        FontWeight secondaryWeight = ComposeJava.glanceFontWeight(700);
        TextStyle secondaryStyle = ComposeJava.glanceTextStyle(secondaryColor, secondarySize, secondaryWeight);
        TextKt.Text(secondaryText, secondaryModifier, secondaryStyle, 0, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
