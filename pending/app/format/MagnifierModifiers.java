/*
 * Decides whether a magnifier can be used at all, and if so builds a MagnifierElement from the two
 * center lambdas and the factory. Also defines the semantics key under which a magnifier position
 * lambda is published.
 */
package app.format;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class MagnifierModifiers {
    public static boolean isMagnifierSupported() {
        // Support starts at API level 28, the first level that has android.widget.Magnifier.
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        return true;
    }

    /**
     * Returns a magnifier modifier, or the empty modifier when {@link #isMagnifierSupported()}
     * is false.
     */
    public static androidx.compose.ui.c_2 magnifier(Function1 sourceCenter,
            Function1 magnifierCenter, MagnifierFactory magnifierFactory) {
        if (isMagnifierSupported()) {
            return new MagnifierElement(sourceCenter, magnifierCenter, magnifierFactory);
        } else {
            return androidx.compose.ui.c_2.a_2.a;
        }
    }

    /**
     * Key named "MagnifierPositionInRoot" whose value is a lambda returning an Offset.
     */
    public static final androidx.compose.ui.semantics.b_2<Function0<Offset>> MagnifierPositionKey =
            new androidx.compose.ui.semantics.b_2<>("MagnifierPositionInRoot");
}
