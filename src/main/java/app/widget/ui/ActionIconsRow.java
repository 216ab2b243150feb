/*
 * Draws the two images of the lansalor widget's central box: first the image handed in, which
 * lansalorWidget builds from the rasterized zikr, then a fixed drawable with its own padding.
 */
package app.widget.ui;

import android.content.Context;

import androidx.glance.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import androidx.glance.layout.SizeModifiersKt;
import app.compose.ComposeJava;

public final class ActionIconsRow implements Function2 {
    public final ImageProvider bitmapImage;
    public final Context context;

    public ActionIconsRow(ImageProvider bitmapImage, Context context) {
        this.bitmapImage = bitmapImage;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // emitted and the group is closed as it stands.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This resource string serves only as the first image's content description.
            String just = this.context.getString(2132019485);
            
            GlanceModifier.Companion companion = GlanceModifier.Companion;
            
            GlanceModifier imageModifier = ComposeJava.glancePadding(SizeModifiersKt.wrapContentWidth(companion), 0.0f, 0.0f, 0.0f, 60);
            ComposeJava.GlanceImage(this.bitmapImage, just, imageModifier, 0, null, composer, 0, 24);
            String playStr = this.context.getString(2132017615);
            
            // The second image gets its own padding and content description, so the two images
            // stay apart.
            ComposeJava.GlanceImage(ImageKt.ImageProvider(2131231929), playStr, ComposeJava.glancePadding(SizeModifiersKt.wrapContentWidth(companion), 0.0f, 10, 0.0f, 0.0f), 0, null,
                    composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
