/*
 * Filters the fragment's subject list when the search field's keyboard action fires, using the
 * same matching as SearchTextWatcher.
 */
package com.quatalin.subject;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SubjectListFragment fragment;

    public SearchEditorActionListener(SubjectListFragment subjectListFragment) {
        this.fragment = subjectListFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only action ids 2, 3, 5 and 6 are handled; returning false for the others leaves them to
        // default handling, while the true below consumes the action.
        if (i != 3 && i != 2 && i != 6 && i != 5) {
            return false;
        }
        SubjectListFragment subjectListFragment = this.fragment;
        // The emptiness test runs before trimming, so a query of only spaces trims to an empty
        // string, which every subject contains, and all subjects pass.
        if (!subjectListFragment.searchEditText.getText().toString().isEmpty()) {
            String trim = subjectListFragment.searchEditText.getText().toString().trim();
            subjectListFragment.filteredSubjects = new ArrayList<>();
            for (SubjectModel subjectModel : subjectListFragment.allSubjects) {
                // Case-insensitive substring match: the query "  pray " becomes "pray" and matches
                // a subject "Prayer".
                if (subjectModel.subject.toLowerCase().contains(trim.toLowerCase())) {
                    subjectListFragment.filteredSubjects.add(subjectModel);
                }
            }
            // subjects is the very list the adapter holds, so it is refilled in place rather than
            // replaced.
            subjectListFragment.subjects.clear();
            subjectListFragment.subjects.addAll(subjectListFragment.filteredSubjects);
            subjectListFragment.adapter.notifyDataSetChanged();
        } else {
            // null marks that no filter is active; SubjectClickListener then indexes into
            // subjects.
            subjectListFragment.filteredSubjects = null;
            subjectListFragment.subjects.clear();
            subjectListFragment.subjects.addAll(subjectListFragment.allSubjects);
            subjectListFragment.adapter.notifyDataSetChanged();
        }
        return true;
    }
}
