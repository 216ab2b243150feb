/*
 * Koin calls invoke with a scope and parameters, but it only null-checks them. It returns a new
 * LocalNotificationRepositoryImpl, built with no arguments, on every call.
 */
package app.di3;

import com.quatalin.repository.localNotification.LocalNotificationRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * AppModule's NotificationStore definition (id 2): the local notification list kept in the
 * preferences.
 */
public final class LocationDefinition implements Function2 {
    public final int index;

    public LocationDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is not used past this check, because the repository is built without
        // dependencies.
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new LocalNotificationRepositoryImpl();
    }
}
