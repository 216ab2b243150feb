/*
 * Picasso target that posts a notification from a shared builder once an image load ends. On
 * success it attaches the bitmap as a big-picture style and posts only when the filter agrees with
 * the saved location. On failure it posts without a picture. Every post uses id 520, so each one
 * replaces the previous notification with that id.
 */
package app.notification2;

import kotlin.text.StringsKt;

import app.data.PreferencesManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.IconCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import androidx.core.app.NotificationCompat;

public final class NotificationImageTarget implements Target {
    public final NotificationCompat.Builder builder;
    public final String filter;
    public final NotificationManager notificationManager;

    public NotificationImageTarget(NotificationCompat.Builder builder, String filter, NotificationManager notificationManager) {
        this.builder = builder;
        this.filter = filter;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable drawable) {
        // Failure posts whatever the builder already holds, ignoring the filter.
        Notification notification = builder.build();
        notificationManager.notify(520, notification);
    }

    @Override
    public final void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // A null bitmap posts nothing at all.
        if (bitmap != null) {
            NotificationCompat.BigPictureStyle dashboardActivityBinding = new NotificationCompat.BigPictureStyle();
            IconCompat bigLargeIcon = IconCompat.createWithBitmap(bitmap);
            dashboardActivityBinding.bigPicture(bitmap);
            NotificationCompat.Builder notificationBuilder = builder;
            // setStyle changes the builder this target shares with its creator.
            notificationBuilder.setStyle(dashboardActivityBinding);
            String filter = this.filter;
            // A null filter posts nothing, even though the style has already been set.
            if (filter != null) {
                PreferencesManager preferencesManager = new PreferencesManager();
                String lastLocation = preferencesManager.getString("lastLocation");
                // The filter "all", in any case, posts whatever the saved location is.
                if (filter.equalsIgnoreCase("all")) {
                    notificationManager.notify(520, notificationBuilder.build());
                    return;
                }
                // Local and international notifications depend on the saved location
                if (StringsKt.equals(lastLocation, "Pakistan", true) && filter.equalsIgnoreCase("local")) {
                    notificationManager.notify(520, notificationBuilder.build());
                } else if (!StringsKt.equals(lastLocation, "Pakistan", true) && filter.equalsIgnoreCase("international")) {
                    notificationManager.notify(520, notificationBuilder.build());
                }
            }
        }
    }
}
