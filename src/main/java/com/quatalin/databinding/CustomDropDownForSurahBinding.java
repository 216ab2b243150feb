/*
 * Inflates the custom_drop_down_for_surah row detached, adds it to the parent only on request, and
 * keeps the root and both TextViews found by id, so an adapter sets the number and name through
 * fields.
 */
package com.quatalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quatalin.R;

/**
 * View binding of layout custom_drop_down_for_surah: one row of the surah drop-down of a note's
 * reference (app.notes.adapters.SurahDropDownAdapter): the surah number and its name.
 */
public final class CustomDropDownForSurahBinding implements ViewBinding {
    private final View rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    private CustomDropDownForSurahBinding(View rootView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CustomDropDownForSurahBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the row rather than the parent, and the parent only supplies
        // layout params; when attachToParent is true, the parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.custom_drop_down_for_surah, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CustomDropDownForSurahBinding(root, root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleView));
    }
}
