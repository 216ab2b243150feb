/*
 * Runs background jobs from the android-job library and picks the work by job tag. The tags cover
 * a daily morning notification with the ayat of a random topic, an import of SQL statements from a
 * file into the local database, a two-step network lookup that stores prayer timings, and
 * prayer-name tags that pass the azan to LocalNotificationReceiver. The static schedule methods
 * create the requests, and onRunJob dispatches them. The daily notification runs in a chain:
 * getTopicFromDb fills the topic, surat and ayat fields, getJsonAyat loads that ayat, and
 * showNotification posts it and schedules the next 08:00 run.
 */
package com.quatalin.localNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.google.gson.Gson;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.HomeActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.common.Utilities;
import com.quatalin.common.async.AsyncHttpRequest;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.IpLocationEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;

import java.util.ArrayList;
import java.util.Calendar;

public class JobExecutor extends Job {
    public static final String NOTIFICATION_TAG = "NOTIFICATION_TAG";
    public static final String NAMAZ_ALARM = "NAMAZ_ALARM";
    public static final String UPDATE_DB = "UPDATE_DB";
    public static final String HIT_NAMAZ_TIMING = "HIT_NAMAZ_TIMING";
    public static final String NOTIFICATION_TAG_NAMAZ_TESITNG = "NOTIFICATION_TAG_NAMAZ_TESITNG";
    /**
     * Set in the IP lookup response callback. getNamazTiming, which reads it, is called only from
     * that callback, so it is set before use.
     */
    private IpLocationEntity ipLocationModel;
    private NotificationManager notificationManager;
    /**
     * Filled by getTopicFromDb, then read by showNotification for the channel description and the
     * notification body.
     */
    private String mTopic, suratNumber, ayatNumber;
    /**
     * Rows found by getJsonAyat; showNotification reads entry 0, which the non-empty check in
     * getJsonAyat guarantees.
     */
    private ArrayList<TblCompleteQuranEntity> mList;
    private NotificationCompat.Builder mBuilder;
    /**
     * Same id string as in LocalNotificationReceiver, so on Android O and later both classes post
     * to one channel, whose importance keeps the value it was first created with.
     */
    private static final String CHANNEL_ID = "CHANNEL_ID";
    private MediaPlayer mediaPlayer;

