/*
 * Runnable that starts a Picasso load of the url and hands the result to a NotificationImageTarget
 * carrying the same builder, filter and manager. The notification is posted later, from the
 * target's callbacks, not from run itself.
 */
package app.notification2;

import android.app.NotificationManager;

import com.quatalin.services.FirebasePushMessagingService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.core.app.NotificationCompat;

public final class NotificationImageTask implements Runnable {
    public final String url;
    public final NotificationCompat.Builder builder;
    public final String filter;
    public final NotificationManager notificationManager;

    public NotificationImageTask(String url, NotificationCompat.Builder builder, String filter, NotificationManager notificationManager) {
        this.url = url;
        this.builder = builder;
        this.filter = filter;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        RequestCreator creator;
        // Reads the service's static field; the value is not used
        int ignored = FirebasePushMessagingService.ZERO;
        Picasso refPicasso = Picasso.get();
        // If Picasso or the request creator is null, returns without posting, so no notification
        // appears.
        if (refPicasso == null || (creator = refPicasso.load(url)) == null) {
            return;
        }
        NotificationCompat.Builder notificationBuilder = builder;
        NotificationImageTarget target = new NotificationImageTarget(notificationBuilder, filter, notificationManager);
        // Starts the load; the target then posts or skips the notification when the load succeeds
        // or fails.
        creator.into(target);
    }
}
