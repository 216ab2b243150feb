/*
 * Builds a dashboard screen that fills each card with randomly chosen content: a Quran verse with
 * its topic, a hadith, a dua, a Hijri-month event, one of the names of Allah and a word-by-word
 * Quran entry, plus an optional ad card. onCreate binds the views, then posts one Runnable that
 * runs all the loaders in order. getTopicFromDb must run first, because it creates the shared
 * mDbHelper that every later database query goes through. Query results come back through Query
 * callbacks, which set the text views and store the chosen verse and hadith in their repository
 * singletons. Clicks are handed to the controller, which is always cast to DashboardFragment.
 */
package com.quatalin.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.utilities.JsonUtility;
import com.avialdo.android.views.BaseView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.DonationActivity;
import com.quatalin.activity.DuaListActivity;
import com.quatalin.activity.DallerexActivity;
import com.quatalin.activity.ShahadatActivity;
import com.quatalin.activity.SharingActivity;
import com.quatalin.activity.LansalorActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SubHeader;
import com.quatalin.constants.KeyConstant;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.fragment.DashboardFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.repository.AlriroRepository;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.lanranor.itl.hijri.Hijri;

public class DashboardFragmentView extends BaseView {
    private CustomTextView txtDua, txtSubtitleDua;
    private CustomTextView alriro, supportNow, alriro_ref, txtWord, txtAdsRemove, verseOfTheMoment;
    private CustomTextView txtArabicName, txtEngName, txtUrduName, txtMeaning, subjectAyat,
            txtEventDate, txtEventDescription, txtWordMeaning, txtVerseRef;
    private LinearLayout verseOfTheDayLayout, videosLayout, hadithsOfTheDayLayout, duaLayout,
            greetingsLayout, salatLayout, namesLayout;
    private CustomButton btnDallerex, btnSupplication, btnShahadat, btnLansalor;
    private ImageView namesOfAllah, videoIcon;
    /**
     * Created by getTopicFromDb and reused by the verse, hadith, dua and word queries, so it stays
     * null until that method has run.
     */
    private DatabaseHelper mDbHelper;
    private SubHeader subHeader;
    /**
     * Hold the surah id and ayat number read from the random UrduSubjects3 row; getJsonAyat puts
     * them straight into its SQL text.
     */
    private String suratNumber, ayatNumber;
    /**
     * Topic of the random UrduSubjects3 row, shown beside the verse once the verse query returns.
     */
    private String mTopic;
    private CardView mAdView;

