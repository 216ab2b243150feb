/*
 * Inflates the category_drop_down layout without attaching it, adds it to the parent only when
 * asked, and returns the row's root together with its title TextView, so an adapter can fill the
 * row through a field instead of a lookup.
 */
package com.quatalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quatalin.R;

/**
 * View binding of layout category_drop_down: one row of the note category drop-down
 * (app.notes.adapters.CategoryDropDownAdapter).
 */
public final class CategoryDropDownBinding implements ViewBinding {
    private final View rootView;

    public final TextView title;

    private CategoryDropDownBinding(View rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CategoryDropDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, the parent only supplies layout params and the call returns the row itself,
        // so root is always the row and is added by hand below.
        View root = inflater.inflate(R.layout.category_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CategoryDropDownBinding(root, root.findViewById(R.id.title));
    }
}
