/*
 * Binds a prayer or fasting topic row: the constructor caches the txt_name view once, and bind
 * writes the model's title into it for each row shown.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.TitleDuaModel;

public class NamazRozaListViewHolder extends BaseViewHolder<TitleDuaModel> {

    CustomTextView text;

    public NamazRozaListViewHolder(Controller controller, View itemView) {
        super(itemView);

        text = itemView.findViewById(R.id.txt_name);
    }

    @Override
    public void bind(final TitleDuaModel tittle) {
        text.setText(tittle.getTitle());
    }
}
