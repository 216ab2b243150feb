/*
 * Shows a single string per row in the txt_name view. The position is fixed when the holder is
 * constructed and bind does not change it, so it reflects the position given at creation, not the
 * row currently bound.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class RootWordListViewHolder extends BaseViewHolder<String> {

    CustomTextView txtDalriBex;
    View view;


    Controller controller;
    int position;

    public RootWordListViewHolder(Controller controller, View view, int position) {
        super(view);

        this.controller = controller;
        this.position = position;

        txtDalriBex = view.findViewById(R.id.txt_name);

        this.view = view;

    }

    @Override
    public void bind(String item) {

        txtDalriBex.setText(item);

    }
}
