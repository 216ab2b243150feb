/*
 * Wraps a header lambda and a body lambda in a rounded, full-width Card with a minimum height.
 * invoke is bypassed when the low change bits read 2 and the Composer allows skipping. Otherwise
 * it pairs the two lambdas in a SplitColumnContent, remembers that pair as a composable lambda
 * under a fixed key, and passes it to ComposeJava.Card as the card content.
 */
package app.dashboard.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.ComposeJava;

/**
 * Raw Function2. invoke casts its arguments to a Composer and a Number.
 */
public final class CardContent implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl bodyContent;

    public CardContent(Modifier modifier, ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent) {
        this.modifier = modifier;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passed with Float.NaN (no maximum) as the second bound to heightIn before the 1.0 fraction is
            // applied.
            float minHeight = 150;
            // A new pair is built on every non-skipped pass. rememberComposableLambda keeps one
            // lambda for the fixed key and gives it this block.
            SplitColumnContent cardContent$Content1col = new SplitColumnContent(this.headerContent, this.bodyContent);

            // heightIn runs on the caller's modifier before fillMaxWidth. The card is at least 150
            // high with no upper bound, and as wide as its parent allows. The corner radius is 10.
            ComposeJava.Card(SizeKt.fillMaxWidth(ComposeJava.heightIn(this.modifier, minHeight, Float.NaN), 1.0F),
                    ComposeJava.RoundedCornerShape(10), 0L, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(475854855, true, cardContent$Content1col, composer, 54), composer, 1572864, 60);
        }
        return Unit.INSTANCE;
    }
}
