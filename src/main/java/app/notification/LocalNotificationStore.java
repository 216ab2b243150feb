/*
 * Keeps local notifications as one list held by a NotificationStore that is resolved lazily
 * through Koin. Saving reads the whole list, appends the new entry and writes the full list back.
 * Getting and setting are direct passthroughs to the store.
 */
package app.notification;

import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.data2.NotificationStore;
import timber.log.Timber;
import app.repository.LocalNotificationRepository;

import com.quatalin.core.models.localNotification.LocalNotificationModel;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class LocalNotificationStore implements LocalNotificationRepository, KoinComponent {
    // Resolved lazily from the component's own scope, or from the global root scope otherwise.
    public final Object storage = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            LocalNotificationStore store = LocalNotificationStore.this;
            return ((Object) store instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) store).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null);
        }
    });

    @Override
    public final void saveNotification(LocalNotificationModel notification) {
        try {
            // Read, append, write back. Any exception along the way is logged at debug level and
            // swallowed, so the caller is not told that the notification was not saved.
            ArrayList<LocalNotificationModel> list = getNotifications();
            list.add(notification);
            setNotifications(list);
            return;
        } catch (Exception e) {
            Timber.Forest.d("LocalNotificationException: " + e);
            return;
        }
    }

    @Override
    public final ArrayList<LocalNotificationModel> getNotifications() {
        // The first access runs the lazy lookup; synchronized mode means concurrent first calls
        // still resolve the store once.
        return ((NotificationStore) ((Lazy) storage).getValue()).getLocalNotifications();
    }

    @Override
    public final void setNotifications(ArrayList<LocalNotificationModel> notificationList) {
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        ((NotificationStore) ((Lazy) storage).getValue()).setLocalNotifications(notificationList);
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, so Koin must already be started when this is called.
        return GlobalContext.INSTANCE.get();
    }
}
