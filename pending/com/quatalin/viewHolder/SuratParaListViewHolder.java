/*
 * Fills a surah or parah list row from a SuratParahListEntity, showing the English and Arabic
 * names, a verse count and a one-based number. Views are resolved once in the constructor and
 * refilled on every bind.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.SuratParahListEntity;

public class SuratParaListViewHolder extends BaseViewHolder<SuratParahListEntity> {

    Controller controller;

    CustomTextView txtEnglishName;
    CustomTextView txtNumber;
    CustomTextView txtArabicName;
    CustomTextView txtVerseCount;


    public SuratParaListViewHolder(Controller controller, View view) {
        super(view);

        this.controller = controller;

        txtEnglishName = view.findViewById(R.id.txt_eng_parah_name);
        txtNumber = view.findViewById(R.id.txt_para_num);
        txtArabicName = view.findViewById(R.id.txt_arabic_parah_name);
        txtVerseCount = view.findViewById(R.id.txt_verses_num);
    }

    @Override
    public void bind(SuratParahListEntity item) {

        txtEnglishName.setText(item.getEnglishName());
        txtArabicName.setText(item.getArabicName());

        // The count is shown as the number plus the literal word, e.g. 7 becomes "7 Verses".
        txtVerseCount.setText(item.getVerses() + " " + "Verses");
        // The stored position is treated as zero-based, so position 0 shows as "1.".
        txtNumber.setText((item.getPosition() + 1) + ".");

    }
}
