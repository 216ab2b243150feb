/*
 * Binds a plain title string into the row's text view, found by the platform id
 * android.R.id.text1, so the row layout must give that id to a CustomTextView.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.components.CustomTextView;

public class HajUmrahListFragmentViewHolder extends BaseViewHolder<String> {


    CustomTextView text;

    public HajUmrahListFragmentViewHolder(View itemView) {
        super(itemView);

        text = itemView.findViewById(android.R.id.text1);
    }

    @Override
    public void bind(final String tittle) {
        text.setText(tittle);
    }
}
