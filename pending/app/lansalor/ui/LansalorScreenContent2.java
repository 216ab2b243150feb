package app.lansalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quatalin.lansalor.LansalorScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Screen body. It lays out this.modifier combined with the fill modifier and hosts LansalorScreen
 * for viewModel.
 */
public final class LansalorScreenContent2 implements Function2 {
    public final Modifier modifier;
    public final LansalorViewModel viewModel;

    public LansalorScreenContent2(LansalorViewModel viewModel, Modifier modifier) {
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low bits read 2 and composer.getSkipping() is true, nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same modifier is also passed into LansalorScreen itself, as well as to the outer
            // layout.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(this.modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1007077889, true, new LansalorScreen(this.viewModel, this.modifier), composer, 54), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
