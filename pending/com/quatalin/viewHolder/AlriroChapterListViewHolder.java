/*
 * Shows a chapter row with its Urdu name and English title; the constructor caches both text views
 * and bind copies the two strings from the entity into them on every bind.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.ChapterListEntity;

public class AlriroChapterListViewHolder extends BaseViewHolder<ChapterListEntity> {

    CustomTextView txtName;
    CustomTextView txtEnglishTitle;

    public AlriroChapterListViewHolder(View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.txt_name);
        txtEnglishTitle = itemView.findViewById(R.id.txt_eng);
    }

    @Override
    public void bind(final ChapterListEntity entity) {
        txtName.setText(entity.getKitabUrdu());
        txtEnglishTitle.setText(entity.getKitabEnglish());
    }
}