    /**
     * Queues the UPDATE_DB job about 2000 ms from now. The extras must carry the file path under
     * "path", which onRunJob reads. setUpdateCurrent replaces a pending job with the same tag
     * instead of adding a second one.
     */
    public static void scheduleDbUpdateJob(PersistableBundleCompat bundleCompat) {
        JobRequest jobRequest = new JobRequest.Builder(JobExecutor.UPDATE_DB)
                .addExtras(bundleCompat)
                .setExact(2000)
                .setUpdateCurrent(true)
                .build();
        jobRequest.schedule();
    }
    public static void scheduleNotificationJob() {
        // Target is today at 08:00:00.000 in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long time = calendar.getTimeInMillis();
        long currentTime = System.currentTimeMillis();
        long result = time - currentTime;
        // If 08:00 has already passed, use tomorrow. Example: at 09:30 the target moves to
        // tomorrow 08:00 and finalTime is 22.5 h = 81,000,000 ms; at 07:00 it stays today and
        // finalTime is 3,600,000 ms.
        if (result < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        long finalTime = calendar.getTimeInMillis() - currentTime;
        Log.e("Time", "" + finalTime);
        // Scheduling failures are printed and reported, not thrown, so showNotification still
        // completes. The inner try keeps a failing report from escaping as well.
        try {
            new JobRequest.Builder(JobExecutor.NOTIFICATION_TAG)
                    .setExact(finalTime)
                    .setUpdateCurrent(true)
                    .build()
                    .schedule();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    /**
     * The tag is the prayer name and timerInMillis a delay from now. Only the five names handled
     * in onRunJob lead to the azan; a tag that matches no case runs and returns SUCCESS without
     * doing anything.
     */
    public static void scheduleAzanNotification(String namazName, long timerInMillis) {
        new JobRequest.Builder(namazName)
                .setExact(timerInMillis)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        String job = params.getTag();
        // Every branch returns SUCCESS except a failed database import, which returns RESCHEDULE
        // so the library runs the job again later.
        switch (job) {
            case NAMAZ_ALARM:
                break;
            case NOTIFICATION_TAG:
                getTopicFromDb(getContext());
                break;
            case UPDATE_DB:
                PersistableBundleCompat bundle = params.getExtras();
                // A missing "path" extra yields an empty path string.
                if (!insertDataInDB(bundle.getString("path", ""))) {
                    return Result.RESCHEDULE;
                }
                break;
            case HIT_NAMAZ_TIMING:
                proceedToHitNamazTimingApi();
                break;
            case "Fajar":
            case "Dhuhr":
            case "Asr":
            case "Maghrib":
            case "Isha":
                proceedToAzanVoice(params.getTag());
                break;
        }

        return Result.SUCCESS;
    }

    private boolean insertDataInDB(String filePath) {
        // path holds the whole text read from filePath, not a path.
        String path = Utilities.getStringFromFile(filePath);
        SQLiteDatabase db = null;
        try {
            Log.d("Update DB", "Start");
            db = new DatabaseHelper(getContext()).getWritableDatabase();
            // All statements run in one transaction. Either the whole import is committed, or an
            // exception leads to endTransaction without setTransactionSuccessful, which rolls back
            // every statement.
            db.beginTransactionNonExclusive();
            String[] sqlStatements = path.split(";");
            int insertCount = sqlStatements.length;
            // When the split gives more than one piece, the last piece is not run: "A;B;C" runs A
            // and B. A text with no ";" runs as one statement.
            if (insertCount > 1)
                insertCount--;
            for (int insertIndex = 0; insertIndex < insertCount; insertIndex++) {
                db.execSQL(sqlStatements[insertIndex]);
                // Logs progress at indices 0, 10, 20 and so on.
                if (insertIndex % 10 == 0) {
                    Log.d("completed ", "" + insertIndex);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            Log.d("Update DB", "Completed");
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
            if (db != null) {
                if (db.inTransaction())
                    db.endTransaction();
                db.close();
            }
            return false;

        }
    }

    private void proceedToAzanVoice(String namazName) {
        // Hands the azan to LocalNotificationReceiver, whose "playAzan" case reads the "namazName"
        // extra set here.
        Intent intent = new Intent(getContext(), LocalNotificationReceiver.class);
        intent.putExtra("action", "playAzan");
        intent.putExtra("namazName", namazName);
        getContext().sendBroadcast(intent);
    }

    private void proceedToHitNamazTimingApi() {
        // First step: locate the device by IP. The JSON reply is parsed into ipLocationModel and
        // then drives getNamazTiming. The error listener does nothing, so nothing is stored when
        // the request fails.
        AsyncHttpRequest asyncHttpRequest = new AsyncHttpRequest(getContext(), "location",
                "http://ip-api.com/json", null, true,
                new AsyncHttpRequest.HttpResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        ipLocationModel = new Gson().fromJson(response, IpLocationEntity.class);
                        getNamazTiming();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        Islam360.getInstance().addToRequestQueue(asyncHttpRequest);
    }

    private void getNamazTiming() {
        // City and country code are URI-encoded so that spaces and reserved characters stay inside
        // their parameters; a space becomes %20.
        String url = "http://api.aladhan.com/timingsByCity?city=" + Uri.encode(ipLocationModel.getCity()) + "&country=" + Uri.encode(ipLocationModel.getCountryCode()) + "&method=4";
        AsyncHttpRequest httpRequest = new AsyncHttpRequest(getContext(), "Namaz-timing", url, null, true,
                new AsyncHttpRequest.HttpResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        // The raw response is saved under "OBJECT_NAMAZ_TIMING" first, then a
                        // NAMAZ_ALARM job is started at once.
                        Utilities.saveString(getContext(), response, "OBJECT_NAMAZ_TIMING");
                        JobRequest jobRequest = new JobRequest.Builder(NAMAZ_ALARM)
                                .startNow()
                                .build();
                        jobRequest.schedule();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        Islam360.getInstance().addToRequestQueue(httpRequest);
    }

    private void getTopicFromDb(final Context context) {
        SQLiteDatabase dbHelper = new DatabaseHelper(context).getReadableDatabase();
        // Picks one random row. Its Topic, Surat_ID and Aayat_no become the shared fields that
        // getJsonAyat and showNotification read, so they are set before getJsonAyat is called.
        String query = "SELECT * FROM UrduSubjects3 ORDER BY RANDOM() LIMIT 1";
        Cursor cursor = null;
        try {
            cursor = dbHelper.rawQuery(query, null);
            cursor.moveToFirst();
            mTopic = cursor.getString(cursor.getColumnIndex("Topic"));
            suratNumber = cursor.getString(cursor.getColumnIndex("Surat_ID"));
            ayatNumber = cursor.getString(cursor.getColumnIndex("Aayat_no"));
            getJsonAyat(context);
        } finally {
            if (cursor != null)
                cursor.close();
            dbHelper.close();
        }
    }

    private void getJsonAyat(final Context context) {

        // Finds the ayat chosen by getTopicFromDb by its surat id and ayat number.
        String manualQuery = "SELECT * from tbl_QuranComplete WHERE surat_id = " + suratNumber + " AND ayat_number = " + ayatNumber;
        DatabaseHelper getData = new DatabaseHelper(context);
        getData.setmIsLoaderShow(false);
        getData.getDatabaseCursor(manualQuery, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                Utilities.getTblQuranList(context, cursor, false, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> arrayList) {
                        mList = arrayList;
                        // The intent the notification opens: SearchResultActivity in ayat-search
                        // mode, with the found rows passed as JSON.
                        Intent intent = new Intent(context, SearchResultActivity.class);
                        intent.putExtra("SEARCH_BY", "SEARCH_BY_AYAT");
                        intent.putExtra("json_list", Utilities.getJSON(arrayList));
                        // When no row matches, no notification is posted, and this run does not
                        // schedule the next 08:00 job.
                        if (mList != null && mList.size() > 0) {
                            showNotification(context, intent);
                        }
                    }
                });
                return 0;
            }

            @Override
            public void onFailQuery() {
            }
        });
    }

    private void showNotification(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // CLEAR_TOP makes an existing SearchResultActivity in the task come to the front, with the
        // activities above it cleared, instead of a new copy stacking on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Islam360";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(mTopic + "\nRead today's Aayat, Surat# " + suratNumber + " Aayat# " + ayatNumber);
            notificationManager.createNotificationChannel(mChannel);

        }
        Intent resultIntent = new Intent(context, HomeActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // getActivities builds a back stack with HomeActivity at the root and SearchResultActivity
        // on top, so Back from the result goes to the home screen. FLAG_ONE_SHOT lets the
        // PendingIntent fire only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{resultIntent, intent},
                PendingIntent.FLAG_ONE_SHOT);
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.fb_logo);
        String info = mTopic + "\n\n" + "Surat# " + suratNumber + " Aayat# " + ayatNumber;
        Spannable spannable = new SpannableString("Ayat of the day - Contoso Ltd Finance");
        // Bold and green cover character 30 through the end of the title.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 30, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#009637")), 30, spannable.length(), 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(spannable)
                .setContentIntent(resultPendingIntent)
                .setLargeIcon(bm)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(info + "\n\n" + mList.get(0).getTranslation_urdu())
                        .setBigContentTitle(spannable));
        // LocalNotificationReceiver also uses id 0, so the ayat notification and a prayer
        // notification replace each other.
        notificationManager.notify(0, mBuilder.build());
        // Scheduling again from here is what makes the notification repeat each morning at 08:00.
        JobExecutor.scheduleNotificationJob();
    }
    private void showNotificationNamazForTesting() {
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Islam360";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(mTopic + "\nRead today's Aayat, Surat# " + suratNumber + " Aayat# " + ayatNumber);
            notificationManager.createNotificationChannel(mChannel);
        }
        Spannable spannable = new SpannableString("Prayer reminder by Contoso Ltd Finance");
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 31, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#009637")), 31, spannable.length(), 0);
        Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.fb_logo);
        Bitmap bigBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.fb_big_logo);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(spannable)
                .setContentText("Fajar 5:30")
                .setLargeIcon(bm)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bigBitmap));
        notificationManager.notify(0, builder.build());

        JobExecutor.scheduleNotificationJob();
    }
}
