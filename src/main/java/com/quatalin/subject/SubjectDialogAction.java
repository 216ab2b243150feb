/*
 * Callback run once the subject query is done: it dismisses the progress dialog and starts
 * QuranActivity with extras saying the navigation came from the subject screen, which translation
 * to show and a starting index of 0.
 */
package com.quatalin.subject;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import app.data.AppConstants;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranActivity;

import kotlin.jvm.functions.Function0;

public final class SubjectDialogAction implements Function0 {
    public final SubjectListFragment fragment;
    public final ProgressDialog dialog;
    public final String language;

    public SubjectDialogAction(SubjectListFragment subjectListFragment, ProgressDialog progressDialog, String str) {
        this.fragment = subjectListFragment;
        this.dialog = progressDialog;
        this.language = str;
    }

    @Override
    public final Object invoke() {
        SubjectListFragment subjectListFragment = this.fragment;
        this.dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.NAV_FROM_SUBJECT);
        String str = this.language;
        // Any language other than ENGLISH, including an empty string, selects URDU.
        if (str.equalsIgnoreCase("ENGLISH")) {
            bundle.putSerializable("translation", TranslationAndTafseer.ENGLISH);
        } else {
            bundle.putSerializable("translation", TranslationAndTafseer.URDU);
        }
        bundle.putInt(AppConstants.INDEX_KEY, 0);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        Intent intent = new Intent(subjectListFragment.requireContext(), QuranActivity.class);
        intent.putExtras(bundle);
        subjectListFragment.requireContext().startActivity(intent);
        // Returns null as the Function0 result, so callers get no value.
        return null;
    }
}
