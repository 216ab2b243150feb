/*
 * Builds the list of Quran translations and tafseers that the settings screen shows, and downloads
 * a missing one as a text file. getDownloadedTranslationListFromDB reads the column names of
 * tbl_QuranComplete, matches them against the provided-translation map from Utilities, attaches
 * URLs from mMapUrl, and checks the saved translation and tafseer. downloadFile posts a progress
 * notification under one fixed ID and hands the URL to UrlCallable. On success the saved file path
 * goes to DatabaseUpdate; on failure the notification is removed and the listener set through
 * setListener is told.
 */
package com.quatalin.translationDownload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import br.com.zbra.androidlinq.Linq;
import br.com.zbra.androidlinq.delegate.Predicate;

import com.google.common.collect.BiMap;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.FileDownloadService;
import com.quatalin.dataManager.urlManager.UrlCallable;
import com.quatalin.helper.dbHelper.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslationDownloadManager {
    private static final String TAG = "TranslationDownloadMana";
    private NotificationCompat.Builder notificationBuilder;
    private final NotificationManager notificationManager;
    /**
     * Shared by showNotification and the failure path, so a new download replaces the previous
     * notification rather than adding one.
     */
    private int notificationID = 100;
    private Context context;
    /**
     * Display name to download URL; display names with no entry get a null URL in the model list.
     */
    private HashMap<String, String> mMapUrl;
    public interface TranslationUpdate {
         void success();
         void fail();
    }

    private TranslationUpdate translationUpdate;

    public TranslationDownloadManager(Context mContext) {
        this.context = mContext;
        this.notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        setUpProvidedTranslationUrl();
    }

    public void setListener(TranslationUpdate listener) {
        this.translationUpdate = listener;
    }

    public List<TranslationModel> getDownloadedTranslationListFromDB() {

        DatabaseHelper dbHelper = new DatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "PRAGMA table_info ('tbl_QuranComplete')";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();

        // Every provided column starts as false, not downloaded; columns found in the table are
        // flipped to true below, so a missing one stays listed as downloadable.
        HashMap<String, Boolean> map = new HashMap<>();
        // Keys are display names and values are column names; inverse() maps a column name back to
        // its display name.
        BiMap<String, String> biMapProvidedTranslation = Utilities.getProvidedTranslation(context);
        for (Map.Entry<String, String> stringStringEntry : biMapProvidedTranslation.entrySet()) {
            map.put(stringStringEntry.getValue(), false);
        }

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String coulmn = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            // Other table columns, such as Surat_id, have no display name and are ignored; a
            // present taqi_tafseer column sets its entry to true.
            if (biMapProvidedTranslation.inverse().get(coulmn)!=null) {
                map.put(coulmn, true);
            }
            cursor.moveToNext();
        }
        cursor.close();
        List<TranslationModel> models = new ArrayList<>();
        // HashMap iteration order is not fixed, so the order of the returned models can vary.
        for (HashMap.Entry<String, Boolean> entry : map.entrySet()) {
            // Mufti Naeem is skipped; the tafseer columns are marked as tafseer
            if(!entry.getKey().equalsIgnoreCase("translation_mufti_naeem")){
                // These three columns get the tafseer flag true, which the activity uses to group
                // them under the tafseer heading.
                if(entry.getKey().equalsIgnoreCase("taqi_tafseer")||
                entry.getKey().equalsIgnoreCase("kaseer")||
                entry.getKey().equalsIgnoreCase("tafseer_moudoodi")){
                    models.add(new TranslationModel(biMapProvidedTranslation.inverse().get(entry.getKey())
                            ,entry.getKey()
                            ,mMapUrl.get(biMapProvidedTranslation.
                            inverse().get(entry.getKey())),entry.getValue(),true));
                }else{
                    models.add(new TranslationModel(biMapProvidedTranslation.inverse().get(entry.getKey())
                            ,entry.getKey()
                            ,mMapUrl.get(biMapProvidedTranslation.
                            inverse().get(entry.getKey())),entry.getValue(),false));
                }

            }
        }
        // Added with no URL and already marked present, so it never appears among the downloadable
        // items.
        models.add(new TranslationModel("Dr Israr Audio","dr_israr_audio",null,true,true));

        String savedTranslation = Utilities.getSaveString(context, "SELECTED_TRANSLATION_FOR_QURAN");
        if(savedTranslation==null)
            savedTranslation = Utilities.TranslationAndTafseer.JUNA_GARHI.getValue();

        String savedTafseer = Utilities.getSaveString(context, "SELECTED_TAFSEER");
        if(savedTafseer==null)
            savedTafseer =Utilities.TranslationAndTafseer.TAFSEER_TAQI_USMANI.getValue();

        final String selectedTranslation = savedTranslation;
        TranslationModel model = Linq.stream(models).where(new Predicate<TranslationModel>() {
            @Override
            public boolean apply(TranslationModel item) {
                return item.getColumnName().equalsIgnoreCase(selectedTranslation);
            }
        }).first();
        model.setChecked(true);

        if(savedTafseer!=null){
            final String selectedTafseer = savedTafseer;
            // With firstOrNull, a saved tafseer absent from the list simply leaves nothing
            // checked.
            TranslationModel requiredTafseer = Linq.stream(models).where(new Predicate<TranslationModel>() {
                @Override
                public boolean apply(TranslationModel item) {
                    return item.getColumnName().equalsIgnoreCase(selectedTafseer);
                }
            }).firstOrNull();
            if(requiredTafseer!=null)
            requiredTafseer.setChecked(true);
        }
        return models;
    }

    /**
     * getColumnIndexOrThrow throws if the hindi_translation column does not exist in the table.
     */
    public void test() {
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "Select * from tbl_QuranComplete where Surat_id = 1 AND Ayat_number = 1";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        Log.d("Data", cursor.getString(cursor.getColumnIndexOrThrow("hindi_translation")));
        cursor.close();

    }

    /**
     * name becomes the notification title and is passed to DatabaseUpdate; columnName plus .txt is
     * the file name given to UrlCallable with the translations folder.
     */
    public void downloadFile(final String url, final String columnName, final String name) {

        // show progress notification
        showNotification(name);
        new UrlCallable(url, "translations", columnName + ".txt", new FileDownloadService.FileDownloader() {
            @Override
            public void onSuccess(String path) {

                Log.d("Complete", "File completed");

                // The listener is not told of success here, and the progress notification is left
                // showing.
                DatabaseUpdate.startActionUpdateDatabase(context, path, name);
            }

            @Override
            public void onComplete() {

                Log.d(TAG, "onComplete() called");
            }

            @Override
            public void onFail() {
                Log.d(TAG, "onComplete() called");
                notificationManager.cancel(notificationID);
                if (translationUpdate != null) {
                    translationUpdate.fail();
                }
            }
        });
    }


    private void setUpProvidedTranslationUrl(){
        // Only these three display names get a URL; the third key comes from a string resource, so
        // it follows the current locale's text.
        mMapUrl = new HashMap<>();
        mMapUrl.put("Tibyan-ul-Quran","https://s3.amazonaws.com/islam360final/text_translations/translation_tibyan.txt");
        mMapUrl.put("Nepali Translation","https://s3.amazonaws.com/islam360final/text_translations/translation_nepali.txt");
        mMapUrl.put(context.getString(R.string.fizilal_quran),"https://s3.amazonaws.com/islam360final/text_translations/translation_fi_zilal.txt");
    }

    private void showNotification(String columnName){
        // The channel ID here must match the channel created below on Android O and later, or the
        // notification is not shown there.
        notificationBuilder = new NotificationCompat.Builder(context, "Islam360Channel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Islam360Channel", "Islam360", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // setProgress(100, 0, true) shows an indeterminate bar, because no download progress is
        // reported.
        notificationBuilder.setContentTitle(columnName).setSmallIcon(R.mipmap.ic_launcher).setProgress(100, 0, true);

        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationID, notification);
    }


}
