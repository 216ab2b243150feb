/*
 * Posts a notification for a randomly chosen topic each time the broadcast arrives. One random row
 * of UrduSubjects3 supplies the topic, surah and ayat numbers, which are kept in fields.
 * getJsonAyat then loads the matching tbl_QuranComplete rows through DatabaseHelper's cursor
 * callback. Those rows go into QuranRepository, an analytics event is logged, and showNotification
 * builds a notification whose tap opens SearchResultActivity above HomeActivity. The fields carry
 * data from getTopicFromDb through the callbacks to showNotification, so they must be set before
 * getJsonAyat runs.
 */
package com.quatalin.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.quatalin.R;
import com.quatalin.activity.HomeActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;

public class NotificationReceiver extends BroadcastReceiver {

    private static final String TAG = "NotificationReceiver";
    private String mTopic;
    private String suratNumber;
    private String ayatNumber;

    /**
     * Any exception raised while reading the database, including from an empty table, is printed
     * and the broadcast returns normally.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {

        Log.e("NotificationReceiver", "Received");

        try {
            getTopicFromDb(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The cursor and database are closed in finally even when reading the row throws.
     */
    public void getTopicFromDb(Context context) {

        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SQLiteDatabase sqlite = databaseHelper.getReadableDatabase();
        String sql = "SELECT * FROM UrduSubjects3 ORDER BY RANDOM() LIMIT 1";
        Cursor cursor = sqlite.rawQuery(sql, null);

        try {
            // On an empty table moveToFirst returns false and the getString calls below throw.
            cursor.moveToFirst();
            mTopic = cursor.getString(cursor.getColumnIndex("Topic"));
            suratNumber = cursor.getString(cursor.getColumnIndex("Surat_ID"));
            ayatNumber = cursor.getString(cursor.getColumnIndex("Aayat_no"));
            getJsonAyat(context);
        } finally {
            cursor.close();
            sqlite.close();
        }
    }

    private void getJsonAyat(final Context context) {

        // The WHERE clause matches the numbers read from the random row, e.g. surah 2 and ayat 255
        // give "WHERE surat_id = 2 AND ayat_number = 255".
        String sqlQuery = "SELECT * from tbl_QuranComplete WHERE surat_id = " + suratNumber + " AND ayat_number = " + ayatNumber;

        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        databaseHelper.setmIsLoaderShow(false);
        databaseHelper.getDatabaseCursor(sqlQuery, new Query() {

            @Override
            public int onQueryFinished(Cursor c) {
                Utilities.getTblQuranList(context, c, false, new QuranListInterface() {
                    // The search screen reads the ayat from QuranRepository, so the list is stored
                    // before the notification that opens that screen is posted.
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> arrayList) {
                        QuranRepository.getInstance().setQuranList(arrayList);

                        GAUtils.setGoogleAnalyticsEvents("Notification", "Click", "Type: Surah and Ayat, No: #" + suratNumber + " and " + ayatNumber);

                        // The selected ayat is shown by the search result screen once the notification is opened
                        Intent intent = new Intent(context, SearchResultActivity.class);
                        intent.putExtra("SEARCH_BY", "SEARCH_BY_AYAT");
                        showNotification(context, intent);
                    }
                });
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });

    }

    public void showNotification(Context context, Intent intent) {
        long when = System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // HomeActivity is first in the array, so it sits beneath SearchResultActivity in the new
        // task and Back from the search screen returns to it.
        Intent in = new Intent(context, HomeActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{in, intent},
                PendingIntent.FLAG_ONE_SHOT);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The text is the topic, a line break, then the surah and ayat numbers.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Islam360")
                .setContentText(mTopic + "\nRead today's Aayat, Surat# " + suratNumber + " Aayat# " + ayatNumber)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // A fixed id of 0 makes each new notification from this receiver replace the previous one.
        notificationManager.notify(0, notification);
    }

}
