package app.adapters;

import android.content.Context;
import android.view.View;

import com.quatalin.core.models.localNotification.LocalNotificationModel;

/**
 * A tap on a local notification row or its action button: the notification is marked seen and
 * stored, its row redrawn faded, and then NotificationClickRunnable opens its screen.
 */
public final class NotificationItemClickListener implements View.OnClickListener {
    public final int position;
    public final LocalNotificationAdapter adapter;
    public final Context context;

    public NotificationItemClickListener(int position, LocalNotificationAdapter adapter, Context context) {
        this.position = position;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        LocalNotificationModel model = adapter.notifications.get(position);
        if (!model.isSeen()) {
            model.setSeen(true);
            adapter.manager.getNotificationRepository().setNotifications(adapter.notifications);
            adapter.notifyItemChanged(position);
        }
        // Posted so the row shows its seen state before the next screen opens.
        view.post(new NotificationClickRunnable(position, adapter, context));
    }
}
