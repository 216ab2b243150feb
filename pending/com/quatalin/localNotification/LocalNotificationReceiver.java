/*
 * Handles broadcasts that start and stop the azan. "playAzan", sent by JobExecutor, plays the
 * chosen adhan sound and posts a prayer notification. "stopAzanNotification", sent when that
 * notification is tapped or dismissed, stops and frees the player. The MediaPlayer is static
 * because Android creates a new receiver object for each broadcast, and the stop broadcast has to
 * reach the player that an earlier broadcast created. Notifications use channel CHANNEL_ID and id
 * 0, so each new one replaces the last.
 */
package com.quatalin.localNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.model.NamazNotificationAdhanModel;

public class LocalNotificationReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "CHANNEL_ID";
    private static final int MAX_VOLUME = 100;
    /**
     * Null when no azan player exists. Set in proceedToAzanVoice and cleared by the stop action.
     */
    private static MediaPlayer mediaPlayer;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The command travels as the "action" extra, not as the intent's action; a null extra is
        // skipped without work.
        String action = intent.getExtras().getString("action");

        if (action != null) {
            switch (action) {
                case "stopAzanNotification":

                    try {
                        if (mediaPlayer != null) {
                            // Stopped only while playing; released either way.
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    } catch (Exception e) {
                        // If stopping throws, the player is still released; the inner try swallows
                        // a second failure.
                        try {
                            Crashlytics.logException(e);
                            mediaPlayer.release();
                        } catch (Exception el) {
                            el.printStackTrace();
                        }
                    }
                    break;
                case "playAzan":
                    proceedToAzanVoice(context,intent.getExtras().getString("namazName"));
                    break;
                case "android.media.VOLUME_CHANGED_ACTION":
                    // Only logged; the volume is not changed here.
                    Log.d("Volume ", "Action");
                    break;
            }
        }
    }

    private void proceedToAzanVoice(final Context context,final String namazName) {

        // With no saved choice the default azan plays. A saved choice with id 0 creates no player,
        // so no azan plays.
        if (mediaPlayer != null) {
            // Releasing the earlier player first keeps two azans from overlapping and frees its
            // resources.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (Utilities.getSaveString(context, "notificationSoundObject") == null)
            mediaPlayer = MediaPlayer.create(context, R.raw.adhan_default);
        else {
            // The saved JSON holds a raw sound resource id, which is passed directly to
            // MediaPlayer.create.
            NamazNotificationAdhanModel adhanObj = new Gson().fromJson(Utilities.getSaveString(context, "notificationSoundObject"), NamazNotificationAdhanModel.class);
            if (adhanObj.getRawSoundId() != 0) {
                mediaPlayer = MediaPlayer.create(context, adhanObj.getRawSoundId());
            }
        }
        try {
            // logarithmic volume scaling, fixed at 60 out of 100
            float log1 = (float) (1 - Math.log(40) / Math.log(100));
            // Evaluates to about 0.199 on both channels, since ln 40 / ln 100 ≈ 0.801. When no
            // player exists, the call throws and is caught here, as is start below, so the
            // notification is still posted.
            mediaPlayer.setVolume(log1, log1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // MediaPlayer.create returns null when the sound cannot be prepared, so a failed start
            // is ignored.
            mediaPlayer.start();
        } catch (Exception ee) {
        }
        showNotificationForPrayer(namazName,context);
    }

    /**
     * Posts a prayer-time reminder headed with the app name, and wakes the screen if it is off.
     */
    public void showNotification(Context context, String namazName){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = namazName+" Namaz time";
            int importance;
            // LOW importance only takes effect if this call creates the channel; on Android O and
            // later, an existing channel with this id keeps its importance.
            importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(namazName+" Namaz time");
            notificationManager.createNotificationChannel(mChannel);
        }
        try{
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Both wake locks use a 10,000 ms timeout, so they release themselves.
            // ACQUIRE_CAUSES_WAKEUP turns the screen on, and the partial lock keeps the CPU
            // running meanwhile.
            boolean isScreenOn = powerManager.isScreenOn();
            if (!isScreenOn) {
                PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE, "MyLock");
                wl.acquire(10000);
                PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
                wl_cpu.acquire(10000);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(context.getResources().getColor(R.color.material_primary_dark))
                .setAutoCancel(true)
                .setVibrate(new long[]{100, 500, 100, 600})
                .setContentText(namazName+" Namaz time");
        // Tapping or swiping away the notification sends "stopAzanNotification" back to this
        // receiver, which ends the azan.
        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        intent.putExtra("action", "stopAzanNotification");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                intent, 0);
        builder.setDeleteIntent(pendingIntent);
        builder.setContentIntent(pendingIntent);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.notify(0, builder.build());

    }
    private void showNotificationForPrayer(String title,Context context) {
        // This stop intent matches the one in showNotification, so tapping or dismissing this
        // notification also ends the azan through the stopAzanNotification case.
        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        intent.putExtra("action", "stopAzanNotification");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                intent, 0);

        NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // HIGH importance applies only if this call creates the shared channel; an existing
            // channel keeps its first importance.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Islam360", importance);
            if (notificationManager1 != null) {
                notificationManager1.createNotificationChannel(notificationChannel);
            }
        }
        Spannable spannable = new SpannableString("Prayer reminder - Contoso Ltd Finance");
        // Bold and green cover character 30 through the end of the title.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 30, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#009637")), 30, spannable.length(), 0);
        Bitmap bm = BitmapFactory.decodeResource(Islam360.getContext().getResources(), R.drawable.fb_logo);
        Bitmap bigBitmap = BitmapFactory.decodeResource(Islam360.getContext().getResources(), R.drawable.fb_big_logo);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(Islam360.getContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(spannable)
                .setContentText(title + " " + context.getString(R.string.prayer_notification))
                .setLargeIcon(bm)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)

                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bigBitmap))
                .setDeleteIntent(pendingIntent)

                .setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // getSystemService may return null, so both uses of the manager are guarded.
        if (notificationManager1 != null) {
            notificationManager1.notify(0, notification);
        }
    }
}
