/*
 * Row content for the ayah box: a 75-unit padded image at the start, a weighted spacer, and a
 * column at the end that draws both texts through AyahSubtitleText. The spacer is the only
 * weighted child, so it takes all free width and pushes the text column against the row's end edge
 * whatever the text length.
 */
package app.widget.ui;

import kotlin.jvm.functions.Function3;

import android.content.Context;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.ImageKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import app.compose.ComposeJava;

public final class AyahRow implements Function3 {
    public final long fontSize;
    public final String primaryText;
    public final String secondaryText;

    public AyahRow(String primaryText, String secondaryText, long fontSize) {
        this.fontSize = fontSize;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        ImageProvider image = ImageKt.ImageProvider(2131232352);
        // The image description reuses the string resource that CardRow shows as the card's header
        // title, read through the composition's LocalContext.
        String description = ((Context) composer.consume(CompositionLocalsKt.getLocalContext())).getString(2132018440);
        GlanceModifier imageModifier = ComposeJava.glanceSize(GlanceModifier.Companion, 75);
        // The same 10 pads the image and is the text column's one non-zero padding argument, so
        // changing it moves both.
        float padding = 10;
        ComposeJava.GlanceImage(image, description, ComposeJava.glancePadding(imageModifier, padding), 0, null, composer, 0, 24);
        SpacerKt.Spacer(rowScope.defaultWeight(GlanceModifier.Companion), composer, 0, 0);
        ComposeJava.GlanceColumn(ComposeJava.glancePadding(GlanceModifier.Companion, 0.0F, 0.0F, padding, 0.0F), 1, 2, (kotlin.jvm.functions.Function3)
                ComposableLambdaKt.rememberComposableLambda(1088009806, true, new AyahSubtitleText(primaryText, secondaryText, fontSize), composer, 54), composer, 3072, 0);
        return Unit.INSTANCE;
    }
}
