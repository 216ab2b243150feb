/*
 * Header row for the last-seen card: a 28-unit icon, a 6-unit gap, a bold 18 sp title in the
 * last-seen header color, then a weighted spacer that pushes icon and title to the row's start. It
 * matches CardRow's layout. It reads both strings from the Context given at construction instead
 * of the composition's LocalContext.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function3;

import app.prayer.PrimaryColor;

import android.content.Context;

import androidx.glance.ImageKt;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.ImageProvider;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.glance.GlanceModifier;
import androidx.glance.text.FontWeight;
import androidx.glance.unit.ColorProvider;
import app.compose.ComposeJava;

public final class LastSeenEmptyContent implements Function3 {
    public final Context context;

    /**
     * The context must not be null, since both strings are read from it each time the row runs.
     */
    public LastSeenEmptyContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        ImageProvider icon = ImageKt.ImageProvider(2131755008);
        Context context = this.context;
        // The icon description uses the same string resource as LastSeenRowContent's image
        // description.
        ComposeJava.GlanceImage(icon, context.getString(2132017618), ComposeJava.glanceSize(GlanceModifier.Companion, 28), 0, null, composer, 0, 24);
        SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 6), composer, 0, 0);
        String string = context.getString(2132018443);
        // This color field differs from the headerTextColor used by the last-played header, so the
        // two cards can style their titles separately.
        long color = PrimaryColor.lastSeenHeaderTextColor;
        ColorProvider colorProvider = ComposeJava.glanceColorProvider(color, color);
        long fontSize = TextUnitKt.getSp(18);
        TextUnit textSize = ComposeJava.boxTextUnit(fontSize);
        FontWeight fontWeight = ComposeJava.glanceFontWeight(700);
        TextKt.Text(string, null, ComposeJava.glanceTextStyle(colorProvider, textSize, fontWeight), 0, composer, 0, 10);
        SpacerKt.Spacer(rowScope.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
