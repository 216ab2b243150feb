/*
 * Refilters the fragment's subject list on every text change, reusing the same case-insensitive
 * substring match as SearchEditorActionListener.
 */
package com.quatalin.subject;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final SubjectListFragment fragment;

    public SearchTextWatcher(SubjectListFragment subjectListFragment) {
        this.fragment = subjectListFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SubjectListFragment subjectListFragment = this.fragment;
        // The text is reread from searchEditText instead of using the charSequence argument.
        if (!subjectListFragment.searchEditText.getText().toString().isEmpty()) {
            // Trimming happens after the emptiness check, so whitespace-only input keeps every
            // subject.
            String trim = subjectListFragment.searchEditText.getText().toString().trim();
            // A fresh list each time, so each filter starts from allSubjects, not from the
            // previous result.
            subjectListFragment.filteredSubjects = new ArrayList<>();
            for (SubjectModel subjectModel : subjectListFragment.allSubjects) {
                if (subjectModel.subject.toLowerCase().contains(trim.toLowerCase())) {
                    subjectListFragment.filteredSubjects.add(subjectModel);
                }
            }
            // Refilled in place because the adapter holds this same list object.
            subjectListFragment.subjects.clear();
            subjectListFragment.subjects.addAll(subjectListFragment.filteredSubjects);
            subjectListFragment.adapter.notifyDataSetChanged();
        } else {
            // Clearing the field restores the full list and sets filteredSubjects to null, which
            // tells SubjectClickListener to index into subjects.
            subjectListFragment.filteredSubjects = null;
            subjectListFragment.subjects.clear();
            subjectListFragment.subjects.addAll(subjectListFragment.allSubjects);
            subjectListFragment.adapter.notifyDataSetChanged();
        }
    }
}
