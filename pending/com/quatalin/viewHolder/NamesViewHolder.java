/*
 * Binds one name string into the row's name view; the view is looked up once in the constructor
 * and only its text changes per bind.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class NamesViewHolder extends BaseViewHolder<String> {


    CustomTextView text;

    public NamesViewHolder(View itemView) {
        super(itemView);

        text = itemView.findViewById(R.id.name);
    }

    @Override
    public void bind(final String item) {
        text.setText(item);
    }
}
