/*
 * Binds a subject name string into the row's single text view, which the constructor looks up once
 * so bind only has to set text.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class ListOfSubjectViewHolder extends BaseViewHolder<String> {


    CustomTextView text;

    public ListOfSubjectViewHolder(View itemView) {
        super(itemView);

        text = itemView.findViewById(R.id.txt);
    }

    @Override
    public void bind(final String item) {
        text.setText(item);
    }
}
