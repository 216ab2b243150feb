/*
 * Screen that sets up a toolbar with an up button and starts an asynchronous query for the
 * distinct English subject words, whose rows go to EnglishSubjectsCallback rather than back into
 * onCreate. It keeps fields for all subjects and for search results, but onCreate only creates the
 * empty searchResults list. Leaving the screen plays a custom transition.
 */
package com.quatalin.subject;

import app.database.QuranDatabase;
import app.player.AudioPlayerActivity;
import app.compose.MultiCallback;
import app.analytics.InsetsPaddingListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.quatalin.components.CustomTextView;

import java.util.ArrayList;

public class AllSubjectQuranActivity extends AudioPlayerActivity {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList<SubjectModel> allSubjects;
    public ArrayList<SubjectModel> searchResults;

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish() so the given enter and exit animations replace the default
        // transition.
        overridePendingTransition(2130772050, 2130772051);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131560126);
        LinearLayout linearLayout = (LinearLayout) findViewById(2131362864);
        InsetsPaddingListener insetsListener = new InsetsPaddingListener();
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsListener);
        ((CustomTextView) ((ConstraintLayout) findViewById(2131362819)).findViewById(2131363503)).setText(2132018253);
        setSupportActionBar((Toolbar) findViewById(2131363500));
        // Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts empty; it has to exist before the query callback can deliver rows.
        this.searchResults = new ArrayList<>();
        QuranDatabase quranDatabase = new QuranDatabase(this);
        EnglishSubjectsCallback queryCallback = new EnglishSubjectsCallback(this);
        // The query runs through QueryTask; rows are delivered to the MultiCallback, not
        // returned here.
        quranDatabase.new QueryTask(queryCallback).execute(new String[]{"select distinct EnglishSubjects.English_Word from EnglishSubjects"});
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow finishes the activity, and the call still falls through to super.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
