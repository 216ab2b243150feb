/*
 * Holds the header row shown at the top of the last-played card. cardLambda wraps the singleton
 * CardRow once, in a static field, so every run of drawLastPlayed hands the same lambda object to
 * its header GlanceRow instead of remembering a new one.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.prayer.PrimaryColor;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.glance.CompositionLocalsKt;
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

public final class LastPlayedWidgetLambdas {
    /**
     * Tracking is off and CardRow captures nothing: it reads only resources and the composition's
     * LocalContext each time it runs.
     */
    public static final ComposableLambdaImpl cardLambda = new ComposableLambdaImpl(-1991723986, false, CardRow.INSTANCE);

    /**
     * Header row of the last played card: icon, title text and a trailing weighted spacer.
     */
    public static final class CardRow implements Function3 {
        public static final CardRow INSTANCE = new CardRow();

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            RowScope rowScope = (RowScope) o;
            Composer composer = (Composer) o1;
            // This icon, the 28-unit icon size and the 6-unit gap are the same as in
            // LastSeenEmptyContent's header row.
            ImageProvider icon = ImageKt.ImageProvider(2131755008);
            ProvidableCompositionLocal localContext = CompositionLocalsKt.getLocalContext();
            ComposeJava.GlanceImage(icon, ((Context) composer.consume(localContext)).getString(2132017606), ComposeJava.glanceSize(GlanceModifier.Companion, 28), 0, null, composer, 0, 24);
            SpacerKt.Spacer(ComposeJava.glanceWidth(GlanceModifier.Companion, 6), composer, 0, 0);
            // LocalContext is consumed a second time rather than reused. The title uses the same
            // string resource that AyahRow uses as its image description.
            String string = ((Context) composer.consume(localContext)).getString(2132018440);
            long color = PrimaryColor.headerTextColor;
            ColorProvider colorProvider = ComposeJava.glanceColorProvider(color, color);
            long fontSize = TextUnitKt.getSp(18);
            TextUnit textSize = ComposeJava.boxTextUnit(fontSize);
            FontWeight fontWeight = ComposeJava.glanceFontWeight(700);
            TextKt.Text(string, null, ComposeJava.glanceTextStyle(colorProvider, textSize, fontWeight), 0, composer, 0, 10);
            // The trailing weighted spacer takes all leftover width, which keeps the icon and
            // title at the row's start.
            SpacerKt.Spacer(rowScope.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
            return Unit.INSTANCE;
        }
    }
}
