package app.notification;

import Dh.b_2;

import Kf.i_2;
import Kf.l_2;

import app.data2.NotificationStore;
import app.logging.Logger2;
import app.repository.LocalNotificationRepository;

import com.quatalin.core.models.localNotification.LocalNotificationModel;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import wf.d_2;

public final class LocalNotificationStore implements LocalNotificationRepository, Dh.a_2 {
    // Resolved lazily from the component's own scope, or from the global root scope otherwise.
    public final Object storage = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Jf.a_2() {
        @Override
        public final Object invoke() {
            LocalNotificationStore store = LocalNotificationStore.this;
            return ((Object) store instanceof b_2 ? ((b_2) (Object) store).O() : Dh.a_2.a_3.a().a.b)
                    .a(l_2.a.b(NotificationStore.class), null, null);
        }
    });

    @Override
    public final void saveNotification(LocalNotificationModel notification) {
        // Reads the list, appends and writes it all back. Any exception is logged and dropped, so
        // the caller never sees it and the notification is simply not saved.
        try {
            ArrayList<LocalNotificationModel> list = getNotifications();
            list.add(notification);
            setNotifications(list);
            return;
        } catch (Exception e) {
            Logger2.instance.log("LocalNotificationException: " + e);
            return;
        }
    }

    @Override
    public final ArrayList<LocalNotificationModel> getNotifications() {
        return ((NotificationStore) ((d_2) storage).getValue()).getLocalNotifications();
    }

    @Override
    public final void setNotifications(ArrayList<LocalNotificationModel> notificationList) {
        // A null list throws here, before storage is touched.
        i_2.f(notificationList, "notificationList");
        ((NotificationStore) ((d_2) storage).getValue()).setLocalNotifications(notificationList);
    }

    @Override
    public final Ch.a_2 getKoin() {
        return Dh.a_2.a_3.a();
    }
}
