package com.quatalin.subject;

import android.database.Cursor;

import app.compose.MultiCallback;
import app.database.QueryListener;
import app.database.QuranDatabase;

import java.util.ArrayList;

/**
 * First step of the subjects screen's query chain: the distinct English subjects fill allSubjects (the English tab),
 * then the Urdu topics are queried for MultiCallback kind 1, which reads their "Topic" column into searchResults
 * (the Urdu tab) and builds the pager.
 */
public final class EnglishSubjectsCallback implements QueryListener {
    public final AllSubjectQuranActivity activity;

    public EnglishSubjectsCallback(AllSubjectQuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public int onQueryFinished(Cursor cursor) {
        activity.allSubjects = new ArrayList<>();
        // Ids start at 1 in cursor order, as the Urdu list's do.
        for (int id = 1; cursor.moveToPosition(id - 1); id++) {
            activity.allSubjects.add(new SubjectModel(id, cursor.getString(0)));
        }
        new QuranDatabase(activity).new QueryTask(new MultiCallback(activity, 1))
                .execute("select distinct UrduSubjects3.Topic from UrduSubjects3");
        return 0;
    }

    @Override
    public void onFailQuery() {
    }
}
