/*
 * Wraps NamazDialogContent in a full-width Surface with 8 scaled dp of padding, rounded corners
 * and the theme's surface colour. The four callbacks received here are forwarded unchanged to the
 * inner content.
 */
package com.quatalin.ibadaat.namaz;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dimens.DimensionUtils;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.ComposeJava;

public final class NamazDialogSurface implements Function2 {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onPrevious;
    public final Function0<Unit> onNext;
    public final Function0<Unit> onShare;

    public NamazDialogSurface(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
        this.onDismiss = function0;
        this.onPrevious = function02;
        this.onNext = function03;
        this.onShare = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DimensionUtils.scaledDp(composer, 8));
            // An Int argument gives a percentage corner, so the radius is 10 percent of the
            // surface's smaller side; on a dialog 200dp tall, that is 20dp.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
            long surfaceColor = ExtensionKtKt.currentColors(composer, 0).getSurfaceColor();
            Function0<Unit> next = this.onNext;
            Function0<Unit> share = this.onShare;
            Function0<Unit> dismiss = this.onDismiss;
            Function0<Unit> previous = this.onPrevious;
            // rememberComposableLambda keeps one lambda object for this key across recompositions
            // and updates its block. The callbacks must go in constructor order (dismiss,
            // previous, next, share), which differs from the order of the locals above.
            ComposeJava.Surface(modifier, shape, surfaceColor, 0L, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-958118011, true, new NamazDialogContent(dismiss, previous, next, share), composer, 54),
                    composer, 1572864, 56);
        }
        return Unit.INSTANCE;
    }
}