    public DashboardFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_dashboard_fragment;
    }

    @Override
    protected void onCreate() {

        // Views are bound here, before the Runnable is posted, so every field the loaders write to
        // is set by the time they run.
        init();

        // A Handler built without a Looper uses the current thread's Looper, so the loaders run
        // later on that thread, after onCreate has returned.
        Handler handler_double = new Handler();

        handler_double.post(new Runnable() {
            @Override
            public void run() {
                // Must stay first: it assigns mDbHelper, and getRandomAlriro, getDua and
                // getQuranicWord all call methods on it.
                getTopicFromDb(getBaseActivity());
                getRandomAlriro();
                getDua();
                getIslamicEvent();
                setAllahName();
                getQuranicWord();
                try {
                    // The ad card is shown only while the saved "DONATION_DONE" flag is false.
                    if (!Utilities.getSavedBoolean(getBaseActivity(), "DONATION_DONE")) {
                        loadAdView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reporting is wrapped in its own try so that a failure in the crash reporter
                    // does not escape the Runnable.
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception e1) {

                    }

                }
            }
        });

    }


    public void init() {
        verseOfTheDayLayout = (LinearLayout) findViewById(R.id.verseOfTheDayLayout);
        videosLayout = (LinearLayout) findViewById(R.id.videosLayout);
        hadithsOfTheDayLayout = (LinearLayout) findViewById(R.id.hadithsOfTheDayLayout);
        duaLayout = (LinearLayout) findViewById(R.id.duaOfTheDayLayout);
        greetingsLayout = (LinearLayout) findViewById(R.id.greetingsLayout);
        salatLayout = (LinearLayout) findViewById(R.id.salatLayout);
        namesLayout = (LinearLayout) findViewById(R.id.namesLayout);

        videoIcon=(ImageView) findViewById(R.id.videoIcon);

        txtEventDescription = (CustomTextView) findViewById(R.id.eventDescription);
        txtVerseRef = (CustomTextView) findViewById(R.id.txtVerseRef);
        txtEventDate = (CustomTextView) findViewById(R.id.eventDate);
        alriro_ref = (CustomTextView) findViewById(R.id.alriro_ref);

        btnDallerex = (CustomButton) findViewById(R.id.btnDallerex);
        btnSupplication = (CustomButton) findViewById(R.id.btnSupplication);
        btnShahadat = (CustomButton) findViewById(R.id.btnShahadat);
        btnLansalor = (CustomButton) findViewById(R.id.btnLansalor);

        subHeader = (SubHeader) findViewById(R.id.subHeader);
        // The sub-header gets the hosting activity, and its pause and resume are forwarded from
        // onPause and onResume below.
        subHeader.setData(getBaseActivity());
        subHeader.setBackground(R.drawable.hadies_bg);

        verseOfTheMoment = (CustomTextView) findViewById(R.id.txt_version_of_the_moment);
        alriro = (CustomTextView) findViewById(R.id.alriro);
        txtDua = (CustomTextView) findViewById(R.id.descriptionDuaOfTheDay);
        txtSubtitleDua = (CustomTextView) findViewById(R.id.subTitleDuaOfTheDay);
        subjectAyat = (CustomTextView) findViewById(R.id.subjectAyat);

        /*For Names of Allah*/
        txtArabicName = (CustomTextView) findViewById(R.id.txtArabicName);
        txtEngName = (CustomTextView) findViewById(R.id.txtEngName);
        txtUrduName = (CustomTextView) findViewById(R.id.txtUrduName);
        txtMeaning = (CustomTextView) findViewById(R.id.txtMeaning);

        /*For Support Now Button*/
        supportNow = (CustomTextView) findViewById(R.id.support_now);

        /*For Quranic Word*/
        txtWord = (CustomTextView) findViewById(R.id.txt_word);
        txtWordMeaning = (CustomTextView) findViewById(R.id.txt_meaning);
        txtAdsRemove = (CustomTextView) findViewById(R.id.txt_ads_remove);

        // Setting LinkMovementMethod makes the anchor built from the HTML respond to taps, so it
        // opens the external offer page.
        CustomTextView ad_info = (CustomTextView) findViewById(R.id.ad_info);
        ad_info.setClickable(true);
        ad_info.setMovementMethod(LinkMovementMethod.getInstance());
        String url = "https://www.partner-bank.example/offer/";
        ad_info.setText(Html.fromHtml("<a href='" + url + "'> For further information </a>"));

    }


    /**
     * Makes the ad card visible and wires it so that a tap first sends an analytics event and then
     * opens the offer page in a browser through ACTION_VIEW.
     */
    public void loadAdView() {
        mAdView = (CardView) findViewById(R.id.adsLayout);
        mAdView.setVisibility(View.VISIBLE);
        mAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Islam360.getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Partner-bank-ad")
                        .setAction("Partner-bank-click")
                        .build());

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.partner-bank.example/offer/"));
                getBaseActivity().startActivity(browserIntent);
            }
        });
    }

    @Override
    protected void setActionListeners() {

        greetingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), SharingActivity.class);
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });

        btnLansalor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), LansalorActivity.class);
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });

        btnShahadat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), ShahadatActivity.class);
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });

        btnSupplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), DuaListActivity.class);
                // DuaListActivity receives the dua JSON as a string resource id plus the array key
                // "dua" to read from it.
                intent.putExtra("json_name", R.string.dua_json);
                intent.putExtra("array_name", "dua");
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });

        btnDallerex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), DallerexActivity.class);
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });

        verseOfTheDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardFragment) controller).openQuranActivity();
            }
        });

        hadithsOfTheDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardFragment) controller).openAlriroDetialActivity();
            }
        });

        videosLayout.setOnClickListener((View v) -> {
            ((DashboardFragment) controller).openUmrahActivity();
        });

        videoIcon.setOnClickListener((View v) -> {
            ((DashboardFragment) controller).openUmrahActivity();
        });

        // Both this link and txtAdsRemove below open the same DonationActivity.
        supportNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), DonationActivity.class);
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });

        txtAdsRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseActivity(), DonationActivity.class);
                ((DashboardFragment) controller).changeActivity(intent, false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        subHeader.onViewPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        subHeader.onViewResume();
    }

    /**
     * Picks one row from TBL_WORDBYWORDQURAN by a random ayat_id between 1 and 70970 and shows its
     * Arabic and Urdu columns, trimmed.
     */
    private void getQuranicWord() {
        String query = "Select * from TBL_WORDBYWORDQURAN where ayat_id = " + Utilities.getRandomNumber(1, 70970);
        mDbHelper.getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                try {
                    // If no row matches, moveToFirst leaves the cursor on no row, the following
                    // getString throws, and the catch closes the cursor and the database and
                    // reports the error.
                    cursor.moveToFirst();

                    txtWord.setText(cursor.getString(cursor.getColumnIndexOrThrow("arabic")).trim());
                    txtWordMeaning.setText(cursor.getString(cursor.getColumnIndexOrThrow("urdu")).trim());

                    // The cursor and database are closed here on success, and in the catch below
                    // after an exception.
                    cursor.close();
                    mDbHelper.closeDatabase();
                } catch (Exception e) {
                    cursor.close();
                    mDbHelper.closeDatabase();
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception e1) {

                    }
                }

                // The callback returns 0 on every path, both on success and after an exception.
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });

    }

    /**
     * One random index is shared by all four KeyConstant arrays, which keeps the Arabic, English
     * and Urdu names and the meaning on the same entry.
     */
    private void setAllahName() {

        int position = Utilities.getRandomNumber(0, 97);

        txtArabicName.setText(KeyConstant.Allah_arabic_names[position].toString());
        txtEngName.setText(KeyConstant.Allah_eng_names[position].toString());
        txtUrduName.setText(KeyConstant.Allah_urdu_names[position].toString());
        txtMeaning.setText(KeyConstant.Allah_meaning_names[position].toString());


    }

    /**
     * Reads islamic_calendar.json from assets, looks up the current Hijri month's array by the
     * month number turned into a string (month 9 gives key "9"), and shows one random item from
     * the first element's "Waqiat" list. Any failure, such as a missing key or an empty list, is
     * caught and reported, and the event fields stay unchanged.
     */
    private void getIslamicEvent() {
        try {
            String currentHijriMonth = String.valueOf(new Hijri(Locale.getDefault()).hDate(new Date()).getMonth());
            String calanderString = Utils.readTextFromAsset("islamic_calendar.json");
            JsonArray jsonArray = JsonUtility.getJsonArray(new Gson().fromJson(calanderString, JsonObject.class), currentHijriMonth);
            // Picks a random event from the current Hijri month's "Waqiat" list
            JsonObject eventJsonObject = JsonUtility.getJsonObject(JsonUtility.getJsonArray(jsonArray.get(0).getAsJsonObject(), "Waqiat"), Utilities.getRandomNumber(0, JsonUtility.getJsonArray(jsonArray.get(0).getAsJsonObject(), "Waqiat").size() - 1));
            txtEventDate.setText(JsonUtility.getString(eventJsonObject, "date"));
            txtEventDescription.setText(JsonUtility.getString(eventJsonObject, "text"));
        } catch (Exception e) {
            try {
                FirebaseCrash.report(e);
            } catch (Exception e1) {

            }
        }

    }

    /**
     * Takes the table name that Utilities returns for id "9" and asks for one random row whose
     * Sahih_Zaeef is '1'.
     */
    public void getRandomAlriro() {
        String alriro_table = Utilities.getAlriroTableNameById(String.valueOf(9));
        String query = "Select * from " + alriro_table + " where Sahih_Zaeef = '1' order by RANDOM() LIMIT 1 ";
        getAlriroFromDatabase(query);
    }

    /**
     * Opens a readable database through a new DatabaseHelper, takes one random UrduSubjects3 row,
     * and stores its topic, surah id and ayat number in fields before calling getJsonAyat, which
     * reads those fields.
     */
    public void getTopicFromDb(Context activity) {
        Cursor res = null;
        try {
            mDbHelper = new DatabaseHelper(getBaseActivity());
            SQLiteDatabase db = mDbHelper.getReadableDatabase();
            res = db.rawQuery("SELECT * FROM UrduSubjects3 ORDER BY RANDOM() LIMIT 1", null);
            res.moveToFirst();
            /*Getting topic , surat id and ayat no from UrduSubjects3 table*/
            String topic = res.getString(res.getColumnIndex("Topic"));

            mTopic = topic;

            suratNumber = res.getString(res.getColumnIndex("Surat_ID"));
            ayatNumber = res.getString(res.getColumnIndex("Aayat_no"));

            // getJsonAyat needs suratNumber and ayatNumber to be set, so it is called only after
            // both have been read.
            getJsonAyat();
            res.close();
        } catch (Exception e) {
            try {
                FirebaseCrash.report(e);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        } finally {
            if (res != null) {
                res.close();
            }
        }

    }

    /**
     * Fetches the tbl_QuranComplete row for the stored surah and ayat, turns the cursor into
     * entities through Utilities.getTblQuranList, and stores that list in QuranRepository before
     * showing its first entry.
     */
    private void getJsonAyat() {
        String sql = "SELECT * from tbl_QuranComplete WHERE surat_id = " + suratNumber + " AND ayat_number = " + ayatNumber;

        // Passes false to setmIsLoaderShow on the shared helper before this query starts.
        mDbHelper.setmIsLoaderShow(false);
        mDbHelper.getDatabaseCursor(sql, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {

                Utilities.getTblQuranList(getBaseActivity(), cursor, false, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> quranInfoList) {
                        try {
                            QuranRepository.getInstance().setQuranList(quranInfoList);

                            verseOfTheMoment.setText(quranInfoList.get(0).getTranslation_urdu().trim());
                            // Reference text is the English surah name followed by surah and ayat
                            // in brackets; surah 2, ayat 255 gives "<name> (2-255)".
                            txtVerseRef.setText((quranInfoList.get(0).getSurah_name_english() + " (" + quranInfoList.get(0).getSurat_id() + "-" + quranInfoList.get(0).getAyat_number() + ")").trim());
                            // Shows the topic that getTopicFromDb saved, beside the verse taken
                            // from the same random row.
                            subjectAyat.setText(mTopic);
                        } catch (Exception e) {
                            try {
                                FirebaseCrash.report(e);
                            } catch (Exception e1) {

                            }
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

    /**
     * Runs the given hadith query, fills one AlriroListEntity from the first row, shows its Urdu
     * text and a reference line, and stores it in AlriroRepository as a one-item list.
     */
    private void getAlriroFromDatabase(String sqlQuery) {
        mDbHelper.getDatabaseCursor(sqlQuery, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                try {
                    cursor.moveToFirst();

                    AlriroListEntity alriroListEntity = new AlriroListEntity();
                    alriroListEntity.fillSelf(cursor);

                    alriro.setText(alriroListEntity.getUrdu().trim());

                    // The reference reads book, then number, then "Sahih" when getIsSahih is "1"
                    // and "Zaeef" otherwise; only that label is trimmed.
                    alriro_ref.setText(alriroListEntity.getBookEng() + " # " + alriroListEntity.getAlriroNo() + " - " + ((alriroListEntity.getIsSahih().equals("1")) ? "Sahih" : "Zaeef").trim());

                    List<AlriroListEntity> TempList = new ArrayList<AlriroListEntity>();
                    TempList.add(alriroListEntity);

                    AlriroRepository.getInstance().setAlriroList(TempList);

                    // The cursor is closed here on success, and in the catch below on failure.
                    cursor.close();
                } catch (Exception e) {
                    // An empty result makes the entity fill or the text reads throw, and control
                    // lands here, where the cursor is closed and the error is reported.
                    cursor.close();
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception e1) {

                    }
                }

                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }


    /**
     * Shows the Urdu text and English name of one tbl_dua row, chosen by a random dua_ID between
     * 101 and 135.
     */
    private void getDua() {
        String query = "Select * from tbl_dua where dua_ID = " + Utilities.getRandomNumber(101, 135);
        mDbHelper.getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                try {
                    cursor.moveToFirst();
                    txtDua.setText(cursor.getString(cursor.getColumnIndexOrThrow("urdu")).trim());
                    txtSubtitleDua.setText(cursor.getString(cursor.getColumnIndexOrThrow("dua_name_eng")).trim());
                    cursor.close();
                } catch (Exception e) {
                    cursor.close();
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception e1) {

                    }
                }

                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });

    }

}
