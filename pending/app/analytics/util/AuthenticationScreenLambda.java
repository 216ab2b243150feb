/*
 * Rebuilds the AuthTheme composable from a theme resolver, an enabled flag and a content lambda
 * captured at construction. The Compose runtime can then call it again as a two-argument function
 * that takes a Composer and an int.
 */
package app.analytics.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ads.ThemeResolver;
import com.quatalin.authentication.AuthScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthenticationScreenLambda implements Function2 {
    public final ThemeResolver state;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int changed;

    public AuthenticationScreenLambda(ThemeResolver themeResolver, boolean enabled, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.state = themeResolver;
        this.enabled = enabled;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int i = this.changed;
        // The flags come from the stored changed value, not from the second argument. Its lowest
        // bit is set before updateChangedFlags, so a stored 6 becomes 7 and a stored 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        AuthScaffold.AuthTheme(this.state, this.enabled, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
