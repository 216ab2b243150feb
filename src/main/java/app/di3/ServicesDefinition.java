/*
 * Koin calls invoke with the resolving scope. It resolves the Context registered there, gets the
 * FirebaseAnalytics instance for that context, and wraps it in a new tracker.
 */
package app.di3;

import analytics.FirebaseAnalyticsTracker;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * AppModule's UserSession definition under "firebase" (id 1): the Firebase Analytics tracker for the
 * application context.
 */
public final class ServicesDefinition implements Function2 {
    public final int index;

    public ServicesDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // FirebaseAnalytics.getInstance hands back one shared instance per process, so every
        // tracker built here wraps the same analytics object.
        return new FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
