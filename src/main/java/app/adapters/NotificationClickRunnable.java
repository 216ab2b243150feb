/*
 * Opens the screen a local notification points to, using the position given at construction to
 * look up the model in the adapter's list. The model's data becomes a typed object: Gson
 * serializes it and parses it back as the class that matches its type. A DO_AND_DONT notification
 * starts DoAndDoNotActvity with its start and end values. An AYAT_OF_THE_DAY one is passed to the
 * adapter's LocalNotificationManager by surah and ayat number.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.quatalin.core.models.AyatOfTheDayModel;
import com.quatalin.core.models.localNotification.DoAndDontNotificationModel;
import com.quatalin.core.models.localNotification.LocalNotificationModel;
import com.quatalin.core.models.localNotification.LocalNotificationType;
import com.quatalin.doAndDoNot.DoAndDoNotActvity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationClickRunnable implements Runnable {
    public final LocalNotificationAdapter adapter;

    public final int i;

    public final Context context;

    public NotificationClickRunnable(int i, LocalNotificationAdapter adapter, Context context) {
        this.adapter = adapter;
        this.i = i;
        this.context = context;
    }

    @Override
    public final void run() {
        LocalNotificationAdapter adapter = this.adapter;
        ArrayList<LocalNotificationModel> notifications = adapter.notifications;
        int position = this.i;
        Object data = notifications.get(position).getData();
        // With no data there is nothing to open, so the run does nothing.
        if (data != null) {
            Context context = this.context;
            LocalNotificationType localNotificationType = notifications.get(position).getLocalNotificationType();
            Gson gson = new Gson();
            switch (localNotificationType) {
                case DO_AND_DONT: {
                    Intent intent = new Intent(context, DoAndDoNotActvity.class);
                    // The JSON round trip works whatever shape data has, such as a map, as long as
                    // its fields match the target class.
                    DoAndDontNotificationModel model = gson.fromJson(gson.toJson(data),
                            DoAndDontNotificationModel.class);
                    intent.putExtra("start", model.getStart());
                    intent.putExtra("end", model.getEnd());
                    // setFlags replaces every flag already on the intent with this value.
                    intent.setFlags(67108864);
                    context.startActivity(intent);
                    break;
                }
                case AYAT_OF_THE_DAY: {
                    AyatOfTheDayModel model = gson.fromJson(gson.toJson(data), AyatOfTheDayModel.class);
                    // The numbers are passed as strings; for example, surah 2 and ayat 255 become
                    // "2" and "255".
                    adapter.manager.redirectToJsonAyat(context, String.valueOf(model.getSuratNumber()),
                            String.valueOf(model.getAyatNumber()));
                    return;
                }
                default:
                    // Any type without a case here throws rather than being ignored.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
