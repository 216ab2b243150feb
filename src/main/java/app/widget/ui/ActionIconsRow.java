package app.widget.ui;

import He.J_2;

import android.content.Context;

import androidx.glance.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows a bitmap supplied by the caller, then a fixed icon. The bitmap is never redrawn here, so
 * new text needs a new instance.
 */
public final class ActionIconsRow implements Function2 {
    public final j2.c_2 bitmapImage;
    public final Context context;

    public ActionIconsRow(j2.c_2 bitmapImage, Context context) {
        this.bitmapImage = bitmapImage;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The bitmap's content description comes from a string resource, not from the text
            // drawn into it.
            String just = this.context.getString(2132019485);
            
            androidx.glance.e_2.a_2 companion = androidx.glance.e_2.a_2.a;
            
            androidx.glance.e_2 imageModifier = J_2.m(r2.k.a(companion), 0.0f, 0.0f, 0.0f, 60, 7);
            ImageKt.a(this.bitmapImage, just, imageModifier, 0, null, composer, 0, 24);
            String playStr = this.context.getString(2132017615);
            
            ImageKt.a(new j2.a_2(2131231929), playStr, J_2.m(r2.k.a(companion), 0.0f, 10, 0.0f, 0.0f, 13), 0, null,
                    composer, 0, 24);
        }
        return Unit.INSTANCE;
    }
}
