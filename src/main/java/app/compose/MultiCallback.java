/*
 * One class serves several callback roles, chosen by which method is called and what target holds.
 * The no-argument form collects name=value strings in a list and prints them from toString.
 * onFailure fails a suspended Kotlin continuation, and onQueryFinished fills an
 * AllSubjectQuranActivity from a topics cursor and builds its subject pager. Each method casts
 * target to the type it expects, so a call with a mismatched target throws ClassCastException.
 */
package app.compose;

import android.database.Cursor;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapters.SubjectPagerAdapter;
import app.database.QueryListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.quatalin.R;
import com.quatalin.common.LocaleUtils;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.core.common.enums.Language;
import com.quatalin.subject.AllSubjectQuranActivity;
import com.quatalin.subject.SubjectModel;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MultiCallback implements QueryListener, OnFailureListener {
    /**
     * kind only affects toString: 0 prints the collected list, and any other value falls back to
     * Object.toString.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback() {
        this.kind = 0;
        this.target = new ArrayList();
    }

    /**
     * Only valid with the list target; addEntry(5, "size") appends the string size=5.
     */
    public void addEntry(Object value, String name) {
        ((ArrayList) this.target).add(name + "=" + value);
    }

    @Override
    public final void onFailQuery() {
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CancellableContinuationImpl) target).resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    @Override
    public final int onQueryFinished(Cursor cursor) {
        AllSubjectQuranActivity activity = (AllSubjectQuranActivity) target;
        // Rows are appended to searchResults without clearing it first. Three rows produce
        // SubjectModels with ids 1, 2 and 3 from the Topic column, while an empty cursor adds none
        // but still builds the pager below.
        if (cursor.moveToFirst()) {
            int _id = 1;
            do {
                final SubjectModel subjectModel = new SubjectModel(_id, cursor.getString(cursor.getColumnIndex("Topic")));
                activity.searchResults.add(subjectModel);
                _id += 1;
            } while (cursor.moveToNext());
        }
        // value is not used
        int classInit = AllSubjectQuranActivity.DEFAULT_INDEX;
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.vpSubject);
        final SlidingTabLayout slidingTabLayout = (SlidingTabLayout) activity.findViewById(R.id.stlSubject);
        slidingTabLayout.tabViewLayoutId = R.layout.item_tab;
        slidingTabLayout.tabViewTextId = R.id.tvTab;
        final Language language = LocaleUtils.getSavedLanguage(activity);
        // The saved language picks the tabs. DEFAULT shows two titled pages with a visible tab
        // strip, and URDU and any other language show one page with the strip hidden. Every branch
        // hands both subject lists to the adapter.
        if (language == Language.DEFAULT) {
            final String[] array = {activity.getString(2132019708), activity.getString(2132017819)};
            slidingTabLayout.setVisibility(View.VISIBLE);
            final SubjectPagerAdapter adapterViewAdapter = new SubjectPagerAdapter(activity.getSupportFragmentManager(), array, language);
            adapterViewAdapter.urduSubjects = activity.searchResults;
            adapterViewAdapter.englishSubjects = activity.allSubjects;
            pager.setAdapter(adapterViewAdapter);
            slidingTabLayout.setViewPager(pager);
        } else if (language == Language.URDU) {
            final String[] array2 = {activity.getString(2132019708)};
            slidingTabLayout.setVisibility(View.GONE);
            final SubjectPagerAdapter adapterViewAdapter2 = new SubjectPagerAdapter(activity.getSupportFragmentManager(), array2, language);
            adapterViewAdapter2.urduSubjects = activity.searchResults;
            adapterViewAdapter2.englishSubjects = activity.allSubjects;
            pager.setAdapter(adapterViewAdapter2);
            slidingTabLayout.setViewPager(pager);
        } else {
            final String[] array3 = {activity.getString(2132017819)};
            final SubjectPagerAdapter adapterViewAdapter3 = new SubjectPagerAdapter(activity.getSupportFragmentManager(), array3, language);
            slidingTabLayout.setVisibility(View.GONE);
            adapterViewAdapter3.englishSubjects = activity.allSubjects;
            adapterViewAdapter3.urduSubjects = activity.searchResults;
            pager.setAdapter(adapterViewAdapter3);
            slidingTabLayout.setViewPager(pager);
        }
        return 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.target).toString();
            default:
                return super.toString();
        }
    }
}
