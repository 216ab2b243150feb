/*
 * Shows one root-word occurrence: the surah number, ayat number, DalriBex text and word id of a
 * TblRootWordEntity. It needs no controller, and all views are resolved once in the constructor.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblRootWordEntity;

public class RootWordViewHolder extends BaseViewHolder<TblRootWordEntity> {

    CustomTextView txtArabic;
    CustomTextView txtSurahNumber;
    CustomTextView txtAyatNumber;
    CustomTextView txtWordId;

    public RootWordViewHolder(View itemView) {
        super(itemView);

        txtArabic = itemView.findViewById(R.id.txt_arabic);
        txtSurahNumber = itemView.findViewById(R.id.txt_surah_number);
        txtAyatNumber = itemView.findViewById(R.id.txt_ayat_number);
        txtWordId = itemView.findViewById(R.id.txt_word_id);
    }

    @Override
    public void bind(TblRootWordEntity item) {

        // Appending an empty string turns the numbers into text, so surah 2 and ayat 255 display
        // as "2" and "255".
        String suratNumber = item.getSuratNo() + "";
        String ayatNumber = item.getAyat() + "";


        txtSurahNumber.setText(suratNumber);
        txtAyatNumber.setText(ayatNumber);
        txtArabic.setText(item.getDalriBex());
        txtWordId.setText(item.getWordId());

    }
}
