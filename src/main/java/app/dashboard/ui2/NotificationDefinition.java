package app.dashboard.ui2;

import app.notification.LocalNotificationStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The LocalNotificationRepository definition of WordByWordKoinModule (id 3): the local notification
 * store, which reads its list through the NotificationStore in Koin.
 */
public final class NotificationDefinition implements Function2 {
    public final int index;

    public NotificationDefinition(int i, byte b) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new LocalNotificationStore();
    }
}
