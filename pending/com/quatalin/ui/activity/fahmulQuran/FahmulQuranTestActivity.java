/*
 * Builds a multiple-choice translation test from rows of the faham_quran SQLite table and hosts
 * FahmulQuranTestFragment in its container. onCreate sets up the toolbar and adds the fragment
 * once. buildTestObjects reads intent extras, loads up to ten rows through loadAyatEntries, and
 * for each row randomly decides whether the Arabic text or its English or Urdu translation is the
 * question; the matching text becomes the option marked true, and loadAnswerOptions adds up to
 * three random options marked false before the options are shuffled. Each loader opens and closes
 * its own readable database.
 */
package com.quatalin.ui.activity.fahmulQuran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.quatalin.BaseActivity;
import com.quatalin.R;
import com.quatalin.entity.SwipeAyatEntity;
import com.quatalin.model.fahmulQuran.FahmulQuranTestModel;
import com.quatalin.model.fahmulQuran.FahmulQuranTestObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import bindings.ActivityFahmulQuranTestBinding;
import database.DatabaseHelper;
import fahmultest.FahmulQuranTestFragment;

public class FahmulQuranTestActivity extends BaseActivity {
    public ActivityFahmulQuranTestBinding binding;
    public Gson gson = new Gson();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityFahmulQuranTestBinding) DataBindingUtil.setContentView(this, R.layout.activity_fahmul_quran_test);
        this.binding.layoutToolbar.toolbarText.setText(getString(R.string.fahhm_ul_quran));
        setSupportActionBar(this.binding.layoutToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.container, new FahmulQuranTestFragment(), null);
            transaction.commit();
        }
    }

    /**
     * Needs intent extras holding "type"; once a row is processed, a missing type throws at
     * equalsIgnoreCase. The "multi_test" flag chooses between pooling several id ranges and using
     * a single range.
     */
    public final ArrayList<FahmulQuranTestObject> buildTestObjects() {
        FahmulQuranTestModel.AnswerType arabicAnswerType;
        if (getIntent().getExtras().getBoolean("multi_test")) {
            Type offsetsType = new MultipleOffsetsType().getType();
            // Gson parses the JSON extra "multiple_offsets" into a list of starting ids, using the
            // type from MultipleOffsetsType.
            ArrayList<Integer> multipleOffsets = (ArrayList) this.gson.fromJson(getIntent().getExtras().getString("multiple_offsets"), offsetsType);
            ArrayList<SwipeAyatEntity> allAyatEntities = new ArrayList<>();
            int numberOfElements = getIntent().getExtras().getInt("number_of_elements");
            String type = getIntent().getExtras().getString("type");
            // Each offset gives the inclusive id range offset to offset+numberOfElements, at most
            // ten random rows each; offsets [1, 21] with 10 elements read ids 1–11 and 21–31, up
            // to 20 rows.
            for (int i = 0; i < multipleOffsets.size(); i++) {
                int offset = multipleOffsets.get(i).intValue();
                allAyatEntities.addAll(loadAyatEntries(offset, offset + numberOfElements));
            }
            // Shuffling the pool before taking the first ten mixes rows from all ranges instead of
            // favoring the first offset.
            Collections.shuffle(allAyatEntities);
            ArrayList<SwipeAyatEntity> swipeAyatEntities = new ArrayList<>();
            if (allAyatEntities.size() > 0) {
                // Take at most ten entries
                for (int i2 = 0; i2 < 10 && i2 < allAyatEntities.size(); i2++) {
                    swipeAyatEntities.add(allAyatEntities.get(i2));
                }
            }
            ArrayList<FahmulQuranTestObject> list = new ArrayList<>();
            for (int i = 0; i < swipeAyatEntities.size(); i++) {
                String question = null;
                SwipeAyatEntity swipeAyatEntity = swipeAyatEntities.get(i);
                ArrayList<FahmulQuranTestModel> arrayList = new ArrayList<>();
                // values()[nextInt(2)] gives ARABIC or LANGUAGE with equal chance, chosen anew for
                // each question.
                Random random = new Random();
                FahmulQuranTestObject.QuestionType questionType = FahmulQuranTestObject.QuestionType.ARABIC;
                FahmulQuranTestObject.Mode mode = FahmulQuranTestObject.Mode.values()[random.nextInt(2)];
                // ARABIC mode: the Arabic text is the question, questionType stays ARABIC, and the
                // translation in the chosen language is the option marked true. If type is neither
                // English nor Urdu, no option is marked true.
                if (mode == FahmulQuranTestObject.Mode.ARABIC) {
                    question = swipeAyatEntities.get(i).getArabic();
                    if (type.equalsIgnoreCase("English")) {
                        arabicAnswerType = FahmulQuranTestModel.AnswerType.ENGLISH;
                        arrayList.add(new FahmulQuranTestModel(swipeAyatEntity.getEnglish(), true, arabicAnswerType));
                    } else if (type.equalsIgnoreCase("Urdu")) {
                        arabicAnswerType = FahmulQuranTestModel.AnswerType.URDU;
                        arrayList.add(new FahmulQuranTestModel(swipeAyatEntity.getUrdu(), true, arabicAnswerType));
                    }
                } else {
                    // LANGUAGE mode: the translation is the question and the Arabic text is the
                    // option marked true; with an unmatched type the question stays null and
                    // questionType stays ARABIC.
                    if (type.equalsIgnoreCase("English")) {
                        questionType = FahmulQuranTestObject.QuestionType.ENGLISH;
                        question = swipeAyatEntities.get(i).getEnglish();
                    } else if (type.equalsIgnoreCase("Urdu")) {
                        questionType = FahmulQuranTestObject.QuestionType.URDU;
                        question = swipeAyatEntities.get(i).getUrdu();
                    }
                    arabicAnswerType = FahmulQuranTestModel.AnswerType.ARABIC;
                    arrayList.add(new FahmulQuranTestModel(swipeAyatEntity.getArabic(), true, arabicAnswerType));
                }
                // One matching option plus up to three random ones, so usually four; shuffling
                // moves the matching option to a random position.
                arrayList.addAll(loadAnswerOptions(type, mode));
                Collections.shuffle(arrayList);
                list.add(new FahmulQuranTestObject(question, arrayList, questionType, mode));
            }
            return list;
        }
        // Single-range path: the local numberOfElements holds the end id, not a count; offset 30
        // with 10 elements queries ids 30–40 and gets up to ten rows.
        int offset = getIntent().getExtras().getInt("offset");
        int numberOfElements = offset + getIntent().getExtras().getInt("number_of_elements");
        String type = getIntent().getExtras().getString("type");
        ArrayList<SwipeAyatEntity> swipeAyatEntities = loadAyatEntries(offset, numberOfElements);
        ArrayList<FahmulQuranTestObject> list = new ArrayList<>();
        // Same per-question construction as the multi-test loop above.
        for (int i = 0; i < swipeAyatEntities.size(); i++) {
            String question = null;
            SwipeAyatEntity swipeAyatEntity = swipeAyatEntities.get(i);
            ArrayList<FahmulQuranTestModel> arrayList = new ArrayList<>();
            Random random = new Random();
            FahmulQuranTestObject.QuestionType questionType = FahmulQuranTestObject.QuestionType.ARABIC;
            FahmulQuranTestObject.Mode mode = FahmulQuranTestObject.Mode.values()[random.nextInt(2)];
            if (mode == FahmulQuranTestObject.Mode.ARABIC) {
                question = swipeAyatEntities.get(i).getArabic();
                if (type.equalsIgnoreCase("English")) {
                    arabicAnswerType = FahmulQuranTestModel.AnswerType.ENGLISH;
                    arrayList.add(new FahmulQuranTestModel(swipeAyatEntity.getEnglish(), true, arabicAnswerType));
                } else if (type.equalsIgnoreCase("Urdu")) {
                    arabicAnswerType = FahmulQuranTestModel.AnswerType.URDU;
                    arrayList.add(new FahmulQuranTestModel(swipeAyatEntity.getUrdu(), true, arabicAnswerType));
                }
            } else {
                if (type.equalsIgnoreCase("English")) {
                    questionType = FahmulQuranTestObject.QuestionType.ENGLISH;
                    question = swipeAyatEntities.get(i).getEnglish();
                } else if (type.equalsIgnoreCase("Urdu")) {
                    questionType = FahmulQuranTestObject.QuestionType.URDU;
                    question = swipeAyatEntities.get(i).getUrdu();
                }
                arabicAnswerType = FahmulQuranTestModel.AnswerType.ARABIC;
                arrayList.add(new FahmulQuranTestModel(swipeAyatEntity.getArabic(), true, arabicAnswerType));
            }
            arrayList.addAll(loadAnswerOptions(type, mode));
            Collections.shuffle(arrayList);
            list.add(new FahmulQuranTestObject(question, arrayList, questionType, mode));
        }
        return list;
    }

    /**
     * Returns up to three random rows as options marked false, in the language opposite the
     * question: the chosen translation column in ARABIC mode, the ayat column otherwise.
     */
    public final ArrayList<FahmulQuranTestModel> loadAnswerOptions(String type, FahmulQuranTestObject.Mode mode) {
        String rawQuery;
        ArrayList<FahmulQuranTestModel> answers = new ArrayList<>();
        SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
        Cursor cursor = null;
        if (mode == FahmulQuranTestObject.Mode.ARABIC) {
            // The column read below is picked by type, "english" or "urdu", so the query must
            // return a column of that name.
            rawQuery = ca.a_2.a("SELECT ", type, " FROM faham_quran ORDER BY RANDOM() LIMIT 3");
        } else {
            rawQuery = "SELECT ayat FROM faham_quran ORDER BY RANDOM() LIMIT 3";
        }
        // A failed query is printed and handed to ci.g_2.a().b, leaving cursor null, so an empty
        // list is returned instead of an exception.
        try {
            cursor = db.rawQuery(rawQuery, null);
        } catch (Exception ex) {
            ex.printStackTrace();
            ci.g_2.a().b(ex);
        }
        if (cursor != null) {
            // With zero rows moveToFirst fails and isAfterLast is true, so the loop body never
            // runs.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                if (mode == FahmulQuranTestObject.Mode.ARABIC) {
                    if (type.equalsIgnoreCase("English")) {
                        String string = cursor.getString(cursor.getColumnIndex("english"));
                        answers.add(new FahmulQuranTestModel(string, false, FahmulQuranTestModel.AnswerType.ENGLISH));
                    } else if (type.equalsIgnoreCase("Urdu")) {
                        String string2 = cursor.getString(cursor.getColumnIndex("urdu"));
                        answers.add(new FahmulQuranTestModel(string2, false, FahmulQuranTestModel.AnswerType.URDU));
                    }
                } else {
                    String string3 = cursor.getString(cursor.getColumnIndex("ayat"));
                    answers.add(new FahmulQuranTestModel(string3, false, FahmulQuranTestModel.AnswerType.ARABIC));
                }
            }
            cursor.close();
        }
        // Each call opens and closes its own database; buildTestObjects calls this once per
        // question, so up to ten times per test.
        db.close();
        return answers;
    }

    /**
     * Returns up to ten rows, in random order, whose id lies between offset and numberOfElements
     * inclusive; the second argument is an end id. Offset 5 and 15 give eleven candidates, of
     * which ten are returned; an end below the start gives an empty list.
     */
    public final ArrayList<SwipeAyatEntity> loadAyatEntries(int offset, int numberOfElements) {
        ArrayList<SwipeAyatEntity> swipeAyatEntities = new ArrayList<>();
        SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
        Cursor cursor = null;
        try {
            // Both bounds are ints, so only digits enter the SQL text.
            cursor = db.rawQuery("SELECT * from  faham_quran WHERE id BETWEEN " + offset + " AND " + numberOfElements + " ORDER BY RANDOM() LIMIT 10", null);
        } catch (Exception ex) {
            ex.printStackTrace();
            ci.g_2.a().b(ex);
        }
        if (cursor != null) {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                // Arguments follow the SwipeAyatEntity constructor order: urdu, english, ayat,
                // ayat_ahrab, id, count, audio_ref; swapping columns here would mislabel fields.
                swipeAyatEntities.add(new SwipeAyatEntity(cursor.getString(cursor.getColumnIndex("urdu")), cursor.getString(cursor.getColumnIndex("english")), cursor.getString(cursor.getColumnIndex("ayat")), cursor.getString(cursor.getColumnIndex("ayat_ahrab")), cursor.getInt(cursor.getColumnIndex("id")), cursor.getInt(cursor.getColumnIndex("count")), cursor.getInt(cursor.getColumnIndex("audio_ref"))));
            }
            cursor.close();
        }
        db.close();
        return swipeAyatEntities;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
